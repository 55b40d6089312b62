/*
 * Shows one general-photo step of a car inspection wizard, picked by the photo_type argument, and
 * works on the view model it takes from its parent CarInspectionFragment. It reads the stored
 * photo for that step and shows either that photo with a retake button or a sample image with a
 * take button, and it hides edit controls in read-only mode. Each step goes forward through the
 * parent's child fragment manager, and viewModel.currentViewStack is kept in step with that back
 * stack: a push adds a view and a pop removes the last one. After the last queued type it opens
 * the equipment step, and the camera opens only after a permission check.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentCarInspectionCustomPhotoBinding
import ru.bratanor.cabman.utils.checkPermissionToTakePhoto
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.showYesNoDialog

class CarInspectionCustomPhotoFragment : Fragment() {

    private lateinit var binding: FragmentCarInspectionCustomPhotoBinding
    /**
     * Set in onCreate from the parent, so it is ready before onCreateView reads it.
     */
    internal lateinit var viewModel: CarInspectionViewModel

    /**
     * Tag string such as "engine"; stays empty when no argument is given, and then getViewByTag
     * yields null and the title is left unset.
     */
    private var photoType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A hard cast, so this fragment only works as a child of CarInspectionFragment; any other
        // parent throws ClassCastException here.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
        arguments?.let {
            photoType = it.getString(PHOTO_TYPE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionCustomPhotoBinding.inflate(inflater, container, false)

        // Starting defaults; the checks below overwrite most of them.
        binding.nextButton.visibility = View.VISIBLE
        binding.prevButton.visibility = View.VISIBLE
        binding.takePhotoButton.visibility = View.GONE
        binding.retakePhotoButton.visibility = View.GONE
        binding.disagreeButton.visibility = View.GONE

        // The flag is cleared before the upload so that recreating this view does not upload the
        // same photo again. moveToNext only commits a replacing transaction, so the rest of
        // onCreateView still runs.
        if (viewModel.photoDoneMoveToNext) {
            viewModel.photoDoneMoveToNext = false
            viewModel.uploadPhoto()
            moveToNext()
        }

        var photoTaken = false
        val photoUrl = viewModel.generalPhotos[getViewByTag(photoType)]
        // Empty, "error" and "uploading" all count as no usable photo, so the sample image and the
        // take button are shown.
        if (photoUrl == "" || photoUrl == "error" || photoUrl == "uploading") {
            binding.retakePhotoButton.visibility = View.GONE
            binding.takePhotoButton.visibility = View.VISIBLE

            binding.previewPhoto.visibility = View.VISIBLE
            binding.generalPhoto.visibility = View.GONE
        } else {
            photoTaken = true
            binding.retakePhotoButton.visibility = View.VISIBLE
            binding.takePhotoButton.visibility = View.GONE

            binding.previewPhoto.visibility = View.GONE
            binding.generalPhoto.visibility = View.VISIBLE
            photoUrl?.let {
                loadImageNetwork(binding.generalPhoto, photoUrl)
            }
        }

        // Sample image showing how this photo should be taken
        val previewPhotoUrl = when (photoType) {
            "additional" -> viewModel.availableViewsInfo.additionalImage
            "engine" -> viewModel.availableViewsInfo.engineImage
            "dashboard" -> viewModel.availableViewsInfo.dashboardImage
            "front_passenger" -> viewModel.availableViewsInfo.frontPassengerImage
            "trunk" -> viewModel.availableViewsInfo.trunkImage
            "front_driver" -> viewModel.availableViewsInfo.frontDriverImage
            "back_passenger" -> viewModel.availableViewsInfo.backPassengerImage
            else -> ""
        }
        // Unknown types get an empty URL here.
        loadImageNetwork(binding.previewPhoto, previewPhotoUrl)

        // In edit mode Next needs a taken photo, and it is hidden when returning to the results
        // screen, which is reached through moveToNext's pop branch.
        if (!viewModel.goGeneralResults && photoTaken) {
            binding.nextButton.visibility = View.VISIBLE
        } else {
            binding.nextButton.visibility = View.GONE
        }

        // Read-only mode overrides the choices above: Next no longer needs a photo, photo buttons
        // are hidden, and Disagree shows only when canApprove is set.
        if (!viewModel.isEditable) {
            binding.nextButton.visibility = if (viewModel.goGeneralResults) View.GONE else View.VISIBLE
            binding.takePhotoButton.visibility = View.GONE
            binding.retakePhotoButton.visibility = View.GONE
            binding.disagreeButton.visibility = if (viewModel.canApprove) View.VISIBLE else View.GONE
            binding.messageText.text = getString(R.string.f_car_inspection_check_general)
        } else {
            binding.disagreeButton.visibility = View.GONE
        }
        getViewByTag(photoType)?.let { binding.titleText.text = it.text }

        binding.nextButton.setOnClickListener {
            moveToNext()
        }
        // Removes the last stack entry before popping so that the view stack and the fragment back
        // stack stay the same length. The flag is reset even if the parent cast fails.
        binding.prevButton.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.let { fragment ->
                fragment.childFragmentManager.let {
                    viewModel.currentViewStack.removeLast()
                    it.popBackStack()
                }
            }
            viewModel.goGeneralResults = false
        }
        binding.disagreeButton.setOnClickListener {
            val disagreeMessage = getString(R.string.f_car_inspection_disagree_general)
            // Three handlers are passed; only the first is given this fragment.
            showYesNoDialog(
                requireContext(),
                null,
                disagreeMessage,
                CarInspectionCustomPhotoFragmentOnCreateViewClosure5x1(this),
                CarInspectionCustomPhotoFragmentOnCreateViewClosure5x2,
                CarInspectionCustomPhotoFragmentOnCreateViewClosure5x3
            )
        }
        binding.takePhotoButton.setOnClickListener {
            // Checked again at click time, although the buttons are already hidden when not
            // editable.
            if (viewModel.isEditable) {
                startCameraFragment()
            }
        }
        binding.retakePhotoButton.setOnClickListener {
            if (viewModel.isEditable) {
                startCameraFragment()
            }
        }

        return binding.root
    }

    /**
     * Goes forward along availableViewsQueue. Example: with queue ["engine", "trunk"], "engine"
     * has index 0, which is not size - 1 = 1, so TRUNK is pushed and a "trunk" fragment opens.
     * From "trunk", index 1 equals 1, so the equipment step opens. A type missing from a non-empty
     * queue gives index -1, which opens queue[0].
     */
    private fun moveToNext() {
        (parentFragment as? CarInspectionFragment)?.let { fragment ->
            fragment.childFragmentManager.let {
                // When going back to the results, it pops instead of pushing, the same way Prev
                // does.
                if (viewModel.goGeneralResults) {
                    viewModel.goGeneralResults = false
                    viewModel.currentViewStack.removeLast()
                    it.popBackStack()
                } else {
                    val currentIndex = viewModel.availableViewsQueue.indexOf(photoType)
                    if (currentIndex == viewModel.availableViewsQueue.size - 1) {
                        val nextFragment = CarInspectionEquipmentFragment.newInstance()
                        // Pushed before navigating because the transaction tag is read from the
                        // last stack entry.
                        fragment.viewModel.currentViewStack.add(CarInspectionView.EQUIPMENT)
                        navigateToNextAndAddToBackStack(
                            it,
                            fragment.binding.container.id,
                            nextFragment,
                            fragment.viewModel.currentViewStack.last().tag
                        )
                    } else {
                        val nextCustomPhoto =
                            viewModel.availableViewsQueue[currentIndex + 1]
                        val nextFragment = newInstance(nextCustomPhoto)
                        // If the next tag is not a known view, nothing is pushed and no navigation
                        // happens.
                        getViewByTag(nextCustomPhoto)?.let { customView ->
                            fragment.viewModel.currentViewStack.add(customView)
                            navigateToNextAndAddToBackStack(
                                it,
                                fragment.binding.container.id,
                                nextFragment,
                                fragment.viewModel.currentViewStack.last().tag
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the parent is CarInspectionFragment and the tag maps to a view. The
     * camera fragment goes on the back stack under tag "camera" without touching currentViewStack,
     * so popping it returns here.
     */
    private fun startCameraFragment() {
        val inspectionFragment = parentFragment as? CarInspectionFragment
        val inspectionPhotoType = CarInspectionPhotoType.GENERAL
        val currentView = getViewByTag(photoType)

        if (inspectionFragment != null && currentView != null) {
            val cameraFragment = CarInspectionCameraFragment.newInstance(
                inspectionPhotoType,
                currentView
            )

            inspectionFragment.childFragmentManager.let {
                requireContext().checkPermissionToTakePhoto(
                    successCallback = {
                        navigateToNextAndAddToBackStack(
                            it,
                            inspectionFragment.binding.container.id,
                            cameraFragment,
                            "camera",
                            true
                        )
                    },
                    failureCallback = CarInspectionCustomPhotoFragmentStartCameraFragmentClosure2(inspectionFragment)
                )
            }
        }
    }

    /**
     * Uses the same tag strings as the sample-image choice in onCreateView; any other string
     * yields null.
     */
    private fun getViewByTag(tag: String): CarInspectionView? = when (tag) {
        "additional" -> CarInspectionView.ADDITIONAL
        "engine" -> CarInspectionView.ENGINE
        "dashboard" -> CarInspectionView.DASHBOARD
        "front_passenger" -> CarInspectionView.FRONT_PASSENGER
        "trunk" -> CarInspectionView.TRUNK
        "front_driver" -> CarInspectionView.FRONT_DRIVER
        "back_passenger" -> CarInspectionView.BACK_PASSENGER
        else -> null
    }

    /**
     * Replaces the container's content. The last two animations run when the entry is popped, and
     * the entry is added to the back stack without a name.
     */
    private fun navigateToNextAndAddToBackStack(
        fragmentManager: FragmentManager,
        containerId: Int,
        nextFragment: Fragment,
        fragmentTagName: String?,
        addToBackStackFlag: Boolean = true,
    ) {
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.slide_out_right
        )
        transaction.replace(containerId, nextFragment, fragmentTagName)
        if (addToBackStackFlag) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    companion object {
        const val PHOTO_TYPE = "photo_type"
        /**
         * The tag travels in the arguments bundle, which onCreate reads back, so it is still there
         * when the fragment is recreated.
         */
        fun newInstance(customPhoto: String) =
            CarInspectionCustomPhotoFragment().apply {
                val args = Bundle().apply {
                    putString(PHOTO_TYPE, customPhoto)
                }
                arguments = args
            }
    }
}
