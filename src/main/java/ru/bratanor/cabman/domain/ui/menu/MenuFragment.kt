/*
 * Shows a user's side menu, either as a page of a BottomNavigationFragment parent or as its own
 * navigation destination. onCreateView resolves MenuArgs, fills the header and a first menu list,
 * and then attaches LiveData observers. The park user detail response later replaces the list, and
 * each list is filtered by the view model's enabled ids. Item taps in setupRecycler route through
 * the parent or through this fragment's own nav graph, depending on isChildFragment. Profile photo
 * and logout results come back through observers, which clear the view model value after handling
 * it.
 */
package ru.bratanor.cabman.domain.ui.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.MenuItem
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentMenuBinding
import ru.bratanor.cabman.databinding.LayoutChangeLanguageBinding
import ru.bratanor.cabman.domain.adapters.MenuItemListener
import ru.bratanor.cabman.domain.adapters.MenusAdapter
import ru.bratanor.cabman.domain.models.AutoRegListArgs
import ru.bratanor.cabman.domain.models.CarInspectionsListArgs
import ru.bratanor.cabman.domain.models.ChangeCarArgs
import ru.bratanor.cabman.domain.models.ChatsListArgs
import ru.bratanor.cabman.domain.models.KnowledgeBaseListArgs
import ru.bratanor.cabman.domain.models.MenuArgs
import ru.bratanor.cabman.domain.models.NewsListArgs
import ru.bratanor.cabman.domain.models.OverSpeedListArgs
import ru.bratanor.cabman.domain.models.ParkContactsArgs
import ru.bratanor.cabman.domain.models.ParksListArgs
import ru.bratanor.cabman.domain.models.PartnerProgramArgs
import ru.bratanor.cabman.domain.models.PayoutSettingsArgs
import ru.bratanor.cabman.domain.models.PayoutsListArgs
import ru.bratanor.cabman.domain.models.PenaltiesListArgs
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs
import ru.bratanor.cabman.domain.models.ProfileSettingsArgs
import ru.bratanor.cabman.domain.models.RegularPaymentsArgs
import ru.bratanor.cabman.domain.models.RentalAgreementArgs
import ru.bratanor.cabman.domain.models.RequisitesListArgs
import ru.bratanor.cabman.domain.models.SecuritySettingsArgs
import ru.bratanor.cabman.domain.models.ShiftsListArgs
import ru.bratanor.cabman.domain.models.TopsArgs
import ru.bratanor.cabman.domain.models.TransactionsListArgs
import ru.bratanor.cabman.domain.models.TripsListArgs
import ru.bratanor.cabman.domain.models.WaybillsListArgs
import ru.bratanor.cabman.domain.ui.bottom_navigation.BottomNavigationFragment
import ru.bratanor.cabman.domain.ui.bottom_navigation.BottomNavigationFragmentDirections
import ru.bratanor.cabman.utils.encodeAndUploadImage
import ru.bratanor.cabman.utils.handleSamplingAndRotationBitmap
import ru.bratanor.cabman.utils.hideKeyboard
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.scaleBitmap
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog
import ru.bratanor.cabman.utils.createImagePickerDialog
import ru.bratanor.cabman.utils.chooseImage
import ru.bratanor.cabman.utils.takePhotoUri
import ru.bratanor.cabman.utils.tookPhotoBase64

/**
 * Needs a BottomNavigationFragment parent whenever arguments are absent or carry no menuArgs.
 * onNavigateBack and most menu routes also cast parentFragment to that type.
 */
class MenuFragment : Fragment() {

    /**
     * Assigned in setupRecycler, which onCreateView calls before the first submitList, so those
     * two steps must keep that order.
     */
    private lateinit var adapter: MenusAdapter
    /**
     * Resolved once in onCreateView. It supplies parkId and userId for every route and upload,
     * plus the header texts and the initial menu.
     */
    private lateinit var args: MenuArgs
    private lateinit var binding: FragmentMenuBinding
    /**
     * Scoped to this fragment through ViewModelProvider, with a factory that injects the user
     * repository. It is declared internal rather than private.
     */
    internal lateinit var viewModel: MenuViewModel
    /**
     * The private "preferences" file. changeLanguage writes the "lang" key here, and the logout
     * observer passes it to killAuth.
     */
    private lateinit var sharedPrefs: SharedPreferences
    /**
     * True only when the fragment was created without arguments, as newInstance does. In that case
     * it acts as a page of the parent BottomNavigationFragment and routes through that parent
     * instead of its own nav controller.
     */
    internal var isChildFragment: Boolean = false
    /**
     * Password flag from the latest accepted park user detail response. It is null until that
     * response arrives, and while it is null the security_settings item does nothing.
     */
    private var password: Boolean? = null

    companion object {

        /**
         * A park user detail response whose server status equals this value is ignored, so the
         * header photo and menu stay as built from args.
         */
        private const val SERVER_STATUS_ERROR = 0
        /**
         * A response whose user status equals this value is ignored in the same way.
         */
        private const val USER_STATUS_ERROR = 6

        /**
         * Code stored under "lang" by the Russian item of the language dialog; the English item
         * passes "en" directly.
         */
        private const val RUSSIAN_LANGUAGE = "ru"

        /**
         * Builds an instance with no arguments, which sends onCreateView down the child branch:
         * isChildFragment becomes true and args come from the parent's menuArgs.
         */
        @JvmStatic
        fun newInstance() = MenuFragment()
    }

    /**
     * Sets up everything in one pass: binding, analytics event, repository and view model, args,
     * recycler, header, listeners and observers. Observers are bound to viewLifecycleOwner, so
     * they are removed with the view and attached again on the next onCreateView.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMenuBinding.inflate(inflater, container, false)

        // Sends a screen event to the analytics library every time the view is created, including
        // when the view is created again after returning from the back stack.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_menu))

        sharedPrefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

        // The same repository instance feeds the view model factory below and the
        // parkUserDetailResponse observer further down.
        val userRepository = UserRepository.getRepository(ApiService.retrofitApi, ApiService.retrofitApiTest, (activity as AppCompatActivity).application.getDatabase(), sharedPrefs)

        // Runs before the view model and the observers below are created.
        userRepository.resetMenuFragment()

        val factory = MenuViewModelFactory(userRepository)
        // ViewModelProvider returns the existing view model when one is still held for this
        // fragment, so the factory only runs when there is none.
        viewModel = ViewModelProvider(this, factory).get(MenuViewModel::class.java)

        // With arguments present, the bundle's menuArgs win and the parent's menuArgs are the
        // fallback when they are null. Both fallbacks require a BottomNavigationFragment parent.
        args = if (arguments != null)
            MenuFragmentArgs.fromBundle(requireArguments()).menuArgs
                    ?: (parentFragment as BottomNavigationFragment).menuArgs
        else {
            // No arguments means the fragment was created as a page of the parent rather than
            // through its nav graph.
            isChildFragment = true
            (parentFragment as BottomNavigationFragment).menuArgs
        }

        // Must run before the first adapter.submitList below, because it assigns the lateinit
        // adapter.
        setupRecycler()

        (activity as? AppCompatActivity)?.hideKeyboard()

        // Отключаем свайп обновления.
        binding.swipeRefreshLayout.isRefreshing = false
        // The swipe gesture stays disabled, but observeLoadingChange still sets isRefreshing, so
        // the spinner serves only as a loading indicator.
        binding.swipeRefreshLayout.isEnabled = false

        // The version text is passed literally into the formatted resource.
        binding.appVersion.text = getString(R.string.app_version, "2.2.66")
        // Shows the photo from args at once; the park user detail observer replaces it when an
        // accepted response arrives.
        binding.userPhoto.loadImageNetwork(args.userPhoto)
        binding.userName.text = args.userName
        binding.parkName.text = args.parkName
        // With more than one account the button offers a park change. onExitClicked compares this
        // text to choose between popping back and confirming logout. For example,
        // totalAccountsCount 2 gives the change-park text, and a tap then pops the back stack.
        binding.exit.text =
                if (args.totalAccountsCount > 1) getString(R.string.f_menu_change_park)
                else getString(R.string.f_menu_exit)


        // The first list comes from args and keeps items that are available and whose id is in
        // enabledMenuIds. For example, from news (available), tops (unavailable) and x (not
        // enabled), only news is shown.
        adapter.submitList(
                args.menus.filter { it.available && viewModel.enabledMenuIds.contains(it.id) },
                object : Runnable {
                    // Commit callback, run after the list diff is applied. setHasFixedSize(true)
                    // stops adapter changes from resizing the RecyclerView, so requestLayout and
                    // invalidate force it to measure again for the new item count.
                    override fun run() {
                        binding.menuRecycler.requestLayout()
                        binding.menuRecycler.invalidate()
                    }
                }
        )

        // The back arrow switches the parent's pager to its first page instead of popping
        // navigation.
        binding.navigateBackMenu.setOnClickListener { onNavigateBack() }

        binding.exitMenuItem.setOnClickListener { onExitClicked() }

        // Builds an https URL from args.domain and hands it to whichever app accepts ACTION_VIEW.
        binding.webVersionMenuItem.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://${args.domain}")
            startActivity(intent)
        }

        // Help opens a fixed external page the same way.
        binding.helpMenuItem.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://fleethelp.example/app")
            startActivity(intent)
        }

        // Reports an analytics event and opens the picker dialog with document, camera and storage
        // handlers. Photos handled in this class reach the upload through onActivityResult (codes
        // 3 and 4) or through the tookPhotoBase64 observer.
        binding.userPhoto.setOnClickListener {
            YandexMetrica.reportEvent(getString(R.string.metrica_event_profile_photo_clicked))
            createImagePickerDialog(
                    requireContext(),
                    layoutInflater,
                    title = getString(R.string.f_menu_profile_photo_title),
                    documentClick = MenuFragmentOnCreateViewClosure9x3,
                    cameraClick = MenuFragmentOnCreateViewClosure9x1(this),
                    storageClick = MenuFragmentOnCreateViewClosure9x2(this)
            )
        }

        // Refreshes the header photo, password flag and menu from the server. The response is used
        // only when it is non-null, successful and has data, and neither status equals its error
        // constant; otherwise the view keeps what args provided.
        userRepository.parkUserDetailResponse.observe(viewLifecycleOwner) { response ->

            if (
                    response != null &&
                    response.success &&
                    response.data != null &&
                    response.data.server.status != SERVER_STATUS_ERROR &&
                    response.data.user.status != USER_STATUS_ERROR
            ) {

                // A missing photo becomes an empty string rather than null before loading.
                binding.userPhoto.loadImageNetwork(response.data.user.photo.orEmpty())
                // Stored for the security_settings route; it may stay null if the response carries
                // none.
                password = response.data.user.password

                // A null menu keeps the current list; only a present menu replaces it.
                response.data.menu?.let { menu ->

                    val menuList = mutableListOf<MenuItem>()
                    // Keeps the server's order but drops ids the view model does not enable;
                    // availability is checked later.
                    menu.forEach {
                        if (viewModel.enabledMenuIds.contains(it.id)) {
                            menuList.add(it)
                        }
                    }

                    // profile_settings is appended last and marked available, so it appears at the
                    // end of every list built from an accepted response with a menu.
                    menuList.add(MenuItem(
                            id = "profile_settings",
                            title = getString(R.string.f_menu_profile_settings_title),
                            available = true
                    ))

                    // The availability filter runs after the append. For example, a server menu of
                    // news (available) and tops (unavailable), both enabled, yields news followed
                    // by profile_settings.
                    adapter.submitList(
                            menuList.filter { it.available },
                            object : Runnable {
                                override fun run() {
                                    binding.menuRecycler.requestLayout()
                                    binding.menuRecycler.invalidate()
                                }
                            }
                    )
                }
            }
        }

        // Opens the bottom sheet with the two language choices.
        binding.changeLangMenuItem.setOnClickListener {
            showChangeLanguageDialog()
        }

        // The profile photo, logout and taken photo observers clear their value after handling it.
        // Without that, LiveData would hand the last value to a new observer and repeat the
        // action.
        observeProfilePhotoChange()
        observeKillAuthChange()
        observeLoadingChange()
        observeTakePhotoChange()

        return binding.root
    }

    /**
     * Reads the parent's args; if the parent is not a BottomNavigationFragment, the tap does
     * nothing. In notification mode a child fragment opens the parks list. Otherwise the button
     * label decides between popping back and confirming logout.
     */
    private fun onExitClicked() {

        val hostArgs = (parentFragment as? BottomNavigationFragment)?.args ?: return
        if (hostArgs.isNotification) {
            if (isChildFragment) {
                findNavController().navigate(
                        BottomNavigationFragmentDirections.toParksListFragment(
                                ParksListArgs()
                        )
                )
            }
        } else {
            // Compares against the label chosen from totalAccountsCount in onCreateView, so both
            // places must use the same string resource.
            if (binding.exit.text == getString(R.string.f_menu_change_park)) {
                findNavController().popBackStack()
            } else {
                // The yes handler MenuFragmentOnCreateViewClosure6x1 receives this fragment; the
                // no and cancel handlers take no arguments.
                showYesNoDialog(
                        requireContext(),
                        message = getString(R.string.f_a_code_confirm_exit),
                        yesClickListener = MenuFragmentOnCreateViewClosure6x1(this),
                        noClickListener = MenuFragmentOnCreateViewClosure6x2,
                        onCancelDialog = MenuFragmentOnCreateViewClosure6x3
                )
            }
        }
    }

    /**
     * Shows the language bottom sheet. Tapping a language saves it and restarts the activity
     * through changeLanguage.
     */
    private fun showChangeLanguageDialog() {

        // Inflated without a parent because customView places the root inside the dialog.
        val bindingChangeLang = LayoutChangeLanguageBinding.inflate(layoutInflater, null, false)
        // A bottom sheet with wrap-content height and rounded corners, holding the custom language
        // layout.
        val changeLanguageDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15f)
            customView(view = bindingChangeLang.root)
        }

        // Both listeners capture this dialog instance so that changeLanguage can dismiss it.
        changeLanguageDialog.show()

        bindingChangeLang.englishLangItem.setOnClickListener {
            changeLanguage(changeLanguageDialog, "en")
        }

        bindingChangeLang.russianLangItem.setOnClickListener {
            changeLanguage(changeLanguageDialog, RUSSIAN_LANGUAGE)
        }
    }

    /**
     * apply writes asynchronously but updates the in-memory preferences at once. A fresh
     * MainActivity is then started and the current one finished, so the screens are rebuilt after
     * the change.
     */
    private fun changeLanguage(changeLanguageDialog: MaterialDialog, lang: String) {
        sharedPrefs.edit().putString("lang", lang).apply()
        startActivity(Intent(requireContext(), MainActivity::class.java))
        // Dismissing before finish keeps the dialog window from outliving its activity.
        changeLanguageDialog.dismiss()
        (activity as AppCompatActivity).finish()
    }

    private fun setupRecycler() {
        // Fixed size means item changes do not resize the list, which is why each submitList ends
        // with requestLayout and invalidate.
        binding.menuRecycler.setHasFixedSize(true)
        binding.menuRecycler.layoutManager = LinearLayoutManager(context)

        // Maps each menu item id to a route, and each route builds its args from parkId and
        // userId. Routes that also have a MenuFragmentDirections branch work in both modes; the
        // others act only when isChildFragment is true.
        adapter = MenusAdapter(
                MenuItemListener {

                    when (it.id) {
                        "auto_registration" -> {
                            // Child mode only: in standalone mode this tap does nothing. The same
                            // holds for every branch without an else.
                            val bundle = AutoRegListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToAutoRegistrationList(bundle)
                            }
                        }
                        "knowledge_base" -> {
                            val bundle = KnowledgeBaseListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToKnowledgeBaseList(bundle)
                            }
                        }
                        "rental_agreement" -> {
                            val bundle = RentalAgreementArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToRentalAgreement(bundle)
                            }
                        }
                        "photo_control" -> {
                            // In standalone mode this route uses this fragment's own nav graph
                            // instead of the parent.
                            val bundle = PhotocontrolsListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToPhotocontrolsList(bundle)
                            } else {
                                findNavController().navigate(MenuFragmentDirections.toPhotocontrolsListFragment(bundle))
                            }
                        }
                        "shifts" -> {
                            val bundle = ShiftsListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToShiftsList(bundle)
                            } else {
                                findNavController().navigate(MenuFragmentDirections.toShiftsListFragment(bundle))
                            }
                        }
                        "penalty" -> {
                            val bundle = PenaltiesListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToPenalties(bundle)
                            }
                        }
                        "security_settings" -> {
                            // Waits for the password flag from the server response, and taps
                            // before it arrives are ignored. The check and the !! below both run
                            // on the main thread in the same listener call.
                            if (password != null) {
                                val bundle =
                                        SecuritySettingsArgs(args.parkId, args.userId, password!!)
                                if (isChildFragment) {
                                    (parentFragment as BottomNavigationFragment).navigateToSecuritySettings(
                                            bundle
                                    )
                                }
                            }
                        }
                        "contacts" -> {
                            val bundle = ParkContactsArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToParkContacts(bundle)
                            } else {
                                findNavController().navigate(MenuFragmentDirections.toParkContactsFragment(bundle))
                            }
                        }
                        "cars_overspeed_list" -> {
                            val bundle = OverSpeedListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToOverSpeedList(bundle)
                            }
                        }
                        "payout_history" -> {
                            val bundle = PayoutsListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToPayoutsList(bundle)
                            } else {
                                findNavController().navigate(MenuFragmentDirections.toPayoutsListFragment(bundle))
                            }
                        }
                        "regular_transactions" -> {
                            val bundle = RegularPaymentsArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToRegularPayments(
                                        bundle
                                )
                            }
                        }
                        "news" -> {
                            val bundle = NewsListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToNewsList(bundle)
                            } else {
                                findNavController().navigate(MenuFragmentDirections.toNewsListFragment(bundle))
                            }
                        }
                        "tops" -> {
                            val bundle = TopsArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToTops(bundle)
                            }
                        }
                        "chats" -> {
                            val bundle = ChatsListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToChatsList(bundle)
                            } else {
                                findNavController().navigate(MenuFragmentDirections.toChatsListFragment(bundle))
                            }
                        }
                        "trips" -> {
                            val bundle = TripsListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToTripsList(bundle)
                            } else {
                                findNavController().navigate(MenuFragmentDirections.toTripsListFragment(bundle))
                            }
                        }
                        "payout_settings" -> {
                            val bundle = PayoutSettingsArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToPayoutSettings(
                                        bundle
                                )
                            } else {
                                findNavController().navigate(MenuFragmentDirections.toPayoutSettingsFragment(bundle))
                            }
                        }
                        "waybills" -> {
                            val bundle = WaybillsListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToWaybillsList(bundle)
                            }
                        }
                        "checkup" -> {
                            val bundle = CarInspectionsListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToCarInspections(
                                        bundle
                                )
                            }
                        }
                        "bind_car" -> {
                            val bundle = ChangeCarArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToChangCar(bundle)
                            }
                        }
                        "requisites_list" -> {
                            val bundle = RequisitesListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToRequisitesList(
                                        bundle
                                )
                            }
                        }
                        "profile_settings" -> {
                            val bundle = ProfileSettingsArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToProfileSettings(
                                        bundle
                                )
                            } else {
                                findNavController().navigate(MenuFragmentDirections.toProfileSettingsFragment(bundle))
                            }
                        }
                        "partner_program" -> {
                            // The only route that also passes the domain.
                            val bundle =
                                    PartnerProgramArgs(args.parkId, args.userId, args.domain)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToPartnerProgram(
                                        bundle
                                )
                            } else {
                                findNavController().navigate(MenuFragmentDirections.toPartnerProgramFragment(bundle))
                            }
                        }
                        "transactions" -> {
                            val bundle = TransactionsListArgs(args.parkId, args.userId)
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToTransactionsList(bundle)
                            } else {
                                findNavController().navigate(MenuFragmentDirections.toTransactionsListFragment(bundle))
                            }
                        }
                        else -> {
                            // Any id without a route, such as an unknown item from the server,
                            // gets an informational dialog instead of navigation.
                            showOkDialog(
                                    requireContext(),
                                    message = getString(R.string.f_menu_section_on_development),
                                    okClickListener = MenuFragmentSetupRecyclerClosure1x2,
                                    onCancelDialog = MenuFragmentSetupRecyclerClosure1x3
                            )
                        }
                    }
                }
        )
        // Attached here, so the first submitList in onCreateView already has a bound adapter.
        binding.menuRecycler.adapter = adapter
    }

    private fun observeLoadingChange() {

        // Null values are skipped, so the spinner keeps its last state.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }

    private fun observeTakePhotoChange() {

        // tookPhotoBase64 is a shared top-level LiveData. After the upload starts it is set back
        // to null, so a later observer, which LiveData hands the last value, does not upload the
        // same photo again. A value with null fileBase64 is left in place.
        tookPhotoBase64.observe(viewLifecycleOwner) {
            if (it != null && it.fileBase64 != null) {
                viewModel.uploadProfilePhoto(args.parkId, args.userId, it.fileBase64)
                tookPhotoBase64.value = null
            }
        }
    }

    private fun observeProfilePhotoChange() {

        // Code 401 ends the session: a toast, an analytics event, clearing auth in preferences and
        // restarting MainActivity. Any other code stops loading and shows either success with the
        // new photo or the server's message.
        viewModel.profilePhoto.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.code) {
                    401 -> {

                        Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                        // Opens the same "preferences" file that sharedPrefs holds.
                        killAuth((activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE))

                        startActivity(
                                Intent(
                                        requireContext(),
                                        MainActivity::class.java
                                )
                        )
                        (activity as AppCompatActivity).finish()
                    }
                    else -> {

                        // Only codes other than 401 stop the loader here, since the 401 path
                        // finishes the activity.
                        viewModel.stopLoading()

                        if (it.success && it.data != null) {

                            YandexMetrica.reportEvent(getString(R.string.metrica_event_profile_photo_changed))

                            showOkDialog(
                                    requireContext(),
                                    message = getString(R.string.f_menu_profile_photo_success),
                                    okClickListener = MenuFragmentObserveProfilePhotoChangeClosure1x1x3,
                                    onCancelDialog = MenuFragmentObserveProfilePhotoChangeClosure1x1x4
                            )
                            // data holds the new photo reference, which is loaded into the header.
                            binding.userPhoto.loadImageNetwork(it.data)
                            // Clears the value so that attaching the observer again does not
                            // repeat the dialog.
                            viewModel.resetProfilePhoto()
                        } else {
                            showOkDialog(
                                    requireContext(),
                                    message = it.message,
                                    okClickListener = MenuFragmentObserveProfilePhotoChangeClosure1x1x1,
                                    onCancelDialog = MenuFragmentObserveProfilePhotoChangeClosure1x1x2
                            )
                            viewModel.resetProfilePhoto()
                        }
                    }
                }
            }
        }
    }

    private fun observeKillAuthChange() {

        // Handles the logout result. Both outcomes stop loading and end with resetKillAuth, so
        // each result is acted on once.
        viewModel.killVerificationAuth.observe(viewLifecycleOwner) {

            if (it != null) {

                viewModel.stopLoading()

                if (it.success) {

                    YandexMetrica.reportEvent(getString(R.string.metrica_event_exit_account))

                    // Order on success: reset the parks list and park detail, clear auth in
                    // sharedPrefs, then go to phone input.
                    viewModel.resetParksListAndParkDetail()

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                    killAuth(sharedPrefs)

                    // The action comes from BottomNavigationFragmentDirections, so it resolves
                    // only from a destination where that action is defined.
                    findNavController().navigate(BottomNavigationFragmentDirections.toInputPhoneNumberFragment())
                } else {
                    showOkDialog(
                            requireContext(),
                            message = getString(R.string.f_a_code_cannot_exit),
                            okClickListener = MenuFragmentObserveKillAuthChangeClosure1x1x1,
                            onCancelDialog = MenuFragmentObserveKillAuthChangeClosure1x1x2
                    )
                }
                viewModel.resetKillAuth()
            }
        }
    }

    /**
     * Only RESULT_OK is handled; a cancelled result leaves state untouched. Both request codes run
     * the same chain: decode with sampling and rotation, scale, Base64-encode, then upload for
     * args.parkId and args.userId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {

            // 3 — снимок с камеры, 4 — выбор из галереи.
            when (requestCode) {

                3 -> {

                    // takePhotoUri is a shared top-level variable; when it is null, the camera
                    // result is ignored.
                    takePhotoUri?.let {

                        // Создаём новый Bitmap из файла и поворачиваем картинку по необходимости.
                        val tookPhotoResult =
                                handleSamplingAndRotationBitmap(requireContext(), it)

                        // Сжимаем Bitmap.
                        val scaledBitmap = scaleBitmap(tookPhotoResult)

                        // Конвертируем полученный Bitmap в массив байтов и переводим в Base64.
                        val fileBase64 = encodeAndUploadImage(scaledBitmap)

                        viewModel.uploadProfilePhoto(args.parkId, args.userId, fileBase64)
                        // Cleared so that a later result cannot reuse the same file URI.
                        takePhotoUri = null
                    }
                }

                4 -> {

                    // A gallery pick carries the image URI in data.data.
                    if (data != null) {
                        // Создаём новый Bitmap из файла и поворачиваем картинку.
                        val tookPhotoResult =
                                handleSamplingAndRotationBitmap(requireContext(), data.data!!)

                        // Сжимаем Bitmap.
                        val scaledBitmap = scaleBitmap(tookPhotoResult)

                        // Конвертируем полученный Bitmap в массив байтов и переводим в Base64.
                        val fileBase64 = encodeAndUploadImage(scaledBitmap)

                        viewModel.uploadProfilePhoto(args.parkId, args.userId, fileBase64)
                    }
                }
            }
        }
    }

    /**
     * A granted camera permission opens the camera screen through the parent, in child mode only;
     * a granted gallery permission calls chooseImage. An empty grantResults, which Android
     * delivers when the request is interrupted, is treated as denied.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // 2 — доступ к камере, 1 — доступ к галерее.
        when (requestCode) {

            2 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isChildFragment) {
                        (parentFragment as BottomNavigationFragment).navigateToCameraFragment()
                    }
                } else {
                    Toast.makeText(
                            requireContext(),
                            getString(R.string.permissions_denied),
                            Toast.LENGTH_LONG
                    ).show()
                }
            }

            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooseImage()
                } else {
                    Toast.makeText(
                            requireContext(),
                            getString(R.string.permissions_denied),
                            Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Switches the parent's pager to page 0 without smooth scrolling; needs a
     * BottomNavigationFragment parent.
     */
    private fun onNavigateBack() {
        (parentFragment as BottomNavigationFragment).binding.bottomNavigationViewPager.setCurrentItem(
                0,
                false
        )
    }
}
