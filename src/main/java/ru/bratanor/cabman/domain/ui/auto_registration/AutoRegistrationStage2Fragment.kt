/*
 * Second step of a driver auto-registration flow: it collects a driver's licence number, issue and
 * end dates, issuing country and the year driving began, keeps them in a shared view model,
 * validates them and submits. onCreate builds the repository and gets the view model before any
 * view exists, and onCreateView relies on that. onCreateView sizes the media area, then setupUI
 * restores earlier input and wires the listeners that write every edit straight into the view
 * model. Two observers react to loading state and to the submit result, which leads to stage 3, a
 * message dialog, or sign-out on a 401.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.datetime.datePicker
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.yandex.metrica.YandexMetrica

import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentAutoRegistrationStage2Binding
import ru.bratanor.cabman.databinding.LayoutOneLineListBinding
import ru.bratanor.cabman.domain.adapters.OneLineListAdapter
import ru.bratanor.cabman.domain.adapters.OneLineListAdapterClickListener
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.pxToDp
import ru.bratanor.cabman.utils.isValidDate
import ru.bratanor.cabman.utils.loadImageNetwork

class AutoRegistrationStage2Fragment : Fragment() {

    /**
     * Scoped to the activity rather than the fragment, so every fragment asking the same provider
     * shares these fields; that is how earlier input survives moving between stages.
     */
    internal lateinit var viewModel: AutoRegistrationViewModel
    private val args: AutoRegistrationStage2FragmentArgs by navArgs()
    internal lateinit var binding: FragmentAutoRegistrationStage2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preferences file named here must match the one read in the 401 branch of the submit
        // observer, since killAuth clears auth from it.
        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            Context.MODE_PRIVATE
        )
        val retrofitApi = ApiService.retrofitApi
        val retrofitApiTest = ApiService.retrofitApiTest
        val application = (activity as AppCompatActivity).application
        val db = getDatabase(application)
        val repository = UserRepository.getRepository(
            retrofitApi,
            retrofitApiTest,
            db,
            sharedPreferences
        )
        val viewModelFactory = AutoRegistrationViewModelFactory(
            repository,
            args.autoRegArgs
        )
        // ViewModelProvider only uses the factory when no instance exists yet for this activity;
        // if one already exists, args.autoRegArgs passed to the factory is ignored.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(AutoRegistrationViewModel::class.java)
        // Assigned on every creation, so the ids follow the current navigation arguments even when
        // an existing view model was returned.
        viewModel.parkId = args.autoRegArgs.parkId
        viewModel.userId = args.autoRegArgs.userId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoRegistrationStage2Binding.inflate(inflater, container, false)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_auto_registration_stage2))

        // Media area keeps a 16:9 ratio of the screen width
        val screenWidthInPx = ru.bratanor.cabman.utils.screenWidthInPx(requireContext())
        // Integer division runs before the multiply, so the result rounds down: a 1080 px width
        // gives 1080 / 16 = 67, times 9 = 603 px, not the exact 607.5.
        val newHeight = screenWidthInPx / 16 * 9
        val params = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        params.height = newHeight
        binding.mediaContainer.layoutParams = params

        // Must run after the height is set above, because setMedia reads mediaContainer's layout
        // params to size the embedded video.
        setupUI()
        observeSubmitAutoRegistration()
        observeLoadingChange()

        return binding.root
    }

    private fun observeLoadingChange() {
        // A null value is ignored, leaving the refresh indicator as it is.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            isLoading?.let {
                binding.swipeRefreshLayout.isRefreshing = isLoading
            }
        })
    }

    private fun observeSubmitAutoRegistration() {
        // A null response does nothing. A 401 signs out without stopping loading or calling the
        // reset; every other code stops loading, stores the application id, then navigates or
        // shows the message, and calls resetSubmitAutoRegistration in both cases.
        viewModel.autoRegistrationSubmit.observe(viewLifecycleOwner, Observer { apiSubmitResponse ->
            apiSubmitResponse?.let { response ->
                if (response.code == 401) {
                    val sharedPreferences =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    // After clearing auth, a fresh MainActivity is started and this activity is
                    // finished, so the user cannot go back into the registration flow.
                    sharedPreferences.killAuth()
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(intent)
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (response.data != null) {
                        if (response.data.application_id != null) {
                            // Only a non-null id overwrites the stored one, so an id from an
                            // earlier response is kept when a later response has none.
                            viewModel.applicationId = response.data.application_id
                        }
                    }
                    if (response.success) {
                        val action = AutoRegistrationStage2FragmentDirections.toStage3Fragment(args.autoRegArgs)
                        findNavController().navigate(action)
                    } else {
                        var message = response.message
                        showOkDialog(
                            requireContext(),
                            null,
                            message,
                            { Log.i("BTN_OK", "NEXT") },
                            { Log.i("BTN_CANCEL", "BACK") }
                        )
                    }
                    viewModel.resetSubmitAutoRegistration()
                }
            }
        })
    }

    private fun setupUI() {
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false
        // Empty view-model values leave the field untouched, so only input entered earlier is
        // written back when the view is rebuilt.
        if (viewModel.driverLicenseNumber.isNotEmpty()) {
            binding.driverLicenseNumberText.setText(viewModel.driverLicenseNumber)
        }
        if (viewModel.experienceFromYear.isNotEmpty()) {
            binding.drivingExperienceFromText.setText(viewModel.experienceFromYear)
        }
        binding.dismissButton.setOnClickListener {
            // The whole back stack is scanned for the list fragment. If it is found, the stack
            // pops back to it; otherwise it pops to the parks list. With inclusive false, the
            // target destination stays on top.
            var isAutoRegListFragmentInBackStack = false
            findNavController().currentBackStack.value.forEach { navBackStackEntry ->
                if (navBackStackEntry.destination.id == R.id.autoRegListFragment) {
                    isAutoRegListFragmentInBackStack = true
                }
            }
            if (isAutoRegListFragmentInBackStack) {
                findNavController().popBackStack(R.id.autoRegListFragment, false)
            } else {
                findNavController().popBackStack(R.id.parksListFragment, false)
            }
        }
        setMedia()
        // An empty stored date shows the "unspecified" text instead of a blank field.
        binding.driverLicenseIssueDateText.text =
            viewModel.driverLicenseIssue.ifEmpty {
                getString(R.string.f_auto_reg_stage_2_driver_license_issue_date_unspecified)
            }
        binding.driverLicenseEndDateText.text =
            viewModel.driverLicenseEnd.ifEmpty {
                getString(R.string.f_auto_reg_stage_2_driver_license_end_date_unspecified)
            }
        binding.driverLicenseCountryText.text =
            if (viewModel.selectedDriverLicenseCountryId.isNotEmpty()) {
                // The selected id is looked up in the loaded countries map; if the data or the key
                // is absent, the text becomes null.
                viewModel.autoRegistrationData.value?.data?.countries?.get(viewModel.selectedDriverLicenseCountryId)
            } else {
                getString(R.string.f_auto_reg_stage2_driver_license_country_unspecified)
            }
        // This mask accepts four digits, which matches validate's check for exactly four
        // characters in the experience year.
        val mask = "[0000]"
        val driverExperiencePhoneListener =
            MaskedTextChangedListener(mask, binding.drivingExperienceFromText)
        binding.drivingExperienceFromText.addTextChangedListener(driverExperiencePhoneListener)

        // Any value other than "form", including an empty one, shows the photo mode.
        if (viewModel.stage2CurrentDataType == "form") {
            dataTypeForm()
        } else {
            dataTypePhoto()
        }
        binding.changeTypeButton.visibility = View.GONE
        // The toggle switches only between "form" and "photo"; any other stored value leaves the
        // mode unchanged.
        binding.changeTypeButton.setOnClickListener {
            if (viewModel.stage2CurrentDataType == "form") {
                viewModel.stage2CurrentDataType = "photo"
                dataTypePhoto()
            } else if (viewModel.stage2CurrentDataType == "photo") {
                viewModel.stage2CurrentDataType = "form"
                dataTypeForm()
            }
        }

        binding.driverLicenseIssueDateContainer.setOnClickListener {
            MaterialDialog(requireContext()).show {
                cornerRadius(15F)
                datePicker(dateCallback = AutoRegistrationStage2FragmentSetupUIClosure5x1x1(this@AutoRegistrationStage2Fragment))
            }
        }
        binding.driverLicenseEndDateContainer.setOnClickListener {
            MaterialDialog(requireContext()).show {
                cornerRadius(15F)
                datePicker(dateCallback = AutoRegistrationStage2FragmentSetupUIClosure6x1x1(this@AutoRegistrationStage2Fragment))
            }
        }
        binding.driverLicenseNumberText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit is copied into the view model, because validate and submit read the
                // view model rather than the views.
                viewModel.driverLicenseNumber = s.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.drivingExperienceFromText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The mask listener added earlier also edits this field, so the value stored here
                // is the masked text.
                viewModel.experienceFromYear = s.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.driverLicenseCountryContainer.setOnClickListener {
            setupDriverLicenseCountriesList()
        }
        binding.prevButton.setOnClickListener {
            // Only one back-stack entry is popped; the shared view model keeps what was typed
            // here.
            findNavController().popBackStack()
        }

        binding.nextButton.setOnClickListener {
            // Submitting waits until every check passes; submit("stage2") starts the request whose
            // result the observer handles.
            if (!validate()) {
                return@setOnClickListener
            }
            viewModel.submit("stage2")
        }
    }

    /**
     * The label and icon show the other mode, i.e. the mode the toggle would switch to.
     */
    private fun dataTypeForm() {
        binding.dataTypePhoto.visibility = View.GONE
        binding.dataTypeForms.visibility = View.VISIBLE
        binding.changeTypeText.text = getString(R.string.f_auto_reg_change_type_photo)
        binding.changeTypeIcon.setImageResource(R.drawable.ic_auto_reg_type_photo)
    }

    private fun dataTypePhoto() {
        binding.dataTypePhoto.visibility = View.VISIBLE
        binding.dataTypeForms.visibility = View.GONE
        binding.changeTypeText.text = getString(R.string.f_auto_reg_change_type_form)
        binding.changeTypeIcon.setImageResource(R.drawable.ic_auto_reg_type_form)
    }

    /**
     * Both sizes are converted to dp for the iframe attributes; height comes from the 16:9 layout
     * params set in onCreateView. getMediaFor("2") returning null hides the whole media area.
     */
    private fun setMedia() {
        val params = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        val height =
            pxToDp(requireContext(), params.height)
        val widthPx = pxToDp(requireContext(), ru.bratanor.cabman.utils.screenWidthInPx(requireContext()))
        val mediaModel = viewModel.getMediaFor("2")
        if (mediaModel != null) {
            binding.mediaContainer.visibility = View.VISIBLE
            // Only the exact type "image" is loaded as a picture; any other type goes through the
            // WebView path.
            if (mediaModel.type == "image") {
                binding.mediaVideo.visibility = View.GONE
                binding.mediaImage.visibility = View.VISIBLE
                binding.mediaImage.loadImageNetwork(mediaModel.url)
            } else {
                binding.mediaVideo.visibility = View.VISIBLE
                binding.mediaImage.visibility = View.GONE
                // HTML escaping keeps quotes or angle brackets in the URL from ending the src
                // attribute early; a null URL becomes the text "null".
                val videoSrc = TextUtils.htmlEncode(mediaModel.url.toString())
                val video =
                    "<body style=\"margin: 0; padding: 0\"><p><iframe frameborder=\"0\" " +
                            "src=\"${videoSrc}\" width=\"${widthPx}" +
                            "\" height=\"${height}\" class=\"note-video-clip\" data-gtm-yt-inspected-31358727_90=\"true\" " +
                            "id=\"955616305\" data-gtm-yt-inspected-31358727_93=\"true\" " +
                            "data-gtm-yt-inspected-5=\"true\"></iframe></p></body>"
                // Scripts are enabled on this WebView before the iframe page is loaded into it.
                binding.mediaVideo.settings.javaScriptEnabled = true
                binding.mediaVideo.loadDataWithBaseURL("", video, "text/html", "UTF-8", "")
            }
        } else {
            binding.mediaContainer.visibility = View.GONE
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one dialog appears. A
     * one-character licence number such as "A" fails and "AB" passes; an experience year of "199"
     * fails the four-character check.
     */
    private fun validate(): Boolean {
        if (viewModel.driverLicenseNumber.length < 2) {
            showOkDialog(
                requireContext(),
                null,
                getString(R.string.f_auto_reg_stage2_incorrect_driver_license_number),
                { Log.i("BTN_OK", "NEXT") },
                { Log.i("BTN_CANCEL", "BACK") }
            )
            return false
        }
        // Both dates pass through isValidDate, so the "unspecified" text shown on screen never
        // counts, because only view-model values are checked.
        if (!viewModel.driverLicenseIssue.isValidDate()) {
            showOkDialog(
                requireContext(),
                null,
                getString(R.string.f_auto_reg_stage2_incorrect_driver_license_issue),
                { Log.i("BTN_OK", "NEXT") },
                { Log.i("BTN_CANCEL", "BACK") }
            )
            return false
        }
        if (!viewModel.driverLicenseEnd.isValidDate()) {
            showOkDialog(
                requireContext(),
                null,
                getString(R.string.f_auto_reg_stage2_incorrect_driver_license_end),
                { Log.i("BTN_OK", "NEXT") },
                { Log.i("BTN_CANCEL", "BACK") }
            )
            return false
        }
        if (viewModel.selectedDriverLicenseCountryId.isEmpty()) {
            showOkDialog(
                requireContext(),
                null,
                getString(R.string.f_auto_reg_stage2_incorrect_driver_license_country),
                { Log.i("BTN_OK", "NEXT") },
                { Log.i("BTN_CANCEL", "BACK") }
            )
            return false
        }
        if (viewModel.experienceFromYear.length != 4) {
            showOkDialog(
                requireContext(),
                null,
                getString(R.string.f_auto_reg_stage2_incorrect_experience_from_year),
                { Log.i("BTN_OK", "NEXT") },
                { Log.i("BTN_CANCEL", "BACK") }
            )
            return false
        }

        return true
    }

    private fun setupDriverLicenseCountriesList() {
        // When country data has not loaded, tapping the field does nothing.
        val countries = viewModel.autoRegistrationData.value?.data?.countries
        countries?.let {
            // Only the names are shown; the id is recovered later by matching the tapped name
            // against the map values.
            val list = countries.values.toList()
            val titlesBinding = LayoutOneLineListBinding.inflate(layoutInflater)
            val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            dialog.cornerRadius(15F)
            dialog.customView(view = titlesBinding.root)
            dialog.show()
            titlesBinding.titlesRecycler.setHasFixedSize(true)
            titlesBinding.titlesRecycler.layoutManager = LinearLayoutManager(titlesBinding.root.context)
            val listener = OneLineListAdapterClickListener { data: String ->
                binding.driverLicenseCountryText.text = data
                // The loop does not stop at the first match, so if two countries share a name, the
                // id from the last matching entry is the one stored.
                countries.forEach { entry ->
                    if (entry.value == data) {
                        viewModel.selectedDriverLicenseCountryId = entry.key
                    }
                }
                // The dialog is dismissed only after the text and id are updated, so both reflect
                // the tapped name when it closes.
                dialog.dismiss()
            }
            val titleAdapter = OneLineListAdapter(listener)
            titlesBinding.titlesRecycler.adapter = titleAdapter
            titleAdapter.submitList(list)
        }
    }
}
