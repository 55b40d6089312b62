/*
 * Shows the user's list of taxi parks, lets them search it, and moves them into a chosen park once
 * its terms, and sometimes a password, are accepted. A tap, a one-park list or a push-notification
 * launch stores the park in viewModel.selectedItem and asks for its user details. The details
 * response decides whether the terms bottom sheet appears. termsAccepted then records the
 * acceptance in SharedPreferences and navigates to the bottom-navigation screen,
 * auto-registration, or the notification's target. Every network response is handled by a LiveData
 * observer that stops loading, treats code 401 as a forced logout, and resets the response after
 * other outcomes.
 */
package ru.bratanor.cabman.domain.ui.parks_list

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.CheckSecuritySettingsPasswordResponse
import ru.bratanor.cabman.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.cabman.data.remote.models.ParkUserDetailResponse
import ru.bratanor.cabman.data.remote.models.ParksListItem
import ru.bratanor.cabman.data.remote.models.ParksListResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentParksListBinding
import ru.bratanor.cabman.databinding.LayoutConfirmTermsAndConditionsBinding
import ru.bratanor.cabman.domain.adapters.ParksListAdapter
import ru.bratanor.cabman.domain.adapters.ParksListItemClickListener
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.CarInspectionArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.models.ParksListArgs
import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs
import ru.bratanor.cabman.domain.models.RentalAgreementDetailArgs
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.hideKeyboard
import ru.bratanor.cabman.utils.setFirstOpenPark
import ru.bratanor.cabman.utils.setHtmlText
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog

/**
 * State is split between the fragment and ParksListViewModel: the view model holds the selected
 * park and the flags taken from its details, and the fragment holds the dialog and routing flags.
 */
class ParksListFragment : Fragment() {

    /**
     * Reassigned in each onCreateView, so all view access must happen after that call.
     */
    private lateinit var binding: FragmentParksListBinding
    /**
     * Internal, so the closure classes built with this fragment can reach the view model.
     */
    internal lateinit var viewModel: ParksListViewModel
    internal lateinit var userRepository: UserRepository
    /**
     * Created in setupRecycler; filterParksList must not run before it, or the lateinit access
     * throws.
     */
    private lateinit var adapter: ParksListAdapter
    private lateinit var sharedPrefs: SharedPreferences
    /**
     * Read once in onCreate from the navigation arguments; carries the notification flag and its
     * bundle.
     */
    private lateinit var args: ParksListArgs
    /**
     * Inflated again for each terms dialog, so the password field and checkbox start empty every
     * time.
     */
    private var confirmTermsBinding: LayoutConfirmTermsAndConditionsBinding? = null
    /**
     * Held so the response handlers for chat creation and password checks can dismiss the sheet
     * after they succeed.
     */
    internal var confirmTermsDialog: MaterialDialog? = null
    /**
     * Lets savePushToken ask Firebase for the token at most once per fragment instance; it is not
     * saved in onSaveInstanceState, so a recreated fragment asks again.
     */
    private var isSavedPushTokens = false
    /**
     * Set only inside termsAccepted, after the notification target is chosen, so a launch whose
     * terms were never accepted is routed again on the next onCreateView.
     */
    private var isNotificationHandled = false
    /**
     * Stops a second terms sheet from opening while one is in progress. The cancel button, a
     * successful password check and termsAccepted clear it.
     */
    internal var isProcessingTermsDialog = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the notification flag is saved; the terms and push-token flags restart as false
        // after recreation.
        outState.putBoolean("isNotificationHandled", isNotificationHandled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without arguments.
        args = ParksListFragmentArgs.fromBundle(requireArguments()).args
        // Kept across recreation, so a handled notification launch is not routed to again.
        isNotificationHandled = savedInstanceState?.getBoolean("isNotificationHandled") ?: false

        // Enabled from the start, so Back on this screen always asks for confirmation before
        // leaving the app instead of popping the back stack.
        val onBackPressed = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireContext().showYesNoDialog(
                    message = getString(R.string.exit_app_description),
                    title = getString(R.string.exit_app_title),
                    yesClickListener = ParksListFragmentOnCreateCallbackHandleOnBackPressedClosure1x1(this@ParksListFragment),
                    noClickListener = ParksListFragmentOnCreateCallbackHandleOnBackPressedClosure1x2,
                    onCancelDialog = ParksListFragmentOnCreateCallbackHandleOnBackPressedClosure1x3
                )
            }
        }
        // Registered with this fragment as the lifecycle owner, so the dispatcher drops the
        // callback when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressed)

        // The "preferences" file holds the selected API, the phone number and the per-park
        // acceptance flags used below.
        sharedPrefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val networkApi = ApiService.retrofitApi
        val networkApiTest = ApiService.retrofitApiTest
        val applicationNew = (activity as AppCompatActivity).application
        val database = getDatabase(applicationNew)
        // Both the main and the test Retrofit APIs are handed to the repository, together with the
        // preferences that hold the "api" choice.
        userRepository = UserRepository.getRepository(networkApi, networkApiTest, database, sharedPrefs)
        val viewModelFactory = ParksListViewModelFactory(userRepository)
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation
        // while the fragment stays on the back stack.
        viewModel = ViewModelProvider(this, viewModelFactory)[ParksListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParksListBinding.inflate(inflater, container, false)

        // The four resets run before the observers are attached further down, so a new view starts
        // from whatever these calls leave; every observer ignores null values.
        viewModel.resetParksListFragment()
        viewModel.resetParksListParkDetail()
        viewModel.resetParkChatTitles()
        viewModel.resetCreateChat()

        // Requested before observeParksListChange attaches its observer; the observer still
        // receives the result, because LiveData hands its latest value to each new active
        // observer.
        viewModel.getParksList()

        (activity as AppCompatActivity).window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.primaryDarkColor)

        // When the resource string equals "black", isAppearanceLightStatusBars becomes true and
        // the status bar icons are drawn dark; any other value gives light icons.
        val isDarkThemeOn = getString(R.string.primary_status_bar) == "black"
        WindowInsetsControllerCompat(
            (activity as AppCompatActivity).window, (activity as AppCompatActivity).window.decorView
        ).isAppearanceLightStatusBars = isDarkThemeOn

        // Reported on every onCreateView, so coming back to this screen counts as a new view
        // event.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_parks_list))

        // Starts the notification flow by loading the details of the park named in the
        // notification; the actual navigation happens later in termsAccepted.
        if (args.isNotification && !isNotificationHandled) {
            navigateNotification()
        }

        // Called before setupRecycler, which is fine because the listeners only call
        // filterParksList when text changes, after the adapter exists.
        searchFilterListener()
        setupRecycler()

        binding.toolbarMenu.setOnClickListener {
            // The popup is rebuilt on every tap, so the choice between the two menu resources is
            // made again with the phone number stored at that moment.
            val popupMenu = PopupMenu(
                requireContext(),
                binding.toolbarMenu as View,
                0,
                0,
                R.style.popupOverflowMenu
            )

            // Only the advanced menu resource can offer the API switch items; the plain menu
            // resource is inflated for every other number.
            if (showAdvancedMenu()) {
                popupMenu.inflate(R.menu.f_parks_list_advanced_menu)
            } else {
                popupMenu.inflate(R.menu.f_parks_list_menu)
            }

            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.change_to_main_api -> {
                        // A missing "api" key counts as "api", so a fresh install is treated as
                        // already using the main API and only gets the toast.
                        if (sharedPrefs.getString("api", "api") == "api") {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.f_parks_list_changed_to_main_api),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            // Changing the API also logs the user out via killAuth, so the next
                            // session authenticates against the newly selected server.
                            sharedPrefs.edit().putString("api", "api")
                                .apply()
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.f_parks_list_changed_to_main_api),
                                Toast.LENGTH_LONG
                            ).show()
                            killAuth()
                        }
                        return@setOnMenuItemClickListener true
                    }

                    R.id.change_to_test_api -> {
                        // Same pattern as the main-API branch, keyed on the value "test-api".
                        if (sharedPrefs.getString("api", "api") == "test-api") {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.f_parks_list_changed_to_test_api),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            sharedPrefs.edit().putString("api", "test-api")
                                .apply()
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.f_parks_list_changed_to_test_api),
                                Toast.LENGTH_LONG
                            ).show()
                            killAuth()
                        }
                        return@setOnMenuItemClickListener true
                    }

                    R.id.exit -> {
                        // The exit item uses the same Firebase-token logout flow as an API switch.
                        killAuth()
                        return@setOnMenuItemClickListener true
                    }

                    else -> {
                        // Returning false leaves unknown items unhandled by this listener.
                        false
                    }
                }
            }
            popupMenu.show()
        }

        // A pull-to-refresh reloads the list; onParksListResponse then reapplies the current
        // search text.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getParksList() }

        // Six observers, one per view-model stream; each uses viewLifecycleOwner, so they are
        // removed with the view and attached again by the next onCreateView.
        observeKillAuthChange()
        observeParksListChange()
        observeLoadingChange()
        observeParkUserDetailChange()
        observeCheckPasswordChange()
        observeCreateChatChange()

        return binding.root
    }

    /**
     * Logging out needs the device's Firebase messaging token, so the request to the view model is
     * sent from the token callback, not from here.
     */
    private fun killAuth() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> killAuthComplete(task) }
    }

    /**
     * The callback can arrive after the fragment is detached, so dialogs are only shown while
     * isAdded is true. Both a failed task and a null token end in the same "cannot exit" dialog.
     */
    private fun killAuthComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            if (isAdded) requireContext().showOkDialog(
                message = getString(R.string.f_a_code_cannot_exit),
                okClickListener = ParksListFragmentKillAuthClosure1x1,
                onCancelDialog = ParksListFragmentKillAuthClosure1x2
            )
            return
        }

        val token = task.result
        if (token != null) {
            // The server reply arrives through killVerificationAuth and is handled in
            // onKillAuthResponse.
            viewModel.killAuth(token)
        } else {
            if (isAdded) requireContext().showOkDialog(
                message = getString(R.string.f_a_code_cannot_exit),
                okClickListener = ParksListFragmentKillAuthClosure1x3,
                onCancelDialog = ParksListFragmentKillAuthClosure1x4
            )
        }
    }

    // Strips formatting from the stored phone number and checks it against the numbers that get the advanced menu
    private fun showAdvancedMenu(): Boolean {
        // Example: a stored "+7 (000) 000-00-01" becomes "70000000001" after the five replace
        // calls. A missing key gives "", which matches none of the listed values, so false is
        // returned.
        val phone = sharedPrefs.getString("phone_number", "")
            ?.replace("+", "")
            ?.replace("(", "")
            ?.replace(")", "")
            ?.replace("-", "")
            ?.replace(" ", "")

        phone?.let {
            when (it) {
                "70000000001" -> return@showAdvancedMenu true
                "70000000002" -> return@showAdvancedMenu true
                "70000000003" -> return@showAdvancedMenu true
                "70000000004" -> return@showAdvancedMenu true
                "70000000005" -> return@showAdvancedMenu true
                else -> {}
            }
        }
        return false
    }

    /**
     * Handles the reply to the chat creation that the password-failure dialog can start.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            onCreateChatResponse(response)
        }
    }

    /**
     * On 401 the fragment shows a toast, reports the event, calls the imported killAuth utility
     * with the preferences, starts MainActivity and finishes the current activity; the other
     * handlers below repeat this.
     */
    private fun onCreateChatResponse(response: ChatCreateResponse?) {
        response?.let {
            viewModel.stopLoading()
            if (it.code == 401) {
                val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sharedPreferences)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                // A successful reply with data is used only while a park is still selected;
                // without one, nothing navigates, but the response is still reset below.
                if (it.success && it.data != null) {
                    viewModel.selectedItem?.let { selectedItem ->
                        isProcessingTermsDialog = false
                        // The terms sheet may still be open behind the fallback dialog, so it is
                        // closed before leaving for the chat.
                        confirmTermsDialog?.dismiss()
                        val chatArgs = ChatArgs(
                            parkId = selectedItem.cabinet_id,
                            userId = selectedItem.user_id,
                            chatId = it.data,
                            title = getString(R.string.f_parks_list_terms_create_chat)
                        )
                        // Cleared before navigating, so a later response does not act on this park
                        // again.
                        viewModel.selectedItem = null
                        findNavController().navigate(ParksListFragmentDirections.toChatFragment(chatArgs))
                    }
                }
                // Runs for every non-401 response, success or not.
                viewModel.resetCreateChat()
            }
        }
    }

    /**
     * Handles the server check of the password typed into the terms sheet.
     */
    private fun observeCheckPasswordChange() {
        viewModel.checkPassword.observe(viewLifecycleOwner) { response ->
            onCheckPasswordResponse(response)
        }
    }

    /**
     * Success accepts the terms with the password flag set. Failure offers the best fallback the
     * park's menu allows: a chat if the "chats" item is available, otherwise park contacts,
     * otherwise a plain OK dialog. Both flags were set by onParkUserDetailResponse before the
     * sheet opened.
     */
    private fun onCheckPasswordResponse(response: CheckSecuritySettingsPasswordResponse?) {
        response?.let {
            viewModel.stopLoading()
            if (it.code == 401) {
                val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sharedPreferences)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                if (it.success) {
                    viewModel.selectedItem?.let { selectedItem ->
                        isProcessingTermsDialog = false
                        confirmTermsDialog?.dismiss()
                        // Passing true stores the combined "password:" key, so the next time this
                        // park is chosen the sheet is skipped while the server still requires a
                        // password.
                        termsAccepted(selectedItem, true)
                    }
                } else {
                    viewModel.selectedItem?.let { selectedItem ->
                        if (viewModel.hasChatMenu) {
                            MaterialDialog(requireContext()).apply {
                                cornerRadius(15f)
                                message(text = getString(R.string.f_parks_list_terms_unable_to_get_contacts))
                                positiveButton(
                                    text = context.getString(R.string.f_parks_list_terms_park_create_chat),
                                    click = ParksListFragmentObserveCheckPasswordChangeClosure1x1x2x1x1(this@ParksListFragment, selectedItem)
                                )
                            }.show()
                        } else if (viewModel.hasParkContacts) {
                            MaterialDialog(requireContext()).apply {
                                cornerRadius(15f)
                                message(text = getString(R.string.f_parks_list_terms_unable_to_get_contacts))
                                positiveButton(
                                    text = context.getString(R.string.f_parks_list_terms_park_contacts),
                                    click = ParksListFragmentObserveCheckPasswordChangeClosure1x1x2x2x1(this@ParksListFragment, selectedItem)
                                )
                            }.show()
                        } else {
                            requireContext().showOkDialog(
                                message = getString(R.string.f_parks_list_terms_unable_to_get_contacts),
                                okClickListener = ParksListFragmentObserveCheckPasswordChangeClosure1x1x2x3,
                                onCancelDialog = ParksListFragmentObserveCheckPasswordChangeClosure1x1x2x4
                            )
                        }
                    }
                }
                // Reset on every non-401 outcome, including a failure where no park is selected.
                viewModel.resetCheckPassword()
            }
        }
    }

    /**
     * Handles the details of the selected park, requested by a list tap, a one-park list or a
     * notification launch.
     */
    private fun observeParkUserDetailChange() {
        viewModel.parkUserDetail.observe(viewLifecycleOwner) { response ->
            onParkUserDetailResponse(response)
        }
    }

    /**
     * Records which menu items and whether auto-registration apply, then hands over to
     * showTermsDialog; that sheet ends in termsAccepted or a password check.
     */
    private fun onParkUserDetailResponse(response: ParkUserDetailResponse?) {
        response?.let {
            viewModel.stopLoading()
            if (it.code == 401) {
                val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sharedPreferences)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                if (it.success && it.data != null) {
                    viewModel.selectedItem?.let { selectedItem ->
                        val password = it.data.user.password

                        // The negated condition equals id == "chats" && available; for example, an
                        // available item with id "contacts" gives false here. A null menu leaves
                        // both hasChatMenu and hasParkContacts false.
                        val chatMenu = it.data.menu?.firstOrNull { !(it.id != "chats" || !it.available) }
                        viewModel.hasChatMenu = chatMenu != null
                        val parkMenu = it.data.menu?.firstOrNull { !(it.id != "contacts" || !it.available) }
                        viewModel.hasParkContacts = parkMenu != null
                        // showAutoRegistration is only overwritten when show_form is present, so
                        // without it the value from an earlier park stays in place.
                        val autoRegistration = it.data.auto_registration?.show_form
                        autoRegistration?.let { showForm ->
                            viewModel.showAutoRegistration = showForm
                        }
                        // The password flag from the server decides whether the sheet shows the
                        // password field and whether the password acceptance key is also required.
                        showTermsDialog(
                            selectedItem,
                            password,
                            ParksListFragmentObserveParkUserDetailChangeClosure1x1x1x4(this, selectedItem, password)
                        )
                    }
                } else {
                    // Shown when the reply failed or had no data; the selection is kept, and the
                    // response is reset below.
                    requireContext().showOkDialog(
                        message = getString(R.string.f_parks_list_park_detail_error),
                        okClickListener = ParksListFragmentObserveParkUserDetailChangeClosure1x1x2,
                        onCancelDialog = ParksListFragmentObserveParkUserDetailChangeClosure1x1x3
                    )
                }
                viewModel.resetParkUserDetail()
            }
        }
    }

    /**
     * Stores acceptance under both the cabinet id and the user id, each alone, so showTermsDialog
     * can skip the sheet next time. It then either finishes a pending notification launch or opens
     * the park.
     */
    internal fun termsAccepted(selectedItem: ParksListItem, password: Boolean) {
        sharedPrefs.edit().putBoolean(selectedItem.cabinet_id, true)
            .putBoolean(selectedItem.user_id, true)
            .apply()
        if (password) {
            // Key example: cabinet "12" and user "34" give "password:1234".
            sharedPrefs.edit().putBoolean("password:${selectedItem.cabinet_id}${selectedItem.user_id}", true).apply()
        }
        setFirstOpenPark(true)
        isProcessingTermsDialog = false
        // The notification branch runs at most once per saved state, because the flag is set
        // before any navigation.
        if (args.isNotification && !isNotificationHandled) {
            isNotificationHandled = true
            // Each event type builds the arguments for its own screen from the notification
            // bundle. An event type outside these five navigates nowhere, but the notification
            // still counts as handled.
            when (args.notificationBundle?.eventType) {
                "chats" -> {
                    val chatArgs = ChatArgs(
                        parkId = args.notificationBundle?.cabinetId!!,
                        userId = args.notificationBundle?.userId!!,
                        chatId = args.notificationBundle?.chatId!!,
                        title = args.notificationBundle?.title!!,
                        status = 1,
                        isNotification = true
                    )
                    viewModel.selectedItem = null
                    findNavController().navigate(ParksListFragmentDirections.toChatFragment(chatArgs))
                }

                "photo_control" -> {
                    val passingArgs = PhotocontrolPassingArgs(
                        parkId = args.notificationBundle?.cabinetId!!,
                        userId = args.notificationBundle?.userId!!,
                        photocontrolId = args.notificationBundle?.photocontrolId!!,
                        isNotification = true
                    )
                    viewModel.selectedItem = null
                    findNavController().navigate(ParksListFragmentDirections.toPhotocontrolPassingFragment(passingArgs))
                }

                "checkup" -> {
                    val inspectionArgs = CarInspectionArgs(
                        parkId = args.notificationBundle?.cabinetId!!,
                        userId = args.notificationBundle?.userId!!,
                        inspectionId = args.notificationBundle?.carInspectionId!!,
                        carId = args.notificationBundle?.carInspectionCarId!!,
                        isNotification = true
                    )
                    viewModel.selectedItem = null
                    findNavController().navigate(ParksListFragmentDirections.toCarInspectionFragment(inspectionArgs))
                }

                "new_rent" -> {
                    val rentalArgs = RentalAgreementDetailArgs(
                        parkId = args.notificationBundle?.cabinetId!!,
                        userId = args.notificationBundle?.userId!!,
                        contractId = args.notificationBundle?.contractId!!,
                        statusId = 5,
                        isNotification = true
                    )
                    viewModel.selectedItem = null
                    findNavController().navigate(ParksListFragmentDirections.toRentalAgreementDetailFragment(rentalArgs))
                }

                "news" -> {
                    val newsArgs = NewsDetailArgs(
                        parkId = args.notificationBundle?.cabinetId!!,
                        userId = args.notificationBundle?.userId!!,
                        newsId = args.notificationBundle?.newsId!!,
                        newsTitle = args.notificationBundle?.title!!,
                        isNotification = true
                    )
                    viewModel.selectedItem = null
                    findNavController().navigate(ParksListFragmentDirections.toNewsDetailFragment(newsArgs))
                }
            }
        } else {
            // Built even when auto-registration will be shown, since the choice is made only after
            // the destination check.
            val bnArgs = BottomNavigationArgs(
                parkId = selectedItem.cabinet_id,
                userId = selectedItem.user_id,
                status = selectedItem.status,
                statusText = selectedItem.status_text,
                userName = selectedItem.user_name,
                domain = selectedItem.domain,
                userPhoto = selectedItem.user_photo,
                parkName = selectedItem.cabinet_name,
                totalParks = viewModel.parksList.value?.cabinets?.size ?: 1
            )
            val autoRegistrationArgs = AutoRegistrationArgs(
                parkId = selectedItem.cabinet_id,
                userId = selectedItem.user_id,
                applicationId = null
            )
            // Navigates only while this fragment is the current destination, so a second
            // acceptance that arrives after navigation does not navigate again.
            if (this.findNavController().currentDestination?.id == R.id.parksListFragment) {
                viewModel.selectedItem = null
                if (viewModel.showAutoRegistration) {
                    this.findNavController().navigate(ParksListFragmentDirections.toAutoRegistrationFragment(autoRegistrationArgs))
                } else {
                    this.findNavController().navigate(ParksListFragmentDirections.toBottomNavigationFragment(bnArgs))
                }
            }
        }
    }

    /**
     * Builds a ParksListItem from the notification's cabinet id, user id and domain, with the
     * other text fields empty, and runs the same details request a list tap would.
     */
    private fun navigateNotification() {
        if (args.isNotification) {
            val parksListItem = ParksListItem(
                args.notificationBundle?.cabinetId!!,
                "",
                args.notificationBundle?.userId!!,
                "",
                "",
                "",
                args.notificationBundle?.domain ?: "",
                1,
                "",
                ""
            )
            viewModel.selectedItem = parksListItem
            viewModel.getParkUserDetail(parksListItem.cabinet_id, parksListItem.user_id)
        }
    }

    /**
     * Handles the server reply to the logout that killAuth started.
     */
    private fun observeKillAuthChange() {
        viewModel.killVerificationAuth.observe(viewLifecycleOwner) { response ->
            onKillAuthResponse(response)
        }
    }

    /**
     * Success clears the park detail state, runs the imported killAuth utility on the stored
     * preferences and goes to phone number input; failure only shows a dialog and keeps the
     * session.
     */
    private fun onKillAuthResponse(response: KillVerificationAuthResponse?) {
        response?.let {
            viewModel.stopLoading()
            if (it.code == 401) {
                val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sharedPreferences)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                if (it.success) {
                    YandexMetrica.reportEvent(getString(R.string.metrica_event_exit_account))
                    viewModel.resetParksListParkDetail()

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPrefs)
                    viewModel.selectedItem = null
                    findNavController().navigate(ParksListFragmentDirections.toInputPhoneNumberFragment())
                } else {
                    requireContext().showOkDialog(
                        message = getString(R.string.f_a_code_cannot_exit),
                        okClickListener = ParksListFragmentObserveKillAuthChangeClosure1x1x1,
                        onCancelDialog = ParksListFragmentObserveKillAuthChangeClosure1x1x2
                    )
                }
                viewModel.resetKillAuth()
            }
        }
    }

    /**
     * Filtering runs after every text change, so the IME search action only hides the keyboard and
     * filters again with the same text.
     */
    private fun searchFilterListener() {
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                filterParksList(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Returns true only for the search action, leaving other editor actions to default
        // handling.
        binding.searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (activity as AppCompatActivity).hideKeyboard()
                filterParksList(binding.searchText.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // A tap on the trailing drawable clears the search text
        binding.searchText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the right-hand drawable. Example: right = 1000
                // and a drawable 48 wide mean touches from rawX 952 upward clear the text.
                // Returning true consumes that touch.
                if (event.rawX >= (binding.searchText.right - binding.searchText.compoundDrawables[2].bounds.width())) {
                    binding.searchText.setText("")
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Every search works on the full loaded list in the view model, so narrowing and widening the
     * text both work without reloading.
     */
    private fun filterParksList(filterText: String) {
        // Park name, user name, role name and domain are matched ignoring case. If the list has
        // not loaded, filteredList is null and the adapter is given null.
        val filteredList = viewModel.parksList.value?.cabinets?.filter { item ->
            item.cabinet_name.contains(filterText, true) || (item.user_name != null && item.user_name.contains(filterText, true)) ||
                    item.user_role_name.contains(filterText, true) || item.domain.contains(filterText, true)
        }
        // An empty search string matches every item, because contains("") is always true.
        adapter.submitList(filteredList)
    }

    /**
     * Handles the list request made in onCreateView and on pull-to-refresh.
     */
    private fun observeParksListChange() {
        viewModel.parksList.observe(viewLifecycleOwner) { response -> onParksListResponse(response) }
    }

    /**
     * A non-empty list hides the empty view, registers the push token once and shows the list
     * through the current filter. Exactly one park is opened automatically. An unsuccessful reply
     * shows the server message and the empty view.
     */
    private fun onParksListResponse(response: ParksListResponse?) {
        response?.let {
            viewModel.stopLoading()
            if (it.code == 401) {
                val sharedPreferences =
                    (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        Context.MODE_PRIVATE
                    )
                Toast.makeText(
                    requireContext(),
                    getString(R.string.kill_auth_toast),
                    Toast.LENGTH_SHORT
                ).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sharedPreferences)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                if (it.success && it.cabinets != null) {
                    // Reached only when cabinets is non-null, so this test is really a check for
                    // an empty list; the adapter keeps whatever it showed before.
                    if (it.cabinets.isNullOrEmpty()) {
                        binding.noItemsContainer.visibility = View.VISIBLE
                    } else {
                        binding.noItemsContainer.visibility = View.GONE
                        savePushToken()
                        // Reapplying the current search text keeps the filter the user typed
                        // across refreshes.
                        filterParksList(binding.searchText.text.toString())
                        // With exactly one park the list step is skipped: the item is selected and
                        // its details requested, exactly as for a tap.
                        if (it.cabinets.size == 1) {
                            viewModel.selectedItem = it.cabinets[0]
                            viewModel.getParkUserDetail(
                                it.cabinets[0].cabinet_id,
                                it.cabinets[0].user_id,
                                true
                            )
                        }
                    }
                } else {
                    requireContext().showOkDialog(
                        message = it.message,
                        okClickListener = ParksListFragmentObserveParksListChangeClosure1x1x1,
                        onCancelDialog = ParksListFragmentObserveParksListChangeClosure1x1x2
                    )
                    // The empty view is shown even if the adapter still holds items from an
                    // earlier load.
                    binding.noItemsContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The isInitialized check keeps onDestroy from throwing if userRepository was never assigned
     * in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::userRepository.isInitialized) {
            userRepository.cancelSavingPushTokenJobs()
        }
    }

    /**
     * The flag is set before the asynchronous token request, so a second successful list response
     * cannot start a second request.
     */
    private fun savePushToken() {
        if (isSavedPushTokens) return
        isSavedPushTokens = true
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> savePushTokenComplete(task) }
    }

    /**
     * A failed task or a null token is dropped silently, and isSavedPushTokens stays true, so this
     * instance does not try again.
     */
    private fun savePushTokenComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        val token = task.result
        if (token != null) {
            // The closure is launched on a new Main-dispatcher scope with this fragment and the
            // token; onDestroy asks the repository to cancel its push-token saving jobs.
            CoroutineScope(Dispatchers.Main).launch(block = ParksListFragmentSavePushTokenClosure1x1x1(this, token))
        }
    }

    private fun setupRecycler() {
        binding.parksListRecycler.setHasFixedSize(true)
        binding.parksListRecycler.layoutManager = LinearLayoutManager(context)
        // A tap selects the park and requests its details; the flow then continues in
        // onParkUserDetailResponse.
        adapter = ParksListAdapter(ParksListItemClickListener { parksListItem ->
            viewModel.selectedItem = parksListItem
            viewModel.getParkUserDetail(parksListItem.cabinet_id, parksListItem.user_id, true)
        })
        binding.parksListRecycler.adapter = adapter
    }

    /**
     * The decision uses three stored flags: the cabinet id, the user id and, when a password is
     * required, the combined "password:" key. If the needed flags are all stored, onAccept runs at
     * once; otherwise a non-cancelable bottom sheet collects the checkbox and, when needed, the
     * password.
     */
    private fun showTermsDialog(
        parksListItem: ParksListItem,
        password: Boolean = false,
        onAccept: () -> Unit
    ) {
        (activity as AppCompatActivity).hideKeyboard()
        val isAccepted = sharedPrefs.getBoolean(parksListItem.cabinet_id, false)
        val isUserAccepted = sharedPrefs.getBoolean(parksListItem.user_id, false)
        val passwordAccepted = sharedPrefs.getBoolean("password:${parksListItem.cabinet_id}${parksListItem.user_id}", false)
        // The format arguments wrap parts of the text in anchor tags that link to the offer and
        // privacy pages on the park's domain.
        val description = getString(
            R.string.f_parks_list_terms_description,
            "<a href=\"https://${parksListItem.domain}/offer\">",
            "</a>",
            "<a href=\"https://${parksListItem.domain}/privacy\">",
            "</a>"
        )
        // Checked after the flags and description are read, so a second call while a sheet is in
        // progress returns without building anything.
        if (isProcessingTermsDialog) return
        isProcessingTermsDialog = true
        confirmTermsBinding = LayoutConfirmTermsAndConditionsBinding.inflate(layoutInflater, null, false)
        // Not cancelable and not dismissed by touches outside, so the sheet closes only through
        // its buttons or a handler that dismisses it.
        confirmTermsDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15f)
            cancelable(false)
            cancelOnTouchOutside(false)

            customView(view = confirmTermsBinding?.root)
        }

        confirmTermsBinding?.let { termsBinding ->
            termsBinding.description.movementMethod = LinkMovementMethod.getInstance()
            termsBinding.description.setHtmlText(description)
            termsBinding.passwordLayout.visibility = if (password) View.VISIBLE else View.GONE

            termsBinding.cancelButton.setOnClickListener {
                isProcessingTermsDialog = false
                confirmTermsDialog?.dismiss()
            }

            termsBinding.nextButton.setOnClickListener {
                if (termsBinding.acceptTerms.isChecked) {
                    if (password) {
                        val pw = confirmTermsBinding?.passwordText?.text?.toString() ?: ""
                        // Fewer than 5 characters never reach the server: "abcd" shows the
                        // incorrect-password dialog, "abcde" is sent to checkPassword.
                        if (pw.length < 5) {
                            requireContext().showOkDialog(
                                message = getString(R.string.f_parks_list_terms_password_incorrect),
                                okClickListener = ParksListFragmentShowTermsDialogClosure2x2x1,
                                onCancelDialog = ParksListFragmentShowTermsDialogClosure2x2x2
                            )
                        } else {
                            // The sheet stays open while the check runs; onCheckPasswordResponse
                            // closes it on success or shows a fallback over it.
                            viewModel.checkPassword(parksListItem.cabinet_id, parksListItem.user_id, pw)
                        }
                    } else {
                        isProcessingTermsDialog = false
                        confirmTermsDialog?.dismiss()
                        // The sheet is dismissed and the flag cleared before onAccept, so a quick
                        // follow-up selection can open a new sheet.
                        onAccept()
                    }
                } else {
                    requireContext().showOkDialog(
                        message = getString(R.string.f_parks_list_terms_not_checked),
                        okClickListener = ParksListFragmentShowTermsDialogClosure2x2x3,
                        onCancelDialog = ParksListFragmentShowTermsDialogClosure2x2x4
                    )
                }
            }
        }

        if (password) {
            // When all stored flags are true, the sheet built above is never shown, and
            // isProcessingTermsDialog stays true until something clears it, such as termsAccepted.
            if (isAccepted && isUserAccepted && passwordAccepted) {
                onAccept()
            } else {
                confirmTermsDialog?.show()
            }
        } else {
            if (isAccepted && isUserAccepted) {
                onAccept()
            } else {
                confirmTermsDialog?.show()
            }
        }
    }

    /**
     * Links the view model's loading state to the pull-to-refresh spinner.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            onLoadingChanged(isLoading)
        }
    }

    private fun onLoadingChanged(isLoading: Boolean?) {
        // A null value leaves the spinner as it is.
        isLoading?.let { binding.swipeRefreshLayout.isRefreshing = it }
    }

}
