/*
 * Shows the cars an inspection can be started for, filters them by a search box, and on a tap
 * starts a chain of view-model requests that ends by opening the odometer step. All state lives in
 * the view model owned by the parent CarInspectionFragment, so this fragment only works as that
 * fragment's child. The observers hand control along in order: a created inspection stores its
 * checkup id and requests settings, and successful settings push the odometer screen onto the
 * parent's child back stack. The `response?.let` guards skip values that are null, such as after a
 * reset.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentCarInspectionAvailableCarsBinding
import ru.bratanor.cabman.domain.adapters.CarInspectionCarsListAdapter
import ru.bratanor.cabman.utils.showOkDialog

class CarInspectionAvailableCarsFragment : Fragment() {
    private lateinit var viewModel: CarInspectionViewModel
    private lateinit var binding: FragmentCarInspectionAvailableCarsBinding

    private lateinit var carsAdapter: CarInspectionCarsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hard cast throws ClassCastException if the parent is not a CarInspectionFragment.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionAvailableCarsBinding.inflate(inflater, container, false)
        // The swipe layout serves only as a loading spinner, so the pull gesture is off and
        // observeLoadingChange sets isRefreshing.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false

        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Filters the last loaded list, not the adapter's current contents, by a
                // case-insensitive substring match. For example, "KIA" matches "Kia Rio". An empty
                // query matches every car, so clearing the box restores the full list. If no list
                // has loaded yet, nothing is submitted.
                viewModel.carsList.value?.data?.cars?.filter { carItem ->
                    carItem.name.lowercase(Locale.ROOT)
                        .contains(s.toString().lowercase(Locale.ROOT))
                }?.let {
                    carsAdapter.submitList(it)
                }
            }
        })

        binding.carsListRecycler.setHasFixedSize(true)
        binding.carsListRecycler.layoutManager = LinearLayoutManager(context)

        // Clearing the search first makes the watcher resubmit the full list. The result of
        // createCarInspection arrives in observeCreateInspectionChange.
        carsAdapter = CarInspectionCarsListAdapter { carItem ->
            binding.searchText.setText("")
            viewModel.currentCarId = carItem.car_id
            viewModel.currentInspectionType = InspectionType.ROUTINE
            viewModel.createCarInspection()
        }

        binding.prevButton.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.popBackStack()
        }

        binding.carsListRecycler.adapter = carsAdapter

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are re-added with a new view.
        observeCarsListChange()
        observeLoadingChange()
        observeCreateInspectionChange()
        observeInspectionSettingsChange()

        return binding.root
    }

    private fun observeCarsListChange() {
        viewModel.carsList.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Loading stops as soon as any non-null response arrives, whether it succeeded or
                // not.
                viewModel.stopLoading(CarInspectionLoadingParams.CARS_LIST)

                // A failure or missing data uses the server message, and an empty list uses a
                // local string. Otherwise the text is blank, which means success. A failed
                // response with a blank message falls through and submits a possibly null list.
                val dataIsEmptyError = if (!response.success || response.data == null) {
                    response.message
                } else {
                    if (response.data.cars.isEmpty()) {
                        getString(R.string.car_inspection_cars_list_empty)
                    } else {
                        ""
                    }
                }

                if (dataIsEmptyError.isNotBlank()) {
                    // The dialog cannot be dismissed, so OK is the only way out, and it leaves
                    // this step through the parent.
                    requireContext().showOkDialog(
                        message = dataIsEmptyError,
                        okClickListener = {
                            (parentFragment as? CarInspectionFragment)?.popBackStack()
                        },
                        onCancelDialog = {},
                        cancelable = false
                    )

                    viewModel.resetCarsList()

                    return@observe
                }

                carsAdapter.submitList(response.data?.cars)
            }
        }
    }

    private fun observeCreateInspectionChange() {
        viewModel.createInspection.observe(viewLifecycleOwner) { response ->
            response?.let {
                // A response that succeeds but has a null or blank checkup_id is also treated as
                // an error.
                val dataIsEmptyError = if (!response.success || response.data == null) {
                    response.message
                } else {
                    if (response.data.checkup_id.isNullOrBlank()) {
                        getString(R.string.car_inspection_create_inspection_error)
                    } else {
                        ""
                    }
                }

                // The dialog only informs the user, who stays on the list and can pick a car
                // again.
                if (dataIsEmptyError.isNotBlank()) {
                    requireContext().showOkDialog(
                        message = dataIsEmptyError,
                        okClickListener = {},
                        onCancelDialog = CarInspectionAvailableCarsFragmentObserveCreateInspectionChangeClosure1x1x2
                    )

                    viewModel.resetCreateInspection()

                    return@observe
                }

                // The checkup id is stored before the settings request, whose reply is handled in
                // observeInspectionSettingsChange.
                viewModel.currentInspectionId = response.data?.checkup_id ?: ""

                viewModel.resetCreateInspection()

                viewModel.getCarInspectionSettings()
            }
        }
    }

    private fun observeInspectionSettingsChange() {
        viewModel.inspectionSettings.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.success) {
                    // Settings are applied and the response reset before navigating, so the
                    // odometer screen sees the updated view model.
                    viewModel.updateSettings(response.data)
                    viewModel.stopLoading(CarInspectionLoadingParams.CREATE_SETTINGS)
                    viewModel.resetInspectionSettings()
                    goToFrontInspectionFragment()
                } else {
                    viewModel.stopLoading(CarInspectionLoadingParams.CREATE_SETTINGS)
                    requireContext().showOkDialog(
                        message = response.message,
                        okClickListener = CarInspectionAvailableCarsFragmentObserveInspectionSettingsChangeClosure1x1x1,
                        onCancelDialog = CarInspectionAvailableCarsFragmentObserveInspectionSettingsChangeClosure1x1x2
                    )
                }
            }
        }
    }

    private fun goToFrontInspectionFragment() {
        (parentFragment as? CarInspectionFragment)
            ?.let { parent ->
                val childFragmentManager = parent.childFragmentManager
                val newFragment = CarInspectionOdometerFragment.newInstance()

                val transaction = childFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out_right
                )
                // Pushing ODOMETER here keeps the view model's record of screens in step with the
                // fragment transaction. The tag "odometer" identifies the new fragment.
                viewModel.currentViewStack.add(CarInspectionView.ODOMETER)
                transaction.replace(parent.binding.container.id, newFragment, "odometer")
                // With the back-stack entry, going back returns to this car list.
                transaction.addToBackStack(null)
                transaction.commit()
            }
    }

    private fun observeLoadingChange() {
        // The spinner shows while either the cars list or the settings request is loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { status ->
            binding.swipeRefreshLayout.isRefreshing =
                status.carsList || status.createSettings
        }
    }

    companion object {

        /**
         * Factory used to create this step.
         */
        @JvmStatic
        fun newInstance() =
            CarInspectionAvailableCarsFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
