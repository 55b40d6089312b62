/*
 * Drives the step where the user picks an inspection type, inside a CarInspectionFragment whose
 * view model it shares. Tapping one of three containers records the type and asks the view model
 * to create an inspection. The create observer either shows an error dialog or stores the new
 * checkup id and requests settings. The settings observer applies them, stops the loading flag,
 * clears the response and opens the info step, adding INFO to currentViewStack so that stack
 * matches the child fragment back stack.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentCarInspectionTypesBinding
import ru.bratanor.cabman.utils.showOkDialog

class CarInspectionTypesFragment : Fragment() {

    private lateinit var viewModel: CarInspectionViewModel
    private lateinit var binding: FragmentCarInspectionTypesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val parentFragmentRef = parentFragment

        // The cast requires the parent to be a CarInspectionFragment, or it throws
        // ClassCastException, so this fragment only works nested in that parent.
        viewModel = (parentFragmentRef as CarInspectionFragment).viewModel
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionTypesBinding.inflate(inflater, container, false)

        // Disable pull-to-refresh
        binding.swipeRefreshLayout.isEnabled = false
        // The spinner is driven only by observeLoadingChange, never by a user pull.
        binding.swipeRefreshLayout.isRefreshing = false

        binding.prevButton.setOnClickListener {
            // Remove current view and go back
            val parentFragmentByTag = parentFragment
            if (parentFragmentByTag is CarInspectionFragment) {
                val supportFragmentManager = parentFragmentByTag.childFragmentManager

                // The entry is removed before popping so currentViewStack and the back stack stay
                // the same depth; the navigation in goToInfoFragment keeps them paired the same
                // way.
                viewModel.currentViewStack.removeLast()   // removing current top view

                supportFragmentManager.popBackStack()
            }
        }

        binding.returnContainer.setOnClickListener {
            viewModel.currentInspectionType = InspectionType.RETURN
            viewModel.createCarInspection()
        }

        binding.supplyContainer.setOnClickListener {
            viewModel.currentInspectionType = InspectionType.SUPPLY
            viewModel.createCarInspection()
        }

        binding.routineContainer.setOnClickListener {
            viewModel.currentInspectionType = InspectionType.ROUTINE
            viewModel.createCarInspection()
        }

        observeCreateInspectionChange()
        observeInspectionSettingsChange()
        observeLoadingChange()

        return binding.root
    }

    private fun observeCreateInspectionChange() {
        viewModel.createInspection.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // A successful response with data and a non-blank checkup_id gives "", which is
                // the success path. Success with a blank id gives the resource message. A failure,
                // or success with null data, gives the server message.
                val errorMessage =
                    if (response.success && response.data != null) {
                        if (response.data!!.checkup_id.isNullOrBlank()) {
                            getString(R.string.car_inspection_create_inspection_error)
                        } else {
                            ""
                        }
                    } else {
                        response.message
                    }
                if (errorMessage.isNotBlank()) {
                    showOkDialog(requireContext(), message = errorMessage, onCancelDialog = {}, okClickListener = {})
                    // Resetting after each handled response keeps the same response from being
                    // handled twice, for example when the observer is attached again on a new
                    // view.
                    viewModel.resetCreateInspection()
                } else {
                    viewModel.currentInspectionId = response.data?.checkup_id ?: ""
                    // The reset comes before the settings request, so a later create event starts
                    // from a cleared value.
                    viewModel.resetCreateInspection()
                    // Fetch car inspection settings
                    viewModel.getCarInspectionSettings()
                }
            }
        }
    }

    private fun observeInspectionSettingsChange() {
        viewModel.inspectionSettings.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Update Car Inspection Settings with fetched data
                viewModel.updateSettings(response.data)

                // Stop loading
                viewModel.stopLoading(CarInspectionLoadingParams.CREATE_SETTINGS)

                // Reset inspection settings
                viewModel.resetInspectionSettings()

                goToInfoFragment()
            }
        }
    }

    /**
     * INFO is added to currentViewStack before replace, so lastOrNull() gives the INFO tag "info"
     * for the new fragment.
     */
    private fun goToInfoFragment() {

        val parentFragmentByTag = parentFragment
        if (parentFragmentByTag is CarInspectionFragment) {
            val supportFragmentManager = parentFragmentByTag.childFragmentManager
            val newFragment = CarInspectionInfoFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_in_right,  // enter
                R.anim.fade_out,  // exit
                R.anim.fade_in,   // popEnter
                R.anim.slide_out_right  // popExit
            )

            // Add info view to navigation stack
            viewModel.currentViewStack.add(CarInspectionView.INFO)

            // The info fragment goes into the parent's container, replacing this fragment rather
            // than being nested inside it.
            transaction.replace(
                parentFragmentByTag.binding.container.id,
                newFragment,
                viewModel.currentViewStack.lastOrNull()?.tag
            )
            // Adding to the back stack lets a later popBackStack bring this type screen back, with
            // the fade_in and slide_out_right pop animations.
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    private fun observeLoadingChange() {
        // Only the createSettings part of the loading status affects this screen.
        viewModel.isLoading.observe(viewLifecycleOwner) { status ->
            binding.swipeRefreshLayout.isRefreshing = status.createSettings
        }
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment CarInspectionTypesFragment.
         */
        @JvmStatic
        fun newInstance(): CarInspectionTypesFragment {
            val fragment = CarInspectionTypesFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
