/*
 * Shows one side of the car (left, right, top, front or back) as a step of a multi-screen
 * inspection, either for a general photo or for marking defects on a drawing. It lives in
 * CarInspectionFragment's child fragment manager, shares that fragment's view model, and
 * onCreateView rebuilds the screen from that state each time. Taps on a drawing open a stored
 * defect or start a new-defect form, which parks a pending defect in the view model and opens the
 * camera; checkForNewDefectAndUpdate attaches it when the view is built again. Navigation keeps
 * viewModel.currentViewStack in step with the child back stack.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentCarInspectionGeneralPhotoBinding
import ru.bratanor.cabman.databinding.LayoutCarInspectionExistingDefectInfoBinding
import ru.bratanor.cabman.databinding.LayoutCarInspectionNewDefectBinding
import ru.bratanor.cabman.databinding.LayoutOneLineListBinding
import ru.bratanor.cabman.domain.adapters.OneLineListAdapter
import ru.bratanor.cabman.domain.adapters.OneLineListAdapterClickListener
import ru.bratanor.cabman.utils.checkPermissionToTakePhoto
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.screenHeightInPx
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.showYesNoDialog

private const val ARG_INSPECTION_VIEW =
    "car_inspection_view"
private const val ARG_INSPECTION_PHOTO_TYPE =
"car_inspection_photo_type"

class CarInspectionGeneralPhotoFragment : Fragment() {
    /**
     * Inflated in onCreateView; deleteErrorPointFromView and updateDefectPointId read it, so they
     * may only be called after the view has been created.
     */
    private lateinit var binding: FragmentCarInspectionGeneralPhotoBinding
    /**
     * Both come from the arguments in onCreate; a null side leaves every side-specific branch
     * inactive and makes startCameraFragment do nothing, and moveToNext then acts only when
     * goGeneralResults is set.
     */
    private var inspectionView: CarInspectionView? = null
    private var inspectionPhotoType: CarInspectionPhotoType? = null
    /**
     * Taken from the parent CarInspectionFragment, so state outlives this fragment being replaced;
     * internal because the helper closures read it.
     */
    internal lateinit var viewModel: CarInspectionViewModel

    companion object {
        /**
         * Minimum gap between accepted taps on any of the five drawings, all of which share
         * lastClickTime.
         */
        val DEFECT_CLICK_TIMEOUT = 250L // in milliseconds

        @JvmStatic
        fun newInstance(
            view: CarInspectionView?,
            photoType: CarInspectionPhotoType?
        ) =
            CarInspectionGeneralPhotoFragment().apply {
                // These keys must match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putParcelable(
                        "car_inspection_view",
                        view
                    )
                    putParcelable(
                        "car_inspection_photo_type",
                        photoType
                    )
                }
            }
    }

    /**
     * Time of the last accepted tap in System.currentTimeMillis units; the initial 0 lets the
     * first tap through.
     */
    private var lastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            inspectionView = bundle.getParcelable("car_inspection_view")
            inspectionPhotoType =
                bundle.getParcelable("car_inspection_photo_type")
        }
        // The cast throws ClassCastException if this fragment is hosted by anything other than a
        // CarInspectionFragment.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionGeneralPhotoBinding.inflate(inflater, container, false)
        // The submit button is never shown on this screen.
        binding.submitButton.visibility = View.GONE
        // Becomes true in defect mode or once a usable general photo exists; together with
        // goGeneralResults and isEditable it decides the next button's visibility further down.
        var needMoveToNext = false
        // The flag is cleared first so a later rebuild of this view does not upload and advance
        // again; the upload starts, then moveToNext commits a transaction to the next step while
        // the rest of this view is still being built.
        if (viewModel.photoDoneMoveToNext) {
            viewModel.photoDoneMoveToNext = false
            viewModel.uploadPhoto()
            moveToNext()
        }

        if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
            needMoveToNext = true
            // All five drawings are emptied and refilled from the view model so each one's
            // defectPoints holds exactly the stored defects for its side, in their stored order.
            binding.carInspectionLeft.clearAllDefects()
            binding.carInspectionRight.clearAllDefects()
            binding.carInspectionTop.clearAllDefects()
            binding.carInspectionBack.clearAllDefects()
            binding.carInspectionFront.clearAllDefects()
            viewModel.leftViewPoints.forEach {
                binding.carInspectionLeft.defectPoints.add(it)
            }
            viewModel.rightViewPoints.forEach {
                binding.carInspectionRight.defectPoints.add(it)
            }
            viewModel.topViewPoints.forEach {
                binding.carInspectionTop.defectPoints.add(it)
            }
            viewModel.backViewPoints.forEach {
                binding.carInspectionBack.defectPoints.add(it)
            }
            viewModel.frontViewPoints.forEach {
                binding.carInspectionFront.defectPoints.add(it)
            }

            binding.infoText.text = getString(R.string.f_car_inspection_take_photo_defect)
            // Defect mode has nothing to photograph as a whole; needMoveToNext is already true so
            // the next button is offered instead.
            binding.takePhotoButton.visibility = View.GONE
        } else {
            binding.infoText.text = getString(R.string.f_car_inspection_take_photo_general)

            val generalPhotoPath: String? = viewModel.generalPhotos[inspectionView]
            // A missing or empty path, "error" or "uploading" all count as having no usable general photo.
            // In those cases only the take-photo button is offered. Any other value counts as a
            // finished photo and lets the user move on.
            if (generalPhotoPath == null || generalPhotoPath == "" || generalPhotoPath == "error" || generalPhotoPath == "uploading" ) {
                binding.retakePhotoButton.visibility = View.GONE
                binding.takePhotoButton.visibility = View.VISIBLE
            } else {
                needMoveToNext = true
                binding.retakePhotoButton.visibility = View.VISIBLE
                binding.takePhotoButton.visibility = View.GONE
            }
        }


        // All drawings are hidden first; setTitleAndView then shows only the active one, or the
        // general photo in its place.
        hideAllInspectionViews()
        when (inspectionView) {
            CarInspectionView.LEFT -> {
                setTitleAndView(
                    getString(R.string.car_inspection_left_title),
                    binding.carInspectionLeft
                )
                // In defect mode stored points are placed once the drawing is measured, then a
                // pending new defect is attached. Front and back pass "horizontal" (scale to
                // width), the two sides and top pass "vertical" (scale to height).
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    updateFromRemoteDefectPoints(
                        CarInspectionView.LEFT,
                        binding.carInspectionLeft,
                        viewModel.leftViewPoints,
                        "vertical"
                    )
                    checkForNewDefectAndUpdate(viewModel.leftViewPoints, binding.carInspectionLeft)
                }
            }
            CarInspectionView.RIGHT -> {
                setTitleAndView(
                    getString(R.string.car_inspection_right_title),
                    binding.carInspectionRight
                )
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    updateFromRemoteDefectPoints(
                        CarInspectionView.RIGHT,
                        binding.carInspectionRight,
                        viewModel.rightViewPoints,
                        "vertical"
                    )
                    checkForNewDefectAndUpdate(
                        viewModel.rightViewPoints,
                        binding.carInspectionRight
                    )
                }
            }
            CarInspectionView.TOP -> {
                setTitleAndView(getString(R.string.car_inspection_top_title), binding.carInspectionTop)
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    updateFromRemoteDefectPoints(
                        CarInspectionView.TOP,
                        binding.carInspectionTop,
                        viewModel.topViewPoints,
                        "vertical"
                    )
                    checkForNewDefectAndUpdate(viewModel.topViewPoints, binding.carInspectionTop)
                }
            }
            CarInspectionView.FRONT -> {
                setTitleAndView(
                    getString(R.string.car_inspection_front_title),
                    binding.carInspectionFront
                )
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    updateFromRemoteDefectPoints(
                        CarInspectionView.FRONT,
                        binding.carInspectionFront,
                        viewModel.frontViewPoints,
                        "horizontal"
                    )
                    checkForNewDefectAndUpdate(viewModel.frontViewPoints, binding.carInspectionFront)
                }
            }
            CarInspectionView.BACK -> {
                setTitleAndView(
                    getString(R.string.car_inspection_back_title),
                    binding.carInspectionBack
                )
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    updateFromRemoteDefectPoints(
                        CarInspectionView.BACK,
                        binding.carInspectionBack,
                        viewModel.backViewPoints,
                        "horizontal"
                    )
                    checkForNewDefectAndUpdate(viewModel.backViewPoints, binding.carInspectionBack)
                }
            }
            else -> {}
        }

        // All five listeners follow one rule: a tap within DEFECT_CLICK_TIMEOUT of the last
        // accepted tap is dropped; in defect mode the last stored defect whose 40f circle, as
        // tested by isPointInsideCircle, contains the tap opens its info sheet, otherwise an
        // editable inspection starts a new defect there. Example: after a tap at 1000 ms, one at
        // 1200 is dropped (1250 is not below 1200) and one at 1300 is accepted.
        binding.carInspectionBack.listener = { point, touchArea, outPoint ->

            if (lastClickTime + DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                // The time is recorded before the mode check, so taps in general mode also restart
                // the window.
                lastClickTime = System.currentTimeMillis()
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    // findLast picks the most recently added defect when several circles cover the
                    // tap.
                    val existingDefect = viewModel.backViewPoints.findLast { defect ->
                        isPointInsideCircle(
                            point.x,
                            point.y,
                            defect.pointX,
                            defect.pointY,
                            40f
                        )
                    }

                    if (existingDefect != null) {
                        showDefectInfo(existingDefect)
                    } else {

                        // Read-only inspections can view defects but never add them.
                        if (viewModel.isEditable) {
                            newDefectDialog(
                                point,
                                outPoint,
                                touchArea,
                                binding.carInspectionBack
                            )
                        }
                    }
                }
            }
        }

        binding.carInspectionLeft.listener = { point, touchArea, outPoint ->
            if (lastClickTime + DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    val existingDefect = viewModel.leftViewPoints.findLast { defect ->
                        isPointInsideCircle(
                            point.x,
                            point.y,
                            defect.pointX,
                            defect.pointY,
                            40f
                        )
                    }

                    if (existingDefect != null) {
                        showDefectInfo(existingDefect)
                    } else {

                        if (viewModel.isEditable) {
                            newDefectDialog(
                                point,
                                outPoint,
                                touchArea,
                                binding.carInspectionLeft
                            )
                        }
                    }
                }
            }
        }

        binding.carInspectionRight.listener = { point, touchArea, outPoint ->
            if (lastClickTime + DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    val existingDefect = viewModel.rightViewPoints.findLast { defect ->
                        isPointInsideCircle(
                            point.x,
                            point.y,
                            defect.pointX,
                            defect.pointY,
                            40f
                        )
                    }

                    if (existingDefect != null) {
                        showDefectInfo(existingDefect)
                    } else {

                        if (viewModel.isEditable) {
                            newDefectDialog(
                                point,
                                outPoint,
                                touchArea,
                                binding.carInspectionRight
                            )
                        }
                    }
                }
            }
        }

        binding.carInspectionTop.listener = { point, touchArea, outPoint ->
            if (lastClickTime + DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    val existingDefect = viewModel.topViewPoints.findLast { defect ->
                        isPointInsideCircle(
                            point.x,
                            point.y,
                            defect.pointX,
                            defect.pointY,
                            40f
                        )
                    }

                    if (existingDefect != null) {
                        showDefectInfo(existingDefect)
                    } else {
                        if (viewModel.isEditable) {
                            newDefectDialog(
                                point,
                                outPoint,
                                touchArea,
                                binding.carInspectionTop
                            )
                        }
                    }
                }
            }
        }

        binding.carInspectionFront.listener = { point, touchArea, outPoint ->
            if (lastClickTime + DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    val existingDefect = viewModel.frontViewPoints.findLast { defect ->
                        isPointInsideCircle(
                            point.x,
                            point.y,
                            defect.pointX,
                            defect.pointY,
                            40f
                        )
                    }

                    if (existingDefect != null) {
                        showDefectInfo(existingDefect)
                    } else {
                        if (viewModel.isEditable) {
                            newDefectDialog(
                                point,
                                outPoint,
                                touchArea,
                                binding.carInspectionFront
                            )
                        }
                    }
                }
            }
        }

        // Hidden while returning to general results, or when neither defect mode nor a usable
        // general photo allows moving on.
        binding.nextButton.visibility =
            if (viewModel.goGeneralResults || !needMoveToNext) View.GONE else View.VISIBLE
        // Read-only mode removes both photo buttons, makes the next button depend only on
        // goGeneralResults, and offers disagreement only when canApprove is set.
        if (!viewModel.isEditable) {
            binding.nextButton.isVisible = !viewModel.goGeneralResults
            binding.takePhotoButton.visibility = View.GONE
            binding.retakePhotoButton.visibility = View.GONE
            binding.disagreeButton.visibility = if (!viewModel.canApprove) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.infoText.text = if (inspectionPhotoType == CarInspectionPhotoType.DEFECT)
                getString(R.string.f_car_inspection_check_defects) else
                getString(R.string.f_car_inspection_check_general)
        } else
            binding.disagreeButton.visibility = View.GONE
        // The stack entry and the back-stack entry are dropped as a pair; removeLast throws
        // NoSuchElementException if currentViewStack is empty.
        binding.prevButton.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.let { carInspectionFragment ->
                carInspectionFragment.childFragmentManager.apply {
                    viewModel.currentViewStack.removeLast()
                    popBackStack()
                }
            }
            // Cleared on every back press, even when the parent cast fails and nothing is popped.
            viewModel.goGeneralResults = false
        }
        // The message depends on the mode; only the yes action has an effect, calling
        // approveInspection(false) through its closure.
        binding.disagreeButton.setOnClickListener {
            val message = if (inspectionPhotoType == CarInspectionPhotoType.DEFECT)
                getString(R.string.f_car_inspection_disagree_defects) else
                getString(R.string.f_car_inspection_disagree_general)

            showYesNoDialog(
                requireContext(),
                message = message,
                yesClickListener = CarInspectionGeneralPhotoFragmentOnCreateViewClosure7x1(this),
                noClickListener = CarInspectionGeneralPhotoFragmentOnCreateViewClosure7x2,
                onCancelDialog = CarInspectionGeneralPhotoFragmentOnCreateViewClosure7x3)
        }
        binding.nextButton.setOnClickListener { moveToNext() }
        // Both photo buttons are ignored unless the inspection is editable.
        binding.takePhotoButton.setOnClickListener {
            if (viewModel.isEditable)
                startCameraFragment()
        }
        binding.retakePhotoButton.setOnClickListener {
            if (viewModel.isEditable) {
                startCameraFragment()
            }
        }

        return binding.root
    }

    /**
     * Passes (x, y) to deleteDefectPoint of the drawing for view; a null view or a side without a
     * drawing does nothing.
     */
    fun deleteErrorPointFromView(view: CarInspectionView?, x: Float, y: Float) {
        view ?: return
        val point = PointF(x, y)
        when (view) {
            CarInspectionView.LEFT -> binding.carInspectionLeft.deleteDefectPoint(point)
            CarInspectionView.RIGHT -> binding.carInspectionRight.deleteDefectPoint(point)
            CarInspectionView.TOP -> binding.carInspectionTop.deleteDefectPoint(point)
            CarInspectionView.FRONT -> binding.carInspectionFront.deleteDefectPoint(point)
            CarInspectionView.BACK -> binding.carInspectionBack.deleteDefectPoint(point)
            else -> return
        }
    }

    /**
     * Hands the id and position to updateDefectPoint of the drawing for view; null or non-drawing
     * views are ignored.
     */
    fun updateDefectPointId(defectId: String, view: CarInspectionView?, x: Float, y: Float) {
        view ?: return
        val point = PointF(x, y)
        when (view) {
            CarInspectionView.LEFT -> binding.carInspectionLeft.updateDefectPoint(defectId, point)
            CarInspectionView.RIGHT -> binding.carInspectionRight.updateDefectPoint(defectId, point)
            CarInspectionView.TOP -> binding.carInspectionTop.updateDefectPoint(defectId, point)
            CarInspectionView.FRONT -> binding.carInspectionFront.updateDefectPoint(defectId, point)
            CarInspectionView.BACK -> binding.carInspectionBack.updateDefectPoint(defectId, point)
            else -> return
        }
    }

    /**
     * The general photo replaces the drawing only in general mode with a usable path; the same
     * four unusable values as in onCreateView (null, empty, "error", "uploading") keep the drawing
     * visible instead.
     */
    private fun setTitleAndView(title: String, activeView: View) {
        binding.titleText.text = title
        val generalPhotoPath: String? = viewModel.generalPhotos[inspectionView]
        if (generalPhotoPath != "" && generalPhotoPath != "error" && generalPhotoPath != "uploading" && generalPhotoPath != null && inspectionPhotoType == CarInspectionPhotoType.GENERAL) {
            binding.generalPhoto.visibility = View.VISIBLE
            loadImageNetwork(binding.generalPhoto, generalPhotoPath)
            activeView.visibility = View.GONE
        } else {
            binding.generalPhoto.visibility = View.GONE
            activeView.visibility = View.VISIBLE
        }
    }

    /**
     * Registers the one-shot layout closure only when measuredSizes holds false for this side;
     * true or a missing entry skips it and leaves the points as they are.
     */
    private fun updateFromRemoteDefectPoints(
        inspectionView: CarInspectionView,
        customView: CarInspectionCustomView,
        viewModelPoints: List<CarInspectionDefectDomain>,
        type: String,
    ) {
        if (viewModel.measuredSizes[inspectionView] == false) {
            (customView as View).viewTreeObserver.addOnGlobalLayoutListener(
                CarInspectionGeneralPhotoFragmentUpdateFromRemoteDefectPointsClosure(customView, type, viewModelPoints, this, inspectionView)
            )
        }
    }

    private fun moveToNext() {
        (parentFragment as? CarInspectionFragment)?.let { carInspectionFragment ->
            carInspectionFragment.childFragmentManager.apply {

                val currentInspectionView = inspectionView
                val currentPhotoType = inspectionPhotoType
                // A screen opened from the results view returns there: the flag is cleared and one
                // stack entry and one back-stack entry are popped.
                if (viewModel.goGeneralResults) {
                    viewModel.goGeneralResults = false
                    viewModel.currentViewStack.removeLast()
                    popBackStack()
                } else {

                    if (currentInspectionView != null && currentPhotoType != null) {
                        val tag = currentInspectionView.tag
                        // A side's defect step follows its general entry in the queue, so a defect
                        // screen counts from the entry after its tag, while "top" uses its own
                        // index in both modes. Example: a tag at index 2 gives 2 on a general
                        // screen and 3 on a defect screen, so the next step is at index 3 or 4.
                        val currentIndex = if (currentPhotoType == CarInspectionPhotoType.GENERAL
                            || tag == "top"
                        )
                            viewModel.availableViewsQueue.indexOf(tag)
                        else
                            viewModel.availableViewsQueue.indexOf(tag) + 1
                        // last step. next => go to equipment
                        if (currentIndex == viewModel.availableViewsQueue.size - 1) {
                            val fragment = CarInspectionEquipmentFragment.newInstance()
                            // The stack entry is pushed before navigating so last().tag names the
                            // new transaction.
                            carInspectionFragment.viewModel.currentViewStack.add(CarInspectionView.EQUIPMENT)
                            navigateToNextAndAddToBackStack(
                                this,
                                carInspectionFragment.binding.container.id,
                                fragment,
                                carInspectionFragment.viewModel.currentViewStack.last().tag
                            )
                        } else {
                            val moveNextView = viewModel.availableViewsQueue[currentIndex + 1]
                            // Known side tags lead to another instance of this fragment; any other
                            // tag is treated as a custom photo step.
                            if (moveNextView == "front" ||
                                moveNextView == "back" ||
                                moveNextView == "right" ||
                                moveNextView == "left" ||
                                moveNextView == "front_defect" ||
                                moveNextView == "back_defect" ||
                                moveNextView == "right_defect" ||
                                moveNextView == "left_defect" ||
                                moveNextView == "top"
                            ) {
                                val nextFragmentParams =
                                    getNextFragmentParams(
                                        currentInspectionView,
                                        currentPhotoType
                                    )
                                // A null result leaves the user on this screen; otherwise the
                                // triple's side and type build the fragment and its first value
                                // becomes the transaction tag, for example "top_defect" for the
                                // top defect screen.
                                nextFragmentParams?.let {
                                    val fragment = newInstance(
                                        it.third,
                                        it.second
                                    )
                                    carInspectionFragment.viewModel.currentViewStack.add(it.third)
                                    navigateToNextAndAddToBackStack(
                                        this,
                                        carInspectionFragment.binding.container.id,
                                        fragment,
                                        nextFragmentParams.first
                                    )
                                }
                            } else {
                                // Tags outside getViewByTag's seven names give null, and no
                                // navigation happens.
                                val currentView = getViewByTag(moveNextView)
                                currentView?.let { view ->
                                    val fragment = CarInspectionCustomPhotoFragment.newInstance(
                                        moveNextView
                                    )
                                    carInspectionFragment.viewModel.currentViewStack.add(view)
                                    navigateToNextAndAddToBackStack(
                                        this,
                                        carInspectionFragment.binding.container.id,
                                        fragment,
                                        carInspectionFragment.viewModel.currentViewStack.last().tag
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getViewByTag(tag: String): CarInspectionView? {
        return when (tag) {
            "additional" -> CarInspectionView.ADDITIONAL
            "engine" -> CarInspectionView.ENGINE
            "dashboard" -> CarInspectionView.DASHBOARD
            "trunk" -> CarInspectionView.TRUNK
            "back_passenger" -> CarInspectionView.BACK_PASSENGER
            "front_driver" -> CarInspectionView.FRONT_DRIVER
            "front_passenger" -> CarInspectionView.FRONT_PASSENGER
            else -> null
        }
    }

    /**
     * Bottom sheet with the defect's area, grade, comment and image; a peek height equal to the
     * screen height shows the whole sheet at once.
     */
    private fun showDefectInfo(existingDefect: CarInspectionDefectDomain?) {
        existingDefect ?: return
        val layoutInflater = layoutInflater
        val layoutBinding =
            LayoutCarInspectionExistingDefectInfoBinding.inflate(layoutInflater, null, false)
        val dialog = MaterialDialog(
            (parentFragment as CarInspectionFragment).requireContext(),
            BottomSheet()
        ).setPeekHeight(screenHeightInPx(requireContext()))
            .cornerRadius(literalDp = 15f)
        dialog.customView(view = layoutBinding.root)
        dialog.show()

        // Only defects created locally in an editable inspection can be deleted here.
        layoutBinding.deleteButton.visibility = if (existingDefect.local && viewModel.isEditable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        layoutBinding.areaText.text = existingDefect.area
        layoutBinding.defectGradeText.text = existingDefect.defectGrade
        layoutBinding.commentText.text = existingDefect.comment

        var params = layoutBinding.defectImage.layoutParams as ConstraintLayout.LayoutParams
        // The image spans the screen width minus 40dp and keeps the bitmap's aspect ratio.
        // Example: a 1080 px screen at density 3 gives 1080 − 120 = 960 px; an 800 × 600 bitmap
        // then gets 600 × 960 / 800 = 720 px of height. Without a bitmap the height is 1.4 × 960 =
        // 1344 px.
        val imageViewWidth =
            screenWidthInPx(layoutBinding.root.context) - dpToPx(layoutBinding.root.context, 40f)
        val imageViewHeight: Float =
            (existingDefect.image?.height?.toFloat() ?: 0f) * imageViewWidth /
                (existingDefect.image?.width?.toFloat() ?: 1f)
        if (existingDefect.image != null) {
            params.height = imageViewHeight.toInt()
        } else {
            params.height = (imageViewWidth * 1.4f).toInt()
        }

        layoutBinding.defectImage.layoutParams = params

        layoutBinding.root.invalidate()

        // A local bitmap takes precedence over image_url; with neither, the image view stays empty
        // at its reserved height.
        if (existingDefect.image != null) {
            Glide.with(layoutBinding.defectImage)
                .load(existingDefect.image).into(layoutBinding.defectImage)
        } else {
            if (existingDefect.image_url != null) {
                loadImageNetwork(layoutBinding.defectImage, existingDefect.image_url!!)
            }
        }

        layoutBinding.closeButton.setOnClickListener { dialog.dismiss() }

        // The sheet closes before the view model is asked to delete the defect.
        layoutBinding.deleteButton.setOnClickListener {
            dialog.dismiss()
            viewModel.deleteRemoteDefect(existingDefect)
        }
    }

    /**
     * Maps the queue entry after the current step to the transaction tag, photo type and side of
     * the next screen of this kind; the "top" entry opens the top defect screen under
     * "top_defect", and entries without a case give null.
     */
    private fun getNextFragmentParams(
        carInspectionView: CarInspectionView,
        currentPhotoType: CarInspectionPhotoType
    ): Triple<String, CarInspectionPhotoType, CarInspectionView>? {
        val tag = carInspectionView.tag
        // This index rule has to match the one in moveToNext, including the special case for
        // "top".
        val currentIndex = if (currentPhotoType == CarInspectionPhotoType.GENERAL
            || tag == "top"
        )
            viewModel.availableViewsQueue.indexOf(tag)
        else
            viewModel.availableViewsQueue.indexOf(tag) + 1
        // Reading past the queue's end throws IndexOutOfBoundsException; moveToNext calls this
        // only after ruling out the last index.
        val nextView = viewModel.availableViewsQueue[currentIndex + 1]
        return if (nextView == "front_defect") {
            Triple("front_defect", CarInspectionPhotoType.DEFECT, CarInspectionView.FRONT)
        } else if (nextView == "left")
            Triple("left", CarInspectionPhotoType.GENERAL, CarInspectionView.LEFT)
        else if (nextView == "left_defect")
            Triple("left_defect", CarInspectionPhotoType.DEFECT, CarInspectionView.LEFT)
        else if (nextView == "back")
            Triple("back", CarInspectionPhotoType.GENERAL, CarInspectionView.BACK)
        else if (nextView == "back_defect")
            Triple("back_defect", CarInspectionPhotoType.DEFECT, CarInspectionView.BACK)
        else if (nextView == "right")
            Triple("right", CarInspectionPhotoType.GENERAL, CarInspectionView.RIGHT)
        else if (nextView == "right_defect")
            Triple("right_defect", CarInspectionPhotoType.DEFECT, CarInspectionView.RIGHT)
        else if (nextView == "top")
            Triple("top_defect", CarInspectionPhotoType.DEFECT, CarInspectionView.TOP)
        else
            null
    }

    /**
     * Runs only when both a pending defect and a photo are in the view model: the photo's bitmap
     * becomes the defect image, the defect joins the view-model list and the drawing's
     * viewDefectPoints, and both fields are cleared so it is added once. Throws ClassCastException
     * if view is not a CarInspectionCustomView.
     */
    private fun checkForNewDefectAndUpdate(
        viewModelDefectPoints: MutableList<CarInspectionDefectDomain>?,
        view: View,
    ) {
        val customView = view as CarInspectionCustomView
        val viewDefectPoints = customView.viewDefectPoints

        val currDp = viewModel.currentDefectPoint
        val currPhoto = viewModel.currentPhoto

        if (currDp != null && currPhoto != null) {
            currDp.image = currPhoto.bitmap
            viewModelDefectPoints?.add(currDp)
            viewDefectPoints.add(currDp)
            view.invalidate()
            viewModel.currentPhoto = null
            viewModel.currentDefectPoint = null
        }
    }

    /**
     * Marks the tap on the drawing at once, then shows a form; cancel calls customInvalidate and
     * closes it, while take-photo validates grade and comment, parks the defect in the view model
     * and opens the camera.
     */
    private fun newDefectDialog(
        point: PointF,
        outPoint: PointF,
        touchArea: TouchArea,
        view: CarInspectionCustomView,
    ) {
        view.addNewPoint(point)
        val layoutInflater = layoutInflater
        val newDefectLayoutBinding =
            LayoutCarInspectionNewDefectBinding.inflate(layoutInflater, null, false)
        val dialog =
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).cornerRadius(
                15f
            )
        dialog.customView(view = newDefectLayoutBinding.root)
        // Back and outside taps are disabled, so the form closes only through its cancel or
        // take-photo buttons.
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        // Labels offered in the defect-type picker; the chosen one is written into the grade
        // field.
        val defectsList = listOf(
            "Вмятина",
            "Царапина",
            "Трещина",
            "Повреждено",
            "Скол",
            "Затертость",
            "Отсутствует",
            "Прожжено",
            "Погнуто",
            "Не работает",
            "Порез",
            "Прокол",
            "Порвано",
            "Пятна"
        )

        val oneLineListLayoutBinding =
            LayoutOneLineListBinding.inflate(layoutInflater, null, false)
        // Second sheet for picking the defect type, opened by tapping the grade container.
        val defectTypeListDialog =
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).cornerRadius(
                15f
            )
        defectTypeListDialog.customView(view = oneLineListLayoutBinding.root)

        oneLineListLayoutBinding.titlesRecycler.setHasFixedSize(true)
        oneLineListLayoutBinding.titlesRecycler.layoutManager =
            LinearLayoutManager(oneLineListLayoutBinding.root.context)
        val adapter =
            OneLineListAdapter(
                OneLineListAdapterClickListener(
                    CarInspectionGeneralPhotoFragmentNewDefectDialogDefectsListStringAdapterClosure(
                        newDefectLayoutBinding,
                        defectTypeListDialog
                    )
                )
            )
        oneLineListLayoutBinding.titlesRecycler.adapter = adapter
        adapter.submitList(defectsList)

        // Typing a non-blank comment hides an error shown earlier.
        newDefectLayoutBinding.commentText.addTextChangedListener(
            CarInspectionGeneralPhotoFragmentNewDefectDialogInlinedAddTextChangedListenerDefaultClosure(
                newDefectLayoutBinding
            )
        )

        newDefectLayoutBinding.defectGradeContainer.setOnClickListener {
            defectTypeListDialog.show()
        }

        newDefectLayoutBinding.cancelButton.setOnClickListener {
            view.customInvalidate()
            dialog.dismiss()
        }

        // The title includes the touched part's label, which is also saved as the defect's area.
        newDefectLayoutBinding.title.text = getString(
            R.string.layout_car_inspection_new_defect,
            touchArea.touchText
        )
        newDefectLayoutBinding.takePhotoButton.setOnClickListener {
            val comment = newDefectLayoutBinding.commentText.text.toString()
            val defectGrade = newDefectLayoutBinding.defectGradeText.text.toString()
            // A grade field still holding the unknown placeholder means no type was picked; this
            // check runs before the comment check, so only one error shows at a time.
            if (defectGrade == getString(R.string.car_inspection_defect_unknown)) {
                newDefectLayoutBinding.errorContainer.visibility = View.VISIBLE
                newDefectLayoutBinding.errorText.text =
                    getString(R.string.car_inspection_new_defect_blank_grade)
                return@setOnClickListener
            }
            if (comment.isBlank()) {
                newDefectLayoutBinding.errorContainer.visibility = View.VISIBLE
                newDefectLayoutBinding.errorText.text =
                    getString(R.string.car_inspection_new_defect_blank_comment)
                return@setOnClickListener
            }
            // The defect starts with an empty id and local set, which also lets showDefectInfo
            // offer deletion for it; it reaches the lists only through checkForNewDefectAndUpdate.
            viewModel.currentDefectPoint = CarInspectionDefectDomain(
                defectId = "",
                pointX = point.x,
                pointY = point.y,
                outPointX = outPoint.x,
                outPointY = outPoint.y,
                comment = newDefectLayoutBinding.commentText.text.toString(),
                defectGrade = newDefectLayoutBinding.defectGradeText.text.toString(),
                area = touchArea.touchText,
                local = true
            )
            dialog.dismiss()
            // The pending defect waits in the view model while the camera is open.
            startCameraFragment()
        }
    }

    /**
     * Does nothing unless the parent, photo type and side are all present.
     * checkPermissionToTakePhoto receives the navigation as its first callback and the
     * permission-request closure as its second.
     */
    private fun startCameraFragment() {
        (parentFragment as? CarInspectionFragment)?.let { carInspectionFragment ->
            inspectionPhotoType?.let { photoType ->
                inspectionView?.let { inspectionView ->
                    carInspectionFragment.childFragmentManager.apply {
                        val fragment = CarInspectionCameraFragment.newInstance(
                            photoType = photoType,
                            view = inspectionView
                        )

                        requireContext().checkPermissionToTakePhoto(
                            {
                                // Tagged "camera" and added to the back stack; unlike the other
                                // moves, nothing is pushed onto currentViewStack here.
                                navigateToNextAndAddToBackStack(
                                    this@apply,
                                    carInspectionFragment.binding.container.id,
                                    fragment,
                                    "camera",
                                    addToBacStack = true
                                )
                            },
                            CarInspectionGeneralPhotoFragmentStartCameraFragmentClosure2(carInspectionFragment)
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the container's content with fragment under tag, passing slide and fade animations
     * in the enter, exit, pop-enter, pop-exit order; with addToBacStack true, the default, the
     * transaction joins the back stack without a name.
     */
    private fun navigateToNextAndAddToBackStack(
        fragmentManager: FragmentManager,
        containerId: Int,
        fragment: Fragment,
        tag: String,
        addToBacStack: Boolean = true
    ) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out_right
            )
            .replace(containerId, fragment, tag)
            .apply {
                if (addToBacStack) {
                    addToBackStack(null)
                }
            }
            .commit()
    }

    private fun hideAllInspectionViews() {
        binding.carInspectionBack.visibility = View.GONE
        binding.carInspectionFront.visibility = View.GONE
        binding.carInspectionTop.visibility = View.GONE
        binding.carInspectionLeft.visibility = View.GONE
        binding.carInspectionRight.visibility = View.GONE
    }
}
