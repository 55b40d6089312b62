/*
 * Runs the first step of an in-app registration form: it loads server data for a park and user,
 * fills in personal fields and an account type, checks them and submits them as "stage1". onCreate
 * builds an activity-scoped AutoRegistrationViewModel and starts the load. onCreateView sizes the
 * media area, then installs the UI and three LiveData observers. All form state lives in the
 * ViewModel: text watchers and chip clicks write into it, the data observer fills it from the
 * server, and validate and submit read from it. A 401 from either request signs the user out and
 * restarts MainActivity; a successful submit either moves to stage 2 or shows a closing dialog,
 * depending on account type.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.datetime.datePicker
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentAutoRegistrationStage1Binding
import ru.bratanor.cabman.databinding.LayoutOneLineListBinding
import ru.bratanor.cabman.domain.adapters.OneLineListAdapter
import ru.bratanor.cabman.domain.adapters.OneLineListAdapterClickListener
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.domain.ui.input_phone_number.InputPhoneNumberFragment
import ru.bratanor.cabman.utils.beautifyPhone
import ru.bratanor.cabman.utils.getDatetimeAutoReg
import ru.bratanor.cabman.utils.isValidDate
import ru.bratanor.cabman.utils.isValidPhoneNumber
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.pxToDp
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.showOkDialog

/**
 * Expects navigation arguments holding autoRegArgs; without arguments, requireArguments throws in
 * onCreate.
 */
class AutoRegistrationStage1Fragment : Fragment() {
    /**
     * Assigned in onCreateView and never cleared, so it points at the latest inflated view; the
     * observers touch it only while viewLifecycleOwner is alive.
     */
    internal lateinit var binding: FragmentAutoRegistrationStage1Binding
    /**
     * Scoped to the activity rather than this fragment (see onCreate), so its field values outlive
     * this fragment's view and survive returning to it from the back stack.
     */
    internal lateinit var viewModel: AutoRegistrationViewModel
    /**
     * Parsed once in onCreate; its parkId, userId and applicationId seed the ViewModel, and the
     * whole object is forwarded unchanged to stage 2.
     */
    private lateinit var args: AutoRegistrationArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = AutoRegistrationStage1FragmentArgs.fromBundle(requireArguments()).autoRegArgs
        // The repository is built from both API clients, the app database and the private
        // "preferences" file; the same file name is reopened in the 401 branches to sign the user
        // out.
        val preferences: SharedPreferences =
            (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val viewModelFactory = AutoRegistrationViewModelFactory(
            UserRepository.getRepository(
                ApiService.retrofitApi,
                ApiService.retrofitApiTest,
                getDatabase((activity as AppCompatActivity).application),
                preferences
            ),
            args
        )
        // With requireActivity() as owner, the factory (and so args) is used only when no instance
        // exists yet for this activity; later calls return the existing ViewModel.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                AutoRegistrationViewModel::class.java
            )
        // The ids are taken from this fragment's arguments on every onCreate, because a reused
        // activity-scoped instance can still hold values from an earlier entry.
        viewModel.parkId = args.parkId
        viewModel.userId = args.userId
        viewModel.resetAll()
        // A null or empty applicationId is stored as "", so the ViewModel field never holds null.
        viewModel.applicationId = if (args.applicationId.isNullOrEmpty()) "" else args.applicationId!!
        // The fetch starts last, after the ids and applicationId are in place; its result arrives
        // through autoRegistrationData and is handled by observeAutoRegistrationData.
        viewModel.getAutoRegistrationData_2()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoRegistrationStage1Binding.inflate(inflater, container, false)
        // Reports a screen-view analytics event each time the view is created, not once per
        // fragment.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_auto_registration_stage1))
        // Media area keeps a 16:9 aspect ratio across the screen width
        val width = screenWidthInPx(requireContext())
        // Integer arithmetic divides before it multiplies, so the height is truncated: a 1080 px
        // width gives 1080 / 16 = 67, then 67 * 9 = 603 px rather than 607.5.
        val height = width / 16 * 9
        val imageLayoutParams = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        imageLayoutParams.height = height
        binding.mediaContainer.layoutParams = imageLayoutParams
        // setupUI restores the views from ViewModel state first; the three observers then react to
        // load results, submit results and the loading flag for as long as this view lives.
        setupUI()
        observeSubmitAutoRegistration()
        observeAutoRegistrationData()
        observeLoadingChange()
        return binding.root
    }

    /**
     * Handles each load result. A 401 signs out, other failures show the server message, and the
     * first successful result carrying a user fills the form. setMedia runs for every emission,
     * null included, so the media area always follows the latest data.
     */
    private fun observeAutoRegistrationData() {
        viewModel.autoRegistrationData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // killAuth clears the stored auth, then MainActivity is started and this activity
                // finished; control still falls through to setMedia below.
                if (response.code == 401) {
                    val preferences: SharedPreferences =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(preferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Any non-401 result ends the loading indicator, whether or not it succeeded.
                    viewModel.stopLoading()
                    // A result counts as failed when success is false or data is missing; the
                    // dialog shows the server's own message.
                    if (!response.success || response.data == null) {
                        showOkDialog(
                            requireContext(),
                            null,
                            response.message,
                            AutoRegistrationStage1FragmentObserveAutoRegistrationDataClosure1x1x1(this),
                            AutoRegistrationStage1FragmentObserveAutoRegistrationDataClosure1x1x2,
                            false
                        )
                        viewModel.resetAutoRegistrationData()
                    }
                }
            }
            setMedia()
            // Filling in the form needs a user object; without one, only the media is refreshed.
            if (response?.data?.user != null) {
                // dataUpdated makes the fill-in run once per ViewModel state, so a repeated
                // emission, such as the one delivered when the view is recreated, does not
                // overwrite what the user has typed.
                if (!viewModel.dataUpdated) {
                    viewModel.dataUpdated = true
                    val user = response.data.user
                    val applicationData = response.data.application_data
                    // For each personal field the application's saved value wins, and the user's
                    // profile is used only when the application value is null. Example:
                    // application last_name "A" and profile last_name "B" give "A".
                    if (applicationData?.last_name != null) {
                        viewModel.surname = applicationData.last_name
                        binding.surnameText.setText(applicationData.last_name)
                    } else {
                        if (user.last_name != null) {
                            viewModel.surname = user.last_name!!
                            binding.surnameText.setText(user.last_name!!)
                        }
                    }
                    if (applicationData?.first_name != null) {
                        viewModel.name = applicationData.first_name
                        binding.nameText.setText(applicationData.first_name)
                    } else {
                        if (user.first_name != null) {
                            viewModel.name = user.first_name!!
                            binding.nameText.setText(user.first_name!!)
                        }
                    }
                    if (applicationData?.middle_name != null) {
                        viewModel.thirdName = applicationData.middle_name
                        binding.thirdNameText.setText(applicationData.middle_name)
                    } else {
                        if (user.middle_name != null) {
                            viewModel.thirdName = user.middle_name!!
                            binding.thirdNameText.setText(user.middle_name!!)
                        }
                    }
                    // An application phone is used as stored, while a profile phone is passed
                    // through beautifyPhone first; either way the text then passes the phone mask
                    // watcher added in setupUI.
                    if (applicationData?.phone != null) {
                        viewModel.phone = applicationData.phone
                        binding.phoneNumberText.setText(applicationData.phone)
                    } else {
                        if (user.phone != null) {
                            viewModel.phone = beautifyPhone(user.phone!!)
                            binding.phoneNumberText.setText(viewModel.phone)
                        }
                    }
                    // Both sources go through getDatetimeAutoReg, so viewModel.birthdate and the
                    // field hold the same formatted string that validate later checks with
                    // isValidDate.
                    if (applicationData?.birthday != null) {
                        viewModel.birthdate = getDatetimeAutoReg(applicationData.birthday)
                        binding.birthdateText.setText(viewModel.birthdate)
                    } else {
                        if (user.birthday != null) {
                            viewModel.birthdate = getDatetimeAutoReg(user.birthday!!)
                            binding.birthdateText.setText(viewModel.birthdate)
                        }
                    }
                    // Region "0" means unspecified and is left alone. The profile is consulted
                    // only when the application region is null, so an application region of "0"
                    // also hides a non-zero profile region. The label is looked up by id in the
                    // loaded regions map.
                    if (applicationData?.region != null) {
                        if (applicationData.region != "0") {
                            viewModel.selectedRegionId = applicationData.region
                            binding.regionText.setText(viewModel.autoRegistrationData.value?.data?.regions?.get(viewModel.selectedRegionId))
                        }
                    } else {
                        if (user.region != null) {
                            if (user.region != "0") {
                                viewModel.selectedRegionId = user.region!!
                                binding.regionText.setText(viewModel.autoRegistrationData.value?.data?.regions?.get(viewModel.selectedRegionId))
                            }
                        }
                    }
                    // Each type's setter also highlights its chip and picks Next or Finish. An
                    // unrecognised value only clears the chips and leaves that value in
                    // viewModel.accountType.
                    if (applicationData?.account_type != null) {
                        viewModel.accountType = applicationData.account_type
                        when (viewModel.accountType) {
                            "courier_driver" -> setAccountTypeCarMotoCourier()
                            "rent" -> setAccountTypeRent()
                            "agent" -> setAccountTypeAgent()
                            "cargo_driver" -> setAccountTypeCargoDriver()
                            "taxi_driver" -> setAccountTypeTaxiDriver()
                            "courier_walk" -> setAccountTypeWalkCourier()
                            else -> clearAccountType()
                        }
                    }
                    if (applicationData?.is_self_employed != null) {
                        viewModel.isSelfEmployed = applicationData.is_self_employed != "1"
                        binding.selfEmployedCheckmarkImage.visibility =
                            if (!viewModel.isSelfEmployed) View.INVISIBLE else View.VISIBLE
                    }
                    // Driver licence fields follow the same application-then-profile order, but
                    // they only fill the ViewModel; no view on this screen is updated from them
                    // here.
                    if (applicationData?.driver_license != null) {
                        viewModel.driverLicenseNumber = applicationData.driver_license
                    } else {
                        if (user.documents?.driver_license != null) {
                            viewModel.driverLicenseNumber = user.documents.driver_license!!
                        }
                    }
                    if (applicationData?.driver_license_issue != null) {
                        viewModel.driverLicenseIssue = getDatetimeAutoReg(applicationData.driver_license_issue)
                    } else {
                        if (user.documents?.driver_license_issue != null) {
                            viewModel.driverLicenseIssue = getDatetimeAutoReg(user.documents.driver_license_issue!!)
                        }
                    }
                    if (applicationData?.driver_license_expire != null) {
                        viewModel.driverLicenseEnd = getDatetimeAutoReg(applicationData.driver_license_expire)
                    } else {
                        if (user.documents?.driver_license_expire != null) {
                            viewModel.driverLicenseEnd = getDatetimeAutoReg(user.documents.driver_license_expire!!)
                        }
                    }
                    if (applicationData?.driver_license_issue_country != null) {
                        viewModel.selectedDriverLicenseCountryId =
                            applicationData.driver_license_issue_country
                    } else {
                        if (user.documents?.driver_license_issue_country != null) {
                            viewModel.selectedDriverLicenseCountryId =
                                user.documents.driver_license_issue_country!!
                        }
                    }
                    // Keeps the first four characters as the year, e.g. "2015-06-01" becomes
                    // "2015"; the value must be at least four characters long or substring throws.
                    if (applicationData?.driver_license_since_date != null) {
                        viewModel.experienceFromYear = applicationData.driver_license_since_date.substring(0, 4)
                    }
                    // Vehicle, permit, amenity, cargo and category values come only from
                    // application data and have no profile fallback. Each is copied only when
                    // present; otherwise the ViewModel keeps its current value.
                    if (applicationData?.number != null) {
                        viewModel.carNumber = applicationData.number
                    }
                    if (applicationData?.brand != null) {
                        viewModel.carBrand = applicationData.brand
                    }
                    if (applicationData?.model != null) {
                        viewModel.carModel = applicationData.model
                    }
                    if (applicationData?.year != null) {
                        viewModel.carYear = applicationData.year
                    }
                    if (applicationData?.color != null) {
                        viewModel.carColor = applicationData.color
                    }
                    if (applicationData?.sts != null) {
                        viewModel.stsNumber = applicationData.sts
                    }
                    if (applicationData?.vin != null) {
                        viewModel.vinNumber = applicationData.vin
                    }
                    if (applicationData?.transportation_license != null) {
                        viewModel.permission = applicationData.transportation_license
                    }
                    if (applicationData?.transportation_license != null) {
                        viewModel.permission = applicationData.transportation_license
                    }
                    // The flags are set only for a non-empty amenities value: one containing
                    // "sticker" but not "lightbox" sets isBrandSticker true and isLightBox false.
                    if (!applicationData?.amenities.isNullOrEmpty()) {
                        viewModel.isBrandSticker = applicationData?.amenities!!.contains("sticker")
                        viewModel.isLightBox = applicationData.amenities.contains("lightbox")
                    }
                    if (applicationData?.length != null) {
                        viewModel.cargoLength = applicationData.length
                    }
                    if (applicationData?.width != null) {
                        viewModel.cargoWidth = applicationData.width
                    }
                    if (applicationData?.weight != null) {
                        viewModel.cargoWeight = applicationData.weight
                    }
                    if (applicationData?.height != null) {
                        viewModel.cargoHeight = applicationData.height
                    }
                    if (applicationData?.cargo_loaders != null) {
                        viewModel.loaderCount = applicationData.cargo_loaders
                    }
                    // Category names map to fixed slots 0–5 of orderCategoriesSelected. Unknown
                    // names are ignored, and slots are only ever set to true here. Example:
                    // ["comfort", "minivan"] marks slots 1 and 5.
                    if (!applicationData?.categories.isNullOrEmpty()) {
                        applicationData?.categories!!.forEach { category ->
                            when (category) {
                                "econom" -> viewModel.orderCategoriesSelected[0] = true
                                "comfort" -> viewModel.orderCategoriesSelected[1] = true
                                "comfort_plus" -> viewModel.orderCategoriesSelected[2] = true
                                "business" -> viewModel.orderCategoriesSelected[3] = true
                                "child_tariff" -> viewModel.orderCategoriesSelected[4] = true
                                "minivan" -> viewModel.orderCategoriesSelected[5] = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the media stored under key "1": as an image, or, for any other type, as an iframe in
     * the WebView. With no media the whole container is hidden. Sizes are converted to dp so the
     * iframe fills the 16:9 box set in onCreateView.
     */
    private fun setMedia() {
        val imageLayoutParams = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        // Reads the height set in onCreateView, so this method relies on that sizing having run
        // first, as it does via setupUI.
        val videoHeight = pxToDp(requireContext(), imageLayoutParams.height)
        val videoWidthPx = screenWidthInPx(requireContext())
        val videoWidth = pxToDp(requireContext(), videoWidthPx)
        val media = viewModel.getMediaFor("1")
        if (media != null) {
            binding.mediaContainer.visibility = View.VISIBLE
            // Only the exact type "image" takes the image path; every other type is treated as
            // embeddable video.
            if (media.type == "image") {
                binding.mediaVideo.visibility = View.GONE
                binding.mediaImage.visibility = View.VISIBLE
                loadImageNetwork(binding.mediaImage, media.url)
            } else {
                binding.mediaVideo.visibility = View.VISIBLE
                binding.mediaImage.visibility = View.GONE
                // The iframe's src is the media URL, and its width and height are the dp values
                // computed above.
                val videoData =
                    "<body style=\"margin: 0; padding: 0\"><p><iframe frameborder=\"0\" src=\"${media.url}\" " +
                            "width=\"${videoWidth}\" height=\"${videoHeight}\" class=\"note-video-clip\" " +
                            "data-gtm-yt-inspected-31358727_90=\"true\" id=\"955616305\" " +
                            "data-gtm-yt-inspected-31358727_93=\"true\" data-gtm-yt-inspected-5=\"true\"></iframe></p></body>"
                binding.mediaVideo.loadDataWithBaseURL(
                    "",
                    videoData,
                    "text/html",
                    "UTF-8",
                    ""
                )
            }
        } else {
            binding.mediaContainer.visibility = View.GONE
        }
    }

    /**
     * Handles submit results. A 401 signs out as in the data observer; otherwise loading stops,
     * any returned application_id is kept, and success is routed by account type.
     * resetSubmitAutoRegistration runs after each non-401 result.
     */
    private fun observeSubmitAutoRegistration() {
        viewModel.autoRegistrationSubmit.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 401) {
                    val preferences: SharedPreferences =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(preferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    // Kept whenever the response carries an id, even if the submit itself failed.
                    if (it.data?.application_id != null) {
                        viewModel.applicationId = it.data.application_id
                    }
                    if (it.success) {
                        // Driver types continue to stage 2 with the same args. Walking courier,
                        // agent and rent end here with the server's final_message or the local
                        // success text. An empty or unrecognised account type matches no branch,
                        // so a success then shows nothing.
                        when (viewModel.accountType) {
                            "taxi_driver", "cargo_driver", "courier_driver" -> findNavController().navigate(
                                AutoRegistrationStage1FragmentDirections.toStage2Fragment(args)
                            )
                            "courier_walk", "agent", "rent" -> showOkDialog(
                                requireContext(),
                                null,
                                viewModel.autoRegistrationData.value?.data?.final_message ?: getString(R.string.f_auto_reg_success),
                                AutoRegistrationStage1FragmentObserveSubmitAutoRegistrationClosure1x1x1(this),
                                AutoRegistrationStage1FragmentObserveSubmitAutoRegistrationClosure1x1x2,
                                false
                            )
                        }
                    } else {
                        // A failure shows the server message, and the user stays on this screen.
                        showOkDialog(
                            requireContext(),
                            null,
                            it.message,
                            AutoRegistrationStage1FragmentObserveSubmitAutoRegistrationClosure1x1x3,
                            AutoRegistrationStage1FragmentObserveSubmitAutoRegistrationClosure1x1x4,
                        )
                    }
                    viewModel.resetSubmitAutoRegistration()
                }
            }
        }
    }

    /**
     * Restores the form from ViewModel state, then attaches click and text listeners. The watchers
     * are added last, so the restoring setText calls here do not write back into the ViewModel.
     */
    private fun setupUI() {
        val webSettings = binding.mediaVideo.settings
        // The video iframe built in setMedia is loaded into this WebView with JavaScript turned
        // on.
        webSettings.javaScriptEnabled = true
        // The swipe gesture is off; the layout serves only as the loading spinner driven by
        // observeLoadingChange.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false
        // Only non-empty values are written, so an empty ViewModel field leaves the view as it is.
        if (viewModel.surname.isNotEmpty()) {
            binding.surnameText.setText(viewModel.surname)
        }
        if (viewModel.name.isNotEmpty()) {
            binding.nameText.setText(viewModel.name)
        }
        if (viewModel.thirdName.isNotEmpty()) {
            binding.thirdNameText.setText(viewModel.thirdName)
        }
        if (viewModel.phone.isNotEmpty()) {
            binding.phoneNumberText.setText(viewModel.phone)
        }
        // Unlike the server fill-in, an empty or unknown type here leaves the chips untouched.
        when (viewModel.accountType) {
            "courier_driver" -> setAccountTypeCarMotoCourier()
            "rent" -> setAccountTypeRent()
            "agent" -> setAccountTypeAgent()
            "cargo_driver" -> setAccountTypeCargoDriver()
            "taxi_driver" -> setAccountTypeTaxiDriver()
            "courier_walk" -> setAccountTypeWalkCourier()
        }
        setMedia()
        // Leaves the flow: pops back to the registration list if it is on the back stack,
        // otherwise to the parks list. inclusive = false keeps that destination as the new top.
        binding.dismissButton.setOnClickListener {
            var listContains = false
            findNavController().currentBackStack.value.forEach {
                if (it.destination.id == R.id.autoRegListFragment) {
                    listContains = true
                }
            }
            if (listContains) {
                findNavController().popBackStack(R.id.autoRegListFragment, false)
            } else {
                findNavController().popBackStack(R.id.parksListFragment, false)
            }
        }
        // INVISIBLE rather than GONE keeps the checkmark's space in the layout while it is
        // unticked.
        binding.selfEmployedCheckmarkImage.visibility =
            if (!viewModel.isSelfEmployed) View.INVISIBLE else View.VISIBLE
        // Id "0" shows the unspecified text. Any other id is looked up in the loaded regions;
        // before data arrives this gives null, and the field shows empty.
        binding.regionText.setText(
            if (viewModel.selectedRegionId == "0") getString(R.string.f_auto_reg_stage1_region_unspecified)
            else viewModel.autoRegistrationData.value?.data?.regions?.get(viewModel.selectedRegionId)
        )
        // An empty birthdate shows the unknown text in the field, while viewModel.birthdate stays
        // empty.
        binding.birthdateText.setText(
            if (viewModel.birthdate.isEmpty()) getString(R.string.f_auto_reg_stage1_birthday_unknown) else viewModel.birthdate
        )
        // Both buttons validate and submit the same stage. Only one is visible at a time, and
        // observeSubmitAutoRegistration decides what follows.
        binding.nextButton.setOnClickListener {
            if (!validate()) return@setOnClickListener
            viewModel.submit("stage1")
        }
        binding.finishButton.setOnClickListener {
            if (!validate()) return@setOnClickListener
            viewModel.submit("stage1")
        }
        // Formats input to the +7 mask; the later watcher then stores the field's text as shown,
        // with mask characters included, in viewModel.phone.
        binding.phoneNumberText.addTextChangedListener(
            InputPhoneNumberFragment.MyPhoneMaskChangeListener(
                "+7 ([000]) [000]-[00]-[00]",
                binding.phoneNumberText
            )
        )
        // Toggles the flag and keeps the checkmark's visibility in step with it.
        binding.selfEmployedCheckmarkContainer.setOnClickListener {
            if (viewModel.isSelfEmployed) {
                viewModel.isSelfEmployed = false
                binding.selfEmployedCheckmarkImage.visibility = View.INVISIBLE
            } else {
                viewModel.isSelfEmployed = true
                binding.selfEmployedCheckmarkImage.visibility = View.VISIBLE
            }
        }
        // Opens a date picker; the picked date goes to the callback object built with this
        // fragment.
        binding.birthdateContainer.setOnClickListener {
            val dialog = MaterialDialog(requireContext())
            dialog.cornerRadius(15f)
            dialog.datePicker(dateCallback = AutoRegistrationStage1FragmentSetupUIClosure6x1x1(this))
            dialog.show()
        }
        // Each chip applies its account type through the matching setter, which also swaps the
        // Next and Finish buttons.
        binding.chipTaxiDriver.setOnClickListener {
            setAccountTypeTaxiDriver()
        }
        binding.chipCargoDriver.setOnClickListener {
            setAccountTypeCargoDriver()
        }
        binding.chipWalkCourier.setOnClickListener {
            setAccountTypeWalkCourier()
        }
        binding.chipCarMotoCourier.setOnClickListener {
            setAccountTypeCarMotoCourier()
        }
        binding.chipAgent.setOnClickListener {
            setAccountTypeAgent()
        }
        binding.chipRent.setOnClickListener {
            setAccountTypeRent()
        }
        // Opens the region picker, which shows nothing until regions have been loaded.
        binding.regionContainer.setOnClickListener {
            setupRegionsList()
        }
        // Each watcher copies the field's full text into the ViewModel after every change, so
        // validate and submit read current input without touching the views.
        binding.surnameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.surname = s.toString()
            }
        })
        binding.nameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.name = s.toString()
            }
        })
        binding.thirdNameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.thirdName = s.toString()
            }
        })
        binding.phoneNumberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.phone = s.toString()
            }
        })
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing one dialog with that
     * field's message. Names need at least two characters, counted without trimming: "A" fails and
     * "Ab" passes. Phone and birthdate are judged by isValidPhoneNumber and isValidDate.
     */
    private fun validate(): Boolean {
        if (viewModel.surname.length < 2) {
            showOkDialog(requireContext(), null, getString(R.string.f_auto_reg_stage1_incorrect_surname),
                AutoRegistrationStage1FragmentValidateClosure, AutoRegistrationStage1FragmentValidateClosure2)
            return false
        }
        if (viewModel.name.length < 2) {
            showOkDialog(requireContext(), null, getString(R.string.f_auto_reg_stage1_incorrect_name),
                AutoRegistrationStage1FragmentValidateClosure3, AutoRegistrationStage1FragmentValidateClosure4)
            return false
        }
        if (viewModel.thirdName.length < 2) {
            showOkDialog(requireContext(), null, getString(R.string.f_auto_reg_stage1_incorrect_third_name),
                AutoRegistrationStage1FragmentValidateClosure5, AutoRegistrationStage1FragmentValidateClosure6)
            return false
        }
        if (!isValidPhoneNumber(viewModel.phone)) {
            showOkDialog(requireContext(), null, getString(R.string.f_auto_reg_stage1_incorrect_phone),
                AutoRegistrationStage1FragmentValidateClosure7, AutoRegistrationStage1FragmentValidateClosure8)
            return false
        }
        if (!isValidDate(viewModel.birthdate)) {
            showOkDialog(requireContext(), null, getString(R.string.f_auto_reg_stage1_incorrect_birthdate),
                AutoRegistrationStage1FragmentValidateClosure9, AutoRegistrationStage1FragmentValidateClosure10)
            return false
        }
        // Only emptiness is checked, so any non-empty string passes.
        if (viewModel.accountType.isEmpty()) {
            showOkDialog(requireContext(), null, getString(R.string.f_auto_reg_stage1_incorrect_account_type),
                AutoRegistrationStage1FragmentValidateClosure11, AutoRegistrationStage1FragmentValidateClosure12)
            return false
        }
        return true
    }

    /**
     * Lists region names in a bottom sheet; picking one writes the name to the field and maps it
     * back to its id.
     */
    private fun setupRegionsList() {
        // Without loaded regions, the method returns without showing anything.
        viewModel.autoRegistrationData.value?.data?.regions?.let {
            val listBinding = LayoutOneLineListBinding.inflate(layoutInflater, null, false)
            val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            dialog.cornerRadius(15f)
            dialog.customView(view = listBinding.root)
            dialog.show()
            listBinding.titlesRecycler.setHasFixedSize(true)
            listBinding.titlesRecycler.layoutManager =
                LinearLayoutManager(listBinding.root.context)
            val adapter = OneLineListAdapter(
                OneLineListAdapterClickListener { regionText ->
                    binding.regionText.setText(regionText)
                    // Matches by display name across the whole map, so if two regions share a
                    // name, the last one iterated sets the id.
                    it.forEach { region ->
                        if (region.value == regionText) {
                            viewModel.selectedRegionId = region.key
                        }
                    }
                    dialog.dismiss()
                }
            )
            listBinding.titlesRecycler.adapter = adapter
            // Only the names are listed, in the map's iteration order.
            adapter.submitList(it.values.toList())
        }

    }

    /**
     * Driver types need further stages, so Next is shown and Finish hidden. clearAccountType first
     * resets every chip, so only this one ends up highlighted.
     */
    private fun setAccountTypeTaxiDriver() {
        clearAccountType()
        binding.finishButton.visibility = View.GONE
        binding.nextButton.visibility = View.VISIBLE
        viewModel.accountType = "taxi_driver"
        binding.chipTaxiDriver.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
        binding.chipTaxiDriverText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_selected_text
            )
        )
    }

    /**
     * Same pattern as the taxi setter, storing "cargo_driver", which a successful submit routes to
     * stage 2.
     */
    private fun setAccountTypeCargoDriver() {
        clearAccountType()
        binding.finishButton.visibility = View.GONE
        binding.nextButton.visibility = View.VISIBLE
        viewModel.accountType = "cargo_driver"
        binding.chipCargoDriver.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
        binding.chipCargoDriverText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_selected_text
            )
        )
    }

    /**
     * Walking courier, agent and rent finish at this stage, so Finish replaces Next.
     */
    private fun setAccountTypeWalkCourier() {
        clearAccountType()
        binding.finishButton.visibility = View.VISIBLE
        binding.nextButton.visibility = View.GONE
        viewModel.accountType = "courier_walk"
        binding.chipWalkCourier.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
        binding.chipWalkCourierText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_selected_text
            )
        )
    }

    /**
     * Stored as "courier_driver", which observeSubmitAutoRegistration routes to stage 2.
     */
    private fun setAccountTypeCarMotoCourier() {
        clearAccountType()
        binding.finishButton.visibility = View.GONE
        binding.nextButton.visibility = View.VISIBLE
        viewModel.accountType = "courier_driver"
        binding.chipCarMotoCourier.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
        binding.chipCarMotoCourierText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_selected_text
            )
        )
    }

    /**
     * Stored as "agent"; a successful submit ends with the final dialog instead of stage 2.
     */
    private fun setAccountTypeAgent() {
        clearAccountType()
        binding.finishButton.visibility = View.VISIBLE
        binding.nextButton.visibility = View.GONE
        viewModel.accountType = "agent"
        binding.chipAgent.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
        binding.chipAgentText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_selected_text
            )
        )
    }

    private fun setAccountTypeRent() {
        clearAccountType()
        binding.finishButton.visibility = View.VISIBLE
        binding.nextButton.visibility = View.GONE
        viewModel.accountType = "rent"
        binding.chipRent.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
        binding.chipRentText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_selected_text
            )
        )
    }

    /**
     * Resets all six chips to the unselected background and text colour; it does not change
     * viewModel.accountType.
     */
    private fun clearAccountType() {
        binding.chipTaxiDriver.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipTaxiDriverText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_text
            )
        )

        binding.chipCargoDriver.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipCargoDriverText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_text
            )
        )

        binding.chipWalkCourier.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipWalkCourierText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_text
            )
        )

        binding.chipCarMotoCourier.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipCarMotoCourierText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_text
            )
        )

        binding.chipAgent.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipAgentText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_text
            )
        )

        binding.chipRent.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipRentText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_auto_reg_chip_text
            )
        )
    }

    /**
     * Mirrors the ViewModel's loading flag on the refresh spinner and ignores null values.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null)
                binding.swipeRefreshLayout.isRefreshing = it
        }
    }
}
