/*
 * Runs the sixth step of a vehicle registration flow, where the user enters cargo length, width,
 * height and capacity, picks 0, 1 or 2 loaders, and then submits. onCreate builds a repository and
 * gets an activity-scoped AutoRegistrationViewModel that holds every entered value, so the form is
 * refilled from it whenever the view is rebuilt. onCreateView sizes a 16:9 media area, then
 * setupUI restores the fields, wires listeners and shows an image or embedded video. Pressing
 * finish runs validate and then submit; the reply comes back through the autoRegistrationSubmit
 * observer, which either logs the user out on 401 or shows a result dialog.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentAutoRegistrationStage6Binding
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.pxToDp
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.showOkDialog

class AutoRegistrationStage6Fragment : Fragment() {
    /**
     * Recreated in each onCreateView and used only while the view exists.
     */
    private lateinit var binding: FragmentAutoRegistrationStage6Binding
    private lateinit var viewModel: AutoRegistrationViewModel
    /**
     * Navigation arguments; the view model factory receives them, and parkId and userId are copied
     * from them into the view model.
     */
    private lateinit var args: AutoRegistrationArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without a bundle.
        val arguments = requireArguments()
        args = AutoRegistrationStage6FragmentArgs.fromBundle(arguments).autoRegArgs

        // The same "preferences" file is opened again in the 401 branch, where it is handed to
        // killAuth.
        val sharedPreferences = (activity as AppCompatActivity)
            .getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val retrofitApi = ApiService.getRetrofitApi()
        val retrofitApiTest = ApiService.getRetrofitApiTest()
        val db = (activity as AppCompatActivity).application.getDatabase()

        // The repository gets both API clients, the database and the preferences.
        val repository = UserRepository.getRepository(retrofitApi,
            retrofitApiTest, db, sharedPreferences)

        val viewModelFactory = AutoRegistrationViewModelFactory(repository, args)
        // Scoping the provider to the activity means every stage fragment hosted by that activity
        // shares this view model instance, so cargo values and the loader choice survive
        // navigating back and forth.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AutoRegistrationViewModel::class.java]

        // parkId and userId are overwritten from the arguments on every onCreate.
        viewModel.parkId = args.parkId
        viewModel.userId = args.userId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is inflated before setupUI and the observers run, since they all touch binding.
        binding = FragmentAutoRegistrationStage6Binding.inflate(inflater, container, false)

        // Reported each time the view is created, including when the user returns to this screen.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_auto_registration_stage6))

        val mediaContainerLayoutParams = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        // The height is derived from the screen width with integer division applied first; for a
        // 1080 px width, 1080 / 16 = 67, and 67 * 9 = 603 px.
        val mediaHeight = (screenWidthInPx(requireContext()) / 16) * 9
        mediaContainerLayoutParams.height = mediaHeight
        binding.mediaContainer.layoutParams = mediaContainerLayoutParams

        // This must follow the sizing above, because setMedia reads the container height set
        // there.
        setupUI()
        observeSubmitAutoRegistration()
        observeLoadingChange()

        return binding.root
    }

    private fun observeLoadingChange() {
        // The swipe layout serves only as a spinner here; null values leave it unchanged.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != null) {
                binding.swipeRefreshLayout.isRefreshing = isLoading
            }
        }
    }

    private fun observeSubmitAutoRegistration() {
        viewModel.autoRegistrationSubmit.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // On 401 the code shows a toast, reports the event, passes the preferences to
                // killAuth, starts MainActivity and finishes the current activity, so the user
                // leaves the whole flow.
                if (response.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity)
                        .getSharedPreferences(
                            "preferences",
                            Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(),
                        this@AutoRegistrationStage6Fragment.getString(
                            R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT)
                        .show()
                    YandexMetrica.reportEvent(
                        this@AutoRegistrationStage6Fragment.getString(
                            R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(),
                        MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Any other code ends loading before a dialog is shown.
                    viewModel.stopLoading()

                    // The id is stored only when the reply carries one; otherwise the earlier
                    // value is kept.
                    if (response.data?.application_id != null) {
                        viewModel.applicationId = response.data.application_id
                    }

                    val autoRegistrationData = viewModel.autoRegistrationData.value
                    // Both the data and the message may be null, and in that case the success
                    // dialog falls back to a string resource.
                    val finalMessage = autoRegistrationData?.data?.final_message

                    // The success dialog cannot be cancelled, so OK is the only way out, and it
                    // leaves the flow.
                    if (response.success) {
                        requireContext().showOkDialog(
                            message = finalMessage
                                ?: getString(R.string.f_auto_reg_success),
                            okClickListener = {
                                val searchBackStack = findNavController().currentBackStack.value
                                var isAutoRegListFragmentExists = false
                                for (backStackEntry in searchBackStack) {
                                    // The whole back stack is scanned, so a list screen anywhere
                                    // below this one counts.
                                    if (backStackEntry.destination.id == R.id.autoRegListFragment) {
                                        isAutoRegListFragmentExists = true
                                    }
                                }
                                if (isAutoRegListFragmentExists) {
                                    // Passing false keeps the list destination itself and pops
                                    // everything above it.
                                    findNavController().popBackStack(R.id.autoRegListFragment, false)
                                } else {
                                    findNavController().popBackStack(R.id.parksListFragment, false)
                                }
                            },
                            onCancelDialog = {},
                            cancelable = false)
                    } else {
                        // On failure the dialog shows the server's message and the user stays on
                        // this step.
                        requireContext().showOkDialog(
                            message = response.message,
                            okClickListener = {},
                            onCancelDialog = {})
                    }

                    // LiveData hands its latest value to any newly attached observer, for example
                    // after the view is recreated, so this is called after each non-401 response
                    // has been shown, so that the response is not handled twice.
                    viewModel.resetSubmitAutoRegistration()
                }
            }
        }
    }

    private fun setupUI() {
        // JavaScript is turned on for the WebView that hosts the video iframe built in setMedia.
        binding.mediaVideo.settings.javaScriptEnabled = true

        // Pull-to-refresh is turned off; observeLoadingChange drives isRefreshing instead.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false

        // Clearing every chip and then highlighting the stored loaderCount restores the earlier
        // choice when the view is rebuilt.
        clearAllLoaderCount()
        setSelectedLoaderCount()

        setMedia()

        // The fields are refilled before the watchers are attached below, so restoring text does
        // not trigger those watchers.
        if (viewModel.cargoLength.isNotEmpty()) {
            binding.lengthText.setText(viewModel.cargoLength)
        }

        if (viewModel.cargoWidth.isNotEmpty()) {
            binding.widthText.setText(viewModel.cargoWidth)
        }

        if (viewModel.cargoWeight.isNotEmpty()) {
            binding.capacityText.setText(viewModel.cargoWeight)
        }

        if (viewModel.cargoHeight.isNotEmpty()) {
            binding.heightText.setText(viewModel.cargoHeight)
        }

        // Same back-stack check as in the success dialog: leave to the list screen if it is on the
        // stack, otherwise to the parks list.
        binding.dismissButton.setOnClickListener {
            val searchBackStack = findNavController().currentBackStack.value
            var isAutoRegListFragmentExists = false
            for (backStackEntry in searchBackStack) {
                if (backStackEntry.destination.id == R.id.autoRegListFragment) {
                    isAutoRegListFragmentExists = true
                }
            }
            if (isAutoRegListFragmentExists) {
                findNavController().popBackStack(R.id.autoRegListFragment, false)
            } else {
                findNavController().popBackStack(R.id.parksListFragment, false)
            }
        }

        // Each chip clears all three before it highlights itself, which keeps exactly one chip
        // selected.
        binding.chipZeroPerson.setOnClickListener {
            clearAllLoaderCount()
            viewModel.loaderCount = "0"
            setSelectedLoaderCount()
        }

        binding.chipOnePerson.setOnClickListener{
            clearAllLoaderCount()
            viewModel.loaderCount = "1"
            setSelectedLoaderCount()
        }

        binding.chipTwoPerson.setOnClickListener{
            clearAllLoaderCount()
            viewModel.loaderCount = "2"
            setSelectedLoaderCount()
        }

        binding.lengthText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit is stored, so a cleared field stores an empty string, which validate
            // rejects.
            override fun afterTextChanged(s: Editable?) {
                viewModel.cargoLength = s.toString()
            }
        })

        binding.widthText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.cargoWidth = s.toString()
            }
        })

        binding.heightText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.cargoHeight = s.toString()
            }
        })

        binding.capacityText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.cargoWeight = s.toString()
            }
        })

        // Pops only this step and goes back to the previous stage.
        binding.prevButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // On success, submit starts the request; the result arrives later through
        // observeSubmitAutoRegistration.
        binding.finishButton.setOnClickListener{
            if (validate())
                viewModel.submit("stage6")
        }
    }

    private fun setMedia() {
        val mediaVideoLayoutParams = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        // Both sizes are converted with pxToDp for use as iframe attributes; the height is the
        // 16:9 value set in onCreateView.
        val mediaHeight = pxToDp(requireContext(), mediaVideoLayoutParams.height)
        val mediaWidth = pxToDp(requireContext(), screenWidthInPx(requireContext()))
        // Media belongs to step "6"; when none is returned, the whole container is hidden.
        val mediaData = viewModel.getMediaFor("6")
        if (mediaData != null) {
            binding.mediaContainer.visibility = View.VISIBLE
            // Only the exact type "image" shows the picture; any other type, null included, takes
            // the video branch.
            if (mediaData.type == "image") {
                binding.mediaVideo.visibility = View.GONE
                binding.mediaImage.visibility = View.VISIBLE
                binding.mediaImage.loadImageNetwork(mediaData.url)
            } else {
                binding.mediaVideo.visibility = View.VISIBLE
                binding.mediaImage.visibility = View.GONE
                // The URL is escaped so it cannot break out of the src attribute
                val videoText = "<body style=\"margin: 0; padding: 0\"><p><iframe frameborder=\"0\" src=\"" +
                        mediaData.url?.let { TextUtils.htmlEncode(it) } + "\" width=\"" +
                        "$mediaWidth" + "\" height=\"" +
                        "$mediaHeight" + "\" class=\"note-video-clip\" data-gtm-yt-inspected-31358727_90=\"true\" " +
                        "id=\"955616305\" data-gtm-yt-inspected-31358727_93=\"true\" data-gtm-yt-inspected-5=\"true\"></iframe></p></body>"
                // The generated HTML fills the WebView with the iframe at the computed width and
                // height.
                binding.mediaVideo.loadDataWithBaseURL("", videoText, "text/html", "UTF-8", "")
            }
        } else {
            binding.mediaContainer.visibility = View.GONE
        }
    }

    /**
     * Fields are checked in a fixed order, and only the first empty one is reported; the check is
     * for emptiness only, not for numeric format.
     */
    private fun validate(): Boolean {
        if (viewModel.cargoLength.isEmpty()) {
            requireContext().showOkDialog(message = getString(R.string.f_auto_reg_stage6_incorrect_length),
                okClickListener = {}, onCancelDialog = {})
            return false
        }

        if (viewModel.cargoWidth.isEmpty()) {
            requireContext().showOkDialog(message = getString(R.string.f_auto_reg_stage6_incorrect_width),
                okClickListener = {}, onCancelDialog = {})
            return false
        }

        if (viewModel.cargoHeight.isEmpty()) {
            requireContext().showOkDialog(message = getString(R.string.f_auto_reg_stage6_incorrect_height),
                okClickListener = {}, onCancelDialog = {})
            return false
        }

        if (viewModel.cargoWeight.isEmpty()) {
            requireContext().showOkDialog(message = getString(R.string.f_auto_reg_stage6_incorrect_weight),
                okClickListener = {}, onCancelDialog = {})
            return false
        }

        // The chips set this to "0", "1" or "2"; only an empty string is rejected.
        if (viewModel.loaderCount.isEmpty()) {
            requireContext().showOkDialog(message = getString(R.string.f_auto_reg_stage6_incorrect_loader_count),
                okClickListener = {}, onCancelDialog = {})
            return false
        }
        return true
    }

    /**
     * Puts all three chips back in their unselected background and text color.
     */
    private fun clearAllLoaderCount() {
        binding.chipZeroPerson.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipZeroPersonText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))
        binding.chipOnePerson.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipOnePersonText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))
        binding.chipTwoPerson.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipTwoPersonText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))
    }

    /**
     * Only "0", "1" and "2" are matched; any other value leaves every chip unselected.
     */
    private fun setSelectedLoaderCount() {
        when (viewModel.loaderCount) {
            "0" -> {
                binding.chipZeroPerson.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
                binding.chipZeroPersonText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
            }
            "1" -> {
                binding.chipOnePerson.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
                binding.chipOnePersonText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
            }
            "2" -> {
                binding.chipTwoPerson.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
                binding.chipTwoPersonText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
            }
        }
    }
}
