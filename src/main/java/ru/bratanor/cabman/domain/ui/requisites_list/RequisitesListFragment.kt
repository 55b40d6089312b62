/*
 * Shows a driver's saved payout requisites for one park and user, and lets them delete entries,
 * add new ones, open a park chat and view promotional banners. The fragment starts list loading in
 * onCreateView and reacts to the view model's LiveData results (list, loading flag, chat creation,
 * chat titles, deletion) through observers bound to the view lifecycle. Any of the three request
 * results with code 401 clears the stored auth, restarts MainActivity and finishes the current
 * activity. Banners from a list result feed a pager that a coroutine advances on a timer; the
 * timer runs between onResume and onPause.
 */
package ru.bratanor.cabman.domain.ui.requisites_list

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.SavedRequisitesSettings
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentRequisitesListBinding
import ru.bratanor.cabman.domain.adapters.RequisitesListAdapter
import ru.bratanor.cabman.domain.adapters.RequisitesListListener
import ru.bratanor.cabman.domain.adapters.RequisitesListTypesDomain
import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.RequisitesListArgs
import ru.bratanor.cabman.domain.ui.banners.BannersPagerAdapter
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog
import java.util.Locale

class RequisitesListFragment : Fragment() {

    companion object {
        /**
         * Passed to createChat as the last argument whenever the app-feedback chat is opened
         * through createAppFeedbackChat.
         */
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"
        /**
         * Delay in milliseconds between banner ticks, so 7000 means one tick every 7 seconds.
         */
        private const val BANNER_CHANGE_INTERVAL = 7000L
    }

    /**
     * Built in setupUI, which runs from onCreateView, so it exists before any observer can call
     * submitRequisitesList.
     */
    private lateinit var adapter: RequisitesListAdapter
    /**
     * Holds the single running banner timer so that starting a new one or pausing can cancel it
     * first.
     */
    private var bannerChangerJob: Job? = null

    private lateinit var binding: FragmentRequisitesListBinding
    /**
     * Read once in onCreate; parkId and userId from it go into every request and navigation on
     * this screen.
     */
    internal lateinit var args: RequisitesListArgs
    internal lateinit var viewModel: RequisitesListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle, so this screen
        // must always be reached with navigation arguments.
        args = RequisitesListFragmentArgs.fromBundle(requireArguments()).requisitesListArgs
        // The factory receives the repository and args, and the view model is scoped to this
        // fragment. Its state, such as bannerShown, therefore outlives view recreation within the
        // same fragment instance.
        viewModel = ViewModelProvider(
            this,
            RequisitesListViewModelFactory(
                userRepository = UserRepository.getRepository(
                    retrofitApi = ApiService.retrofitApi,
                    retrofitApiTest = ApiService.retrofitApiTest,
                    database = (activity as AppCompatActivity).application.getDatabase(),
                    sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        Context.MODE_PRIVATE
                    )
                ),
                args = args
            )
        )[RequisitesListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequisitesListBinding.inflate(inflater, container, false)
        // The load starts before the observers are attached. That is fine because LiveData hands
        // its latest value to an observer when it becomes active.
        viewModel.getRequisitesList(args.parkId, args.userId)
        // Reports a screen-view event to AppMetrica each time the view is created, not only on the
        // first visit.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_requisites_list))
        setupUI()
        observeRequisitesListChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        observeDeleteRequisiteChange()
        return binding.root
    }

    private fun setupUI() {
        with(binding) {
            // Only pops this destination off the back stack. No result is passed back.
            navigateBackMenu.setOnClickListener { findNavController().popBackStack() }

            createChatMenu.setOnClickListener {
                // Returns early while chat titles are not loaded or have no data, so the dialog
                // only opens with a title list.
                viewModel.parkChatTitles.value?.data ?: return@setOnClickListener

                // Receives the loaded titles and a closure object built with this fragment, which
                // the dialog uses for its callbacks.
                requireContext().createChatDialog(
                    layoutInflater,
                    viewModel.parkChatTitles.value?.data!!,
                    RequisitesListFragmentSetupUIClosure2x1(this@RequisitesListFragment)
                )
            }

            addRequisiteButton.setOnClickListener {
                // The add screen gets the same park and user ids. This list reloads only through
                // onCreateView or a swipe refresh.
                findNavController().navigate(
                    RequisitesListFragmentDirections.toAddNewPayoutRequisitesFragment(
                        addNewPayoutRequisitesArgs = AddNewPayoutRequisitesArgs(parkId = args.parkId, userId = args.userId)
                    )
                )
            }

            // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents
            // change.
            requisitesListRecycler.setHasFixedSize(true)
            requisitesListRecycler.layoutManager = LinearLayoutManager(context)
            adapter = RequisitesListAdapter(
                RequisitesListListener {
                    // A tap is ignored while loadings.delete is set. The delete observer clears
                    // the flag when any delete result arrives, which limits the screen to one
                    // delete request in flight.
                    if (!viewModel.loadings.delete) {
                        // Title headers and any other item kind give null here, so tapping them
                        // sends no request.
                        val requisiteId = when (it) {
                            is RequisitesListTypesDomain.Card -> { it.card.id }
                            is RequisitesListTypesDomain.Qiwi -> { it.qiwi.id }
                            is RequisitesListTypesDomain.Bank -> { it.bankAccount.id }
                            is RequisitesListTypesDomain.Sbp -> { it.sbp.id }
                            else -> null
                        }

                        requisiteId?.let { id -> viewModel.deleteRequisite(id) }
                    }
                }
            )
            requisitesListRecycler.adapter = adapter

            // A swipe reloads the whole list. observeLoadingChange drives the spinner from
            // isLoading rather than the layout's own state.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getRequisitesList(args.parkId, args.userId)
            }
        }
    }

    private fun observeParkChatTitlesChange() {
        with(viewModel.parkChatTitles) {
            observe(viewLifecycleOwner) {
                if (it != null) {
                    // INVISIBLE keeps the menu's layout space. The menu only shows when the titles
                    // response reports success.
                    binding.createChatMenu.visibility =
                        if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    private fun observeDeleteRequisiteChange() {
        with(viewModel.deleteRequisite) {
            observe(viewLifecycleOwner) {
                if (it != null) {
                    // Cleared before the result is checked, so even a failed or 401 delete
                    // unblocks further taps in the adapter listener.
                    viewModel.loadings.delete = false
                    if (it.code == 401) {
                        // Same 401 path as the other observers: toast and analytics event,
                        // killAuth on the "preferences" store, then a fresh MainActivity replaces
                        // this activity.
                        val preferences =
                            (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                        Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                        killAuth(preferences)
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        (activity as AppCompatActivity).finish()
                    } else {
                        viewModel.stopLoading()
                        if (!it.success) {
                            // Non-cancelable, so the user must confirm the error message before
                            // continuing.
                            requireContext().showOkDialog(
                                message = it.message,
                                okClickListener = RequisitesListFragmentObserveDeleteRequisiteChangeClosure1x1x1,
                                onCancelDialog = RequisitesListFragmentObserveDeleteRequisiteChangeClosure1x1x2,
                                cancelable = false
                            )
                            // Reset after handling, so the stored result is not handled again when
                            // the view is recreated and the observer re-attaches.
                            viewModel.resetDeleteRequisite()
                        } else {
                            // After a successful delete the list is fetched again instead of
                            // removing the item locally, so the screen shows server state.
                            viewModel.getRequisitesList(args.parkId, args.userId)
                            viewModel.resetDeleteRequisite()
                        }
                    }
                }
            }
        }
    }

    private fun observeRequisitesListChange() {
        with(viewModel.requisitesList) {
            observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it.code == 401) {
                        val preferences =
                            (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                        Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                        killAuth(preferences)
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        (activity as AppCompatActivity).finish()
                    } else {
                        viewModel.stopLoading()
                        if (it.success && it.data != null) {

                            // A banner is kept when it has no section, when its section lowercased
                            // with Locale.ROOT equals the first literal, or when it exactly
                            // matches either of the other two strings. The let runs even if
                            // banners is null, and isNullOrEmpty below treats null as empty.
                            it.data.banners?.filter { banner ->
                                banner.section == null
                                        || banner.section.lowercase(Locale.ROOT) == "любой"
                                        || banner.section == "Мои реквизиты"
                                        || banner.section == "requisites_list"
                            }.let { bannersList ->
                                if (!bannersList.isNullOrEmpty()) {
                                    binding.bannersViewPager.visibility = View.VISIBLE
                                    // The filtered list is stored in the view model first, because
                                    // setupBannersViewPager reads its size and contents from
                                    // there.
                                    viewModel.updateBanners(bannersList)
                                    setupBannersViewPager()
                                } else {
                                    binding.bannersViewPager.visibility = View.GONE
                                }
                            }
                            // Uses the same section filter as the regular banners. Only the first
                            // matching overlay banner is ever shown.
                            it.data.banners_xl?.filter { banner ->
                                banner.section == null
                                        || banner.section.lowercase(Locale.ROOT) == "любой"
                                        || banner.section == "Мои реквизиты"
                                        || banner.section == "requisites_list"
                            }?.let { overlayBanners ->
                                if (overlayBanners.isNotEmpty() && !viewModel.bannerShown) {
                                    // Null title, text and title/text colors fall back to empty
                                    // strings. The remaining fields are passed through as they
                                    // are.
                                    val overlayBannerArgs = OverlayBannerArgs(
                                        parkId = args.parkId,
                                        userId = args.userId,
                                        title = overlayBanners[0].title ?: "",
                                        subtitle = overlayBanners[0].text ?: "",
                                        titleColor = overlayBanners[0].banner_colors.banner_title_color ?: "",
                                        textColor = overlayBanners[0].banner_colors.banner_text_color ?: "",
                                        buttonText = overlayBanners[0].button,
                                        buttonUrl = overlayBanners[0].destination_url,
                                        buttonTextColor = overlayBanners[0].banner_colors.button_color_text,
                                        buttonBackgroundColor = overlayBanners[0].banner_colors.button_bg_text,
                                        backgroundImageUrl = overlayBanners[0].banner_url,
                                        counterUrl = overlayBanners[0].views_counter_url
                                    )
                                    // Set before navigating so later list reloads, such as a swipe
                                    // refresh or returning to this screen, do not open the overlay
                                    // again while the view model lives.
                                    viewModel.bannerShown = true
                                    findNavController().navigate(
                                        RequisitesListFragmentDirections.toOverlayBannerFragment(overlayBannerArgs)
                                    )
                                }
                            }

                            // The empty state is chosen when saved_requisites is missing or all
                            // four groups are null or empty. Otherwise the list is rebuilt from
                            // scratch.
                            it.data.settings?.saved_requisites?.let { requisitesList ->
                                if (
                                    requisitesList.bank.isNullOrEmpty() &&
                                    requisitesList.card.isNullOrEmpty() &&
                                    requisitesList.qiwi.isNullOrEmpty() &&
                                    requisitesList.sbp.isNullOrEmpty()
                                ) {
                                    binding.requisitesListRecycler.visibility = View.GONE
                                    binding.errorContainer.visibility = View.VISIBLE
                                    binding.errorText.text = getString(R.string.f_requisites_list_empty_list)
                                    // The result is reset on the empty path too, as it is on the
                                    // error path, so a re-attached observer does not replay it.
                                    viewModel.resetRequisitesList()
                                } else {
                                    binding.errorContainer.visibility = View.GONE
                                    binding.requisitesListRecycler.visibility = View.VISIBLE
                                    // The successful non-empty path does not reset the result, so
                                    // a recreated view re-renders the last list from LiveData.
                                    submitRequisitesList(requisitesList)
                                }
                            } ?: run {
                                binding.requisitesListRecycler.visibility = View.GONE
                                binding.errorContainer.visibility = View.VISIBLE
                                binding.errorText.text = getString(R.string.f_requisites_list_empty_list)
                                viewModel.resetRequisitesList()
                            }
                        } else {
                            // A failed load shows both a blocking dialog and the message inline in
                            // the error container.
                            requireContext().showOkDialog(
                                message = it.message,
                                okClickListener = RequisitesListFragmentObserveRequisitesListChangeClosure1x1x1,
                                onCancelDialog = RequisitesListFragmentObserveRequisitesListChangeClosure1x1x2,
                                cancelable = false
                            )
                            binding.requisitesListRecycler.visibility = View.GONE
                            binding.errorContainer.visibility = View.VISIBLE
                            binding.errorText.text = it.message
                            viewModel.resetRequisitesList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens the groups into one adapter list in a fixed order: cards, bank accounts, Qiwi, SBP.
     * Each non-empty group adds a title row followed by its items. For example, 2 cards, no bank,
     * no Qiwi and 1 SBP give five rows: card title, card, card, SBP title, SBP.
     */
    private fun submitRequisitesList(requisitesList: SavedRequisitesSettings) {
        val requisitesListItems = mutableListOf<RequisitesListTypesDomain>()

        if (!requisitesList.card.isNullOrEmpty()) {
            val title = getString(R.string.f_requisites_list_cards_title)
            val titleItem = RequisitesListTypesDomain.Title(title)
            requisitesListItems.add(titleItem)
            // Each conversion returns the shared domain type, so the type check below keeps only
            // entries of the matching kind for this group.
            val savedRequisitesDomainTypes = requisitesList.cardItemsToDomainModels()
            savedRequisitesDomainTypes.forEach { requisite ->
                if (requisite is SavedRequisitesTypesDomain.Card) {
                    val item = RequisitesListTypesDomain.Card(requisite.card)
                    requisitesListItems.add(item)
                }
            }
        }
        if (!requisitesList.bank.isNullOrEmpty()) {
            val title = getString(R.string.f_requisites_list_bank_title)
            val titleItem = RequisitesListTypesDomain.Title(title)
            requisitesListItems.add(titleItem)
            val savedRequisitesDomainTypes = requisitesList.bankItemsToDomainModels()
            savedRequisitesDomainTypes.forEach { requisite ->
                if (requisite is SavedRequisitesTypesDomain.Bank) {
                    val item = RequisitesListTypesDomain.Bank(requisite.bankAccount)
                    requisitesListItems.add(item)
                }
            }
        }
        if (!requisitesList.qiwi.isNullOrEmpty()) {
            val title = getString(R.string.f_requisites_list_qiwi_title)
            val titleItem = RequisitesListTypesDomain.Title(title)
            requisitesListItems.add(titleItem)
            val savedRequisitesDomainTypes = requisitesList.qiwiItemsToDomainModels()
            savedRequisitesDomainTypes.forEach { requisite ->
                if (requisite is SavedRequisitesTypesDomain.Qiwi) {
                    val item = RequisitesListTypesDomain.Qiwi(requisite.qiwi)
                    requisitesListItems.add(item)
                }
            }
        }
        if (!requisitesList.sbp.isNullOrEmpty()) {
            val title = getString(R.string.f_requisites_list_sbp_title)
            val titleItem = RequisitesListTypesDomain.Title(title)
            requisitesListItems.add(titleItem)
            val savedRequisitesDomainTypes = requisitesList.sbpItemsToDomainModels()
            savedRequisitesDomainTypes.forEach { requisite ->
                if (requisite is SavedRequisitesTypesDomain.Sbp) {
                    val item = RequisitesListTypesDomain.Sbp(requisite.sbp)
                    requisitesListItems.add(item)
                }
            }
        }

        // Always submits a new list object, so the adapter diffs it against what is shown and
        // updates only changed rows.
        adapter.submitList(requisitesListItems)
    }

    private fun observeCreateChatChange() {
        with(viewModel.createChat) {
            observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it.code == 401) {
                        val preferences =
                            (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                        Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                        killAuth(preferences)
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        (activity as AppCompatActivity).finish()
                    } else {
                        viewModel.stopLoading()
                        if (it.success && it.data != null) {
                            // Reset before navigating, because the new view observer would
                            // otherwise receive this success again on return and navigate to the
                            // chat a second time.
                            viewModel.resetCreateChat()
                            val chatArgs =
                                if (viewModel.appFeedbackMessage.isNotEmpty()) {
                                    viewModel.sendMessageToChat(
                                        parkId = args.parkId,
                                        userId = args.userId,
                                        chatId = it.data,
                                        message = viewModel.appFeedbackMessage
                                    )
                                    ChatArgs(
                                        parkId = args.parkId,
                                        userId = args.userId,
                                        chatId = it.data,
                                        title = getString(R.string.feedback_title)
                                    )
                                } else {
                                    // Otherwise the title comes from newChatTitle in the view
                                    // model.
                                    ChatArgs(
                                        parkId = args.parkId,
                                        userId = args.userId,
                                        chatId = it.data,
                                        title = viewModel.newChatTitle
                                    )
                                }
                            // Both pending values are cleared on success and on failure, so the
                            // next chat creation does not reuse a stale title or feedback text.
                            viewModel.newChatTitle = ""
                            viewModel.appFeedbackMessage = ""
                            findNavController().navigate(
                                RequisitesListFragmentDirections.toChatFragment(chatArgs)
                            )
                        } else {
                            // This dialog omits cancelable, unlike the list and delete error
                            // dialogs.
                            requireContext().showOkDialog(
                                message = it.message,
                                okClickListener = RequisitesListFragmentObserveCreateChatChangeClosure1x1x1,
                                onCancelDialog = RequisitesListFragmentObserveCreateChatChangeClosure1x1x2
                            )
                            viewModel.resetCreateChat()
                            viewModel.newChatTitle = ""
                            viewModel.appFeedbackMessage = ""
                        }
                    }
                }
            }
        }
    }

    private fun observeLoadingChange() {
        with(viewModel.isLoading) {
            observe(viewLifecycleOwner) { isLoading ->
                if (isLoading != null) {
                    // Null values are skipped. Otherwise the swipe spinner mirrors isLoading for
                    // initial loads, refreshes and other requests.
                    binding.swipeRefreshLayout.isRefreshing = isLoading
                }
            }
        }
    }

    /**
     * Stores the feedback text first. When the createChat result arrives, its observer sees a
     * non-empty appFeedbackMessage and posts the text into the new chat.
     */
    fun createAppFeedbackChat(feedback: String) {
        val chatTitle = getString(R.string.feedback_title)
        viewModel.appFeedbackMessage = feedback
        viewModel.createChat(args.parkId, args.userId, chatTitle, APP_FEEDBACK_CHAT_UNIQUE_ID)
    }

    // Работа с баннерами
    private fun setupBannersViewPager() {
        // A new adapter replaces the old one on every successful list load, so the pager restarts
        // from its first page with the current banner list.
        binding.bannersViewPager.adapter = BannersPagerAdapter(
            itemCount = viewModel.banners.size,
            banners = viewModel.banners,
            fragment = this
        )
        // Restarts the timer so the pager matches the newly loaded banners.
        startChangingBanner()
    }

    private fun startChangingBanner() {
        // Cancelling first keeps at most one timer job running, even when setup and onResume both
        // start one.
        bannerChangerJob?.cancel()
        // This scope is not tied to the fragment's lifecycle, so onPause is what stops the loop.
        bannerChangerJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                // The closure built with this fragment runs on the main thread at once, then again
                // after each interval. The delay runs on Dispatchers.Default.
                withContext(Dispatchers.Main, RequisitesListFragmentStartChangingBannerClosure1x1(this@RequisitesListFragment))
                delay(BANNER_CHANGE_INTERVAL)
            }
        }
    }

    private fun stopChangingBanner() {
        bannerChangerJob?.cancel()
    }

    /**
     * Advances the pager one page and wraps from the last page to the first, animating the move.
     * With 3 banners, pages go 0, 1, 2, then back to 0. A single banner is left in place.
     */
    internal fun changeCurrentBanner() {
        val bannersCount = viewModel.banners.size
        val currentItem = binding.bannersViewPager.currentItem
        if (bannersCount == 1) return
        binding.bannersViewPager.setCurrentItem(
            if (currentItem == bannersCount - 1) 0 else currentItem + 1, true
        )
    }

    override fun onResume() {
        super.onResume()
        // The timer restarts only when banners were already loaded. A first load starts it itself
        // through setupBannersViewPager.
        if (viewModel.banners.size != 0) startChangingBanner()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the timer whenever the fragment leaves the foreground, including when the
        // overlay banner or chat screen is opened.
        stopChangingBanner()
    }
}
