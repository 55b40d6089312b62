/*
 * Shows a completed car inspection read-only: the general photos, plus defect markers drawn on
 * five car-side diagrams. Data comes from the parent fragment's view model. When its
 * carInspectionDetail LiveData emits a successful response, updateUI does four things: it hides
 * the sections for photo types that the settings do not list, loads the photo URLs, turns each
 * side's current defects into a point list, and registers a layout listener for each side that is
 * not yet measured. finishedMeasuring is the shared state: when a side is marked true, the
 * observer copies that side's point list into its diagram and redraws it. Tapping a diagram looks
 * for a point near the tap and opens a bottom sheet with that defect's details.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import ru.bratanor.cabman.data.remote.models.CarInspectionDefectItem
import ru.bratanor.cabman.data.remote.models.CarInspectionSettingsData
import ru.bratanor.cabman.data.remote.models.CarInspectionsListItem
import ru.bratanor.cabman.databinding.FragmentCarInspectionDetailPhotosBinding
import ru.bratanor.cabman.databinding.LayoutCarInspectionExistingDefectInfoBinding
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionCustomView
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionDefectDomain
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionGeneralPhotoFragment
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionView
import ru.bratanor.cabman.domain.car_inspection.master.isPointInsideCircle
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.screenHeightInPx
import ru.bratanor.cabman.utils.screenWidthInPx

/**
 * Must be hosted as a child of CarInspectionDetailFragment, because both the view model and the
 * dialog context are taken from that parent.
 */
class CarInspectionDetailPhotosFragment : Fragment() {

    companion object {
        /**
         * Arguments are set to an empty Bundle; the fragment reads nothing from them.
         */
        @JvmStatic
        fun newInstance() = CarInspectionDetailPhotosFragment().apply { arguments = Bundle() }
    }

    private lateinit var binding: FragmentCarInspectionDetailPhotosBinding
    /**
     * Not created here; onCreate assigns the parent's instance, so both fragments observe the same
     * LiveData.
     */
    private lateinit var viewModel: CarInspectionDetailViewModel
    /**
     * One timestamp shared by all five diagrams, so an accepted tap on any diagram blocks taps on
     * every diagram until the timeout passes.
     */
    private var lastClickTime = 0L

    /**
     * The per-side point lists are filled once by getDefectsDomain, then read by the measuring
     * observer (to draw) and by the tap listeners (to hit-test).
     */
    private val frontViewPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()
    val leftViewPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()
    val rightViewPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()
    val topViewPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()
    val backViewPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()

    /**
     * Every side starts as false. A side set to true means its diagram may receive its points; a
     * side missing from the map is treated as already measured by updateFromRemoteDefectPoints.
     */
    val finishedMeasuring: MutableLiveData<MutableMap<CarInspectionView, Boolean>> = MutableLiveData(
        mutableMapOf(
            CarInspectionView.FRONT to false,
            CarInspectionView.BACK to false,
            CarInspectionView.TOP to false,
            CarInspectionView.LEFT to false,
            CarInspectionView.RIGHT to false,
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the parent is absent or of another type. This runs in onCreate, so
        // viewModel is ready before onCreateView registers the observers.
        viewModel = (parentFragment as CarInspectionDetailFragment).viewModel
        arguments?.let {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the observers are registered, because both observers write
        // to it.
        binding = FragmentCarInspectionDetailPhotosBinding.inflate(inflater, container, false)
        observeCarInspectionDetailChange()
        observeMeasuringChange()
        return binding.root
    }

    private fun observeMeasuringChange() {
        // Each emission handles every side marked true, not only the side that just changed.
        // addAll appends to whatever the diagram already holds.
        finishedMeasuring.observe(viewLifecycleOwner) { map ->
            map?.let {
                if (map[CarInspectionView.FRONT] == true) {
                    binding.defectsFrontView.apply {
                        defectPoints.addAll(frontViewPoints)
                        invalidate()
                    }
                }

                if (map[CarInspectionView.BACK] == true) {
                    binding.defectsBackView.apply {
                        defectPoints.addAll(backViewPoints)
                        invalidate()
                    }
                }

                if (map[CarInspectionView.LEFT] == true) {
                    binding.defectsLeftView.apply {
                        defectPoints.addAll(leftViewPoints)
                        invalidate()
                    }
                }

                if (map[CarInspectionView.RIGHT] == true) {
                    binding.defectsRightView.apply {
                        defectPoints.addAll(rightViewPoints)
                        invalidate()
                    }
                }

                if (map[CarInspectionView.TOP] == true) {
                    binding.defectsTopView.apply {
                        defectPoints.addAll(topViewPoints)
                        invalidate()
                    }

                }
            }
        }
    }

    private fun observeCarInspectionDetailChange() {
        // Only a response with success set and non-null data reaches updateUI; null or failed
        // responses leave the screen as it is.
        viewModel.carInspectionDetail.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.success && response.data != null) {
                    updateUI(response.data!!, item = viewModel.args.item)
                }
            }
        }
    }

    private fun updateUI(data: CarInspectionSettingsData, item: CarInspectionsListItem) {
        // A section stays visible only if photo_types has an entry with a matching file_name. If
        // photo_types is null, every check yields null and every section is hidden. Sections are
        // only ever hidden here and never shown again by a later emission.
        if (data.photo_types?.firstOrNull { it.file_name == "front" } == null) {
            binding.generalPhotosFrontSubtitle.visibility = View.GONE
            binding.generalPhotoFrontImage.visibility = View.GONE
            binding.generalPhotoFrontDivider.visibility = View.GONE
            binding.defectsFrontView.visibility = View.GONE
        }

        if (data.photo_types?.firstOrNull { it.file_name == "left" } == null) {
            binding.generalPhotosLeftSubtitle.visibility = View.GONE
            binding.generalPhotoLeftImage.visibility = View.GONE
            binding.generalPhotoLeftDivider.visibility = View.GONE
            binding.defectsLeftView.visibility = View.GONE
        }

        if (data.photo_types?.firstOrNull { it.file_name == "right" } == null) {
            binding.generalPhotosRightSubtitle.visibility = View.GONE
            binding.generalPhotoRightImage.visibility = View.GONE
            binding.generalPhotoRightDivider.visibility = View.GONE
            binding.defectsRightView.visibility = View.GONE
        }

        if (data.photo_types?.firstOrNull { it.file_name == "back" } == null) {
            binding.generalPhotosBackSubtitle.visibility = View.GONE
            binding.generalPhotoBackImage.visibility = View.GONE
            binding.generalPhotoBackDivider.visibility = View.GONE
            binding.defectsBackView.visibility = View.GONE
        }

        // The top side has no general photo, so only its subtitle, divider and diagram are hidden.
        if (data.photo_types?.firstOrNull { it.file_name == "top" } == null) {
            binding.defectsTopSubtitle.visibility = View.GONE
            binding.defectsTopDivider.visibility = View.GONE
            binding.defectsTopView.visibility = View.GONE
        }

        // These six photo types have a photo section but no defect diagram.
        if (data.photo_types?.firstOrNull { it.file_name == "front_driver" } == null) {
            binding.generalPhotosFrontDriverSubtitle.visibility = View.GONE
            binding.generalPhotoFrontDriverImage.visibility = View.GONE
            binding.generalPhotoFrontDriverDivider.visibility = View.GONE
        }

        if (data.photo_types?.firstOrNull { it.file_name == "front_passenger" } == null) {
            binding.generalPhotosFrontPassengerSubtitle.visibility = View.GONE
            binding.generalPhotoFrontPassengerImage.visibility = View.GONE
            binding.generalPhotoFrontPassengerDivider.visibility = View.GONE
        }

        if (data.photo_types?.firstOrNull { it.file_name == "dashboard" } == null) {
            binding.generalPhotosDashboardSubtitle.visibility = View.GONE
            binding.generalPhotoDashboardImage.visibility = View.GONE
            binding.generalPhotoDashboardDivider.visibility = View.GONE
        }

        if (data.photo_types?.firstOrNull { it.file_name == "back_passenger" } == null) {
            binding.generalPhotosBackPassengerSubtitle.visibility = View.GONE
            binding.generalPhotoBackPassengerImage.visibility = View.GONE
            binding.generalPhotoBackPassengerDivider.visibility = View.GONE
        }

        if (data.photo_types?.firstOrNull { it.file_name == "additional" } == null) {
            binding.generalPhotosAdditionalSubtitle.visibility = View.GONE
            binding.generalPhotoAdditionalImage.visibility = View.GONE
            binding.generalPhotoAdditionalDivider.visibility = View.GONE
        }

        if (data.photo_types?.firstOrNull { it.file_name == "trunk" } == null) {
            binding.generalPhotosTrunkSubtitle.visibility = View.GONE
            binding.generalPhotoTrunkImage.visibility = View.GONE
            binding.generalPhotoTrunkDivider.visibility = View.GONE
        }

        if (data.photo_types?.firstOrNull { it.file_name == "engine" } == null) {
            binding.generalPhotosEngineSubtitle.visibility = View.GONE
            binding.generalPhotoEngineImage.visibility = View.GONE
            binding.generalPhotoEngineDivider.visibility = View.GONE
        }

        // Each image loads only when its URL is present; otherwise the ImageView keeps whatever it
        // showed before.
        data.general_photos?.front?.let {
            binding.generalPhotoFrontImage.loadImageNetwork(it)
        }

        data.general_photos?.back?.let {
            binding.generalPhotoBackImage.loadImageNetwork(it)
        }

        data.general_photos?.left?.let {
            binding.generalPhotoLeftImage.loadImageNetwork(it)
        }

        data.general_photos?.right?.let {
            binding.generalPhotoRightImage.loadImageNetwork(it)
        }

        data.general_photos?.front_driver?.let {
            binding.generalPhotoFrontDriverImage.loadImageNetwork(it)
        }

        data.general_photos?.front_passenger?.let {
            binding.generalPhotoFrontPassengerImage.loadImageNetwork(it)
        }

        data.general_photos?.dashboard?.let {
            binding.generalPhotoDashboardImage.loadImageNetwork(it)
        }

        data.general_photos?.back_passenger?.let {
            binding.generalPhotoBackPassengerImage.loadImageNetwork(it)
        }

        data.general_photos?.additional?.let {
            binding.generalPhotoAdditionalImage.loadImageNetwork(it)
        }

        data.general_photos?.trunk?.let {
            binding.generalPhotoTrunkImage.loadImageNetwork(it)
        }

        data.general_photos?.engine?.let {
            binding.generalPhotoEngineImage.loadImageNetwork(it)
        }


        // The diagrams are reset before the point lists are built and handed back to them.
        binding.defectsFrontView.clearAllDefects()
        binding.defectsBackView.clearAllDefects()
        binding.defectsLeftView.clearAllDefects()
        binding.defectsRightView.clearAllDefects()
        binding.defectsTopView.clearAllDefects()
        // getDefectsDomain leaves a list alone if it is already non-empty, so on a later emission
        // the lists keep the first response's defects.
        getDefectsDomain(data.current_defects?.front, frontViewPoints)
        getDefectsDomain(data.current_defects?.back, backViewPoints)
        getDefectsDomain(data.current_defects?.top, topViewPoints)
        getDefectsDomain(data.current_defects?.left, leftViewPoints)
        getDefectsDomain(data.current_defects?.right, rightViewPoints)
        // Front and back pass "horizontal", while top, left and right pass "vertical". The string
        // goes unchanged to the layout listener, together with this fragment, the side and its
        // list.
        updateFromRemoteDefectPoints(CarInspectionView.FRONT, binding.defectsFrontView, frontViewPoints, "horizontal")
        updateFromRemoteDefectPoints(CarInspectionView.BACK, binding.defectsBackView, backViewPoints, "horizontal")
        updateFromRemoteDefectPoints(CarInspectionView.TOP, binding.defectsTopView, topViewPoints, "vertical")
        updateFromRemoteDefectPoints(CarInspectionView.LEFT, binding.defectsLeftView, leftViewPoints, "vertical")
        updateFromRemoteDefectPoints(CarInspectionView.RIGHT, binding.defectsRightView, rightViewPoints, "vertical")
        // Sides that were already measured are drawn again from their point lists.
        finishedMeasuring.value = finishedMeasuring.value

        // Throttled hit test. A tap at time t is accepted only if lastClickTime +
        // DEFECT_CLICK_TIMEOUT < t, and it resets lastClickTime even when no point is hit. Every
        // point within radius 40 of the tap matches, and the loop keeps the last match in list
        // order, so overlapping markers open the later one.
        binding.defectsBackView.listener = { point, _, _ ->
            if (lastClickTime + CarInspectionGeneralPhotoFragment.DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                var found: CarInspectionDefectDomain? = null
                backViewPoints.forEach { item ->
                    if (isPointInsideCircle(point.x, point.y, item.pointX, item.pointY, 40F)) {
                        found = item
                    }
                }

                found?.let {
                    showDefectInfo(it)
                }
            }
        }

        // The same throttled hit test, run over the left-side points.
        binding.defectsLeftView.listener = { point, _, _ ->
            if (lastClickTime + CarInspectionGeneralPhotoFragment.DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                var found: CarInspectionDefectDomain? = null
                leftViewPoints.forEach { item ->
                    if (isPointInsideCircle(point.x, point.y, item.pointX, item.pointY, 40F)) {
                        found = item
                    }
                }

                found?.let {
                    showDefectInfo(it)
                }
            }
        }

        // The same throttled hit test, run over the right-side points.
        binding.defectsRightView.listener = { point, _, _ ->
            if (lastClickTime + CarInspectionGeneralPhotoFragment.DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                var found: CarInspectionDefectDomain? = null
                rightViewPoints.forEach { item ->
                    if (isPointInsideCircle(point.x, point.y, item.pointX, item.pointY, 40F)) {
                        found = item
                    }
                }

                found?.let {
                    showDefectInfo(it)
                }
            }
        }

        // The same throttled hit test, run over the top-view points.
        binding.defectsTopView.listener = { point, _, _ ->
            if (lastClickTime + CarInspectionGeneralPhotoFragment.DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                var found: CarInspectionDefectDomain? = null
                topViewPoints.forEach { item ->
                    if (isPointInsideCircle(point.x, point.y, item.pointX, item.pointY, 40F)) {
                        found = item
                    }
                }

                found?.let {
                    showDefectInfo(it)
                }
            }
        }

        // The same throttled hit test, run over the front-side points.
        binding.defectsFrontView.listener = { point, _, _ ->
            if (lastClickTime + CarInspectionGeneralPhotoFragment.DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                var found: CarInspectionDefectDomain? = null
                frontViewPoints.forEach { item ->
                    if (isPointInsideCircle(point.x, point.y, item.pointX, item.pointY, 40F)) {
                        found = item
                    }
                }

                found?.let {
                    showDefectInfo(it)
                }
            }
        }
    }

    /**
     * Fills result only when it is empty, so each list is built at most once per fragment
     * instance. A null or empty input leaves result empty.
     */
    private fun getDefectsDomain(defects: List<CarInspectionDefectItem>?, result: MutableList<CarInspectionDefectDomain>) {
        if (result.isNotEmpty()) return

        defects?.let {
            if (defects.isEmpty()) {
                return
            } else {
                result.clear()
                defects.map {
                    it.toDomainDefect().apply {
                        this.local = true
                    }
                }.let {
                    result.addAll(it)
                }
            }
        }
    }

    /**
     * Attaches a global layout listener to a side's diagram, which passes on the side, its point
     * list, the type string and this fragment.
     */
    private fun updateFromRemoteDefectPoints(
        inspectionView: CarInspectionView,
        customView: CarInspectionCustomView,
        viewModelPoints: MutableList<CarInspectionDefectDomain>,
        type: String
    ) {
        // Only views known to be not yet measured get a layout listener
        val viewFinishedMeasuring = finishedMeasuring.value?.get(inspectionView) ?: true
        // Sides that are true, or missing from the map, are skipped. A side still false on a later
        // updateUI call gets one more listener.
        if (viewFinishedMeasuring) return

        (customView as View).viewTreeObserver.addOnGlobalLayoutListener(
            CarInspectionDetailPhotosFragmentUpdateFromRemoteDefectPointsClosure(customView, type, viewModelPoints, this, inspectionView)
        )
    }

    /**
     * A null defect shows nothing. Otherwise the method inflates a separate binding, so the local
     * binding shadows the fragment's field inside this method.
     */
    private fun showDefectInfo(defect: CarInspectionDefectDomain?) {
        defect ?: return
        val binding = LayoutCarInspectionExistingDefectInfoBinding.inflate(layoutInflater, null, false)

        // The peek height equals the full screen height, so the bottom sheet opens fully expanded.
        val dialog = MaterialDialog((parentFragment as CarInspectionDetailFragment).requireContext(), BottomSheet())
            .setPeekHeight(requireContext().screenHeightInPx())
            .cornerRadius(15F)
            .customView(view = binding.root)
        // The texts and image size are set after show(); the dialog displays the same custom view
        // instance, so these changes appear in it.
        dialog.show()
        binding.areaText.text = defect.area
        binding.defectGradeText.text = defect.defectGrade
        binding.commentText.text = defect.comment

        val layoutParams = binding.defectImage.layoutParams as ConstraintLayout.LayoutParams
        // The image width is the screen width minus 40dp. For example, a 1080px screen at density
        // 2.625 gives 1080 − 105 = 975px.
        val targetWidth = binding.root.context.screenWidthInPx() - binding.root.context.dpToPx(40F)
        // The height keeps the image's aspect ratio. A 800×600 image gives 975 × 600 / 800 =
        // 731.25, which becomes 731px. With no image the formula yields 0 × … / 1 = 0, but that
        // value is not used.
        val scaledHeight = (binding.root.context.screenWidthInPx() - binding.root.context.dpToPx(40F)) *
                (defect.image?.height?.toFloat() ?: 0F) / (defect.image?.width?.toFloat() ?: 1F)

        if (defect.image != null) {
            layoutParams.height = scaledHeight.toInt()
        } else {
            // Without a local image, the height falls back to 1.4 times the width: 975 × 1.4 =
            // 1365px.
            layoutParams.height = (targetWidth * 1.4F).toInt()
        }
        binding.defectImage.layoutParams = layoutParams
        binding.root.invalidate()

        // A local image takes priority over image_url. If both are null, the ImageView stays empty
        // at the size chosen above.
        if (defect.image != null) {
            Glide.with(binding.defectImage)
                .load(defect.image)
                .into(binding.defectImage)
        } else if (defect.image_url != null) {
            binding.defectImage.loadImageNetwork(defect.image_url!!)
        }

        // The close button only dismisses the dialog; no other state is changed.
        binding.closeButton.setOnClickListener { dialog.dismiss() }
    }
}
