/*
 * Runs the photocontrol pager: the view model's settings build one page per photo plus a summary.
 * The pages share photosList, uploadingStatus and photoUploadingStatusChanged with this fragment.
 * Each network answer arrives as LiveData and is handled once, then reset, and most of them end
 * the session on a 401 through logOut. The submit answer then picks the ending: a plain
 * confirmation, an odometer sheet that closes the shift, or a shift close without the odometer,
 * whose answer observeCloseShift handles. onCreate must run before onCreateView, because the
 * handlers read args and viewModel.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.launch
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.PhotoControlPhotoItem
import ru.bratanor.cabman.data.remote.models.PhotocontrolSettingsData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentPhotocontrolPassingBinding
import ru.bratanor.cabman.databinding.LayoutCloseShiftBinding
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs
import ru.bratanor.cabman.domain.ui.open_shift.UploadStatus
import ru.bratanor.cabman.utils.checkPermissionToTakePhoto
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog
import ru.bratanor.cabman.utils.tookPhotoBase64

/**
 * Passing a photocontrol: one pager page per photo the settings ask for, then the summary, where the photocontrol is
 * submitted once every photo is uploaded. A photocontrol due at the end of a shift closes the shift after the submit
 * (asking for the odometer first where the shift needs it).
 */
class PhotocontrolPassingFragment : Fragment() {
    /**
     * Replaced on every onCreateView; observers on viewLifecycleOwner are removed together with
     * the old view.
     */
    lateinit var binding: FragmentPhotocontrolPassingBinding

    /**
     * Supplies parkId, userId and photocontrolId for requests, plus isShift and
     * isOdometerNecessary, which choose what follows a submit.
     */
    lateinit var args: PhotocontrolPassingArgs

    /**
     * Scoped to this fragment, so its LiveData survives view recreation and hands the last value
     * to new observers.
     */
    lateinit var viewModel: PhotocontrolPassingViewModel

    /** The photos the settings ask for, in pager order. */
    val photosList = mutableListOf<PhotoControlPhotoItem>()

    /** Per photo id: its upload status and, once uploaded, its URL. */
    val uploadingStatus = mutableListOf<Triple<String, UploadStatus, String?>>()

    /** Set whenever an upload status changes, so the summary page redraws; the summary clears it. */
    val photoUploadingStatusChanged = MutableLiveData<Boolean?>()

    /** Set when a photo is retaken from the summary: after the upload the pager returns to the summary. */
    var navigateToSummary = false

    /**
     * Written by currentPhotoDetailPosition and copied by setupPages before the adapter is
     * replaced.
     */
    private var pagerPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = PhotocontrolPassingFragmentArgs.fromBundle(requireArguments()).photocontrolPassingArgs

        val shP = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val localDb = getDatabase((activity as AppCompatActivity).application)
        val userRepository = UserRepository.getRepository(ApiService.retrofitApi, ApiService.retrofitApiTest, localDb, shP)

        // The factory passes args on to the view model; an existing instance for this fragment is
        // reused.
        viewModel = ViewModelProvider(this, PhotocontrolPassingViewModelFactory(userRepository, args))[PhotocontrolPassingViewModel::class.java]

        // Tied to this fragment's lifecycle, so the callback is active only while this screen is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(this, PhotocontrolPassingFragmentOnCreateCallbackClosure(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotocontrolPassingBinding.inflate(inflater, container, false)

        setupUI()
        observeLoadingChange()
        observePhotocontrolSettingsChange()
        observeUploadCarPhotoChange()
        observeTakePhotoChange()
        observeSubmitPhotocontrolChange()
        observeParkChatTitlesChange()
        observeCreateChatChange()

        return binding.root
    }

    private fun setupUI() {
        // SwipeRefreshLayout is only the spinner driven by isLoading.
        binding.swipeRefreshLayout.isEnabled = false
        binding.takePhotoText.text = getString(R.string.f_open_shift_take_photo)
        binding.submitText.text = getString(R.string.f_photocontrol_passing_submit)

        binding.navigateBackMenu.setOnClickListener {
            showYesNoDialog(
                requireContext(),
                message = getString(R.string.f_photocontrol_passing_exit_message),
                yesClickListener = PhotocontrolPassingFragmentSetupUIClosure1x1(this),
                noClickListener = PhotocontrolPassingFragmentSetupUIClosure1x2,
                onCancelDialog = PhotocontrolPassingFragmentSetupUIClosure1x3
            )
        }

        binding.createChatMenu.setOnClickListener {
            // Taps do nothing until the chat titles have loaded.
            val titles = viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
            createChatDialog(requireContext(), layoutInflater, titles, PhotocontrolPassingFragmentSetupUIClosure2x1(this))
        }

        binding.previousButton.setOnClickListener {
            // There is no bounds check; the end buttons are hidden by currentPhotoDetailPosition.
            binding.carPhotosDetailViewPager.setCurrentItem(viewPagerCurrentPosition() - 1, true)
        }
        binding.nextButton.setOnClickListener {
            binding.carPhotosDetailViewPager.setCurrentItem(viewPagerCurrentPosition() + 1, true)
        }

        binding.takePhotoButton.setOnClickListener {
            // The comments flag is read at tap time and is null before the settings arrive.
            requireContext().checkPermissionToTakePhoto(
                successCallback = PhotocontrolPassingFragmentSetupUIClosure3x1(
                    this, viewModel.photocontrolSettings.value?.data?.photo_control_comments_enabled
                ),
                failureCallback = PhotocontrolPassingFragmentSetupUIClosure3x2(this)
            )
        }

        binding.submitButton.setOnClickListener {
            // Taps are ignored while loadings.submit is set. It is cleared on a failed submit and
            // when the odometer sheet is cancelled.
            if (viewModel.loadings.submit) return@setOnClickListener
            // If any photo is not COMPLETED, only a dialog is shown and no request is sent.
            if (!photosList.all { isPhotoDone(it) }) {
                showOkDialog(
                    requireContext(),
                    message = getString(R.string.f_photocontrol_passing_not_all_photos),
                    okClickListener = PhotocontrolPassingFragmentSetupUIClosure4,
                    onCancelDialog = PhotocontrolPassingFragmentSetupUIClosure5
                )
                return@setOnClickListener
            }
            viewModel.submitPhotocontrol(args.parkId, args.userId, args.photocontrolId)
        }

        binding.carPhotosDetailViewPager.registerOnPageChangeCallback(PhotocontrolPassingFragmentSetupViewPagerClosure(this))
    }

    fun popBackStack() {
        findNavController().popBackStack()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2 with its first permission granted continues; it runs the same
        // success callback as the take-photo button.
        if (requestCode == 2 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PhotocontrolPassingFragmentSetupUIClosure3x1(this, viewModel.photocontrolSettings.value?.data?.photo_control_comments_enabled)()
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
    }

    private fun observePhotocontrolSettingsChange() {
        // The settings stay in the repository while this screen lives, so coming back from the camera builds the pages
        // again from the same settings.
        viewModel.photocontrolSettings.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            viewModel.stopLoading()
            // A 401 logs out without resetting the settings.
            if (response.code == 401) return@observe logOut()
            if (response.success && response.data != null) {
                setupPages(response.data)
            } else {
                showOkDialog(
                    requireContext(),
                    message = response.message,
                    okClickListener = PhotocontrolPassingFragmentObservePhotocontrolSettingsChangeClosure1x1x1,
                    onCancelDialog = PhotocontrolPassingFragmentObservePhotocontrolSettingsChangeClosure1x1x2
                )
                // The failure is cleared after its dialog, so a recreated view does not show it
                // again.
                viewModel.resetPhotocontrolSettings()
            }
        }
    }

    private fun setupPages(data: PhotocontrolSettingsData) {
        photosList.clear()
        // photos_new wins when present. Otherwise each plain id becomes an item with the id as
        // both first arguments. There is no on/off flag here, so data.photos is always used when
        // photos_new is absent.
        photosList.addAll(data.photos_new ?: data.photos.map { PhotoControlPhotoItem(it, it, "", null) })
        val restore = pagerPosition
        binding.carPhotosDetailViewPager.adapter = object : FragmentStateAdapter(this) {
            // Three photos give 4 pages: photos on pages 0..2 and the summary on page 3. With no
            // photos, only the summary remains.
            override fun getItemCount() = photosList.size + 1

            override fun createFragment(position: Int): Fragment =
                if (position < photosList.size) PhotocontrolCarPhotosDetailFragment.newInstance(position, photosList[position])
                else PhotocontrolSummaryFragment.newInstance()
        }
        binding.carPhotosDetailViewPager.setCurrentItem(restore, false)
        // The buttons are refreshed directly, which also covers a restore to the same page.
        currentPhotoDetailPosition(viewPagerCurrentPosition())
    }

    fun viewPagerCurrentPosition() = binding.carPhotosDetailViewPager.currentItem

    fun viewPagerItemCount() = binding.carPhotosDetailViewPager.adapter?.itemCount ?: 0

    /** The pager shows page [position]: the buttons follow it (photo pages take photos, the summary submits). */
    fun currentPhotoDetailPosition(position: Int) {
        pagerPosition = position
        binding.previousButton.isVisible = position > 0
        binding.nextButton.isVisible = position < viewPagerItemCount() - 1
        // With three photos, pages 0..2 show take-photo and page 3 shows submit. The counter is
        // 1-based, so page 0 reads "1/4".
        binding.takePhotoButton.isVisible = position < photosList.size
        binding.submitButton.isVisible = position == photosList.size
        binding.progressText.text = "${position + 1}/${viewPagerItemCount()}"
    }

    /** Pages the pager to the photo with the id [aspect] (from the summary). */
    fun navigateToAspect(aspect: String) {
        // A known id at index 2 opens page 2, since there is no leading car page here.
        binding.carPhotosDetailViewPager.setCurrentItem(photosList.indexOfFirst { it.id == aspect }, false)
    }

    fun setAspectStatus(id: String, status: UploadStatus, url: String?) {
        // At most one status per id. Nothing is repainted here; the upload observer signals the
        // summary through photoUploadingStatusChanged.
        uploadingStatus.removeAll { it.first == id }
        uploadingStatus.add(Triple(id, status, url))
    }

    private fun isPhotoDone(photo: PhotoControlPhotoItem) =
        uploadingStatus.any { it.first == photo.id && it.second == UploadStatus.COMPLETED }

    private fun observeTakePhotoChange() {
        tookPhotoBase64.observe(viewLifecycleOwner) { result ->
            val fileBase64 = result?.fileBase64 ?: return@observe
            // Results that arrive while the summary is shown are ignored.
            if (viewPagerCurrentPosition() >= photosList.size) return@observe
            // Launched in the view's lifecycle scope, so it is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch(block = PhotocontrolPassingFragmentObserveTakePhotoChangeClosure1x1x1(this, result, fileBase64))
        }
    }

    private fun observeUploadCarPhotoChange() {
        viewModel.uploadPhotocontrolCarPhoto.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            viewModel.stopLoading()
            if (response.code == 401) return@observe logOut()
            if (response.success && response.data != null) {
                // Success marks the photo type named in the response as COMPLETED, with its file
                // URL.
                setAspectStatus(response.data.photo_type, UploadStatus.COMPLETED, response.data.file_url)
            } else {
                // On failure, every photo still UPLOADING is marked FAILED, or only the one
                // matching response.aspect when it is set.
                uploadingStatus.filter { it.second == UploadStatus.UPLOADING && (response.aspect == null || it.first == response.aspect) }
                    .forEach { setAspectStatus(it.first, UploadStatus.FAILED, null) }
                showOkDialog(
                    requireContext(),
                    message = response.message,
                    okClickListener = PhotocontrolPassingFragmentObserveUploadCarPhotoChangeClosure1x1x1,
                    onCancelDialog = PhotocontrolPassingFragmentObserveUploadCarPhotoChangeClosure1x1x2
                )
                // Only failures are reset. A success stays in the LiveData and, on recreation,
                // just replaces the same entry again.
                viewModel.resetUploadPhotocontrolCarPhoto()
            }
            // Set after every answer, so the summary redraws.
            photoUploadingStatusChanged.value = true
        }
    }

    private fun observeSubmitPhotocontrolChange() {
        viewModel.submitPhotocontrol.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            viewModel.stopLoading()
            if (response.code == 401) return@observe logOut()
            // Reset right after the 401 check, so each outcome runs once.
            viewModel.resetSubmitPhotocontrol()
            if (!response.success) {
                // Cleared only on failure, so a successful submit keeps further submit taps
                // blocked.
                viewModel.loadings.submit = false
                showOkDialog(
                    requireContext(),
                    message = response.message,
                    okClickListener = PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x1,
                    onCancelDialog = PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x2
                )
            } else if (!args.isShift) {
                // Not at shift end: only a confirmation is shown, and it cannot be cancelled.
                showOkDialog(
                    requireContext(),
                    message = getString(R.string.f_photocontrol_passing_submitted),
                    okClickListener = PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x8(this),
                    onCancelDialog = PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x9,
                    cancelable = false
                )
            } else if (args.isOdometerNecessary) {
                // Shift end with a required odometer: the sheet asks for the reading before
                // closing.
                closeShiftWithOdometer()
            } else {
                // Shift end without an odometer: the close answer is observed here before the
                // confirmation shows; observeCloseShift itself sends no request.
                observeCloseShift(
                    PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x10(this),
                    PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x11(this)
                )
                showOkDialog(
                    requireContext(),
                    message = getString(R.string.f_photocontrol_passing_submitted),
                    okClickListener = PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x7(this),
                    onCancelDialog = PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x9,
                    cancelable = false
                )
            }
        }
    }

    /** The shift closes after the photocontrol: the odometer sheet as on the shifts list, then user/shift/close. */
    private fun closeShiftWithOdometer() {
        val closeShiftBinding = LayoutCloseShiftBinding.inflate(layoutInflater, null, false)
        val closeShiftDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        closeShiftDialog.cornerRadius(15F)
        closeShiftDialog.customView(view = closeShiftBinding.root)
        // Back and outside taps are disabled, so within this method the cancel button is the only
        // way out of the sheet.
        closeShiftDialog.cancelable(false)
        closeShiftDialog.cancelOnTouchOutside(false)
        closeShiftDialog.show()

        // The mask "[000000]" limits the input to digits, at most six.
        closeShiftBinding.odometerText.addTextChangedListener(
            MaskedTextChangedListener(format = "[000000]", field = closeShiftBinding.odometerText)
        )
        closeShiftBinding.cancelButton.setOnClickListener {
            closeShiftDialog.dismiss()
            // Cancelling sends no close request, clears the submit flag and leaves the screen.
            viewModel.loadings.submit = false
            findNavController().popBackStack()
        }
        closeShiftBinding.submitButton.setOnClickListener {
            val odometerInput = closeShiftBinding.odometerText.text.toString()
            // Empty or non-digit input shows the odometer error instead of sending; six digits, at
            // most 999999, always fit in toInt.
            if (odometerInput.isNotEmpty() && TextUtils.isDigitsOnly(odometerInput)) {
                viewModel.closeShift(args.parkId, args.userId, odometerInput.toInt())
            } else {
                closeShiftBinding.errorContainer.visibility = View.VISIBLE
                closeShiftBinding.errorText.text = getString(R.string.f_shifts_list_close_error_odometer)
            }
        }
        // Success and failure of the close request go to these callbacks, which are given the
        // sheet and its binding.
        observeCloseShift(
            PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x5(closeShiftDialog, this),
            PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x6(closeShiftBinding)
        )
    }

    private fun observeCloseShift(onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        // The answer is reset before branching, so it is handled once. A 401 goes to onError like
        // any other failure.
        viewModel.closeShift.observe(viewLifecycleOwner) {
            it ?: return@observe
            viewModel.stopLoading()
            viewModel.resetCloseShift()
            if (it.success && it.data != null) {
                // Only a success with data is reported to YandexMetrica, and onSuccess receives
                // that returned string.
                YandexMetrica.reportEvent(getString(R.string.metrica_event_shift_closed))
                onSuccess(it.data)
            } else {
                onError(it.message)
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
            // Reset before navigating, so coming back does not open the chat again.
            viewModel.resetCreateChat()
            if (response.success && response.data != null) {
                findNavController().navigate(
                    PhotocontrolPassingFragmentDirections.toChatFragment(ChatArgs(args.parkId, args.userId, response.data, viewModel.newChatTitle))
                )
            } else {
                showOkDialog(
                    requireContext(),
                    message = response.message,
                    okClickListener = PhotocontrolPassingFragmentObserveCreateChatChangeClosure1x1x1,
                    onCancelDialog = PhotocontrolPassingFragmentObserveCreateChatChangeClosure1x1x2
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
