/*
 * Runs a vehicle inspection flow. It builds a repository and view model in onCreate, hosts the
 * step screens as child fragments in one container, and reacts to view model LiveData results for
 * defect uploads and deletions, general photos, the odometer, settings and approval. A new
 * inspection starts at the available-cars step. An existing one first loads its settings and, on
 * success, opens the odometer step. Most observers clear their LiveData through a reset call after
 * handling a non-null value, because LiveData hands its last value to each new observer and the
 * same result would otherwise be handled again. A back press asks for confirmation before leaving
 * through popBackStack.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentCarInspectionBinding
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.CarInspectionArgs
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog

/**
 * Parent screen of the inspection steps; it owns the shared view model and turns each network
 * result into view model updates, dialogs and refreshes of the visible child screen.
 */
class CarInspectionFragment: Fragment() {

    /**
     * Read once in onCreate and used later to choose between the new-inspection and
     * existing-inspection paths.
     */
    private lateinit var args: CarInspectionArgs
    lateinit var viewModel: CarInspectionViewModel

    lateinit var binding: FragmentCarInspectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        args = CarInspectionFragmentArgs.fromBundle(requireArguments()).carInspectionArgs
        // Enabled from the start, so every back press while this fragment is active opens the
        // confirmation dialog instead of leaving; only the yes action calls popBackStack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showYesNoDialog(
                    requireContext(),
                    getString(R.string.car_inspection_exit_title),
                    getString(R.string.car_inspection_exit_subtitle),
                    { popBackStack() },
                    {},
                    {}
                )
            }
        }
        // Passing this fragment as lifecycle owner removes the callback automatically when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        // The cast throws if the host activity is missing or is not an AppCompatActivity; the
        // repository gets both API clients, the app database and the private "preferences" store.
        val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val retrofitApi = ApiService.retrofitApi
        val retrofitApiTest = ApiService.retrofitApiTest
        val database = (activity as AppCompatActivity).application.getDatabase()
        val repository = UserRepository.getRepository(retrofitApi, retrofitApiTest, database, preferences)

        // Scoped to this fragment, so the factory and args are only used when the view model is
        // first created; after a configuration change the existing instance and its state are
        // returned.
        viewModel = ViewModelProvider(this, CarInspectionViewModelFactory(repository, args))
            .get(CarInspectionViewModel::class.java)
        // An existing inspection must carry both ids, and the non-null assertions throw if either
        // is null; the settings request started here is answered in
        // observeInspectionSettingsChange.
        if (!args.isNew) {
            viewModel.currentInspectionId = args.inspectionId!!
            viewModel.currentCarId = args.carId!!
            viewModel.getCarInspectionSettings()
        }
    }

    fun popBackStack() {
        // Opened from a notification or a rental agreement: there is nothing to go back to, so open the main screen
        if (args.isNotification || args.fromRentalAgreement) {
            // Only parkId and userId are carried over from this screen's args; every other value
            // is fixed.
            val direction = CarInspectionFragmentDirections.toBottomNavigationFragment(
                BottomNavigationArgs(
                    parkId = args.parkId,
                    userId = args.userId,
                    status = 1,
                    null,
                    null,
                    "",
                    "",
                    "",
                    1,
                    true
                )
            )
            findNavController().navigate(direction)
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observers are registered with viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again when it is recreated.
        binding = FragmentCarInspectionBinding.inflate(inflater, container, false)
        // Only an existing inspection requests settings, so only that path needs the settings
        // observer.
        if (!args.isNew) {
            observeInspectionSettingsChange()
        }
        observeUploadDefectPhotoChange()
        observeUploadGeneralPhotoChange()
        observeApproveChange()
        observeOdometerChange()
        observeDeleteDefectChange()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager restores its fragments after recreation; checking the
        // container first keeps a second start screen from being stacked on the restored one.
        if (args.isNew && childFragmentManager.findFragmentById(binding.container.id) == null) {
            showStartFragment(
                startFragment = CarInspectionAvailableCarsFragment.newInstance(),
                inspectionView = CarInspectionView.AVAILABLE_CARS
            )
        }
    }

    /**
     * Resets the view stack to a single entry and adds the fragment under that entry's tag;
     * because the stack holds exactly one item, lastOrNull here is always inspectionView.
     */
    private fun showStartFragment(startFragment: Fragment, inspectionView: CarInspectionView) {
        viewModel.currentViewStack.apply {
            clear()
            add(inspectionView)
        }

        childFragmentManager.beginTransaction()
            .add(
                binding.container.id,
                startFragment,
                viewModel.currentViewStack.lastOrNull()?.tag
            )
            .commit()
    }

    /**
     * On code 200 the new defect id is written to the point at (x, y) in both the photo screen and
     * the view model, and the area's new-defect count goes up; on any other code the point is
     * removed from both and an error dialog names the area.
     */
    private fun observeUploadDefectPhotoChange() {
        viewModel.uploadDefect.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // May be null; the count is then left alone and the dialog shows an empty view
                // name.
                val areaPhotoView = viewModel.getCarViewByTag(response.view)
                if (response.code == 200) {
                    (childFragmentManager.fragments.last() as? CarInspectionGeneralPhotoFragment)
                        ?.updateDefectPointId(
                            defectId = response.data?.defect_id ?: "",
                            view = areaPhotoView,
                            x = response.x,
                            y = response.y
                        )
                    viewModel.updateDefectId(
                        defectId = response.data?.defect_id ?: "",
                        currentView = areaPhotoView,
                        x = response.x,
                        y = response.y
                    )
                    if (areaPhotoView != null) {
                        // A view with no count yet goes from 0 to 1, and one at 2 goes to 3.
                        viewModel.newDefectsCount[areaPhotoView] = (viewModel.newDefectsCount[areaPhotoView] ?: 0) + 1
                    }
                } else {
                    (childFragmentManager.fragments.last() as? CarInspectionGeneralPhotoFragment)
                        ?.deleteErrorPointFromView(
                            view = areaPhotoView,
                            x = response.x,
                            y = response.y
                        )
                    viewModel.deleteErrorDefect(
                        currentView = areaPhotoView,
                        x = response.x,
                        y = response.y
                    )
                    showOkDialog(
                        context = requireContext(),
                        message = getString(
                            R.string.car_inspection_upload_defect_failed,
                            areaPhotoView?.text ?: "",
                            response.area
                        ),
                        okClickListener = {},
                        onCancelDialog = {}
                    )
                }
                (childFragmentManager.fragments.last() as? CarInspectionGeneralResultsFragment)
                    ?.updateUI()
                viewModel.resetUploadDefectPhoto()
            }
        }
    }

    /**
     * Shows a dialog for both outcomes; only a successful delete removes the point from the photo
     * screen and the view model and lowers the count.
     */
    private fun observeDeleteDefectChange() {
        viewModel.deleteDefect.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                val areaPhotoView = viewModel.getCarViewByTag(response.view)
                if (response.code != 200) {
                    showOkDialog(
                        context = requireContext(),
                        message = getString(
                            R.string.car_inspection_delete_defect_failed,
                            areaPhotoView?.text ?: "",
                            response.area
                        ),
                        okClickListener = {},
                        onCancelDialog = {}
                    )
                } else {
                    showOkDialog(
                        context = requireContext(),
                        message = getString(
                            R.string.car_inspection_delete_defect_success,
                            areaPhotoView?.text ?: "",
                            response.area
                        ),
                        okClickListener = {},
                        onCancelDialog = {}
                    )
                    (childFragmentManager.fragments.last() as? CarInspectionGeneralPhotoFragment)
                        ?.deleteErrorPointFromView(
                            view = areaPhotoView,
                            x = response.x,
                            y = response.y
                        )
                    viewModel.deleteErrorDefect(
                        currentView = areaPhotoView,
                        x = response.x,
                        y = response.y
                    )
                    if (areaPhotoView != null) {
                        // A count of 1 becomes 0, and a view with no count yet becomes -1.
                        viewModel.newDefectsCount[areaPhotoView] = (viewModel.newDefectsCount[areaPhotoView] ?: 0) - 1
                    }
                }
                (childFragmentManager.fragments.last() as? CarInspectionGeneralResultsFragment)
                    ?.updateUI()
                viewModel.resetDeleteDefect()
            }
        }
    }

    private fun observeUploadGeneralPhotoChange() {
        viewModel.uploadGeneral.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                val areaPhotoView = viewModel.getCarViewByTag(response.view)
                // A success without data is handled as a failure.
                if (response.code == 200 && response.data != null) {
                    if (areaPhotoView != null) {
                        // The stored file URL marks this area's general photo as uploaded.
                        viewModel.generalPhotos[areaPhotoView] = response.data.file_url
                    }
                } else {
                    val text = areaPhotoView?.text ?: ""
                    if (areaPhotoView != null) {
                        // Failed areas are stored with the "error" marker in place of a URL, so
                        // the map records the failure.
                        viewModel.generalPhotos[areaPhotoView] = "error"
                    }
                    showOkDialog(
                        context = requireContext(),
                        message = getString(R.string.car_inspection_upload_general_failed, text),
                        okClickListener = {},
                        onCancelDialog = {}
                    )
                }
                (childFragmentManager.fragments.last() as? CarInspectionGeneralResultsFragment)
                    ?.updateUI()
                viewModel.resetUploadGeneralPhoto()
            }
        }
    }

    private fun observeOdometerChange() {
        viewModel.submitOdometer.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Only the success flag is stored; this observer does not reset its LiveData.
                viewModel.odometer = response.success
                (childFragmentManager.fragments.last() as? CarInspectionGeneralResultsFragment)
                    ?.updateUI()
            }
        }
    }

    private fun observeInspectionSettingsChange() {
        viewModel.inspectionSettings.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Settings are applied and loading stopped before the reset; canApprove falls back
                // to false when the response has no data.
                viewModel.updateSettings(data = response.data)
                viewModel.stopLoading(value = CarInspectionLoadingParams.CREATE_SETTINGS)
                viewModel.resetInspectionSettings()
                viewModel.canApprove = response.data?.can_approve ?: false
                if (!args.isNew) {
                    // On success the odometer step becomes the new single root; on failure a
                    // non-cancelable dialog is shown whose OK leaves the screen.
                    if (response.success) {
                        showStartFragment(
                            startFragment = CarInspectionOdometerFragment.newInstance(),
                            inspectionView = CarInspectionView.ODOMETER
                        )
                    } else {
                        showOkDialog(
                            context = requireContext(),
                            message = response.message,
                            okClickListener = { popBackStack() },
                            onCancelDialog = {},
                            cancelable = false
                        )
                    }
                }
            }
        }
    }

    private fun observeApproveChange() {
        viewModel.approveInspection.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.stopLoading(value = CarInspectionLoadingParams.APPROVE)
                // A failed response with a blank message also ends up in the success branch,
                // because only blank messages are tested below.
                val message = if (!response.success) response.message else ""
                if (message.isBlank()) {
                    val title: String
                    val dialogMessage: String
                    // approveAgree picks the agree or disagree texts, and only an agreement
                    // reports the analytics event.
                    if (viewModel.approveAgree) {
                        YandexMetrica.reportEvent(getString(R.string.metrica_event_car_inspection_approve))
                        title = getString(R.string.car_inspection_submit_responsible_success_title)
                        dialogMessage = getString(R.string.car_inspection_submit_responsible_success)
                    } else {
                        title = getString(R.string.car_inspection_approve_disagree_title)
                        dialogMessage = getString(R.string.car_inspection_approve_disagree_message)
                    }
                    // Not cancelable, so the user can only leave through OK, which calls
                    // popBackStack.
                    showOkDialog(
                        context = requireContext(),
                        title = title,
                        message = dialogMessage,
                        okClickListener = { popBackStack() },
                        onCancelDialog = {},
                        cancelable = false
                    )
                } else {
                    showOkDialog(
                        context = requireContext(),
                        message = message,
                        okClickListener = {},
                        onCancelDialog = {}
                    )
                }
                // Cleared after either branch so the same approval result is not shown twice.
                viewModel.resetApproveInspection()
            }
        }
    }
}

const val carInspectionDefectRadius = 40f

/**
 * Compares squared distances, so no square root is needed, and a point exactly on the edge counts
 * as inside; for example, point (30, 40) with center (0, 0) and radius 50 gives 900 + 1600 = 2500
 * <= 2500, which is true.
 */
fun isPointInsideCircle(pointX: Float, pointY: Float, circleCenterX: Float, circleCenterY: Float, radius: Float): Boolean {
    val dx = pointX - circleCenterX
    val dy = pointY - circleCenterY
    val distanceSquared = dx * dx + dy * dy
    // Squaring the radius means a negative radius gives the same result as its positive value.
    return distanceSquared <= radius * radius
}
