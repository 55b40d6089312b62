/*
 * Drives the open-shift pager from the view model's shift settings, which setupPages turns into
 * pages each time they are delivered. The car page reports back through setOdometer and
 * checkOdometer, and the photo pages and summary share photosList, uploadingStatus and
 * photoUploadingStatusChanged with this fragment. Every network answer arrives as LiveData, is
 * handled once and then reset in the view model, and a 401 code ends the session through logOut.
 * After any change of car, odometer or upload status, checkErrors, setOdometerProgress and
 * setOpenShiftButtonVisibility are recomputed together. onCreate must run before onCreateView,
 * because the handlers read args and viewModel.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.launch
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.PhotoControlPhotoItem
import ru.bratanor.cabman.data.remote.models.ShiftSettingsData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentOpenShiftBinding
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.OpenShiftArgs
import ru.bratanor.cabman.utils.checkPermissionToTakePhoto
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog
import ru.bratanor.cabman.utils.tookPhotoBase64

/**
 * Opening a shift: page 0 of the pager picks the car and takes the odometer reading, then one page per car photo the
 * shift settings ask for, then a summary of the photos. The shift opens once a car is chosen, the odometer is accepted
 * and every photo is uploaded.
 */
class OpenShiftFragment : Fragment() {
    /**
     * Replaced on every onCreateView. Observers use viewLifecycleOwner, so they are removed with
     * the old view and only ever touch the current binding.
     */
    lateinit var binding: FragmentOpenShiftBinding

    /**
     * Read from the fragment arguments in onCreate. Its parkId and userId go into every request
     * made here.
     */
    lateinit var args: OpenShiftArgs

    /**
     * Scoped to this fragment by ViewModelProvider, so its LiveData survives view recreation and
     * hands the last value to each new observer.
     */
    lateinit var viewModel: OpenShiftViewModel

    /** The photos the settings ask for, in pager order (page 1 is photosList[0]). */
    val photosList = mutableListOf<PhotoControlPhotoItem>()

    /** Per photo id: its upload status and, once uploaded, its URL. */
    val uploadingStatus = mutableListOf<Triple<String, UploadStatus, String?>>()

    /** Set whenever an upload status changes, so the summary page redraws; the summary clears it. */
    val photoUploadingStatusChanged = MutableLiveData<Boolean?>()

    /** Set when a photo is retaken from the summary: after the upload the pager returns to the summary. */
    var navigateToSummary = false

    /**
     * Null until a car is chosen or the settings supply default_car_id. While it is null,
     * checkOdometer sends nothing, checkErrors shows the choose-car message and the open button
     * stays hidden.
     */
    var carId: String? = null

    /**
     * An empty string means no reading; openShift then receives null instead.
     */
    private var odometer: String = ""
    /**
     * True only when is_odometer_necessary is exactly 1; 0 or any other value leaves the reading
     * optional.
     */
    private var isOdometerNecessary = false
    /**
     * True only after the server accepted the current reading; every edit through setOdometer
     * clears it.
     */
    private var isOdometerAccepted = false
    /**
     * The server's refusal message for the last check. While it is non-null, isOdometerDone is
     * false even when the reading is optional.
     */
    private var odometerError: String? = null
    /**
     * The last page reported by the pager callback. setupPages copies it before replacing the
     * adapter, so a page callback during the swap cannot change the page that is restored.
     */
    private var pagerPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set here, before onCreateView, because the click handlers and observers read
        // args.
        args = OpenShiftFragmentArgs.fromBundle(requireArguments()).openShiftArgs

        val shP = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val localDb = getDatabase((activity as AppCompatActivity).application)
        // The repository is built from the "preferences" file, the local database and both
        // Retrofit APIs.
        val userRepository = UserRepository.getRepository(ApiService.retrofitApi, ApiService.retrofitApiTest, localDb, shP)

        // The factory passes args on to the view model. If a view model is already stored for this
        // fragment, it is returned and the factory is not used.
        viewModel = ViewModelProvider(this, OpenShiftViewModelFactory(userRepository, args))[OpenShiftViewModel::class.java]

        // Tied to this fragment's lifecycle, so the system back button asks for confirmation only
        // while this screen is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) { askToLeave() }
    }

    /**
     * All observers are registered again here with viewLifecycleOwner, so a recreated view
     * receives the latest value of each LiveData at once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOpenShiftBinding.inflate(inflater, container, false)

        setupUI()
        observeLoadingChange()
        observeShiftSettingsChange()
        observeCheckOdometerChange()
        observeUploadCarPhotoChange()
        observeTakePhotoChange()
        observeOpenShiftChange()
        observeParkChatTitlesChange()
        observeCreateChatChange()

        return binding.root
    }

    private fun setupUI() {
        // SwipeRefreshLayout only serves as the spinner driven by isLoading; pull-to-refresh is
        // switched off.
        binding.swipeRefreshLayout.isEnabled = false
        binding.openShiftText.text = getString(R.string.f_shifts_list_open)
        binding.takePhotoText.text = getString(R.string.f_open_shift_take_photo)

        binding.navigateBackMenu.setOnClickListener { askToLeave() }

        binding.createChatMenu.setOnClickListener {
            // Taps do nothing until chat titles have loaded; the menu is visible only after that
            // request succeeded.
            val titles = viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
            createChatDialog(requireContext(), layoutInflater, titles, OpenShiftFragmentSetupUIClosure2x1(this))
        }

        binding.previousButton.setOnClickListener {
            // There is no bounds check here: updateButtons hides previous on page 0 and next on
            // the last page.
            binding.carPhotosDetailViewPager.setCurrentItem(viewPagerCurrentPosition() - 1, true)
        }
        binding.nextButton.setOnClickListener {
            binding.carPhotosDetailViewPager.setCurrentItem(viewPagerCurrentPosition() + 1, true)
        }

        binding.takePhotoButton.setOnClickListener {
            // The comments flag is read at tap time and is null if the settings have not arrived
            // yet.
            requireContext().checkPermissionToTakePhoto(
                successCallback = OpenShiftFragmentSetupUIClosure3x1(
                    this, viewModel.shiftSettings.value?.data?.photo_control_comments_enabled
                ),
                failureCallback = OpenShiftFragmentSetupUIClosure3x2(this)
            )
        }

        binding.openShiftButton.setOnClickListener {
            // Each guard drops the tap silently: no settings yet, or a request still marked in
            // loadings.openShift (cleared in observeOpenShiftChange).
            val shiftId = viewModel.shiftSettings.value?.data?.shift_id ?: return@setOnClickListener
            if (viewModel.loadings.openShift) return@setOnClickListener
            // A missing car also drops the tap. The odometer goes out as null when empty and as
            // typed otherwise, for example "12345".
            viewModel.openShift(args.parkId, args.userId, shiftId, carId ?: return@setOnClickListener, odometer.ifEmpty { null })
        }

        // Every page change updates pagerPosition for later rebuilds and refreshes the navigation
        // buttons.
        binding.carPhotosDetailViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pagerPosition = position
                updateButtons()
            }
        })
    }

    private fun askToLeave() {
        // The toolbar back item and the system back button both lead to this confirmation.
        showYesNoDialog(
            requireContext(),
            message = getString(R.string.f_open_shift_exit_message),
            yesClickListener = OpenShiftFragmentSetupUIClosure1x1(this),
            noClickListener = OpenShiftFragmentSetupUIClosure1x2,
            onCancelDialog = OpenShiftFragmentSetupUIClosure1x3
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2 with its first permission granted continues. It then runs the same
        // success callback as the take-photo button, with the current comments flag.
        if (requestCode == 2 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            OpenShiftFragmentSetupUIClosure3x1(this, viewModel.shiftSettings.value?.data?.photo_control_comments_enabled)()
        }
    }

    private fun observeLoadingChange() {
        // isLoading only drives the spinner.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
    }

    private fun observeShiftSettingsChange() {
        // The settings stay in the repository until the shifts list resets them, so coming back from the camera
        // builds the pages again from the same settings.
        viewModel.shiftSettings.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            viewModel.stopLoading()
            // A 401 logs out before anything else; in that case the settings are not reset.
            if (response.code == 401) return@observe logOut()
            if (response.success && response.data != null) {
                // A successful response stays in the LiveData, so a recreated view rebuilds its
                // pages from it.
                setupPages(response.data)
            } else {
                showOkDialog(
                    requireContext(),
                    message = response.message,
                    okClickListener = OpenShiftFragmentObserveShiftSettingsChangeClosure1x1x3(this),
                    onCancelDialog = OpenShiftFragmentObserveShiftSettingsChangeClosure1x1x4,
                    cancelable = false
                )
                // The failure is cleared after the dialog is shown, so a recreated view does not
                // show it again.
                viewModel.resetShiftSettings()
            }
        }
    }

    private fun setupPages(data: ShiftSettingsData) {
        // For example, 1 makes the reading required, while 0 or 2 leave it optional.
        isOdometerNecessary = data.is_odometer_necessary == 1
        // A car that was already chosen survives rebuilds; only an unset car takes the default,
        // which may itself be null.
        if (carId == null) carId = data.default_car_id
        // Cleared first so that rebuilding from the same settings does not duplicate the pages.
        photosList.clear()
        if (data.shift_photo_control == 1) {
            // photos_new wins when present. Otherwise each plain id becomes an item with the id as
            // both first arguments. With shift_photo_control other than 1 there are no photo pages
            // and no summary.
            photosList.addAll(data.photos_new ?: data.photos.orEmpty().map { PhotoControlPhotoItem(it, it, "", null) })
        }
        // One copy of the car list is handed to the car page and to every photo page.
        val cars = ArrayList(data.cars)
        val restore = pagerPosition
        binding.carPhotosDetailViewPager.adapter = object : FragmentStateAdapter(this) {
            // With three photos the count is 1 + 3 + 1 = 5 (car, three photos, summary). With none
            // there is a single page and no summary.
            override fun getItemCount() = 1 + photosList.size + (if (photosList.isEmpty()) 0 else 1)

            // Page 0 is the car page with no photo. Pages 1..size show photosList[position - 1],
            // so with three photos page 3 shows photosList[2] and page 4 is the summary.
            override fun createFragment(position: Int): Fragment = when {
                position == 0 -> CarPhotoDetailFragment.newInstance(0, null, isOdometerNecessary, cars)
                position <= photosList.size ->
                    CarPhotoDetailFragment.newInstance(position, photosList[position - 1], isOdometerNecessary, cars)
                else -> ShiftPhotocontrolSummaryFragment.newInstance()
            }
        }
        // Returns without animation to the page the user was on before the rebuild.
        binding.carPhotosDetailViewPager.setCurrentItem(restore, false)
        // All four views are refreshed because carId, isOdometerNecessary and photosList may just
        // have changed.
        checkErrors()
        setOdometerProgress()
        setOpenShiftButtonVisibility()
        updateButtons()
    }

    fun viewPagerCurrentPosition() = binding.carPhotosDetailViewPager.currentItem

    /**
     * 0 before the first settings arrive, since no adapter is set until then.
     */
    fun viewPagerItemCount() = binding.carPhotosDetailViewPager.adapter?.itemCount ?: 0

    private fun updateButtons() {
        val position = viewPagerCurrentPosition()
        binding.previousButton.isVisible = position > 0
        binding.nextButton.isVisible = position < viewPagerItemCount() - 1
        // Take-photo shows only on photo pages, never on the car page or the summary.
        binding.takePhotoButton.isVisible = position in 1..photosList.size
        // The counter is 1-based: position 0 of 5 pages reads "1/5".
        binding.progressText.text = "${position + 1}/${viewPagerItemCount()}"
    }

    /** Pages the pager to the photo with the id [aspect] (from the summary). */
    fun navigateToAspect(aspect: String) {
        // A known id at index 2 opens page 3. An unknown id gives -1 + 1, which is page 0, the car
        // page.
        binding.carPhotosDetailViewPager.setCurrentItem(photosList.indexOfFirst { it.id == aspect } + 1, false)
    }

    fun setAspectStatus(id: String, status: UploadStatus, url: String?) {
        // Removing older entries first keeps at most one status per photo id.
        uploadingStatus.removeAll { it.first == id }
        uploadingStatus.add(Triple(id, status, url))
        // Only the progress strip is repainted here; the open button is not refreshed by this
        // method.
        setOdometerProgress()
    }

    /** The odometer as typed on page 0; it has to be checked again. */
    fun setOdometer(value: String) {
        odometer = value
        // Any edit clears an earlier acceptance and error, so when a reading is required the open
        // button hides until the new value is checked.
        isOdometerAccepted = false
        odometerError = null
        checkErrors()
        setOdometerProgress()
        setOpenShiftButtonVisibility()
    }

    /** Sends the reading to car/check/odometer for the chosen car; the answer arrives in observeCheckOdometerChange. */
    fun checkOdometer(value: String) {
        // With no car or an empty value nothing is sent, so no answer arrives and the current
        // state stays as it is.
        val car = carId ?: return
        if (value.isEmpty()) return
        viewModel.checkOdometer(args.parkId, args.userId, car, value)
    }

    private fun observeCheckOdometerChange() {
        viewModel.checkOdometer.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            viewModel.stopLoading()
            if (response.code == 401) return@observe logOut()
            // The answer is applied to the odometer as it stands now. A failure stores its message
            // for checkErrors and the progress strip.
            isOdometerAccepted = response.success
            odometerError = if (response.success) null else response.message
            // Reset so that a recreated view does not apply the same answer again; a 401 returns
            // before this.
            viewModel.resetCheckOdometer()
            checkErrors()
            setOdometerProgress()
            setOpenShiftButtonVisibility()
        }
    }

    /**
     * An optional, empty reading with no error counts as done. A required reading that was typed
     * but not yet accepted does not.
     */
    private fun isOdometerDone() = odometerError == null && (!isOdometerNecessary || (odometer.isNotEmpty() && isOdometerAccepted))

    /**
     * Only COMPLETED counts; UPLOADING, FAILED or no entry at all leaves the photo pending.
     */
    private fun isPhotoDone(photo: PhotoControlPhotoItem) =
        uploadingStatus.any { it.first == photo.id && it.second == UploadStatus.COMPLETED }

    /** Shows what still keeps the shift from opening: no car, a refused odometer, or none given where one is needed. */
    fun checkErrors() {
        // The order sets priority: a missing car hides any odometer error, and a server refusal
        // comes before the missing-reading message.
        val error = when {
            carId == null -> getString(R.string.f_open_shift_odometer_choose_car)
            odometerError != null -> odometerError
            isOdometerNecessary && odometer.isEmpty() -> getString(R.string.f_shifts_list_close_error_odometer)
            else -> null
        }
        binding.errorContainer.isVisible = error != null
        binding.errorText.text = error
    }

    /** Colours the progress strip: the odometer step, then one step a photo (unused steps hidden). */
    fun setOdometerProgress() {
        // done wins over failed; when neither holds, the waiting colour is used.
        fun color(done: Boolean, failed: Boolean = false) = ContextCompat.getColor(
            requireContext(), when {
                done -> R.color.f_photocontrols_summary_status_success
                failed -> R.color.f_photocontrols_summary_status_error
                else -> R.color.f_photocontrols_summary_status_waiting
            }
        )
        // The odometer step turns green only once a car is chosen, and turns red whenever a
        // refusal is stored.
        binding.progressCarOdometer.setBackgroundColor(color(carId != null && isOdometerDone(), odometerError != null))
        // The thirteen fixed step views are matched to photos by index, not by id: the first photo
        // colours the first step whatever its type, and photos past the thirteenth get no step.
        val steps = listOf(
            binding.progressFrontPhoto, binding.progressBackPhoto, binding.progressLeftPhoto, binding.progressRightPhoto,
            binding.progressFrontLeftPhoto, binding.progressFrontRightPhoto, binding.progressBackLeftPhoto,
            binding.progressBackRightPhoto, binding.progressFrontDriverPhoto, binding.progressFrontPassengerPhoto,
            binding.progressBackPassengerPhoto, binding.progressDashboardPhoto, binding.progressTrunkPhoto
        )
        steps.forEachIndexed { index, step ->
            val photo = photosList.getOrNull(index)
            // Steps beyond the number of photos are hidden; with photo control off, all thirteen
            // are hidden.
            step.isVisible = photo != null
            if (photo != null) step.setBackgroundColor(
                color(isPhotoDone(photo), uploadingStatus.any { it.first == photo.id && it.second == UploadStatus.FAILED })
            )
        }
    }

    fun setOpenShiftButtonVisibility() {
        // all is true for an empty list, so with no photos only the car and the odometer decide.
        binding.openShiftButton.isVisible = carId != null && isOdometerDone() && photosList.all { isPhotoDone(it) }
    }

    private fun observeTakePhotoChange() {
        tookPhotoBase64.observe(viewLifecycleOwner) { result ->
            val fileBase64 = result?.fileBase64 ?: return@observe
            // tookPhotoBase64 is also observed by the photocontrol screen. Results that arrive
            // while the car page or the summary is shown are ignored here.
            if (viewPagerCurrentPosition() !in 1..photosList.size) return@observe
            // Launched in the view's lifecycle scope, so the work is cancelled if the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch(block = OpenShiftFragmentObserveTakePhotoChangeClosure1x1x1(this, result, fileBase64))
        }
    }

    private fun observeUploadCarPhotoChange() {
        viewModel.uploadShiftCarPhoto.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            viewModel.stopLoading()
            if (response.code == 401) return@observe logOut()
            if (response.success && response.data != null) {
                // Success marks the photo type named in the response as COMPLETED, with its file
                // URL.
                setAspectStatus(response.data.photo_type, UploadStatus.COMPLETED, response.data.file_url)
            } else {
                // On failure, every photo still UPLOADING is marked FAILED, or only the matching
                // one when response.aspect is set. For example, with front and back uploading and
                // aspect "back", only back fails.
                uploadingStatus.filter { it.second == UploadStatus.UPLOADING && (response.aspect == null || it.first == response.aspect) }
                    .forEach { setAspectStatus(it.first, UploadStatus.FAILED, null) }
                showOkDialog(
                    requireContext(),
                    message = response.message,
                    okClickListener = OpenShiftFragmentObserveUploadCarPhotoChangeClosure1x1x1,
                    onCancelDialog = OpenShiftFragmentObserveUploadCarPhotoChangeClosure1x1x2
                )
                // Only failures are reset. A success stays in the LiveData and is applied again on
                // view recreation, where setAspectStatus just replaces the same entry.
                viewModel.resetUploadShiftCarPhoto()
            }
            // Set after every answer, success or failure, so the summary redraws.
            photoUploadingStatusChanged.value = true
            setOpenShiftButtonVisibility()
        }
    }

    private fun observeOpenShiftChange() {
        viewModel.openShift.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            viewModel.stopLoading()
            // Cleared on every answer, including a 401, so the open button accepts taps again.
            viewModel.loadings.openShift = false
            if (response.code == 401) return@observe logOut()
            // Reset before navigating, so the answer is handled only once.
            viewModel.resetOpenShift()
            if (response.success) {
                // The shifts list loads itself again and shows the shift open.
                findNavController().popBackStack()
            } else {
                showOkDialog(
                    requireContext(),
                    message = response.message,
                    okClickListener = OpenShiftFragmentObserveOpenShiftChangeClosure1x1x1,
                    onCancelDialog = OpenShiftFragmentObserveOpenShiftChangeClosure1x1x2
                )
            }
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            // INVISIBLE keeps the menu's space in the layout while the titles are missing or
            // failed.
            binding.createChatMenu.visibility = if (it?.success == true) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            viewModel.stopLoading()
            if (response.code == 401) return@observe logOut()
            // Reset before navigating, so coming back from the chat does not open it again.
            viewModel.resetCreateChat()
            if (response.success && response.data != null) {
                findNavController().navigate(
                    OpenShiftFragmentDirections.toChatFragment(ChatArgs(args.parkId, args.userId, response.data, viewModel.newChatTitle))
                )
            } else {
                showOkDialog(
                    requireContext(),
                    message = response.message,
                    okClickListener = OpenShiftFragmentObserveCreateChatChangeClosure1x1x1,
                    onCancelDialog = OpenShiftFragmentObserveCreateChatChangeClosure1x1x2
                )
            }
        }
    }

    private fun logOut() {
        // Clears authorization in the "preferences" file through killAuth, reports the toast text
        // to YandexMetrica, starts MainActivity and finishes the current activity.
        Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
        killAuth((activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE))
        startActivity(Intent(requireContext(), MainActivity::class.java))
        (activity as AppCompatActivity).finish()
    }
}
