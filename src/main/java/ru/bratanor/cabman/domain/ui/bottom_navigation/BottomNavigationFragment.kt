/*
 * Hosts a five-page ViewPager2 behind a custom bar of icon tabs, and acts as the navigation hub
 * for the screens reached from those pages. onCreate reads BottomNavigationArgs from the fragment
 * arguments, registers the back handler and obtains the UserRepository. onCreateView then builds
 * the per-page argument objects from args, requests the park user detail unless the status is
 * SERVER_STATUS_ERROR, and observes repository LiveData to update menuArgs or end the session.
 * setupUI wires the tab clicks and a page-change callback that tints the selected icon. The
 * adapter, the click handlers and the tint logic all share the companion position constants, so
 * they must change together.
 */
package ru.bratanor.cabman.domain.ui.bottom_navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentBottomNavigationBinding
import ru.bratanor.cabman.domain.models.AutoRegListArgs
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.CarInspectionsListArgs
import ru.bratanor.cabman.domain.models.ChangeCarArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.ChatsListArgs
import ru.bratanor.cabman.domain.models.FuelStationsListArgs
import ru.bratanor.cabman.domain.models.KnowledgeBaseListArgs
import ru.bratanor.cabman.domain.models.MenuArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.models.NewsListArgs
import ru.bratanor.cabman.domain.models.OverSpeedListArgs
import ru.bratanor.cabman.domain.models.ParkContactsArgs
import ru.bratanor.cabman.domain.models.ParkUserDetailArgs
import ru.bratanor.cabman.domain.models.PartnerProgramArgs
import ru.bratanor.cabman.domain.models.PayoutSettingsArgs
import ru.bratanor.cabman.domain.models.PayoutsListArgs
import ru.bratanor.cabman.domain.models.PenaltiesListArgs
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs
import ru.bratanor.cabman.domain.models.ProfileSettingsArgs
import ru.bratanor.cabman.domain.models.RegularPaymentsArgs
import ru.bratanor.cabman.domain.models.RentalAgreementArgs
import ru.bratanor.cabman.domain.models.ReplenishBalanceArgs
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.domain.models.RequestPayoutSettingsArgs
import ru.bratanor.cabman.domain.models.RequisitesListArgs
import ru.bratanor.cabman.domain.models.SecuritySettingsArgs
import ru.bratanor.cabman.domain.models.ShiftsListArgs
import ru.bratanor.cabman.domain.models.TopsArgs
import ru.bratanor.cabman.domain.models.TransactionsListArgs
import ru.bratanor.cabman.domain.models.TripDetailArgs
import ru.bratanor.cabman.domain.models.TripsListArgs
import ru.bratanor.cabman.domain.models.WaybillsListArgs
import ru.bratanor.cabman.domain.ui.menu.MenuFragment
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs
import ru.bratanor.cabman.domain.ui.park_user_detail.ParkUserDetailFragment
import ru.bratanor.cabman.domain.ui.payouts_list.PayoutsListFragment
import ru.bratanor.cabman.domain.ui.transactions_list.TransactionsListFragment
import ru.bratanor.cabman.domain.ui.trips_list.TripsListFragment
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showYesNoDialog

class BottomNavigationFragment : Fragment() {

    /**
     * Assigned in onCreateView. The back callback only runs once the fragment is started, so the
     * view exists by the time toParksListOrExit reads this.
     */
    lateinit var binding: FragmentBottomNavigationBinding

    /**
     * Set in onCreate from the shared factory and used by the observers and the detail request in
     * onCreateView.
     */
    internal lateinit var userRepository: UserRepository

    /**
     * Unpacked from the fragment arguments in onCreate. Every per-page args object below is copied
     * from it.
     */
    lateinit var args: BottomNavigationArgs

    /**
     * These five objects are public lateinit and built in onCreateView, so reading one before the
     * view is created throws UninitializedPropertyAccessException. The pages take no constructor
     * arguments from newInstance().
     */
    lateinit var parkUserDetailArgs: ParkUserDetailArgs
    lateinit var menuArgs: MenuArgs
    lateinit var payoutsListArgs: PayoutsListArgs
    lateinit var transactionsListArgs: TransactionsListArgs
    lateinit var tripsListArgs: TripsListArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException if the fragment was created without a
        // bundle. fromBundle is the Safe Args generated parser for this destination.
        args = BottomNavigationFragmentArgs.fromBundle(
            requireArguments()
        ).bottomNavigationArgs

        // Created with enabled = true and never disabled, so every back press reaches
        // toParksListOrExit and the default back behaviour never runs while this fragment is
        // registered.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                toParksListOrExit()
            }
        }

        // The lifecycle-owner overload removes the callback when this fragment is destroyed. If
        // activity is null, no callback is added at all.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            backPressedCallback
        )

        // The cast throws ClassCastException if the host activity is not an AppCompatActivity. The
        // file name must match the one used in the 401 branch, because killAuth clears that file.
        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            Context.MODE_PRIVATE
        )

        // The factory receives both Retrofit APIs, the Room database built from the application
        // context, and the preferences file.
        userRepository = UserRepository.getRepository(
            retrofitApi = ApiService.retrofitApi,
            retrofitApiTest = ApiService.retrofitApiTest,
            database = getDatabase(
                context = (activity as AppCompatActivity).application
            ),
            sharedPreferences = sharedPreferences
        ).also {
            // Called on every onCreate, before onCreateView attaches the observers below.
            it.resetBottomNavigationFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds binding.root itself after
        // onCreateView returns.
        binding = FragmentBottomNavigationBinding.inflate(inflater, container, false)

        // totalParks is carried through so the detail page has the same count that
        // toParksListOrExit uses to decide between going back and exiting.
        parkUserDetailArgs = ParkUserDetailArgs(
            parkId = args.parkId,
            userId = args.userId,
            status = args.status,
            statusText = args.statusText,
            userName = args.userName,
            domain = args.domain,
            userPhoto = args.userPhoto,
            parkName = args.parkName,
            totalParks = args.totalParks
        )

        // totalParks is passed as totalAccountsCount. menus and userPhoto start from args and are
        // changed later by the two observers below.
        menuArgs = MenuArgs(
            parkId = args.parkId,
            userId = args.userId,
            userPhoto = args.userPhoto,
            parkName = args.parkName,
            userName = args.userName,
            domain = args.domain,
            totalAccountsCount = args.totalParks
        )

        payoutsListArgs = PayoutsListArgs(
            parkId = args.parkId,
            userId = args.userId
        )

        transactionsListArgs = TransactionsListArgs(
            parkId = args.parkId,
            userId = args.userId
        )

        tripsListArgs = TripsListArgs(
            parkId = args.parkId,
            userId = args.userId
        )

        // The detail request is skipped when args.status equals SERVER_STATUS_ERROR (0); the same
        // status hides the tab bar further down. The coroutine runs on the main dispatcher in its
        // own scope, and the call's return value is not used here.
        if (args.status != SERVER_STATUS_ERROR) {
            CoroutineScope(Dispatchers.Main).launch {
                userRepository.getParkUserDetail(
                    parkId = args.parkId,
                    userId = args.userId
                )
            }
        }

        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and attached again for a recreated view.
        userRepository.parkUserDetailResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // Menus are added only when all five checks pass. For example, success = true with
                // server.status 1 and user.status 6 is skipped, so menuArgs.menus keeps its
                // previous content.
                if (it.success && it.data != null && it.data.server.status != SERVER_STATUS_ERROR &&
                    it.data.user.status != USER_STATUS_ERROR && it.data.menu != null
                ) {
                    // Each qualifying emission calls addMenus again, including the value LiveData
                    // redelivers to a new view.
                    menuArgs.addMenus(it.data.menu)
                }
            }
        }

        // Handles the profile photo result. A 401 code takes precedence over the success flag.
        userRepository.profilePhotoResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // 401: the session is no longer valid, log out and restart
                if (it.code == 401) {
                    // Opens the same preferences file as onCreate so that killAuth clears the
                    // values the repository was built with.
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        Context.MODE_PRIVATE
                    )

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()

                    YandexMetrica.reportEvent(
                        getString(R.string.kill_auth_toast)
                    )

                    // Runs after the toast and the metrics event, both of which still need the
                    // attached context.
                    killAuth(sharedPreferences)

                    // The new MainActivity is started before this activity finishes, so the task
                    // is never left without an activity.
                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )

                    (activity as AppCompatActivity).finish()
                } else {
                    // Any other code only updates the photo when success is true and data is
                    // present. A failed response leaves the previous menuArgs.userPhoto in place.
                    if (it.success && it.data != null) {
                        menuArgs.userPhoto = it.data
                    }
                }
            }
        }

        // With the bar hidden, no tab can be tapped. The pager still gets its adapter in setupUI,
        // and only the back handler can change the page.
        if (args.status == SERVER_STATUS_ERROR) {
            binding.bottomNavigationContainer.visibility = View.GONE
        }

        // Must run after binding and menuArgs are assigned, because the menu tab listener reads
        // menuArgs.menus.
        setupUI()

        return binding.root
    }

    /**
     * Back behaviour depends on the current page and the park count. On the trips page (3), back
     * jumps to page 0 without animation. On page 0 with totalParks = 3, it pops back to the
     * previous destination. On page 0 with totalParks = 1 or 0, it shows the exit dialog instead.
     */
    private fun toParksListOrExit() {
        if (binding.bottomNavigationViewPager.currentItem != PARK_DETAIL_MENU_POSITION) {
            binding.bottomNavigationViewPager.setCurrentItem(PARK_DETAIL_MENU_POSITION, false)
        } else {
            if (args.totalParks > 1) {
                findNavController().popBackStack()
            } else {
                // Resolved while the fragment is attached, so the confirm lambda only captures a
                // plain string.
                val metricaEventExitApp = getString(R.string.metrica_event_exit_app)

                requireContext().showYesNoDialog(
                    getString(R.string.exit_app_title),
                    getString(R.string.exit_app_description),
                    {
                        // finishAffinity closes this activity and every activity below it in the
                        // task with the same affinity.
                        YandexMetrica.reportEvent(metricaEventExitApp)

                        requireActivity().finishAffinity()
                    },
                    {},
                    {}
                )
            }
        }
    }

    /**
     * Pops this fragment's NavController, the same controller that the navigate methods below use.
     */
    fun popBackStack() {
        findNavController().popBackStack()
    }

    /**
     * Each navigate method below runs one Safe Args action defined on this destination.
     * NavController throws IllegalArgumentException if the current destination is no longer this
     * fragment, for example after a quick double tap has already navigated away.
     */
    fun navigateToFuelStationsList(fuelStationsListArgs: FuelStationsListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toFuelStationsListFragment(
                fuelStationsListArgs
            )
        )
    }

    fun navigateToNewsDetail(newsDetailArgs: NewsDetailArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toNewsDetailFragment(
                newsDetailArgs
            )
        )
    }

    fun navigateToRequestPayout(requestPayoutArgs: RequestPayoutArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toRequestPayoutFragment(
                requestPayoutArgs
            )
        )
    }

    fun navigateToRequestPayoutSettings(
        requestPayoutSettingsArgs: RequestPayoutSettingsArgs
    ) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toRequestPayoutSettingsFragment(
                requestPayoutSettingsArgs
            )
        )
    }

    fun navigateToTripDetail(tripDetailArgs: TripDetailArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toTripDetailFragment(
                tripDetailArgs
            )
        )
    }

    fun navigateToPhotocontrolsList(photocontrolsListArgs: PhotocontrolsListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toPhotocontrolsListFragment(
                photocontrolsListArgs
            )
        )
    }

    fun navigateToProfileSettings(profileSettingsArgs: ProfileSettingsArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toProfileSettingsFragment(
                profileSettingsArgs
            )
        )
    }

    fun navigateToPartnerProgram(partnerProgramArgs: PartnerProgramArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toPartnerProgramFragment(
                partnerProgramArgs
            )
        )
    }

    fun navigateToPayoutsList(payoutsListArgs: PayoutsListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toPayoutsListFragment(
                payoutsListArgs
            )
        )
    }

    fun navigateToParkContacts(parkContactsArgs: ParkContactsArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toParkContactsFragment(
                parkContactsArgs
            )
        )
    }

    fun navigateToNewsList(newsListArgs: NewsListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toNewsListFragment(
                newsListArgs
            )
        )
    }

    fun navigateToTransactionsList(transactionsListArgs: TransactionsListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toTransactionsListFragment(
                transactionsListArgs
            )
        )
    }

    fun navigateToTripsList(tripsListArgs: TripsListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toTripsListFragment(
                tripsListArgs
            )
        )
    }

    fun navigateToPayoutSettings(payoutSettingsArgs: PayoutSettingsArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toPayoutSettingsFragment(
                payoutSettingsArgs
            )
        )
    }

    fun navigateToShiftsList(shiftsListArgs: ShiftsListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toShiftsListFragment(
                shiftsListArgs
            )
        )
    }

    fun navigateToChatsList(chatsListArgs: ChatsListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toChatsListFragment(
                chatsListArgs
            )
        )
    }

    fun navigateToChat(chatArgs: ChatArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toChatFragment(
                chatArgs
            )
        )
    }

    fun navigateToReplenishBalance(replenishBalanceArgs: ReplenishBalanceArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toReplenishBalanceFragment(
                replenishBalanceArgs
            )
        )
    }

    fun navigateToTops(topsArgs: TopsArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toTopsFragment(
                topsArgs
            )
        )
    }

    fun navigateToPenalties(penaltiesListArgs: PenaltiesListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toPenaltiesListFragment(
                penaltiesListArgs
            )
        )
    }

    fun navigateToSecuritySettings(securitySettingsArgs: SecuritySettingsArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toSecuritySettingsFragment(
                securitySettingsArgs
            )
        )
    }

    fun navigateToRentalAgreement(rentalAgreementArgs: RentalAgreementArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toRentalAgreementFragment(
                rentalAgreementArgs
            )
        )
    }

    fun navigateToRegularPayments(regularPaymentsArgs: RegularPaymentsArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toRegularPaymentsFragment(
                regularPaymentsArgs
            )
        )
    }

    fun navigateToRequisitesList(requisitesListArgs: RequisitesListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toRequisitesListFragment(
                requisitesListArgs
            )
        )
    }

    fun navigateToAutoRegistration(autoRegArgs: AutoRegistrationArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toAutoRegistrationFragment(
                autoRegArgs
            )
        )
    }

    fun navigateToAutoRegistrationList(autoRegListArgs: AutoRegListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toAutoRegListFragment(
                autoRegListArgs
            )
        )
    }

    fun navigateToKnowledgeBaseList(knowledgeBaseListArgs: KnowledgeBaseListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toKnowledgeBaseListFragment(
                knowledgeBaseListArgs
            )
        )
    }

    /**
     * The camera action takes no arguments, unlike every other action here.
     */
    fun navigateToCameraFragment() {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toCameraFragment()
        )
    }

    fun navigateToChangCar(changeCarArgs: ChangeCarArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toChangeCarFragment(
                changeCarArgs
            )
        )
    }

    fun navigateToOverSpeedList(overSpeedListArgs: OverSpeedListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toOverSpeedListFragment(
                overSpeedListArgs
            )
        )
    }

    fun navigateToCarInspections(carInspectionsListArgs: CarInspectionsListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toCarInspectionsListFragment(
                carInspectionsListArgs
            )
        )
    }

    fun navigateToWaybillsList(waybillsListArgs: WaybillsListArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toWaybillsListFragment(
                waybillsListArgs
            )
        )
    }

    /**
     * OverlayBannerArgs comes from the overlay_banner UI package, not from domain.models like the
     * other argument types.
     */
    fun navigateToOverlayBanner(overlayBannerArgs: OverlayBannerArgs) {
        findNavController().navigate(
            BottomNavigationFragmentDirections.toOverlayBannerFragment(
                overlayBannerArgs
            )
        )
    }

    private fun setupUI() {
        // The menu tab only switches pages once menuArgs.menus holds entries. Before the detail
        // observer adds menus, or when its checks fail, tapping does nothing.
        binding.menuContainer.setOnClickListener {
            if (menuArgs.menus.isNotEmpty()) {
                binding.bottomNavigationViewPager.setCurrentItem(
                    EXPAND_MENU_POSITION,
                    false
                )
            }
        }

        // The remaining four tabs switch pages unconditionally. smoothScroll is false, so the
        // pager jumps straight to the page without passing through the pages in between.
        binding.parkDetailContainer.setOnClickListener {
            binding.bottomNavigationViewPager.setCurrentItem(
                PARK_DETAIL_MENU_POSITION,
                false
            )
        }

        binding.payoutsListContainer.setOnClickListener {
            binding.bottomNavigationViewPager.setCurrentItem(
                PAYOUTS_LIST_MENU_POSITION,
                false
            )
        }

        binding.transactionsListContainer.setOnClickListener {
            binding.bottomNavigationViewPager.setCurrentItem(
                TRANSACTIONS_LIST_MENU_POSITION,
                false
            )
        }

        binding.tripsListContainer.setOnClickListener {
            binding.bottomNavigationViewPager.setCurrentItem(
                TRIPS_LIST_MENU_POSITION,
                false
            )
        }

        // FragmentStateAdapter(fragment) uses this fragment's childFragmentManager and lifecycle,
        // so the pages are child fragments of this one.
        binding.bottomNavigationViewPager.adapter = BottomNavigationAdapter(
            fragment = this
        )

        // Swiping is disabled, so pages change only through setCurrentItem from the tab listeners
        // and the back handler.
        binding.bottomNavigationViewPager.isUserInputEnabled = false

        // The page-change callback is the single place where tab tints are updated, whichever path
        // changed the page.
        binding.bottomNavigationViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    currentNavigationPosition(position = position)
                }
            }
        )
    }

    /**
     * Resets all five icons, then tints the one for the new page. A position outside 0..4 matches
     * no branch and leaves the tints unchanged.
     */
    private fun currentNavigationPosition(position: Int) {
        when (position) {
            PARK_DETAIL_MENU_POSITION -> {
                unselectAll()

                select(
                    imageView = binding.parkDetailMenu
                )
            }

            PAYOUTS_LIST_MENU_POSITION -> {
                unselectAll()

                select(
                    imageView = binding.payoutsListMenu
                )
            }

            TRANSACTIONS_LIST_MENU_POSITION -> {
                unselectAll()

                select(
                    imageView = binding.transactionsListMenu
                )
            }

            TRIPS_LIST_MENU_POSITION -> {
                unselectAll()

                select(
                    imageView = binding.tripsListMenu
                )
            }

            EXPAND_MENU_POSITION -> {
                unselectAll()

                select(
                    imageView = binding.expandMenu
                )
            }
        }
    }

    /**
     * Applies the unselected colour to all five icons, so that after select exactly one icon shows
     * the selected colour.
     */
    private fun unselectAll() {
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.parkDetailMenu.drawable),
            ContextCompat.getColor(
                requireContext(),
                R.color.f_bottom_navigation_unselected_color
            )
        )

        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.payoutsListMenu.drawable),
            ContextCompat.getColor(
                requireContext(),
                R.color.f_bottom_navigation_unselected_color
            )
        )

        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.transactionsListMenu.drawable),
            ContextCompat.getColor(
                requireContext(),
                R.color.f_bottom_navigation_unselected_color
            )
        )

        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.tripsListMenu.drawable),
            ContextCompat.getColor(
                requireContext(),
                R.color.f_bottom_navigation_unselected_color
            )
        )

        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.expandMenu.drawable),
            ContextCompat.getColor(
                requireContext(),
                R.color.f_bottom_navigation_unselected_color
            )
        )
    }

    /**
     * Tints only the given icon's drawable. The caller must run unselectAll first, or the
     * previously selected icon keeps its colour.
     */
    private fun select(imageView: ImageView) {
        DrawableCompat.setTint(
            DrawableCompat.wrap(imageView.drawable),
            ContextCompat.getColor(
                requireContext(),
                R.color.f_bottom_navigation_selected_color
            )
        )
    }

    /**
     * Supplies the five pages. ITEMS_COUNT must equal the number of position constants, because
     * the pager asks createFragment for every index from 0 to ITEMS_COUNT - 1.
     */
    class BottomNavigationAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        companion object {
            const val ITEMS_COUNT = 5
        }

        override fun getItemCount(): Int {
            return ITEMS_COUNT
        }

        /**
         * Called lazily by FragmentStateAdapter when a page is first needed or recreated. A
         * position outside 0..4 throws IllegalArgumentException.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                PARK_DETAIL_MENU_POSITION -> {
                    ParkUserDetailFragment.newInstance()
                }

                PAYOUTS_LIST_MENU_POSITION -> {
                    PayoutsListFragment.newInstance()
                }

                TRANSACTIONS_LIST_MENU_POSITION -> {
                    TransactionsListFragment.newInstance()
                }

                TRIPS_LIST_MENU_POSITION -> {
                    TripsListFragment.newInstance()
                }

                EXPAND_MENU_POSITION -> {
                    MenuFragment.newInstance()
                }

                else -> throw IllegalArgumentException("Unknown tab position")
            }
        }
    }

    /**
     * Page indices shared by the adapter, the tab listeners, the back handler and
     * currentNavigationPosition. Reordering them reorders both the pages and the icons they tint.
     */
    companion object {
        const val PARK_DETAIL_MENU_POSITION = 0
        const val PAYOUTS_LIST_MENU_POSITION = 1
        const val TRANSACTIONS_LIST_MENU_POSITION = 2
        const val TRIPS_LIST_MENU_POSITION = 3
        const val EXPAND_MENU_POSITION = 4

        /**
         * SERVER_STATUS_ERROR is compared with args.status and data.server.status.
         * USER_STATUS_ERROR is compared only with data.user.status.
         */
        private const val SERVER_STATUS_ERROR = 0
        private const val USER_STATUS_ERROR = 6
    }
}
