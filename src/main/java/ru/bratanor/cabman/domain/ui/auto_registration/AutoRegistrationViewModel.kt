/*
 * Holds the answers of a six-stage auto-registration form and sends each stage to UserRepository.
 * Screens write values into the public vars, then call submit with a stage constant. submit picks
 * that stage's fields and starts the repository call in viewModelScope. Results are not returned;
 * they arrive through the repository's LiveData exposed here. isLoading goes true before each
 * request and goes false only when stopLoading is called, so the observer of a response must call
 * it. parkId and userId must be set before any request.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.AutoRegMedia
import ru.bratanor.cabman.data.remote.models.AutoRegistrationDataResponse
import ru.bratanor.cabman.data.remote.models.SubmitAutoRegistrationResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs

/**
 * Each request depends on parkId and userId being non-null at call time; all other fields have
 * non-null defaults.
 */
class AutoRegistrationViewModel(
    private val userRepository: UserRepository,
    private val args: AutoRegistrationArgs
) : ViewModel() {

    /**
     * Has no value until the first request sets it to true.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    /**
     * The repository's LiveData, captured once at construction. getAutoRegistrationData_2 fills
     * it, getMediaFor reads it, and stage3 of submit reads its can_add_without_car flag.
     */
    val autoRegistrationData: LiveData<AutoRegistrationDataResponse> =
        userRepository.getAutoRegistrationDataResponse()
    val autoRegistrationSubmit: LiveData<SubmitAutoRegistrationResponse> =
        userRepository.getAutoRegistrationSubmitResponse()

    /**
     * Clears both repository results, then restores each form field to the default it has in its
     * declaration below. parkId, userId and isLoading are left as they are. A new form field needs
     * a matching line here, or it keeps its value into the next registration.
     */
    fun resetAll() {
        resetAutoRegistrationData()
        resetSubmitAutoRegistration()
        dataUpdated = false
        applicationId = ""
        accountType = accountTypeTaxiDriver
        selectedRegionId = "0"
        birthdate = ""
        isSelfEmployed = false
        surname = ""
        name = ""
        thirdName = ""
        phone = ""
        stage2CurrentDataType = "form"

        driverLicenseIssue = ""
        driverLicenseEnd = ""
        selectedDriverLicenseCountryId = ""
        driverLicenseNumber = ""
        experienceFromYear = ""
        stage3CurrentDataType = "form"
        carNumber = ""
        carYear = ""
        stsNumber = ""
        vinNumber = ""
        absentCar = false
        carBrand = ""
        carModel = ""
        carColor = ""
        stage4CurrentDataType = "form"
        permission = ""
        fillLaterPermission = false

        // A fresh array replaces the old one, so a caller holding the old array keeps its old
        // selections.
        orderCategoriesSelected = Array(orderTypeSize) { false }
        isBrandSticker = false
        isLightBox = false

        loaderCount = ""
        cargoLength = ""
        cargoWidth = ""
        cargoHeight = ""
        cargoWeight = ""
    }

    /**
     * parkId and userId are copied to locals so the null check smart-casts them. If either is
     * null, nothing is requested and isLoading stays unchanged. An empty applicationId is sent as
     * null.
     */
    fun getAutoRegistrationData_2() {
        val parkIdNull = parkId
        val userIdNull = userId
        if (parkIdNull != null && userIdNull != null) {
            _isLoading.value = true
            viewModelScope.launch {
                userRepository.getAutoRegistrationData(
                    parkIdNull, userIdNull, applicationId.takeIf { it.isNotEmpty() }
                )
            }
        }
    }

    fun resetAutoRegistrationData() {
        userRepository.resetAutoRegistrationData()
    }

    fun resetSubmitAutoRegistration() {
        userRepository.resetSubmitAutoRegistration()
    }

    /**
     * Looks up the media entry keyed by stage in the loaded data. It returns null if the data has
     * not arrived yet or has no entry for that key.
     */
    fun getMediaFor(stage: String): AutoRegMedia? {
        val mData = autoRegistrationData.value?.data
        return mData?.auto_registration_form_media?.get(stage)
    }

    /**
     * Each branch sends only its own stage's fields, along with parkId, userId and applicationId
     * (an empty applicationId becomes null). Values are read when the coroutine runs, so changes
     * made after the call but before the launch executes are included. Only the six stage
     * constants start a request.
     */
    fun submit(stage: String) {
        val parkIdNull = parkId
        val userIdNull = userId
        if (parkIdNull != null && userIdNull != null) {
            _isLoading.value = true
            when (stage) {
                stage1 -> {
                    viewModelScope.launch {
                        userRepository.submitAutoRegistration(
                            parkIdNull, userIdNull,
                            applicationId.takeIf { it.isNotEmpty() },
                            accountType = accountType,
                            surname = surname,
                            name = name,
                            thirdName = thirdName,
                            phone = phone,
                            birthdate = birthdate,
                            selectedRegionId = selectedRegionId,
                            selfEmployed = isSelfEmployed
                        )
                    }
                }

                stage2 -> {
                    viewModelScope.launch {
                        userRepository.submitAutoRegistration(
                            parkIdNull, userIdNull,
                            applicationId.takeIf { it.isNotEmpty() },
                            driverLicenseNumber = driverLicenseNumber,
                            driverLicenseIssue = driverLicenseIssue,
                            driverLicenseEnd = driverLicenseEnd,
                            selectedDriverLicenseCountryId = selectedDriverLicenseCountryId,
                            experienceFromYear = experienceFromYear
                        )
                    }
                }

                stage3 -> {
                    viewModelScope.launch {
                        // hasCar is null only when loaded data has can_add_without_car == false.
                        // If the data is missing, null == false is false, so hasCar is sent as
                        // false, as it is when can_add_without_car is true.
                        if (absentCar) {
                            val needCar = autoRegistrationData.value?.data?.can_add_without_car == false
                            val hasCar = if (needCar) null else !absentCar
                            userRepository.submitAutoRegistration(
                                parkIdNull, userIdNull,
                                applicationId.takeIf { it.isNotEmpty() },
                                hasCar = hasCar
                            )
                        } else {
                            // With a car present, the car fields are sent as typed strings, even
                            // if empty.
                            userRepository.submitAutoRegistration(
                                parkIdNull, userIdNull,
                                applicationId.takeIf { it.isNotEmpty() },
                                carNumber = carNumber,
                                carBrand = carBrand,
                                carModel = carModel,
                                carYear = carYear,
                                carColor = carColor,
                                stsNumber = stsNumber,
                                vinNumber = vinNumber
                            )
                        }
                    }
                }

                stage4 -> {
                    viewModelScope.launch {
                        // The permission text is not sent when it is to be filled later.
                        if (fillLaterPermission) {
                            userRepository.submitAutoRegistration(
                                parkIdNull, userIdNull,
                                applicationId.takeIf { it.isNotEmpty() },
                                fillLaterPermission = fillLaterPermission
                            )
                        } else {
                            // When fillLaterPermission is false, only the permission text is sent.
                            userRepository.submitAutoRegistration(
                                parkIdNull, userIdNull,
                                applicationId.takeIf { it.isNotEmpty() },
                                permission = permission
                            )
                        }
                    }
                }

                stage5 -> {
                    viewModelScope.launch {
                        // Builds a pipe-separated list from the checked categories; the index
                        // order must match the order type constants. For example,
                        // [true,false,true,false,false,false] gives "econom|comfort_plus|", which
                        // becomes "econom|comfort_plus" after dropLast. With nothing checked, the
                        // string stays empty.
                        var str = ""
                        if (orderCategoriesSelected[0]) str += "$orderTypeEco|"
                        if (orderCategoriesSelected[1]) str += "$orderTypeComfort|"
                        if (orderCategoriesSelected[2]) str += "$orderTypeComfortPlus|"
                        if (orderCategoriesSelected[3]) str += "$orderTypeBusiness|"
                        if (orderCategoriesSelected[4]) str += "$orderTypeChildren|"
                        if (orderCategoriesSelected[5]) str += "$orderTypeMini|"
                        // drop the trailing separator
                        str = str.dropLast(1)
                        // Without a car, the sticker and light box flags are sent as null rather
                        // than false.
                        val brand = if (absentCar) null else isBrandSticker
                        val light = if (absentCar) null else isLightBox
                        userRepository.submitAutoRegistration(
                            parkIdNull, userIdNull,
                            applicationId.takeIf { it.isNotEmpty() },
                            orderCategories = str,
                            brandSticker = brand,
                            lightBox = light
                        )
                    }
                }

                // The cargo measurements and loader count go as raw strings with no conversion or
                // checks here.
                stage6 -> {
                    viewModelScope.launch {
                        userRepository.submitAutoRegistration(
                            parkIdNull, userIdNull,
                            applicationId.takeIf { it.isNotEmpty() },
                            cargoLength = cargoLength,
                            cargoWidth = cargoWidth,
                            cargoHeight = cargoHeight,
                            cargoWeight = cargoWeight,
                            loaderCount = loaderCount
                        )
                    }
                }
            }
        }
    }

    /**
     * The only place in this class that clears the loading flag.
     */
    fun stopLoading() {
        _isLoading.value = false
    }

    /**
     * The stage values are the keys submit switches on, while the mediaKey values are separate
     * strings. orderTypeSize must equal the six order types used to size orderCategoriesSelected
     * and indexed in stage5. The loaderCount constants are string values meant for the loaderCount
     * field.
     */
    companion object {
        const val stage1 = "stage1"
        const val stage2 = "stage2"
        const val stage3 = "stage3"
        const val stage4 = "stage4"
        const val stage5 = "stage5"
        const val stage6 = "stage6"

        const val mediaKeyStage1 = "1"
        const val mediaKeyStage2 = "2"
        const val mediaKeyStage3 = "3"
        const val mediaKeyStage4 = "4"
        const val mediaKeyStage5 = "5"
        const val mediaKeyStage6 = "6"

        const val orderTypeEco = "econom"
        const val orderTypeComfort = "comfort"
        const val orderTypeComfortPlus = "comfort_plus"
        const val orderTypeBusiness = "business"
        const val orderTypeChildren = "child_tariff"
        const val orderTypeMini = "minivan"
        const val orderTypeSize = 6

        const val accountTypeAgent = "agent"
        const val accountTypeCargoDriver = "cargo_driver"
        const val accountTypeCarMotoCourier = "courier_driver"
        const val accountTypeWalkCourier = "courier_walk"
        const val accountTypeRent = "rent"
        const val accountTypeTaxiDriver = "taxi_driver"

        const val loaderCountZeroPerson = "0"
        const val loaderCountOnePerson = "1"
        const val loaderCountTwoPerson = "2"
    }

    /**
     * Plain mutable state written by the screens and read when submit runs. Any default changed
     * here must also change in resetAll.
     */
    var applicationId = ""
    var accountType = accountTypeTaxiDriver
    var dataUpdated = false
    var selectedRegionId = "0"
    var birthdate = ""
    var isSelfEmployed = false
    var surname = ""
    var name = ""
    var thirdName = ""
    var phone = ""

    /**
     * Defaults to "form" and resetAll puts it back there; this class only stores it.
     */
    var stage2CurrentDataType = "form"
    var driverLicenseNumber = ""
    var driverLicenseIssue = ""
    var driverLicenseEnd = ""
    var selectedDriverLicenseCountryId = ""
    var experienceFromYear = ""

    var stage3CurrentDataType = "form"
    var carNumber = ""
    var carYear = ""
    var stsNumber = ""
    var vinNumber = ""
    /**
     * When true, stage3 sends only hasCar, and stage5 sends null for the sticker and light box.
     */
    var absentCar = false
    var carBrand = ""
    var carModel = ""
    var carColor = ""

    var stage4CurrentDataType = "form"
    var permission = ""
    var fillLaterPermission = false

    var orderCategoriesSelected: Array<Boolean> = Array(orderTypeSize) { false }
    var isBrandSticker = false
    var isLightBox = false

    var loaderCount = ""
    var cargoLength = ""
    var cargoWidth = ""
    var cargoHeight = ""
    var cargoWeight = ""
    /**
     * Both stay null until set, and resetAll does not clear them. While either is null, fetching
     * and submitting do nothing.
     */
    var parkId: String? = null
    var userId: String? = null
}
