/*
 * Shows a park's chat list, polls it from the view model every ten seconds while the screen is
 * resumed, and filters the loaded list locally by a search query. A main-thread Handler runnable
 * asks ChatsListViewModel for the list with the current date filter. The LiveData observers then
 * render the filtered list, load matching banners into a ViewPager that a coroutine rotates, and
 * open one XL overlay banner. Creating a chat, either a normal one or the feedback chat, goes
 * through viewModel.createChat, and the createChat observer navigates to the new chat. A 401
 * response in either observer clears auth and restarts MainActivity; onCreate must set args and
 * viewModel before onCreateView uses them.
 */
package ru.bratanor.cabman.domain.ui.chats_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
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
import ru.bratanor.cabman.data.remote.models.ChatsListFilter
import ru.bratanor.cabman.data.remote.models.ChatsListItem
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentChatsListBinding
import ru.bratanor.cabman.domain.adapters.ChatsListAdapter
import ru.bratanor.cabman.domain.adapters.ChatsListItemListener
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.ChatsListArgs
import ru.bratanor.cabman.domain.ui.banners.BannersPagerAdapter
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.createFilterDialog
import ru.bratanor.cabman.utils.hideKeyboard
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

/**
 * args and viewModel are lateinit and set in onCreate, binding in onCreateView and adapter in
 * setupUI, so code that touches them must run after those callbacks.
 */
class ChatsListFragment : Fragment() {
    companion object {
        /**
         * Milliseconds between chat list polls, passed to Handler.postDelayed: 10000 ms is ten
         * seconds.
         */
        private const val UPDATE_CHATS_LIST_INTERVAL: Long = 10000
        /**
         * Milliseconds the banner rotation loop waits between cycles, i.e. seven seconds.
         */
        private const val BANNER_CHANGE_INTERVAL: Long = 7000
        /**
         * Sent as uniqueId when createAppFeedbackChat creates the feedback chat.
         */
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"
    }

    /**
     * True only until the first poll has run, so only that poll passes isLoading = true and shows
     * the refresh spinner; later background polls pass false. It is never set back to true for
     * this fragment instance.
     */
    private var isFirstUpdate = true
    internal lateinit var args: ChatsListArgs
    internal lateinit var viewModel: ChatsListViewModel
    private lateinit var binding: FragmentChatsListBinding
    private var bannerChangerJob: Job? = null
    /**
     * Bound to the main looper, so each poll and its rescheduling run on the UI thread.
     */
    private val chatsListHandler = Handler(Looper.getMainLooper())
    private lateinit var adapter: ChatsListAdapter
    /**
     * Self-rescheduling poll: each run requests the list, then posts itself again. A date bound
     * that is null in the view model is sent as the literal "FALSE".
     */
    private val chatsListUpdater = object : Runnable {
        override fun run() {
            try {
                viewModel.getChatsList(
                    parkId = args.parkId,
                    userId = args.userId,
                    isLoading = isFirstUpdate,
                    filter = ChatsListFilter(
                        date_start = viewModel.filterStartDate ?: "FALSE",
                        date_end = viewModel.filterEndDate ?: "FALSE"
                    )
                )
                isFirstUpdate = false
            } finally {
                // Being in finally, the next run is posted even if the request call throws, so the
                // loop goes on until stopUpdatingChatsList removes the callback.
                chatsListHandler.postDelayed(this, UPDATE_CHATS_LIST_INTERVAL)
            }
        }
    }

    private fun startUpdatingChatsList() {
        // не допускать параллельных циклов обновления
        chatsListHandler.removeCallbacks(chatsListUpdater)
        // Runs the first poll at once instead of after an interval; that run posts the next one.
        chatsListUpdater.run()
    }

    private fun stopUpdatingChatsList() {
        // This ends the loop, because a run only continues by posting itself again.
        chatsListHandler.removeCallbacks(chatsListUpdater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read first because both the back callback and the view model factory below use args.
        args = ChatsListFragmentArgs.fromBundle(requireArguments()).chatsListArgs
        // Registered with this fragment as lifecycle owner, so the dispatcher only uses the
        // callback while the fragment is started and drops it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When the screen was opened from a notification, back goes to the bottom
                    // navigation screen with status 1, totalParks 1 and empty domain, photo and
                    // park name, rather than popping the back stack.
                    if (args.isNotification) {
                        findNavController().navigate(
                            ChatsListFragmentDirections.toBottomNavigationFragment(
                                BottomNavigationArgs(
                                    parkId = args.parkId,
                                    userId = args.userId,
                                    status = 1,
                                    domain = "",
                                    userPhoto = "",
                                    parkName = "",
                                    totalParks = 1,
                                    isNotification = true
                                )
                            )
                        )
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        )
        // настройка ViewModel
        val sharedPreferences =
            (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // The repository gets the production and test Retrofit APIs, the app database and the
        // preferences; args is passed to the factory as well.
        val viewModelFactory =
            ChatsListViewModelFactory(
                UserRepository.getRepository(
                    ApiService.retrofitApi,
                    ApiService.retrofitApiTest,
                    (activity as AppCompatActivity).application.getDatabase(),
                    sharedPreferences
                ), args
            )
        // ViewModelProvider keyed to this fragment keeps one instance while the fragment lives,
        // even when only its view is destroyed, so searchText, filters, banners and bannerShown
        // persist across view recreation.
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[ChatsListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding is inflated each time the view is created, so everything wired in setupUI
        // is wired again on it.
        binding = FragmentChatsListBinding.inflate(inflater, container, false)
        // Runs on every view creation, before the observers below are registered.
        viewModel.resetChatFragment()
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_chats_list))
        setupUI()
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and attach
        // to the new binding next time.
        observeChatsListChange()
        observeLoadingChange()
        observeCreateChatChange()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Polling restarts on every resume; startUpdatingChatsList clears any pending run first,
        // so two resumes do not start two loops.
        startUpdatingChatsList()
        // Rotation resumes here only if banners were already stored; otherwise the list observer
        // starts it through setupBannersViewPager once banners arrive.
        if (viewModel.banners.size != 0) {
            startChangingBanner()
        }
    }

    override fun onPause() {
        super.onPause()
        // Both loops stop while paused, so no poll or banner cycle runs against a hidden view.
        stopUpdatingChatsList()
        stopChangingBanner()
    }

    private fun setupUI() {
        // установка обновляемого списка чатов
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull passes isLoading = true so the spinner stays on until the observer calls
            // stopLoading.
            viewModel.getChatsList(
                parkId = args.parkId,
                userId = args.userId,
                isLoading = true,
                filter = ChatsListFilter(
                    date_start = viewModel.filterStartDate ?: "FALSE",
                    date_end = viewModel.filterEndDate ?: "FALSE"
                )
            )
            // startUpdatingChatsList then restarts the poll loop; its first run also requests at
            // once, and the next background poll comes ten seconds after this pull.
            startUpdatingChatsList()
        }
        // обработчик нажатия на кнопку назад
        binding.navigateBackMenu.setOnClickListener {
            // Same branching and arguments as the system back callback in onCreate.
            if (args.isNotification) {
                findNavController().navigate(
                    ChatsListFragmentDirections.toBottomNavigationFragment(
                        BottomNavigationArgs(
                            parkId = args.parkId,
                            userId = args.userId,
                            status = 1,
                            domain = "",
                            userPhoto = "",
                            parkName = "",
                            totalParks = 1,
                            isNotification = true
                        )
                    )
                )
            } else {
                findNavController().popBackStack()
            }
        }
        // обработчик нажатия на кнопку создать чат
        binding.createChatButton.setOnClickListener {
            // Does nothing until parkChatTitles holds data; the !! below relies on this early
            // return.
            viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
            createChatDialog(
                context = requireContext(),
                layoutInflater = layoutInflater,
                titles = viewModel.parkChatTitles.value?.data!!,
                createChat = ChatsListFragmentSetupUIClosure3x1(this)
            )
        }
        // обработчик нажатия на кнопку фильтр
        binding.filterMenu.setOnClickListener {
            // The dialog receives the stored chip and dates from the view model, so it opens with
            // the selection last saved there.
            createFilterDialog(
                context = requireContext(),
                layoutInflater = layoutInflater,
                selectedChip = viewModel.filterSelectedChip,
                startDate = viewModel.filterStartDate,
                endDate = viewModel.filterEndDate,
                applyFilter = ChatsListFragmentSetupUIClosure4x1(this),
                resetFilter = ChatsListFragmentSetupUIClosure4x2(this)
            )
        }
        // настройка списка чатов
        binding.chatsListRecycler.setHasFixedSize(true)
        binding.chatsListRecycler.layoutManager = LinearLayoutManager(requireContext())
        // Tapping an item opens its chat with the item's chat_id and status.
        adapter = ChatsListAdapter(
            ChatsListItemListener { item ->
                findNavController().navigate(
                    ChatsListFragmentDirections.toChatFragment(
                        ChatArgs(
                            parkId = args.parkId,
                            userId = args.userId,
                            chatId = item.chat_id,
                            title = if (item.title.isNullOrEmpty()) {
                                // A null or empty title opens the chat under this string resource
                                // instead.
                                getString(R.string.f_chats_list_item_no_title)
                            } else {
                                item.title
                            },
                            status = item.status
                        )
                    )
                )
            }
        )
        binding.chatsListRecycler.adapter = adapter
        // получение event из поисковой строки
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Each edit stores the query in the view model and filters the last loaded list
            // locally; no request is sent. If no list has loaded yet, getFilteredChatsList returns
            // null and the views stay as they are.
            override fun afterTextChanged(p0: Editable?) {
                viewModel.searchText = p0.toString()
                val mChatsList = getFilteredChatsList(p0.toString())
                mChatsList?.let { mList ->
                    if (mList.isEmpty()) {
                        binding.noItemsText.visibility = View.VISIBLE
                        binding.chatsListRecycler.visibility = View.GONE
                    } else {
                        binding.noItemsText.visibility = View.GONE
                        binding.chatsListRecycler.visibility = View.VISIBLE
                        adapter.submitList(mList)
                    }
                }
            }

        })
        // обработчик нажатия на кнопку поиск на Android Keyboard
        binding.searchText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Returning true consumes the search action, so the keyboard's default handling
                // does not run.
                EditorInfo.IME_ACTION_SEARCH -> {
                    // скрыть клавиатуру
                    (activity as AppCompatActivity).hideKeyboard()
                    viewModel.searchText = binding.searchText.text.toString()
                    getFilteredChatsList(binding.searchText.text.toString())
                    true
                }

                else -> false
            }
        }
        // очистка поисковой строки по нажатию на правую иконку
        binding.searchText.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP && event.rawX >= (view.right - binding.searchText.compoundDrawables[2].bounds.width())) {
                // Setting empty text fires afterTextChanged with an empty query, which shows every
                // loaded item again.
                binding.searchText.setText("")
                true
            } else {
                false
            }
        }
    }

    /**
     * Handles the result of viewModel.createChat, which both the create-chat dialog and
     * createAppFeedbackChat trigger.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            if (it != null) {
                // 401 - токен устарел или неверный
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
                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )
                    (activity as AppCompatActivity).finish()
                } else {
                    // Stops the refresh spinner for every non-401 result, success or failure.
                    viewModel.stopLoading()
                    if (it.success && it.data != null) {
                        // перейти к чату, id которого получен
                        viewModel.resetCreateChat()
                        // A non-empty appFeedbackMessage marks a chat made by
                        // createAppFeedbackChat: the stored text is sent into the new chat and the
                        // chat opens under the feedback title. Otherwise the chat opens under
                        // newChatTitle.
                        val chatArgs = if (viewModel.appFeedbackMessage.isNotEmpty()) {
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
                            ChatArgs(
                                parkId = args.parkId,
                                userId = args.userId,
                                chatId = it.data,
                                title = viewModel.newChatTitle
                            )
                        }
                        // Both are cleared after every result, success or failure, so a later
                        // normal chat is not treated as feedback.
                        viewModel.newChatTitle = ""
                        viewModel.appFeedbackMessage = ""
                        findNavController().navigate(
                            ChatsListFragmentDirections.toChatFragment(chatArgs)
                        )
                    } else {
                        // Failures show the server message in an OK dialog, then the result and
                        // pending titles are cleared.
                        requireContext().showOkDialog(
                            message = it.message,
                            okClickListener = ChatsListFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = ChatsListFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                        viewModel.newChatTitle = ""
                        viewModel.appFeedbackMessage = ""
                    }
                }
            }
        }
    }

    /**
     * Returns null until a list has loaded. A null field matches no query. An empty query matches
     * every item, because contains("") is true.
     */
    private fun getFilteredChatsList(filterQuery: String): List<ChatsListItem>? {
        // An item matches if any of six fields contains the query, ignoring case; date is
        // non-null, so it is checked without a fallback. Example: query "ivan" matches an item
        // whose creator_name is "Ivanov" even when its title is null.
        return viewModel.chatsList.value?.data?.list?.filter {
            (it.title?.contains(filterQuery, ignoreCase = true) ?: false) ||
                    (it.creator_name?.contains(filterQuery, ignoreCase = true) ?: false) ||
                    (it.target_name?.contains(filterQuery, ignoreCase = true) ?: false) ||
                    (it.responsible_name?.contains(filterQuery, ignoreCase = true) ?: false) ||
                    (it.last_message_dateTime?.contains(filterQuery, ignoreCase = true) ?: false) ||
                    it.date.contains(filterQuery, ignoreCase = true)
        }
    }

    private fun observeChatsListChange() {
        // Runs on every poll result and on the value the LiveData already holds when the observer
        // attaches.
        viewModel.chatsList.observe(viewLifecycleOwner) {
            // список обновляется, если что-то меняется
            if (it != null) {  // данные с сервера получены
                // 401 - токен устарел или неверный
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
                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()  // прекратить вращение SwipeRefresh
                    if (it.success && it.data != null) {
                        // обновить отображение списка чатов
                        val mChatsList = getFilteredChatsList(viewModel.searchText)
                        mChatsList?.let { mList ->
                            if (mList.isEmpty()) {
                                binding.noItemsText.visibility = View.VISIBLE
                                binding.chatsListRecycler.visibility = View.GONE
                            } else {
                                binding.noItemsText.visibility = View.GONE
                                binding.chatsListRecycler.visibility = View.VISIBLE
                                adapter.submitList(mList)
                            }
                        }
                        // обновить данные о баннерах
                        val bannerList = it.data.banners?.filter { mBanner ->
                            mBanner.section == null
                                    || mBanner.section.lowercase() == "любой"
                                    || mBanner.section == "Сообщения"
                                    || mBanner.section == "chats_list"
                        }
                        // A null or empty filtered list hides the pager but leaves the stored
                        // banners and any running rotation as they are.
                        if (!bannerList.isNullOrEmpty()) {
                            // есть подходящие баннеры, нужно показать ViewPager
                            binding.bannersViewPager.visibility = View.VISIBLE
                            // Compared before updateBanners stores the new list; list equality
                            // compares the elements with equals.
                            val bannersChanged = viewModel.banners != bannerList
                            viewModel.updateBanners(bannerList)
                            // The pager adapter is rebuilt and rotation restarted only when the
                            // banners change or the pager has no adapter yet.
                            if (bannersChanged || binding.bannersViewPager.adapter == null) {
                                setupBannersViewPager()
                            }
                        } else {
                            // нет подходящих баннеров
                            binding.bannersViewPager.visibility = View.GONE
                        }
                        // обновить данные об XL баннерах
                        val bannerXlList = it.data.banners_xl?.filter { mBanner ->
                            mBanner.section == null
                                    || mBanner.section.lowercase() == "любой"
                                    || mBanner.section == "Сообщения"
                                    || mBanner.section == "chats_list"
                        }
                        if (!bannerXlList.isNullOrEmpty()) {
                            // есть подходящие баннеры
                            if (!viewModel.bannerShown) {
                                // этот XL баннер ещё не показан в этом фрагменте
                                val overlayBannerArgs = OverlayBannerArgs(
                                    parkId = args.parkId,
                                    userId = args.userId,
                                    title = bannerXlList[0].title ?: "",
                                    subtitle = bannerXlList[0].text ?: "",
                                    titleColor = bannerXlList[0].banner_colors.banner_title_color
                                        ?: "",
                                    textColor = bannerXlList[0].banner_colors.banner_text_color
                                        ?: "",
                                    buttonText = bannerXlList[0].button,
                                    buttonUrl = bannerXlList[0].destination_url,
                                    buttonTextColor = bannerXlList[0].banner_colors.button_color_text,
                                    buttonBackgroundColor = bannerXlList[0].banner_colors.button_bg_text,
                                    backgroundImageUrl = bannerXlList[0].banner_url,
                                    counterUrl = bannerXlList[0].views_counter_url
                                )
                                // Set before navigating, so a later result does not open the
                                // overlay a second time.
                                viewModel.bannerShown = true
                                findNavController().navigate(
                                    ChatsListFragmentDirections.toOverlayBannerFragment(overlayBannerArgs)
                                )
                            }
                        }
                    } else {  // данные с сервера получены, однако при запросе возникла ошибка
                        // показать сообщение
                        requireContext().showOkDialog(
                            message = it.message,
                            okClickListener = ChatsListFragmentObserveChatsListChangeClosure1x1x1,
                            onCancelDialog = ChatsListFragmentObserveChatsListChangeClosure1x1x2
                        )
                        // восстановить исходное состояние фрагмента
                        stopUpdatingChatsList()
                        viewModel.resetChatsList()
                    }
                }
            }
        }
    }

    /**
     * Stores the feedback text, then creates a chat with the fixed unique id;
     * observeCreateChatChange sends the text into the chat once its id arrives.
     */
    fun createAppFeedbackChat(feedback: String) {
        val chatTitle = getString(R.string.feedback_title)
        viewModel.appFeedbackMessage = feedback
        viewModel.createChat(
            parkId = args.parkId,
            userId = args.userId,
            title = chatTitle,
            uniqueId = APP_FEEDBACK_CHAT_UNIQUE_ID
        )
    }

    /**
     * Builds a new adapter from the stored banners, passing their count and the list, then
     * restarts rotation.
     */
    private fun setupBannersViewPager() {
        binding.bannersViewPager.adapter = BannersPagerAdapter(
            viewModel.banners.size,
            viewModel.banners,
            this
        )
        startChangingBanner()
    }

    private fun startChangingBanner() {
        bannerChangerJob?.cancel()  // cancel any existing job first
        // The coroutine runs in its own scope on Dispatchers.Default, not tied to the fragment
        // lifecycle, so only stopChangingBanner or a later start ends it. Each cycle runs its
        // block on the main thread first, so the first one runs at once, then waits
        // BANNER_CHANGE_INTERVAL.
        bannerChangerJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                withContext(Dispatchers.Main, ChatsListFragmentStartChangingBannerClosure1x1(this@ChatsListFragment))
                delay(BANNER_CHANGE_INTERVAL)
            }
        }
    }

    private fun stopChangingBanner() {
        bannerChangerJob?.cancel()
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Null values are ignored; otherwise the swipe spinner follows isLoading.
            it?.let { binding.swipeRefreshLayout.isRefreshing = it }
        }
    }

    /**
     * Moves the pager one page forward with animation and wraps from the last page to the first.
     * Example: with 3 banners, index 2 goes to 0 and index 0 goes to 1; with a single banner
     * nothing changes.
     */
    internal fun changeCurrentBanner() {
        val bannerCount = viewModel.banners.size
        val index = binding.bannersViewPager.currentItem
        if (bannerCount == 1) {
            return
        }
        binding.bannersViewPager.setCurrentItem(
            if (index == bannerCount - 1) {
                0
            } else {
                index + 1
            }, true
        )
    }
}
