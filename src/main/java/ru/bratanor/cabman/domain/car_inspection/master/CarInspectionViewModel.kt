/*
 * Holds the state of one car inspection flow and sends its network requests through
 * UserRepository. The constructor asks for the cars list at once. Once a car id and an inspection
 * id are set, getCarInspectionSettings loads the settings, and updateSettings turns that data into
 * the inspection type, editability, an ordered queue of photo steps, defect point lists for each
 * view, equipment and general photos. Requests run in viewModelScope and return nothing here; the
 * replies are read from the repository LiveData exposed as properties. Each request that needs the
 * inspection id returns silently while currentInspectionId is blank.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.CarInspectionApproveInspectionResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionCarsListResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionCreateResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionDeleteDefectResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionPingResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionSettingsData
import ru.bratanor.cabman.data.remote.models.CarInspectionSettingsResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionSubmitOdometerResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionSubmitResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionUploadGeneralPhotoResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionUploadNewDefectResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.CarInspectionArgs

class CarInspectionViewModel(
    private val repository: UserRepository,
    val args: CarInspectionArgs
) : ViewModel() {

    /**
     * Backing field for the busy flags; it is only written through copy, so each change changes
     * one flag and keeps the others.
     */
    private val _isLoading = MutableLiveData(
        CarInspectionLoadingStatus()
    )
    val isLoading: LiveData<CarInspectionLoadingStatus>
        get() = _isLoading

    /**
     * These properties hold the same LiveData instances that the repository holds, so the reset
     * functions below act on exactly what observers of these properties see.
     */
    val carsList: LiveData<CarInspectionCarsListResponse?> = repository.carInspectionCarsListResponse
    val createInspection: LiveData<CarInspectionCreateResponse?> = repository.carInspectionCreateResponse
    val inspectionSettings: LiveData<CarInspectionSettingsResponse> =
        repository.carInspectionSettingsResponse
    val uploadDefect: LiveData<CarInspectionUploadNewDefectResponse?> =
        repository.carInspectionAddNewDefectResponse
    val uploadGeneral: LiveData<CarInspectionUploadGeneralPhotoResponse?> =
        repository.carInspectionUploadGeneralPhotoResponse
    val submit: LiveData<CarInspectionSubmitResponse?> = repository.carInspectionSubmitResponse
    val approveInspection: LiveData<CarInspectionApproveInspectionResponse?> =
        repository.carInspectionApproveInspection
    val ping: LiveData<CarInspectionPingResponse?> = repository.carInspectionPingResponse
    val deleteDefect: LiveData<CarInspectionDeleteDefectResponse?> =
        repository.carInspectionDeleteDefectResponse
    val submitOdometer: LiveData<CarInspectionSubmitOdometerResponse?> =
        repository.carInspectionSubmitOdometerResponse

    /**
     * The cars-list flag is raised before the request launches, so observers see loading from the
     * start; it stays up until stopLoading(CARS_LIST) is called.
     */
    init {
        _isLoading.value = _isLoading.value?.copy(carsList = true)
        viewModelScope.launch {
            repository.getCarInspectionCarsList(args.parkId, args.userId)
        }
    }

    /**
     * This is inspection state that the UI reads and writes directly; updateSettings fills most of
     * it from each settings load.
     */
    var currentInspectionType: InspectionType? = null
    var isEditable = false
    var waitingForUser = false
    var canApprove = false
    var odometer = false
    var odometerValue: Int = 0

    /**
     * This holds the choice last passed to approveInspection, so it can be read when the approval
     * reply arrives; it is true until that method first runs.
     */
    var approveAgree: Boolean = true

    /**
     * Flags and image paths for each step the server allows; updateSettings only ever sets flags
     * to true here and never back to false.
     */
    var availableViewsInfo = AvailableViews()
    /**
     * Step names in the order the screens go through them, rebuilt by each updateSettings call.
     */
    val availableViewsQueue = mutableListOf<String>()
    /**
     * Covers only the five outer views; clearAll sets them all back to false.
     */
    val measuredSizes: MutableMap<CarInspectionView, Boolean> = mutableMapOf(
        CarInspectionView.FRONT to false,
        CarInspectionView.BACK to false,
        CarInspectionView.TOP to false,
        CarInspectionView.LEFT to false,
        CarInspectionView.RIGHT to false,
    )
    /**
     * An empty string means no general photo for that view. uploadPhoto writes a placeholder, and
     * updateSettings writes server values.
     */
    val generalPhotos: MutableMap<CarInspectionView, String> = mutableMapOf(
        CarInspectionView.FRONT to "",
        CarInspectionView.BACK to "",
        CarInspectionView.TOP to "",
        CarInspectionView.LEFT to "",
        CarInspectionView.RIGHT to "",
        CarInspectionView.FRONT_DRIVER to "",
        CarInspectionView.FRONT_PASSENGER to "",
        CarInspectionView.DASHBOARD to "",
        CarInspectionView.BACK_PASSENGER to "",
        CarInspectionView.ADDITIONAL to "",
        CarInspectionView.TRUNK to "",
        CarInspectionView.ENGINE to ""
    )
    /**
     * Per outer view, the number of points marked local, recomputed in updateSettings and zeroed
     * in clearAll.
     */
    val newDefectsCount: MutableMap<CarInspectionView, Int> = mutableMapOf(
        CarInspectionView.FRONT to 0,
        CarInspectionView.BACK to 0,
        CarInspectionView.TOP to 0,
        CarInspectionView.LEFT to 0,
        CarInspectionView.RIGHT to 0
    )
    /**
     * These are defect markers for each outer view. deleteErrorDefect and updateDefectId find a
     * marker by its exact outPointX and outPointY.
     */
    val leftViewPoints = mutableListOf<CarInspectionDefectDomain>()
    val rightViewPoints = mutableListOf<CarInspectionDefectDomain>()
    val topViewPoints = mutableListOf<CarInspectionDefectDomain>()
    val frontViewPoints = mutableListOf<CarInspectionDefectDomain>()
    val backViewPoints = mutableListOf<CarInspectionDefectDomain>()

    /**
     * The last element is taken as the current view for uploads and for the facing of defect
     * deletes; an empty stack blocks those uploads.
     */
    val currentViewStack = mutableListOf<CarInspectionView>()

    var photoDoneMoveToNext = false
    var currentDefectPoint: CarInspectionDefectDomain? = null
    var currentPhoto: CarInspectionPhoto? = null

    /**
     * A blank id means none is chosen yet; each request that needs an id checks for blank and
     * returns.
     */
    var currentCarId = ""
    var currentInspectionId = ""

    var goGeneralResults = false

    /**
     * A fixed questionnaire of checkbox, free-text, single-choice and multiple-choice prompts;
     * nothing in this class changes it.
     */
    val businessTasks: List<CarInspectionBusinessTaskType> = listOf(
        CarInspectionBusinessTaskType.Checkbox("У водителя две руки и две ноги?"),
        CarInspectionBusinessTaskType.Checkbox("Подходит ли стаж водителя?"),
        CarInspectionBusinessTaskType.Checkbox("Имеет ли профиссиональное образование?"),
        CarInspectionBusinessTaskType.Input("Опишите в чем одет водитель"),
        CarInspectionBusinessTaskType.Input("На какой машине приехал водитель?"),
        CarInspectionBusinessTaskType.SingleItem(
            "Какой документ предоставил",
            listOf("Паспорт РФ", "Паспорт иностранного государство", "РВП", "ВНЖ")
        ),
        CarInspectionBusinessTaskType.SingleItem(
            "Гражданство",
            listOf("Россия", "Казахстан", "Узбекистан", "Таджикистан")
        ),
        CarInspectionBusinessTaskType.MultipleItem(
            "Как он будет использовать автомобиль?",
            listOf("Доставка", "Такси", "Личные поездки")
        )
    )

    /**
     * A flat list in which each group title comes right before its items; getCurrentEquipment and
     * calculateEquipmentDiff skip the titles.
     */
    val equipments = mutableListOf<CarInspectionEquipmentType>()
    /**
     * The number of equipment items whose status_after differs from status, as computed by the
     * last call to calculateEquipmentDiff.
     */
    var equipmentDiff = 0

    /**
     * Both ids are copied into locals before the check, so the coroutine sends the values that
     * passed the check even if the fields change later.
     */
    fun getCarInspectionSettings() {
        val carId = currentCarId
        val inspectionId = currentInspectionId
        if (carId.isBlank() || inspectionId.isBlank()) return

        viewModelScope.launch {
            repository.carInspectionSettings(
                args.parkId,
                args.userId,
                carId,
                inspectionId
            )
        }
    }

    /**
     * Sends the delete to the server only; the marker stays in the local list until
     * deleteErrorDefect removes it. Facing is taken from the top of currentViewStack, or an empty
     * string when the stack is empty.
     */
    fun deleteRemoteDefect(defect: CarInspectionDefectDomain) {
        val inspectionId = currentInspectionId
        val defectId = defect.defectId
        if (inspectionId.isBlank() || defectId.isBlank()) return
        viewModelScope.launch {
            repository.carInspectionDeleteDefect(
                parkId = args.parkId,
                userId = args.userId,
                inspectionId = inspectionId,
                defectId = defectId,
                facing = currentViewStack.lastOrNull()?.tag ?: "",
                default_photo_block_sizes_marker_id = defect.area,
                default_photo_block_sizes_marker_text = defect.comment,
                default_photo_block_sizes_marker_x = defect.outPointX,
                default_photo_block_sizes_marker_y = defect.outPointY
            )
        }
    }

    /**
     * Removes the first marker in the view's list whose coordinates equal x and y exactly. Views
     * other than the five outer ones, and null, return without doing anything. newDefectsCount is
     * not changed here.
     */
    fun deleteErrorDefect(
        currentView: CarInspectionView?,
        x: Float,
        y: Float
    ) {
        when (currentView) {
            CarInspectionView.FRONT -> frontViewPoints
            CarInspectionView.BACK -> backViewPoints
            CarInspectionView.TOP -> topViewPoints
            CarInspectionView.LEFT -> leftViewPoints
            CarInspectionView.RIGHT -> rightViewPoints
            else -> return
        }.find { point ->
            point.outPointX == x && point.outPointY == y
        }?.let {
            // The list is picked a second time because the list from the first when is not in
            // scope inside let; for these five views both picks give the same list.
            when (currentView) {
                CarInspectionView.FRONT -> frontViewPoints
                CarInspectionView.BACK -> backViewPoints
                CarInspectionView.TOP -> topViewPoints
                CarInspectionView.LEFT -> leftViewPoints
                CarInspectionView.RIGHT -> rightViewPoints
                else -> null
            }?.remove(
                it
            )
        }
    }

    /**
     * Sets the server id on the first marker whose coordinates match exactly, for example after an
     * upload reply; nothing happens when no marker matches or the view is not an outer one.
     */
    fun updateDefectId(defectId: String, currentView: CarInspectionView?, x: Float, y: Float) {
        when (currentView) {
            CarInspectionView.FRONT -> frontViewPoints
            CarInspectionView.BACK -> backViewPoints
            CarInspectionView.TOP -> topViewPoints
            CarInspectionView.LEFT -> leftViewPoints
            CarInspectionView.RIGHT -> rightViewPoints
            else -> return
        }.find { point ->
            point.outPointX == x && point.outPointY == y
        }?.defectId = defectId
    }

    /**
     * A linear search over all enum values that returns the first view whose tag equals value, or
     * null when none does.
     */
    fun getCarViewByTag(value: String?): CarInspectionView? {
        return CarInspectionView.values().find { it.tag == value }
    }

    /**
     * The steps run in a set order. The inspection type is decided first, then isEditable, which
     * depends on it, and isEditable then decides which equipment source is used further down.
     */
    fun updateSettings(data: CarInspectionSettingsData?) {
        data ?: return

        currentInspectionType = when {
            // When user_id is non-null and equals respondent_id, the result is ROUTINE even if the
            // type text names another kind.
            data.user_id != null && data.user_id == data.respondent_id -> InspectionType.ROUTINE
            // The type text is matched ignoring case, and the first match wins; a text containing
            // both the RETURN and SUPPLY words gives RETURN.
            data.type.contains("плановый", true) -> InspectionType.ROUTINE
            data.type.contains("прием", true) -> InspectionType.RETURN
            data.type.contains("передача", true) -> InspectionType.SUPPLY
            else -> InspectionType.ROUTINE
        }
        // Any other status keeps the previous editability
        if (currentInspectionType == InspectionType.ROUTINE) {
            isEditable = true
        } else if (data.status == "0") {
            isEditable = true
        } else if (data.status == "2") {
            isEditable = false
        }

        // odometer is only raised here; a later load without a value keeps the earlier flag and
        // value.
        if (data.odometer_value != null) {
            odometer = true
            odometerValue = data.odometer_value
        }

        // The queue is built anew from each settings load, so a second load doesn't repeat the steps.
        availableViewsQueue.clear()
        // The queue follows the order of these blocks, not the order of photo_types; for example,
        // photo_types listing engine and then front gives front, front_defect, engine.
        data.photo_types?.find { item -> item.file_name == "front" }
            ?.let {
                availableViewsInfo.front = true
                availableViewsInfo.frontDefect = true
                availableViewsQueue.add("front")
                availableViewsQueue.add("front_defect")
            }
        data.photo_types?.find { item -> item.file_name == "left" }
            ?.let {
                availableViewsInfo.left = true
                availableViewsInfo.leftDefect = true
                availableViewsQueue.add("left")
                availableViewsQueue.add("left_defect")
            }
        data.photo_types?.find { item -> item.file_name == "back" }
            ?.let {
                availableViewsInfo.back = true
                availableViewsInfo.backDefect = true
                availableViewsQueue.add("back")
                availableViewsQueue.add("back_defect")
            }
        data.photo_types?.find { item -> item.file_name == "right" }
            ?.let {
                availableViewsInfo.right = true
                availableViewsInfo.rightDefect = true
                availableViewsQueue.add("right")
                availableViewsQueue.add("right_defect")
            }
        // top gets no defect step in the queue, unlike front, left, back and right.
        data.photo_types?.find { item -> item.file_name == "top" }
            ?.let {
                availableViewsInfo.top = true
                availableViewsQueue.add("top")
            }
        data.photo_types?.find { item -> item.file_name == "front_driver" }
            ?.let { item ->
                availableViewsInfo.frontDriver = true
                availableViewsInfo.frontDriverImage = item.file_path_full
                availableViewsQueue.add("front_driver")
            }
        data.photo_types?.find { item -> item.file_name == "front_passenger" }
            ?.let { item ->
                availableViewsInfo.frontPassenger = true
                availableViewsInfo.frontPassengerImage = item.file_path_full
                availableViewsQueue.add("front_passenger")
            }
        data.photo_types?.find { item -> item.file_name == "dashboard" }
            ?.let { item ->
                availableViewsInfo.dashboard = true
                availableViewsInfo.dashboardImage = item.file_path_full
                availableViewsQueue.add("dashboard")
            }
        data.photo_types?.find { item -> item.file_name == "back_passenger" }
            ?.let { item ->
                availableViewsInfo.backPassenger = true
                availableViewsInfo.backPassengerImage = item.file_path_full
                availableViewsQueue.add("back_passenger")
            }
        data.photo_types?.find { item -> item.file_name == "additional" }
            ?.let { item ->
                availableViewsInfo.additional = true
                availableViewsInfo.additionalImage = item.file_path_full
                availableViewsQueue.add("additional")
            }
        data.photo_types?.find { item -> item.file_name == "trunk" }
            ?.let { item ->
                availableViewsInfo.trunk = true
                availableViewsInfo.trunkImage = item.file_path_full
                availableViewsQueue.add("trunk")
            }
        data.photo_types?.find { item -> item.file_name == "engine" }
            ?.let { item ->
                availableViewsInfo.engine = true
                availableViewsInfo.engineImage = item.file_path_full
                availableViewsQueue.add("engine")
            }

        // The lists are cleared before refilling, so reloading settings does not duplicate
        // markers.
        backViewPoints.clear()
        frontViewPoints.clear()
        topViewPoints.clear()
        leftViewPoints.clear()
        rightViewPoints.clear()

        // Defects from current_defects are added first and marked local; server defects from
        // defects come after them with local set to false.
        data.current_defects?.back?.let { backViewPoints.addAll(it.map { item -> item.toDomainDefect().copy(local = true) }) }
        data.current_defects?.front?.let { frontViewPoints.addAll(it.map { item -> item.toDomainDefect().copy(local = true) }) }
        data.current_defects?.left?.let { leftViewPoints.addAll(it.map { item -> item.toDomainDefect().copy(local = true) }) }
        data.current_defects?.right?.let { rightViewPoints.addAll(it.map { item -> item.toDomainDefect().copy(local = true) }) }
        data.current_defects?.top?.let { topViewPoints.addAll(it.map { item -> item.toDomainDefect().copy(local = true) }) }

        data.defects?.back?.let { backViewPoints.addAll(it.map { item -> item.toDomainDefect().copy(local = false) }) }
        data.defects?.front?.let { frontViewPoints.addAll(it.map { item -> item.toDomainDefect().copy(local = false) }) }
        data.defects?.left?.let { leftViewPoints.addAll(it.map { item -> item.toDomainDefect().copy(local = false) }) }
        data.defects?.right?.let { rightViewPoints.addAll(it.map { item -> item.toDomainDefect().copy(local = false) }) }
        data.defects?.top?.let { topViewPoints.addAll(it.map { item -> item.toDomainDefect().copy(local = false) }) }

        // Only local markers are counted, so a view with two current and three server defects
        // shows 2.
        newDefectsCount[CarInspectionView.FRONT] = frontViewPoints.count { item -> item.local }
        newDefectsCount[CarInspectionView.BACK] = backViewPoints.count { item -> item.local }
        newDefectsCount[CarInspectionView.LEFT] = leftViewPoints.count { item -> item.local }
        newDefectsCount[CarInspectionView.RIGHT] = rightViewPoints.count { item -> item.local }
        newDefectsCount[CarInspectionView.TOP] = topViewPoints.count { item -> item.local }

        // A null or empty source leaves the previous equipment list untouched, and it is not
        // cleared.
        val equipmentSource = if (isEditable) data.equipment else data.current_equipment
        if (!equipmentSource.isNullOrEmpty()) {
            equipments.clear()
            equipmentSource.forEach { item ->
                equipments.add(CarInspectionEquipmentType.Title(item.value.group_name))
                // When editable, status_after starts equal to status, so a fresh editable load
                // gives an equipmentDiff of 0 until the user changes an item.
                item.value.items?.forEach { linearItem ->
                    equipments.add(
                        CarInspectionEquipmentType.Item(
                            linearItem.copy(
                                status_after = if (isEditable) linearItem.status else linearItem.status_after,
                            )
                        )
                    )
                }
            }
        }

        // This runs after the list is rebuilt so that equipmentDiff matches the new items.
        calculateEquipmentDiff()

        // Only non-null photos overwrite entries, and the others keep their earlier value; TOP is
        // never filled from this data.
        data.general_photos?.let {
            it.back?.let { photo -> generalPhotos[CarInspectionView.BACK] = photo }
            it.front?.let { photo -> generalPhotos[CarInspectionView.FRONT] = photo }
            it.left?.let { photo -> generalPhotos[CarInspectionView.LEFT] = photo }
            it.right?.let { photo -> generalPhotos[CarInspectionView.RIGHT] = photo }
            it.front_driver?.let { photo -> generalPhotos[CarInspectionView.FRONT_DRIVER] = photo }
            it.front_passenger?.let { photo -> generalPhotos[CarInspectionView.FRONT_PASSENGER] = photo }
            it.dashboard?.let { photo -> generalPhotos[CarInspectionView.DASHBOARD] = photo }
            it.back_passenger?.let { photo -> generalPhotos[CarInspectionView.BACK_PASSENGER] = photo }
            it.additional?.let { photo -> generalPhotos[CarInspectionView.ADDITIONAL] = photo }
            it.trunk?.let { photo -> generalPhotos[CarInspectionView.TRUNK] = photo }
            it.engine?.let { photo -> generalPhotos[CarInspectionView.ENGINE] = photo }
        }
    }

    // Serialized as "id:true|id:false|..." for the submit request
    private fun getCurrentEquipment(): String {
        var result = ""
        equipments.forEach { item ->
            when (item) {
                is CarInspectionEquipmentType.Item -> {
                    result += "${item.item.id}:${if (item.item.status_after == true) "true" else "false"}|"
                }

                else -> {}
            }
        }
        // Drops the trailing pipe; with no items the result stays empty.
        return result.dropLast(1)
    }

    /**
     * This is public so the UI can recount after toggling an item. For example, three items with
     * one changed status_after gives 1.
     */
    fun calculateEquipmentDiff() {
        var result = 0
        equipments.forEach { item ->
            when (item) {
                is CarInspectionEquipmentType.Item -> {
                    if (item.item.status != item.item.status_after) result += 1
                }

                else -> {}
            }
        }
        equipmentDiff = result
    }

    /**
     * The parameter shadows the odometer property; odometerValue is not updated here.
     */
    fun submitOdometer(odometer: Int) {
        val inspectionId = currentInspectionId
        if (inspectionId.isBlank()) return

        _isLoading.value = _isLoading.value?.copy(submitOdometer = true)
        viewModelScope.launch {
            repository.carInspectionSubmitOdometer(
                args.parkId,
                args.userId,
                inspectionId,
                odometer
            )
        }
    }

    fun approveInspection(
        value: Boolean,
        sign: String? = null
    ) {
        val inspectionId = currentInspectionId
        if (inspectionId.isBlank()) return

        // The flag is raised and approveAgree is stored before the request launches, so both are
        // in place before any reply can be handled.
        _isLoading.value = _isLoading.value?.copy(approve = true)
        approveAgree = value
        viewModelScope.launch {
            repository.carInspectionApproveInspection(
                args.parkId,
                args.userId,
                inspectionId,
                value,
                sign
            )
        }
    }

    /**
     * Needs a type, set by updateSettings or by the caller, and a car id. clearAll runs first, so
     * the old inspection's points, photos, counts and id are gone before the new one is requested.
     */
    fun createCarInspection() {
        val type = currentInspectionType
        val carId = currentCarId
        if (type == null || carId.isBlank()) return

        // clearAll blanks currentInspectionId, so the id-based requests do nothing until a new id
        // is assigned.
        clearAll()
        _isLoading.value = _isLoading.value?.copy(createSettings = true)
        viewModelScope.launch {
            repository.carInspectionCreate(
                args.parkId,
                args.userId,
                carId,
                type.value
            )
        }
    }

    /**
     * The equipment string is built from the current equipments list when the request is made.
     */
    fun carInspectionSubmit(
        userSignImageBase64: String,
        userResponsibleSignImageBase64: String? = null,
        comment: String,
    ) {
        val inspectionId = currentInspectionId
        if (inspectionId.isBlank()) return

        _isLoading.value = _isLoading.value?.copy(submit = true)
        viewModelScope.launch {
            repository.carInspectionSubmit(
                parkId = args.parkId,
                userId = args.userId,
                inspectionId = inspectionId,
                current_equipment = getCurrentEquipment(),
                respondentSignImageBase64 = userSignImageBase64,
                responsibleSignImageBase64 = userResponsibleSignImageBase64,
                comment = comment
            )
        }
    }

    /**
     * Unlike the other requests, ping raises no busy flag.
     */
    fun ping() {
        val inspectionId = currentInspectionId
        if (inspectionId.isBlank()) return

        viewModelScope.launch {
            repository.carInspectionPing(args.parkId, args.userId, inspectionId)
        }
    }

    /**
     * Resets only state tied to one inspection. It does not touch availableViewsInfo, the step
     * queue, equipments, currentViewStack, isEditable, the odometer fields, the car id or the
     * inspection type.
     */
    private fun clearAll() {
        measuredSizes[CarInspectionView.FRONT] = false
        measuredSizes[CarInspectionView.BACK] = false
        measuredSizes[CarInspectionView.TOP] = false
        measuredSizes[CarInspectionView.LEFT] = false
        measuredSizes[CarInspectionView.RIGHT] = false
        leftViewPoints.clear()
        rightViewPoints.clear()
        topViewPoints.clear()
        frontViewPoints.clear()
        backViewPoints.clear()
        photoDoneMoveToNext = false
        currentDefectPoint = null
        currentPhoto = null
        currentInspectionId = ""
        goGeneralResults = false
        generalPhotos[CarInspectionView.BACK] = ""
        generalPhotos[CarInspectionView.FRONT] = ""
        generalPhotos[CarInspectionView.LEFT] = ""
        generalPhotos[CarInspectionView.RIGHT] = ""
        generalPhotos[CarInspectionView.TOP] = ""
        generalPhotos[CarInspectionView.FRONT_DRIVER] = ""
        generalPhotos[CarInspectionView.FRONT_PASSENGER] = ""
        generalPhotos[CarInspectionView.DASHBOARD] = ""
        generalPhotos[CarInspectionView.BACK_PASSENGER] = ""
        generalPhotos[CarInspectionView.ADDITIONAL] = ""
        generalPhotos[CarInspectionView.TRUNK] = ""
        generalPhotos[CarInspectionView.ENGINE] = ""
        newDefectsCount[CarInspectionView.FRONT] = 0
        newDefectsCount[CarInspectionView.BACK] = 0
        newDefectsCount[CarInspectionView.TOP] = 0
        newDefectsCount[CarInspectionView.LEFT] = 0
        newDefectsCount[CarInspectionView.RIGHT] = 0
        equipmentDiff = 0
    }

    /**
     * The method chooses between two uploads. With a defect point and a defect photo, it sends a
     * defect upload. With no defect point, it sends a general photo for the current view. A defect
     * point with a non-defect photo sends nothing, and a missing view or id also sends nothing.
     */
    fun uploadPhoto() {
        val inspectionId = currentInspectionId
        val photo = currentPhoto ?: return
        val defect = currentDefectPoint
        val currentCarView = currentViewStack.lastOrNull()

        if (defect != null && photo.isDefect && currentCarView != null && inspectionId.isNotBlank()) {
            viewModelScope.launch {
                repository.carInspectionUploadDefectPhoto(
                    parkId = args.parkId,
                    userId = args.userId,
                    inspectionId = inspectionId,
                    photoBase64 = photo.photoBase64,
                    default_photo_block_sizes_marker_x = defect.outPointX,
                    default_photo_block_sizes_marker_y = defect.outPointY,
                    facing = currentCarView.tag,
                    default_photo_block_sizes_marker_id = defect.area,
                    default_photo_block_sizes_marker_text = defect.comment,
                    default_photo_block_sizes_defect_grade = defect.defectGrade
                )
            }
        }
        if (defect == null && currentCarView != null && inspectionId.isNotBlank()) {
            // Placeholder shown until the upload response arrives
            generalPhotos[currentCarView] = "uploading"
            viewModelScope.launch {
                repository.carInspectionUploadGeneralPhoto(
                    args.parkId,
                    args.userId,
                    inspectionId,
                    photo.photoBase64,
                    currentCarView.tag
                )
            }
        }
    }

    /**
     * Each reset only delegates to the repository's matching reset.
     */
    fun resetCarsList() = repository.resetCarInspectionCarsList()
    fun resetCreateInspection() = repository.resetCarInspectionCreate()
    fun resetInspectionSettings() = repository.resetCarInspectionSettings()
    fun resetUploadGeneralPhoto() = repository.resetCarInspectionUploadGeneralPhoto()
    fun resetUploadDefectPhoto() = repository.resetCarInspectionAddNewDefect()
    fun resetSubmit() = repository.resetCarInspectionSubmit()
    fun resetApproveInspection() = repository.resetCarInspectionApproveInspection()
    fun resetPing() = repository.resetCarInspectionPing()
    fun resetDeleteDefect() = repository.resetCarInspectionDeleteDefect()
    fun resetOdometer() = repository.resetSubmitOdometer()

    /**
     * This lowers the busy flags raised in init, createCarInspection, carInspectionSubmit,
     * approveInspection and submitOdometer; any other param value is ignored.
     */
    fun stopLoading(value: CarInspectionLoadingParams) {
        when (value) {
            CarInspectionLoadingParams.CARS_LIST -> _isLoading.value =
                _isLoading.value?.copy(carsList = false)

            CarInspectionLoadingParams.CREATE_SETTINGS -> _isLoading.value =
                _isLoading.value?.copy(createSettings = false)

            CarInspectionLoadingParams.SUBMIT -> _isLoading.value =
                _isLoading.value?.copy(submit = false)

            CarInspectionLoadingParams.APPROVE -> _isLoading.value =
                _isLoading.value?.copy(approve = false)

            CarInspectionLoadingParams.SUBMIT_ODOMETER -> _isLoading.value =
                _isLoading.value?.copy(submitOdometer = false)

            else -> {}
        }
    }
}
