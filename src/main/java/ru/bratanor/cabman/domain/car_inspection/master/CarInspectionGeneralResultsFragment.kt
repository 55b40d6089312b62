/*
 * Shows the summary step of a car inspection and lets the inspector reopen any single step from
 * it. Every row's visibility, preview image and status badge is read from the shared
 * CarInspectionViewModel that the parent CarInspectionFragment owns, and setStatus turns one
 * status string into a matching colour, background, icon and label. Each tap replaces this screen
 * inside the parent's container through the parent's child fragment manager. It also pushes the
 * matching CarInspectionView onto viewModel.currentViewStack and adds the transaction to the back
 * stack, so the view-model stack and the fragment back stack grow together. The back button undoes
 * one such step by dropping the last stack entry and popping the back stack.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentCarInspectionGeneralResultsBinding
import ru.bratanor.cabman.utils.loadImageNetwork

/**
 * Must be added as a child of CarInspectionFragment. onCreate casts parentFragment without a
 * check, and all navigation runs through that parent's container and child fragment manager.
 */
class CarInspectionGeneralResultsFragment : Fragment() {

    /**
     * Created in onCreateView and used by updateUI and every listener. Calling updateUI before the
     * view exists throws, because the lateinit property is not yet initialised.
     */
    private lateinit var binding: FragmentCarInspectionGeneralResultsBinding
    /**
     * Borrowed from the parent in onCreate rather than created here. Edits made on the screens
     * opened from this summary land in the same object, so updateUI sees them when this screen is
     * rebuilt.
     */
    private lateinit var viewModel: CarInspectionViewModel

    companion object {
        const val generalResultsFragmentName = "general_results"

        /**
         * Keys handed to setStatus for the odometer badge. They share one when with the photo
         * statuses, so they must stay distinct from any value stored in generalPhotos.
         */
        const val odometerSuccess = "odometer_success"

        const val odometerError = "odometer_error"

        /**
         * Photo status values matched by setStatus. A view with no entry in generalPhotos is read
         * as this not-uploaded value, and any value other than the three listed here is shown as
         * success.
         */
        const val generalPhotoStatusNotUploaded = ""

        const val generalPhotoStatusError = "error"

        const val generalPhotoStatusUploading = "uploading"


        /**
         * Creates the fragment with an empty argument bundle; nothing in this class reads from it.
         */
        @JvmStatic
        fun newInstance() = CarInspectionGeneralResultsFragment().apply {
            arguments = Bundle().apply { }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hard cast: a parent of any other type throws ClassCastException here, before any view is
        // built. Taking the parent's instance keeps the whole inspection flow on one shared state.
        viewModel =
            (parentFragment as CarInspectionFragment).viewModel
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentCarInspectionGeneralResultsBinding.inflate(inflater, container, false)

        // Filled before the listeners are wired, from whatever the view model holds at this
        // moment. Returning to this screen by a back-stack pop runs onCreateView again, so the
        // summary is rebuilt from current data each time.
        updateUI()

        // Goes back one step. The last CarInspectionView is dropped from currentViewStack and the
        // parent's child back stack is popped, keeping the two stacks the same depth. The stack is
        // expected to hold at least this screen's entry.
        binding.prevButton.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply {
                // Inside apply the receiver is the parent, so this is the parent's child fragment
                // manager, the one that placed this fragment. This fragment's own
                // childFragmentManager holds nothing.
                val fragmentManager = childFragmentManager
                // Qualified with this fragment's label because a bare viewModel inside apply would
                // resolve to the parent's property.
                this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.removeLast()
                // Pops the single transaction that put this screen in place; every forward
                // transaction is added to the back stack one at a time, so one pop is one step.
                fragmentManager.popBackStack()
            }
        }

        // Moves on to the signature step. Unlike the edit listeners below, it leaves
        // goGeneralResults unchanged.
        binding.nextButton.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionFinishSignFragment.newInstance()
                fragmentManager.beginTransaction().apply {
                    // Enter and exit animations first, then the pop-enter and pop-exit pair, which
                    // run when this transaction is popped off the back stack.
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    // Pushed before replace because the tag is read back from the top of the
                    // stack. After this add, lastOrNull() is FINISH_SIGN, so the new fragment is
                    // tagged with FINISH_SIGN's tag.
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.FINISH_SIGN)
                    replace(
                        this@parent.binding.container.id,
                        newFragment,
                        this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.lastOrNull()?.tag
                    )
                    // A null name is enough because returning is done with a plain popBackStack,
                    // one entry at a time, never by name.
                    addToBackStack(null)
                    commit()
                }
            }
        }

        // Opens the odometer step with a fixed tag. The same transaction pattern repeats in every
        // listener below; they differ only in the fragment created, the CarInspectionView pushed
        // and the tag.
        binding.odometerContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionOdometerFragment.newInstance()
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    // ODOMETER is pushed so that the back button on the opened screen has an entry
                    // to remove, matching the back-stack entry added below.
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.ODOMETER)
                    replace(
                        this@parent.binding.container.id,
                        newFragment,
                        "odometer"
                    )
                    // Set on every path that opens a step for editing from this summary, but not
                    // on the finish path. The flag lives on the shared view model, where any
                    // screen sharing it can read it. commit only schedules the transaction, so the
                    // flag is set before the new fragment starts.
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }

        // General photo
        binding.frontGeneralContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                // Same parent child fragment manager as in the listeners above; every edit screen
                // is swapped into the one parent container.
                val fragmentManager = childFragmentManager
                // The same CarInspectionGeneralPhotoFragment class backs both the general photo
                // rows and the defect rows. Here it gets FRONT with GENERAL; the defect rows
                // further down pass DEFECT for the same views.
                val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                    view = CarInspectionView.FRONT,
                    photoType = CarInspectionPhotoType.GENERAL
                )
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    // The pushed entry names only the view. The general and defect screens for the
                    // front both push FRONT and differ only in the fragment tag, "front" here and
                    // "front_defect" below.
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.FRONT)
                    replace(this@parent.binding.container.id, newFragment, "front")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Left-side general photo, wired like the front one. The row is shown only when
        // viewsInfo.left is set.
        binding.leftGeneralContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                    view = CarInspectionView.LEFT,
                    photoType = CarInspectionPhotoType.GENERAL
                )
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.LEFT)
                    replace(this@parent.binding.container.id, newFragment, "left")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Right-side general photo, wired like the front one. The row is shown only when
        // viewsInfo.right is set.
        binding.rightGeneralContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                    view = CarInspectionView.RIGHT,
                    photoType = CarInspectionPhotoType.GENERAL
                )
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.RIGHT)
                    replace(this@parent.binding.container.id, newFragment, "right")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Rear general photo, wired like the front one. The row is shown only when viewsInfo.back
        // is set.
        binding.backGeneralContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                    view = CarInspectionView.BACK,
                    photoType = CarInspectionPhotoType.GENERAL
                )
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.BACK)
                    replace(this@parent.binding.container.id, newFragment, "back")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Custom photo
        binding.frontDriverContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                // Custom photo screens are opened by a string key rather than a CarInspectionView.
                // The key equals the fragment tag used below, while the pushed stack entry is the
                // separate FRONT_DRIVER value.
                val newFragment = CarInspectionCustomPhotoFragment.newInstance("front_driver")
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.FRONT_DRIVER)
                    replace(this@parent.binding.container.id, newFragment, "front_driver")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Front passenger photo: key and tag "front_passenger", stack entry FRONT_PASSENGER.
        binding.frontPassengerContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionCustomPhotoFragment.newInstance("front_passenger")
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.FRONT_PASSENGER)
                    replace(this@parent.binding.container.id, newFragment, "front_passenger")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Dashboard photo: key and tag "dashboard", stack entry DASHBOARD.
        binding.dashboardContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionCustomPhotoFragment.newInstance("dashboard")
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.DASHBOARD)
                    replace(this@parent.binding.container.id, newFragment, "dashboard")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Rear passenger photo: key and tag "back_passenger", stack entry BACK_PASSENGER.
        binding.backPassengerContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionCustomPhotoFragment.newInstance("back_passenger")
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.BACK_PASSENGER)
                    replace(this@parent.binding.container.id, newFragment, "back_passenger")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Additional photo: key and tag "additional", stack entry ADDITIONAL.
        binding.additionalContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionCustomPhotoFragment.newInstance("additional")
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.ADDITIONAL)
                    replace(this@parent.binding.container.id, newFragment, "additional")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Trunk photo: key and tag "trunk", stack entry TRUNK.
        binding.trunkContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionCustomPhotoFragment.newInstance("trunk")
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.TRUNK)
                    replace(this@parent.binding.container.id, newFragment, "trunk")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Engine photo: key and tag "engine", stack entry ENGINE.
        binding.engineContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionCustomPhotoFragment.newInstance("engine")
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.ENGINE)
                    replace(this@parent.binding.container.id, newFragment, "engine")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Defects count photo
        binding.frontDefectsCountContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                // DEFECT mode for the front, opened from the defect-count row rather than the
                // general-photo row.
                val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                    view = CarInspectionView.FRONT,
                    photoType = CarInspectionPhotoType.DEFECT
                )
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.FRONT)
                    // The "_defect" suffix keeps this tag apart from the "front" tag used by the
                    // general photo, although both push the same FRONT entry.
                    replace(this@parent.binding.container.id, newFragment, "front_defect")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Left defect row, wired like the front one with tag "left_defect".
        binding.leftDefectsCountContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                    view = CarInspectionView.LEFT,
                    photoType = CarInspectionPhotoType.DEFECT
                )
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.LEFT)
                    replace(this@parent.binding.container.id, newFragment, "left_defect")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Rear defect row, wired like the front one with tag "back_defect".
        binding.backDefectsCountContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                    view = CarInspectionView.BACK,
                    photoType = CarInspectionPhotoType.DEFECT
                )
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.BACK)
                    replace(this@parent.binding.container.id, newFragment, "back_defect")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Right defect row, wired like the front one with tag "right_defect".
        binding.rightDefectsCountContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                    view = CarInspectionView.RIGHT,
                    photoType = CarInspectionPhotoType.DEFECT
                )
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.RIGHT)
                    replace(this@parent.binding.container.id, newFragment, "right_defect")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // The top view exists only as a defect screen. It has no general-photo row, and updateUI
        // shows this row from viewsInfo.top alone.
        binding.topDefectsCountContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                    view = CarInspectionView.TOP,
                    photoType = CarInspectionPhotoType.DEFECT
                )
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.TOP)
                    replace(this@parent.binding.container.id, newFragment, "top_defect")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Equipment
        binding.equipmentDiffContainer.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.apply parent@{
                // Equipment has a single screen with no view or photo type. Its row shows
                // viewModel.equipmentDiff instead of a status badge.
                val fragmentManager = childFragmentManager
                val newFragment = CarInspectionEquipmentFragment.newInstance()
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out_right
                    )
                    this@CarInspectionGeneralResultsFragment.viewModel.currentViewStack.add(CarInspectionView.EQUIPMENT)
                    replace(this@parent.binding.container.id, newFragment, "equipment")
                    this@CarInspectionGeneralResultsFragment.viewModel.goGeneralResults = true
                    addToBackStack(null)
                    commit()
                }
            }
        }

        // Returned only after every listener is wired, so the inflated layout the fragment manager
        // attaches is fully set up.
        return binding.root
    }

    /**
     * Re-reads the shared view model and rewrites every row in place: visibility, preview images,
     * photo badges, defect counts, equipment difference and the odometer badge. It needs both
     * lateinit fields set, so it only works once onCreate and onCreateView have run.
     */
    fun updateUI() {
        val viewsInfo = viewModel.availableViewsInfo

        // The defect title and divider appear when at least one of front, back, left or right is
        // available; viewsInfo.top is not part of this test.
        binding.defectsCountTitle.visibility =
            if (viewsInfo.left || viewsInfo.right || viewsInfo.front || viewsInfo.back) View.VISIBLE else View.GONE
        binding.defectsCountDivider.visibility =
            if (viewsInfo.left || viewsInfo.right || viewsInfo.front || viewsInfo.back) View.VISIBLE else View.GONE

        // Each side toggles its general row and its defect row together, so a side is either fully
        // listed or absent. GONE also removes the row from the layout, not just its pixels.
        binding.frontGeneralContainer.visibility =
            if (viewsInfo.front) View.VISIBLE else View.GONE
        binding.frontDefectsCountContainer.visibility =
            if (viewsInfo.front) View.VISIBLE else View.GONE

        binding.leftGeneralContainer.visibility =
            if (viewsInfo.left) View.VISIBLE else View.GONE
        binding.leftDefectsCountContainer.visibility =
            if (viewsInfo.left) View.VISIBLE else View.GONE

        binding.rightGeneralContainer.visibility =
            if (viewsInfo.right) View.VISIBLE else View.GONE
        binding.rightDefectsCountContainer.visibility =
            if (viewsInfo.right) View.VISIBLE else View.GONE

        binding.backGeneralContainer.visibility = if (viewsInfo.back) View.VISIBLE else View.GONE
        binding.backDefectsCountContainer.visibility =
            if (viewsInfo.back) View.VISIBLE else View.GONE

        // Top has only a defect row, so only one visibility is set for it.
        binding.topDefectsCountContainer.visibility = if (viewsInfo.top) View.VISIBLE else View.GONE

        // The seven custom photo rows each follow their own flag in availableViewsInfo,
        // independent of the four sides.
        binding.frontDriverContainer.visibility =
            if (viewsInfo.frontDriver) View.VISIBLE else View.GONE
        binding.frontPassengerContainer.visibility =
            if (viewsInfo.frontPassenger) View.VISIBLE else View.GONE

        binding.dashboardContainer.visibility =
            if (viewsInfo.dashboard) View.VISIBLE else View.GONE

        binding.backPassengerContainer.visibility =
            if (viewsInfo.backPassenger) View.VISIBLE else View.GONE

        binding.additionalContainer.visibility =
            if (viewsInfo.additional) View.VISIBLE else View.GONE

        binding.trunkContainer.visibility = if (viewsInfo.trunk) View.VISIBLE else View.GONE

        binding.engineContainer.visibility = if (viewsInfo.engine) View.VISIBLE else View.GONE

        // Previews for the seven custom photos come from the image fields of availableViewsInfo,
        // not from generalPhotos, which only drives the status badges below.
        loadImageNetwork(binding.frontDriverImagePreview, viewsInfo.frontDriverImage)
        loadImageNetwork(binding.frontPassengerImagePreview, viewsInfo.frontPassengerImage)
        loadImageNetwork(binding.dashboardImagePreview, viewsInfo.dashboardImage)
        loadImageNetwork(binding.backPassengerImagePreview, viewsInfo.backPassengerImage)
        loadImageNetwork(binding.additionalImagePreview, viewsInfo.additionalImage)
        loadImageNetwork(binding.trunkImagePreview, viewsInfo.trunkImage)
        loadImageNetwork(binding.engineImagePreview, viewsInfo.engineImage)

        // A view missing from generalPhotos falls back to the not-uploaded value, so it shows the
        // waiting badge with the not-uploaded label. Only the four sides and the seven custom
        // views are read; there is no TOP entry here.
        val front = viewModel.generalPhotos[CarInspectionView.FRONT] ?: ""
        val back = viewModel.generalPhotos[CarInspectionView.BACK] ?: ""
        val left = viewModel.generalPhotos[CarInspectionView.LEFT] ?: ""
        val right = viewModel.generalPhotos[CarInspectionView.RIGHT] ?: ""
        val frontDriver = viewModel.generalPhotos[CarInspectionView.FRONT_DRIVER] ?: ""
        val frontPassenger = viewModel.generalPhotos[CarInspectionView.FRONT_PASSENGER] ?: ""
        val dashboard = viewModel.generalPhotos[CarInspectionView.DASHBOARD] ?: ""
        val backPassenger = viewModel.generalPhotos[CarInspectionView.BACK_PASSENGER] ?: ""
        val additional = viewModel.generalPhotos[CarInspectionView.ADDITIONAL] ?: ""
        val trunk = viewModel.generalPhotos[CarInspectionView.TRUNK] ?: ""
        val engine = viewModel.generalPhotos[CarInspectionView.ENGINE] ?: ""

        // For example, generalPhotos[BACK] = "uploading" gives the waiting colours with the
        // uploading label, "error" gives the error badge, and any other stored value gives the
        // success badge.
        setStatus(binding.frontGeneralStatusText, binding.frontGeneralStatusContainer, binding.frontGeneralStatusImage, front)
        setStatus(binding.backGeneralStatusText, binding.backGeneralStatusContainer, binding.backGeneralStatusImage, back)
        setStatus(binding.leftGeneralStatusText, binding.leftGeneralStatusContainer, binding.leftGeneralStatusImage, left)
        setStatus(binding.rightGeneralStatusText, binding.rightGeneralStatusContainer, binding.rightGeneralStatusImage, right)
        setStatus(binding.frontDriverStatusText, binding.frontDriverStatusContainer, binding.frontDriverStatusImage, frontDriver)
        setStatus(binding.frontPassengerStatusText, binding.frontPassengerStatusContainer, binding.frontPassengerStatusImage, frontPassenger)
        setStatus(binding.dashboardStatusText, binding.dashboardStatusContainer, binding.dashboardStatusImage, dashboard)
        setStatus(binding.backPassengerStatusText, binding.backPassengerStatusContainer, binding.backPassengerStatusImage, backPassenger)
        setStatus(binding.additionalStatusText, binding.additionalStatusContainer, binding.additionalStatusImage, additional)
        setStatus(binding.trunkStatusText, binding.trunkStatusContainer, binding.trunkStatusImage, trunk)
        setStatus(binding.engineStatusText, binding.engineStatusContainer, binding.engineStatusImage, engine)

        // Defect counts are keyed by the same CarInspectionView values as the photos, but they get
        // no badge, only text.
        val frontDefectsCount = viewModel.newDefectsCount[CarInspectionView.FRONT]
        val backDefectsCount = viewModel.newDefectsCount[CarInspectionView.BACK]
        val leftDefectsCount = viewModel.newDefectsCount[CarInspectionView.LEFT]
        val rightDefectsCount = viewModel.newDefectsCount[CarInspectionView.RIGHT]
        val topDefectsCount = viewModel.newDefectsCount[CarInspectionView.TOP]
        // Written through a string template, so the text is whatever the map returns, turned into
        // a string.
        binding.frontDefectsCountStatusText.text = "$frontDefectsCount"
        binding.backDefectsCountStatusText.text = "$backDefectsCount"
        binding.leftDefectsCountStatusText.text = "$leftDefectsCount"
        binding.rightDefectsCountStatusText.text = "$rightDefectsCount"
        binding.topDefectsCountStatusText.text = "$topDefectsCount"

        // Also written through a string template, so the text is the string form of equipmentDiff.
        binding.equipmentDiffStatusText.text = "${viewModel.equipmentDiff}"

        // The odometer is a boolean on the view model. Mapping it to the two odometer keys lets
        // the same setStatus styling code serve it as well.
        if (viewModel.odometer) setStatus(binding.odometerStatusText, binding.odometerStatusContainer, binding.odometerStatusIcon, odometerSuccess)
        else setStatus(binding.odometerStatusText, binding.odometerStatusContainer, binding.odometerStatusIcon, odometerError)
    }

    /**
     * Restyles one status badge. Text colour, background drawable, icon and label are all chosen
     * in the same branch, so the four always agree. Resources are resolved with requireContext,
     * which throws if the fragment is not attached.
     */
    private fun setStatus(statusText: TextView, statusBackground: ConstraintLayout, statusIcon: ImageView, statusInfo: String) {
        // Matched by string equality, top to bottom. The odometer keys come first, then the three
        // photo statuses, and anything else falls through to the final branch.
        when (statusInfo) {
            // A good odometer reading gets the same success colour, background and icon as an
            // uploaded photo, with its own label.
            odometerSuccess -> {
                statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.car_inspection_general_results_status_success))
                statusBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_success_bg)
                statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_success_icon))
                statusText.text = getString(R.string.car_inspection_general_results_odometer_success)
            }
            // A failed odometer reading shares the error colour, background and icon with a failed
            // photo; only the label differs.
            odometerError -> {
                statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.car_inspection_general_results_status_error))
                statusBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_error_bg)
                statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_error_icon))
                statusText.text = getString(R.string.car_inspection_general_results_odometer_error)
            }
            // Waiting styling with the not-uploaded label. This is also what an absent photo entry
            // lands on, through the fallback in updateUI.
            generalPhotoStatusNotUploaded -> {
                statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.car_inspection_general_results_status_waiting))
                statusBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_waiting_bg)
                statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_waiting_icon))
                statusText.text = getString(R.string.car_inspection_general_results_photo_not_uploaded)
            }
            // A photo marked "error" gets the error styling shared with the odometer error.
            generalPhotoStatusError -> {
                statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.car_inspection_general_results_status_error))
                statusBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_error_bg)
                statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_error_icon))
                statusText.text = getString(R.string.car_inspection_general_results_photo_error)
            }
            // Same waiting styling as not-uploaded; only the label changes to the uploading text.
            generalPhotoStatusUploading -> {
                statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.car_inspection_general_results_status_waiting))
                statusBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_waiting_bg)
                statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_waiting_icon))
                statusText.text = getString(R.string.car_inspection_general_results_photo_uploading)
            }
            else -> {
                // Any value not matched above is treated as an uploaded photo and gets the success
                // styling.
                statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.car_inspection_general_results_status_success))
                statusBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_success_bg)
                statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_success_icon))
                statusText.text = getString(R.string.car_inspection_general_results_photo_success)
            }
        }
    }
}
