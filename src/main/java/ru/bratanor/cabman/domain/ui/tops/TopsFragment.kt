/*
 * Shows the active tops for one park and user, taken from the navigation arguments, and lets the
 * user open each top, open the history list, switch anonymous participation on or off, start a
 * chat, and view promo banners. onCreate builds the repository and view model. onCreateView wires
 * the click listeners, starts the first fetch and registers one LiveData observer per view-model
 * result. Every network result comes back through an observer. A 401 code clears the stored auth
 * and restarts MainActivity. Any other code stops the loading state, then either updates the views
 * or shows a dialog and resets the result. A coroutine job turns the banner pager every few
 * seconds; it runs between onResume and onPause.
 */
package ru.bratanor.cabman.domain.ui.tops

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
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
import ru.bratanor.cabman.data.remote.models.ActiveTopsListData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentTopsBinding
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.TopDetailArgs
import ru.bratanor.cabman.domain.models.TopsArgs
import ru.bratanor.cabman.domain.models.TopsListArgs
import ru.bratanor.cabman.domain.ui.banners.BannersPagerAdapter
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

/**
 * The binding is rebuilt each time the view is created, while the view model outlives the view, so
 * flags such as bannerShown survive a return from the back stack.
 */
class TopsFragment : Fragment() {

    /**
     * Read from the navigation bundle in onCreate, so it is set before any listener or observer
     * uses parkId and userId.
     */
    internal lateinit var args: TopsArgs

    /**
     * Reassigned in every onCreateView; listeners, observers and the banner job all reach the
     * current view through it.
     */
    private lateinit var binding: FragmentTopsBinding

    /**
     * Internal rather than private, so code outside this class in the same module can reach it.
     */
    internal lateinit var viewModel: TopsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = TopsFragmentArgs.fromBundle(requireArguments()).topsArgs

        // Mode 0 is Context.MODE_PRIVATE; the same "preferences" file is opened again in each 401
        // branch and passed to killAuth.
        val sharedPref =
            (activity as AppCompatActivity).getSharedPreferences("preferences", 0)
        val retrofitApi = ApiService.retrofitApi
        val retrofitApiTest = ApiService.retrofitApiTest

        val userRepository = UserRepository.getRepository(
            retrofitApi,
            retrofitApiTest,
            (activity as AppCompatActivity).application.getDatabase(),
            sharedPref
        )

        // ViewModelProvider only uses the factory when no TopsViewModel exists yet for this
        // fragment, so args given here are the ones the first instance keeps.
        val factory = TopsViewModelFactory(userRepository, args)
        viewModel = ViewModelProvider(this, factory)[TopsViewModel::class.java]

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentTopsBinding.inflate(inflater, container, false)

        viewModel.resetActiveTopFramgment()

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_tops))

        // setupUI also requests the active tops, so a fresh fetch starts every time the view is
        // created, including on return from another screen.
        setupUI()

        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again with the next view, which then receives each LiveData's
        // latest value.
        observeLoadingChange()

        observeCreateChatChange()

        observeHideNameChange()

        observeActiveTopsChange()

        observeParkChatTitlesChange()

        return binding.root
    }

    private fun setupUI() {
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            // The dialog needs the loaded list of chat titles; until that result has data, taps do
            // nothing.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
            createChatDialog(requireContext(), layoutInflater, viewModel.parkChatTitles.value?.data!!, TopsFragmentSetupUIClosure2x1(this))
        }

        // The refresh spinner is turned off by the isLoading observer, not here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getActiveTops(args.parkId, args.userId)
        }

        binding.topsHistoryList.setOnClickListener {
            val topsListArgs = TopsListArgs(args.parkId, args.userId)
            findNavController().navigate(
                TopsFragmentDirections.toTopsListFragment(topsListArgs)
            )
        }

        // The container and its label share one handler, so a tap on either toggles the same
        // setting.
        binding.participateAnonymousContainer.setOnClickListener {
            participateAnonymousClicked()
        }

        binding.participateAnonymousLabel.setOnClickListener {
            participateAnonymousClicked()
        }

        viewModel.getActiveTops(args.parkId, args.userId)

        // Each of the six top containers finds its top by two case-insensitive substrings of type,
        // one for the kind and one for the period, then opens the first match. For example, a type
        // containing "по обороту" (by turnover) and "еженедельный" (weekly) opens from this
        // container.
        binding.turnoverWeeklyContainer.setOnClickListener {
            if (viewModel.activeTops.value == null) return@setOnClickListener

            val filteredItem = viewModel.activeTops.value?.data?.list?.filter { data ->
                data.type.contains("по обороту", true) &&
                        data.type.contains("еженедельный", true)
            }

            val topDetailArgs = TopDetailArgs(
                args.parkId,
                args.userId,
                filteredItem?.get(0)?.top_id!!,
                filteredItem.get(0).type
            )

            findNavController().navigate(
                TopsFragmentDirections.toTopDetailFragment(topDetailArgs)
            )
        }

        // Same lookup, matching "по поездкам" (by trips) with the weekly period.
        binding.tripsWeeklyContainer.setOnClickListener {
            if (viewModel.activeTops.value == null) return@setOnClickListener

            val filteredItem = viewModel.activeTops.value?.data?.list?.filter { data ->
                data.type.contains("по поездкам", true) &&
                        data.type.contains("еженедельный", true)
            }

            val topDetailArgs = TopDetailArgs(
                args.parkId,
                args.userId,
                filteredItem?.get(0)?.top_id!!,
                filteredItem.get(0).type
            )

            findNavController().navigate(
                TopsFragmentDirections.toTopDetailFragment(topDetailArgs)
            )
        }

        // Same lookup, matching "по рефералам" (by referrals) with the weekly period.
        binding.referralsWeeklyContainer.setOnClickListener {
            if (viewModel.activeTops.value == null) return@setOnClickListener

            val filteredItem = viewModel.activeTops.value?.data?.list?.filter { data ->
                data.type.contains("по рефералам", true) &&
                        data.type.contains("еженедельный", true)
            }

            val topDetailArgs = TopDetailArgs(
                args.parkId,
                args.userId,
                filteredItem?.get(0)?.top_id!!,
                filteredItem.get(0).type
            )

            findNavController().navigate(
                TopsFragmentDirections.toTopDetailFragment(topDetailArgs)
            )
        }

        // Same lookup, matching the turnover kind with "ежемесячный" (monthly).
        binding.turnoverMonthlyContainer.setOnClickListener {
            if (viewModel.activeTops.value == null) return@setOnClickListener

            val filteredItem = viewModel.activeTops.value?.data?.list?.filter { data ->
                data.type.contains("по обороту", true) &&
                        data.type.contains("ежемесячный", true)
            }

            val topDetailArgs = TopDetailArgs(
                args.parkId,
                args.userId,
                filteredItem?.get(0)?.top_id!!,
                filteredItem.get(0).type
            )

            findNavController().navigate(
                TopsFragmentDirections.toTopDetailFragment(topDetailArgs)
            )
        }

        // Same lookup for trips with the monthly period.
        binding.tripsMonthlyContainer.setOnClickListener {
            if (viewModel.activeTops.value == null) return@setOnClickListener

            val filteredItem = viewModel.activeTops.value?.data?.list?.filter { data ->
                data.type.contains("по поездкам", true) &&
                        data.type.contains("ежемесячный", true)
            }

            val topDetailArgs = TopDetailArgs(
                args.parkId,
                args.userId,
                filteredItem?.get(0)?.top_id!!,
                filteredItem.get(0).type
            )

            findNavController().navigate(
                TopsFragmentDirections.toTopDetailFragment(topDetailArgs)
            )
        }

        // Same lookup for referrals with the monthly period.
        binding.referralsMonthlyContainer.setOnClickListener {
            if (viewModel.activeTops.value == null) return@setOnClickListener

            val filteredItem = viewModel.activeTops.value?.data?.list?.filter { data ->
                data.type.contains("по рефералам", true) &&
                        data.type.contains("ежемесячный", true)
            }

            val topDetailArgs = TopDetailArgs(
                args.parkId,
                args.userId,
                filteredItem?.get(0)?.top_id!!,
                filteredItem.get(0).type
            )

            findNavController().navigate(
                TopsFragmentDirections.toTopDetailFragment(topDetailArgs)
            )
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(
            viewLifecycleOwner,
            Observer {
                // A null value is ignored. A non-null result without success hides the menu with
                // INVISIBLE, which keeps its layout space.
                if (it != null) {
                    binding.createChatMenu.visibility =
                        if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE
                        else View.INVISIBLE
                }
            }
        )
    }

    private fun participateAnonymousClicked() {
        // While a hide-name request is in flight, taps are ignored; observeHideNameChange clears
        // this flag when the result arrives.
        if (viewModel.loadings.hideName) return
        // A visible image means the user is now anonymous (see updateUIWithActiveTopsData), so a
        // tap asks for the opposite state.
        if (binding.participateAnonymousImage.visibility == View.VISIBLE)
            viewModel.hideName(args.parkId, args.userId, false)
        else viewModel.hideName(args.parkId, args.userId, true)
    }

    private fun observeHideNameChange() {
        viewModel.hideName.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // Cleared before branching, so any result, including a 401, lets the next tap
                    // through.
                    viewModel.loadings.hideName = false
                    // On 401: show a toast, report the event, clear stored auth, start
                    // MainActivity and finish this activity. The return skips the loading and
                    // reset steps.
                    if (it.code == 401) {
                        val sharedPref =
                            (activity as AppCompatActivity).getSharedPreferences(
                                "preferences",
                                0
                            )
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.kill_auth_toast),
                            Toast.LENGTH_SHORT
                        ).show()

                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                        killAuth(sharedPref)
                        startActivity(
                            Intent(
                                requireContext(),
                                MainActivity::class.java
                            )
                        )
                        (activity as AppCompatActivity).finish()
                        return@Observer
                    } else {
                        viewModel.stopLoading()
                        if (!it.success) {
                            showOkDialog(
                                requireContext(),
                                null,
                                it.message,
                                TopsFragmentObserveHideNameChangeClosure1x1x1,
                                TopsFragmentObserveHideNameChangeClosure1x1x2
                            )
                            // LiveData hands its latest value to every new observer, so a stored
                            // result would be handled again after the view is recreated; both
                            // branches reset it once handled.
                            viewModel.resetHideName()
                        } else {
                            // The server's reply decides the icon, not the requested value.
                            binding.participateAnonymousImage.visibility =
                                if (!it.hideName) View.INVISIBLE
                                else View.VISIBLE
                            viewModel.resetHideName()
                        }
                    }
                }
            }
        )
    }

    private fun observeActiveTopsChange() {
        viewModel.activeTops.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    if (it.code == 401) {
                        val sharedPref =
                            (activity as AppCompatActivity).getSharedPreferences(
                                "preferences",
                                0
                            )
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.kill_auth_toast),
                            Toast.LENGTH_SHORT
                        ).show()

                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                        killAuth(sharedPref)
                        startActivity(
                            Intent(
                                requireContext(),
                                MainActivity::class.java
                            )
                        )
                        (activity as AppCompatActivity).finish()
                        return@Observer
                    } else {
                        viewModel.stopLoading()
                        // Banners, the overlay banner and the top containers are updated only when
                        // the call succeeded and carried data; otherwise a dialog is shown.
                        if (it.success && it.data != null) {
                            // A banner is kept when it has no section, when its lowercased section
                            // is "любой" (any), or when it exactly equals "Бонусная программа"
                            // (Bonus program) or "tops_list". For example, "ЛЮБОЙ" passes, but
                            // "бонусная программа" fails, because only the first test ignores
                            // case.
                            val filteredBanners = it.data.banners?.filter { banner ->
                                banner.section == null ||
                                        banner.section.lowercase() == "любой" ||
                                        banner.section == "Бонусная программа" ||
                                        banner.section == "tops_list"
                            }
                            if (filteredBanners.isNullOrEmpty()) {
                                binding.bannersViewPager.visibility = View.GONE
                            } else {
                                binding.bannersViewPager.visibility = View.VISIBLE
                                // updateBanners must run first, because setupBannersViewPager
                                // builds its adapter from viewModel.banners.
                                viewModel.updateBanners(filteredBanners)
                                setupBannersViewPager()
                            }


                            // Large banners use the same section filter, but only the first one
                            // left is shown, as a full-screen overlay.
                            val filteredBannersXL = it.data.banners_xl?.filter { banner ->
                                banner.section == null ||
                                        banner.section.lowercase() == "любой" ||
                                        banner.section == "Бонусная программа" ||
                                        banner.section == "tops_list"
                            }
                            if (!filteredBannersXL.isNullOrEmpty()) {


                                // The flag lives in the view model and is set before navigating,
                                // so refreshes and later deliveries of the same data do not open
                                // the overlay again.
                                if (!viewModel.bannerShown) {
                                    // A missing title, text or title colour is passed on as an
                                    // empty string.
                                    val title: String = filteredBannersXL[0].title ?: ""
                                    val text: String = filteredBannersXL[0].text ?: ""
                                    val titleColor: String = filteredBannersXL[0].banner_colors.banner_title_color ?: ""
                                    val textColor: String = filteredBannersXL[0].banner_colors?.banner_text_color ?: ""

                                    val args = OverlayBannerArgs(args.parkId, args.userId, title, text, titleColor, textColor, filteredBannersXL[0].button, filteredBannersXL[0].destination_url, filteredBannersXL[0].banner_colors.button_color_text, filteredBannersXL[0].banner_colors.button_bg_text, filteredBannersXL[0].banner_url, filteredBannersXL[0].views_counter_url)
                                    viewModel.bannerShown = true
                                    findNavController().navigate(
                                        TopsFragmentDirections.toOverlayBannerFragment(args)
                                    )
                                }
                            }
                            // Runs whether or not any banners passed the filters.
                            updateUIWithActiveTopsData(it.data)
                        } else {
                            showOkDialog(
                                requireContext(),
                                null,
                                it.message,
                                TopsFragmentObserveActiveTopsChangeClosure1x1x1(this),
                                TopsFragmentObserveActiveTopsChangeClosure1x1x2,
                                false
                            )
                            // Reset after the dialog for the same reason as in the hide-name
                            // observer.
                            viewModel.resetActiveTops()
                        }
                    }
                }
            }
        )
    }

    private fun updateUIWithActiveTopsData(data: ActiveTopsListData) {
        // True for any non-empty list, monthly tops included; it only controls the "active tops"
        // label.
        val hasWeekly = data.list.isNotEmpty()
        // Every container is hidden first and shown again below only for a top in the list, so a
        // top that has ended loses its container on refresh.
        listOf(binding.turnoverWeeklyContainer, binding.tripsWeeklyContainer, binding.referralsWeeklyContainer,
            binding.turnoverMonthlyContainer, binding.tripsMonthlyContainer, binding.referralsMonthlyContainer).forEach { it.visibility = View.GONE }
        if (hasWeekly) {
            binding.activeTopsLabel.visibility = View.VISIBLE
            // The item checks are independent, so one item can show more than one container, and
            // several items may show the same one.
            for (item in data.list) {
                if (item.type.contains("по обороту", true) &&
                    item.type.contains("еженедельный", true)
                ) {
                    binding.turnoverWeeklyContainer.visibility = View.VISIBLE
                }

                if (item.type.contains("по поездкам", true) &&
                    item.type.contains("еженедельный", true)
                ) {
                    binding.tripsWeeklyContainer.visibility = View.VISIBLE
                }

                if (item.type.contains("по рефералам", true) &&
                    item.type.contains("еженедельный", true)
                ) {
                    binding.referralsWeeklyContainer.visibility = View.VISIBLE
                }

                if (item.type.contains("по обороту", true) &&
                    item.type.contains("ежемесячный", true)
                ) {
                    binding.turnoverMonthlyContainer.visibility = View.VISIBLE
                }

                if (item.type.contains("по поездкам", true) &&
                    item.type.contains("ежемесячный", true)
                ) {
                    binding.tripsMonthlyContainer.visibility = View.VISIBLE
                }

                if (item.type.contains("по рефералам", true) &&
                    item.type.contains("ежемесячный", true)
                ) {
                    binding.referralsMonthlyContainer.visibility = View.VISIBLE
                }
            }
        } else {
            binding.activeTopsLabel.visibility = View.GONE
        }

        // hide_name true shows the image; participateAnonymousClicked reads this visibility as the
        // current state.
        binding.participateAnonymousImage.visibility =
            if (!data.hide_name) View.INVISIBLE
            else View.VISIBLE

        // can_see_history shows or hides the action container and its shadow together.
        if (data.can_see_history) {
            binding.actionContainer.visibility = View.VISIBLE
            binding.actionContainerShadow.visibility = View.VISIBLE
        } else {
            binding.actionContainer.visibility = View.GONE
            binding.actionContainerShadow.visibility = View.GONE
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    if (it.code == 401) {
                        val sharedPref =
                            (activity as AppCompatActivity).getSharedPreferences(
                                "preferences",
                                0
                            )
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.kill_auth_toast),
                            Toast.LENGTH_SHORT
                        ).show()

                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                        killAuth(sharedPref)
                        startActivity(
                            Intent(
                                requireContext(),
                                MainActivity::class.java
                            )
                        )
                        (activity as AppCompatActivity).finish()
                        return@Observer
                    } else {
                        viewModel.stopLoading()
                        if (it.success && it.data != null) {
                            // Reset first, so the result is not handled again when the view is
                            // recreated after navigating to the chat.
                            viewModel.resetCreateChat()

                            val chatArgs: ChatArgs
                            // Only createAppFeedbackChat sets appFeedbackMessage in this class. A
                            // non-empty value marks the feedback flow: the text is posted to the
                            // new chat, which is opened under the feedback title instead of
                            // newChatTitle.
                            if (viewModel.appFeedbackMessage.isNotEmpty()) {
                                viewModel.sendMessageToChat(
                                    args.parkId,
                                    args.userId,
                                    it.data,
                                    viewModel.appFeedbackMessage
                                )
                                chatArgs = ChatArgs(
                                    args.parkId,
                                    args.userId,
                                    it.data,
                                    getString(R.string.feedback_title)
                                )
                            } else {
                                chatArgs = ChatArgs(
                                    args.parkId,
                                    args.userId,
                                    it.data,
                                    viewModel.newChatTitle
                                )
                            }

                            // Both fields are cleared after use, so the next chat does not inherit
                            // the previous title or feedback text; the failure branch clears them
                            // too.
                            viewModel.newChatTitle = ""
                            viewModel.appFeedbackMessage = ""

                            findNavController().navigate(
                                TopsFragmentDirections.toChatFragment(chatArgs)
                            )
                        } else {
                            showOkDialog(
                                requireContext(),
                                null,
                                it.message,
                                TopsFragmentObserveCreateChatChangeClosure1x1x1,
                                TopsFragmentObserveCreateChatChangeClosure1x1x2
                            )
                            viewModel.resetCreateChat()
                            viewModel.newChatTitle = ""
                            viewModel.appFeedbackMessage = ""
                        }
                    }
                }
            }
        )
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // Drives the pull-to-refresh spinner for every request that reports through
                    // isLoading.
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }
        )
    }

    /**
     * Not private, so it can be called from outside this class. The feedback is stored before the
     * request starts because the createChat observer reads it when the result arrives.
     */
    fun createAppFeedbackChat(feedback: String) {
        val chatTitle = getString(R.string.feedback_title)
        viewModel.appFeedbackMessage = feedback
        viewModel.createChat(args.parkId, args.userId, chatTitle, APP_FEEDBACK_CHAT_UNIQUE_ID)
    }

    private fun setupBannersViewPager() {
        // The adapter gets the current banner count and list; after updateBanners changes the
        // list, this method must run again to rebuild the adapter.
        binding.bannersViewPager.adapter =
            BannersPagerAdapter(
                viewModel.banners.size,
                viewModel.banners,
                this
            )

        startChangingBanner()
    }

    /**
     * Holds the one rotation loop. Each start cancels the previous job, so repeated loads and
     * resumes never run two loops at once.
     */
    private var bannerChangerJob: Job? = null
    private fun startChangingBanner() {
        bannerChangerJob?.cancel()
        // The scope is not tied to the fragment's lifecycle, so onPause must cancel it. The loop
        // waits on a background dispatcher and switches to Main for each page change.
        bannerChangerJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                withContext(Dispatchers.Main, TopsFragmentStartChangingBannerClosure1x1(this@TopsFragment))

                // BANNER_CHANGE_INTERVAL is 7000 ms, so the page turns every 7 seconds.
                delay(BANNER_CHANGE_INTERVAL)
            }
        }
    }

    private fun stopChangingBanner() {
        bannerChangerJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Restarts rotation only if banners are already loaded; on the first load,
        // setupBannersViewPager starts it instead.
        if (viewModel.banners.size != 0)
            startChangingBanner()
    }

    override fun onPause() {
        super.onPause()
        stopChangingBanner()
    }

    internal fun changeCurrentBanner() {
        val size = viewModel.banners.size
        val position = binding.bannersViewPager.currentItem
        // A single banner never moves.
        if (size == 1) return
        // Moves forward and wraps to the start. With 3 banners, position 0 goes to 1, and position
        // 2 goes back to 0.
        binding.bannersViewPager.setCurrentItem(if (position == size - 1) 0 else position + 1, true)
    }

    companion object {
        /**
         * Passed to createChat as the chat's unique id for app feedback.
         */
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"
        private const val BANNER_CHANGE_INTERVAL = 7000L
    }
}
