/*
 * Shows a park's news list, with swipe-to-refresh, a button to confirm reading all news, chat
 * creation, and promo banners. onCreate builds a NewsListViewModel from a UserRepository and the
 * navigation arguments; onCreateView wires the click handlers and subscribes to the ViewModel's
 * LiveData streams. Each observer handles a 401 code by passing the preferences to killAuth and
 * restarting MainActivity; any other result stops loading, shows the error, and calls the matching
 * reset. Small banners rotate on a coroutine that onResume starts and onPause stops. A filtered
 * extra-large banner opens an overlay screen at most once per ViewModel.
 */
package ru.bratanor.cabman.domain.ui.news_list

import android.content.Context
import android.content.Intent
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
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentNewsListBinding
import ru.bratanor.cabman.domain.adapters.NewsListAdapter
import ru.bratanor.cabman.domain.adapters.NewsListItemClickListener
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.models.NewsListArgs
import ru.bratanor.cabman.domain.ui.banners.BannersPagerAdapter
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog

/**
 * Keeps per-screen state in the ViewModel. The fragment's own fields only hold view bindings, the
 * adapter, the arguments and the banner rotation job.
 */
class NewsListFragment : Fragment() {

    private lateinit var binding: FragmentNewsListBinding
    private lateinit var adapter: NewsListAdapter
    /**
     * Internal rather than private, so other classes in the module can reach the ViewModel and the
     * arguments.
     */
    internal lateinit var viewModel: NewsListViewModel
    internal lateinit var args: NewsListArgs
    /**
     * Holds the running rotation coroutine so it can be cancelled before a new one starts or when
     * the fragment pauses.
     */
    private var bannerChangerJob: Job? = null

    /**
     * Runs before onCreateView, so the lateinit viewModel and args are set before any listener or
     * observer uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = NewsListFragmentArgs.fromBundle(requireArguments()).newsListArgs
        val sharedPref =
            (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val retrofitApi = ApiService.retrofitApi
        val retrofitApiTest = ApiService.retrofitApiTest
        // Builds the repository from both Retrofit instances of ApiService, the application
        // database and the "preferences" shared preferences, then passes it with the arguments to
        // the factory.
        val database = (activity as AppCompatActivity).application.getDatabase()
        val userRepository =
            UserRepository.getRepository(retrofitApi, retrofitApiTest, database, sharedPref)
        val viewModelFactory = NewsListViewModelFactory(userRepository, args)
        // Scoped to this fragment through ViewModelProvider, so the same ViewModel is returned
        // while the fragment exists, including after its view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[NewsListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsListBinding.inflate(inflater, container, false)

        // Called every time the view is created, so news detail state held by the ViewModel is
        // reset whenever this list is shown again.
        viewModel.resetNewsDetail()

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_news_list))

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getNewsList(args.parkId, args.userId)
        }
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.createChatMenu.setOnClickListener {
            // The dialog is only offered once chat titles have loaded. The !! below relies on this
            // check.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                NewsListFragmentOnCreateViewClosure3x1(this)
            )
        }

        binding.confirmReadingButton.setOnClickListener {
            // Ignores further taps while loadings.confirmedAll is true. observeNewsConfirmedChange
            // sets it back to false once a result arrives.
            if (viewModel.loadings.confirmedAll) return@setOnClickListener

            showYesNoDialog(
                requireContext(),
                getString(R.string.f_news_list_confirm_title),
                getString(R.string.f_news_list_confirm_message),
                NewsListFragmentOnCreateViewClosure4x1(this),
                NewsListFragmentOnCreateViewClosure4x2,
                NewsListFragmentOnCreateViewClosure4x3
            )
        }

        // setupRecycler must run before the newsList observer handles a value, because that
        // observer calls submitList on the lateinit adapter.
        setupRecycler()
        observeLoadingChange()
        observeNewsListChange()
        observeCreateChatChange()
        observeNewsConfirmedChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    /**
     * Handles the result of confirming all news. After a non-401 result, the list is always
     * reloaded, even on failure, so unread counts and the confirm button reflect the server.
     */
    private fun observeNewsConfirmedChange() {
        viewModel.allNewsConfirmed.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // Cleared on every non-null result, including 401, so the confirm button accepts taps
            // again.
            viewModel.loadings.confirmedAll = false

            when (it.code) {
                401 -> {
                    val sharedPref =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(
                        requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                }
                else -> {
                    viewModel.stopLoading()
                    if (!it.success) {
                        showOkDialog(
                            requireContext(), null, it.message,
                            NewsListFragmentObserveNewsConfirmedChangeClosure1x1x1,
                            NewsListFragmentObserveNewsConfirmedChangeClosure1x1x2
                        )
                    }
                    // Reloads the list before resetting allNewsConfirmed. The reset keeps this
                    // handled result from being processed again.
                    viewModel.getNewsList(args.parkId, args.userId)
                    viewModel.resetAllNewsConfirmed()
                }
            }

        }
    }

    /**
     * Fixed size tells the RecyclerView that item changes do not resize it. Tapping an item opens
     * the detail screen with this screen's park and user ids plus the tapped item's news_id and
     * title.
     */
    private fun setupRecycler() {
        binding.newsListRecycler.setHasFixedSize(true)
        binding.newsListRecycler.layoutManager = LinearLayoutManager(context)
        adapter = NewsListAdapter(
            NewsListItemClickListener {
                findNavController().navigate(
                    NewsListFragmentDirections.toNewsDetailFragment(
                        NewsDetailArgs(
                            args.parkId,
                            args.userId,
                            it.news_id,
                            it.title
                        )
                    )
                )
            }
        )
        binding.newsListRecycler.adapter = adapter
    }

    private fun observeParkChatTitlesChange() {
        // Shows the create chat button only when the titles request reports success. INVISIBLE
        // keeps the button's space in the layout.
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Handles the result of createChat. The same stream serves two cases: a normal chat, titled by
     * newChatTitle, and an app feedback chat, started by createAppFeedbackChat, which fills
     * appFeedbackMessage first.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { it ->
            if (it == null) return@observe

            when (it.code) {
                401 -> {
                    val sharedPref =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(
                        requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                }
                else -> {
                    viewModel.stopLoading()

                    if (it.success && it.data != null) {
                        // Reset before navigating, so a returning view does not act on this
                        // creation result a second time.
                        viewModel.resetCreateChat()

                        val chatArgs: ChatArgs
                        // A non-empty appFeedbackMessage means the request came from
                        // createAppFeedbackChat. That text is sent into the new chat, and the chat
                        // opens under the feedback title rather than newChatTitle.
                        if (viewModel.appFeedbackMessage.isNotEmpty()) {
                            viewModel.sendMessageToChat(
                                args.parkId, args.userId, it.data,
                                viewModel.appFeedbackMessage
                            )
                            chatArgs = ChatArgs(
                                args.parkId, args.userId, it.data,
                                getString(R.string.feedback_title)
                            )
                        } else {
                            chatArgs = ChatArgs(
                                args.parkId, args.userId, it.data,
                                viewModel.newChatTitle
                            )
                        }

                        // Both fields are cleared on success and on failure, so the next chat
                        // creation starts without leftover title or feedback text.
                        viewModel.newChatTitle = ""
                        viewModel.appFeedbackMessage = ""

                        findNavController().navigate(
                            NewsListFragmentDirections.toChatFragment(chatArgs)
                        )
                    } else {
                        showOkDialog(
                            requireContext(), null, it.message,
                            NewsListFragmentObserveCreateChatChangeClosure1x1x1,
                            NewsListFragmentObserveCreateChatChangeClosure1x1x2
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
     * Renders each news list result. An empty list shows the no-items view and clears the adapter.
     * A non-empty list updates the confirm button, the banners, the optional overlay banner and
     * the items.
     */
    private fun observeNewsListChange() {
        viewModel.newsList.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            when (it.code) {
                401 -> {
                    val sharedPref =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(
                        requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                }
                else -> {
                    viewModel.stopLoading()

                    if (it.success && it.data != null) {
                        if (it.data.list.isEmpty()) {
                            binding.noItemsContainer.visibility = View.VISIBLE
                            adapter.submitList(null)
                            viewModel.resetNewsList()
                        } else {
                            // For example, unread_news = 3 shows the button, while 0 or null hides
                            // it with GONE.
                            binding.confirmReadingButton.visibility =
                                if (it.data.unread_news != null && it.data.unread_news != 0) View.VISIBLE else View.GONE

                            // Banners without a section are shown on every screen
                            val listBanners =
                                it.data.banners?.filter { it1 ->
                                    (it1.section == null) ||
                                            (it1.section.lowercase() == "любой") ||
                                            (it1.section == "Новости") ||
                                            (it1.section == "news_list")
                                }
                            // When banners match, they are stored in the ViewModel and the pager
                            // is rebuilt. Otherwise the pager is hidden, but the stored banners
                            // are left as they are.
                            if (!listBanners.isNullOrEmpty()) {
                                binding.bannersViewPager.visibility = View.VISIBLE
                                viewModel.updateBanners(listBanners)
                                setupBannersViewPager()
                            } else {
                                binding.bannersViewPager.visibility = View.GONE
                            }

                            // The XL list uses the same section rules as the small banners. The
                            // section comparison is case-insensitive only for the "любой" value;
                            // "Новости" and "news_list" must match exactly.
                            val listBannersXL =
                                it.data.banners_xl?.filter { it1 ->
                                    (it1.section == null) ||
                                            (it1.section.lowercase() == "любой") ||
                                            (it1.section == "Новости") ||
                                            (it1.section == "news_list")
                                }
                            // Only the first matching XL banner is shown, and only while
                            // bannerShown is false. Missing title, text and colour strings become
                            // empty strings.
                            if (!listBannersXL.isNullOrEmpty() && !viewModel.bannerShown) {
                                val args = OverlayBannerArgs(
                                    args.parkId,
                                    args.userId,
                                    listBannersXL[0].title ?: "",
                                    listBannersXL[0].text ?: "",
                                    listBannersXL[0].banner_colors.banner_title_color ?: "",
                                    listBannersXL[0].banner_colors.banner_text_color ?: "",
                                    listBannersXL[0].button,
                                    listBannersXL[0].destination_url,
                                    listBannersXL[0].banner_colors.button_color_text,
                                    listBannersXL[0].banner_colors.button_bg_text,
                                    listBannersXL[0].banner_url,
                                    listBannersXL[0].views_counter_url
                                )

                                // Set before navigating, so a later list result, such as from
                                // swipe-to-refresh or a return to this screen, does not open the
                                // overlay again.
                                viewModel.bannerShown = true

                                findNavController().navigate(
                                    NewsListFragmentDirections
                                        .toOverlayBannerFragment(args)
                                )
                            }

                            // Still runs after the overlay navigation call, so the list behind the
                            // overlay is filled.
                            binding.noItemsContainer.visibility = View.GONE
                            adapter.submitList(it.data.list)
                        }
                    } else {
                        showOkDialog(
                            requireContext(), null, it.message,
                            NewsListFragmentObserveNewsListChangeClosure1x1x1,
                            NewsListFragmentObserveNewsListChangeClosure1x1x2
                        )
                        viewModel.resetNewsList()
                    }
                }
            }
        }
    }

    /**
     * Mirrors the ViewModel's loading flag in the swipe-refresh spinner. A null value leaves the
     * spinner unchanged.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }

    /**
     * Stores the feedback text in the ViewModel before requesting the chat.
     * observeCreateChatChange reads it when the creation result arrives, to send the text and
     * choose the chat title. The request always uses APP_FEEDBACK_CHAT_UNIQUE_ID.
     */
    fun createAppFeedbackChat(feedback: String) {
        val feedbackTitle = getString(R.string.feedback_title)
        viewModel.appFeedbackMessage = feedback
        viewModel.createChat(args.parkId, args.userId, feedbackTitle, APP_FEEDBACK_CHAT_UNIQUE_ID)
    }

    /**
     * Creates a new adapter from the banners the ViewModel currently holds and restarts rotation.
     * It is called after updateBanners, so the pager matches the latest list.
     */
    private fun setupBannersViewPager() {
        binding.bannersViewPager.adapter =
            BannersPagerAdapter(viewModel.banners.size, viewModel.banners, this)
        startChangingBanner()
    }

    /**
     * Cancels any earlier job first, so only one rotation loop runs. The loop runs its closure on
     * the main thread right away, then again after each BANNER_CHANGE_INTERVAL wait, until the job
     * is cancelled.
     */
    private fun startChangingBanner() {
        bannerChangerJob?.cancel()
        bannerChangerJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                withContext(Dispatchers.Main, NewsListFragmentStartChangingBannerClosure1x1(this@NewsListFragment))
                delay(BANNER_CHANGE_INTERVAL)
            }
        }
    }

    private fun stopChangingBanner() {
        bannerChangerJob?.cancel()
    }

    /**
     * Restarts rotation when returning to the screen, but only if banners were stored. With none,
     * the pager has nothing to rotate.
     */
    override fun onResume() {
        super.onResume()

        if (viewModel.banners.size != 0) {
            startChangingBanner()
        }
    }

    /**
     * Stops the rotation loop whenever the fragment leaves the foreground. onResume starts it
     * again.
     */
    override fun onPause() {
        super.onPause()
        stopChangingBanner()
    }

    /**
     * Advances the pager by one page and wraps from the last page to the first, with a smooth
     * scroll. For example, with 3 banners, page 0 goes to 1, and page 2 goes back to 0. A single
     * banner is left in place.
     */
    internal fun changeCurrentBanner() {
        val size = viewModel.banners.size
        val currentPosition = binding.bannersViewPager.currentItem
        if (size == 1) return
        binding.bannersViewPager.setCurrentItem(
            if (currentPosition == size - 1) 0
            else currentPosition + 1,
            true
        )
    }

    companion object {
        /**
         * Passed to createChat for every app feedback chat request.
         */
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"
        /**
         * In milliseconds, so each banner stays on screen for 7 seconds before the next one shows.
         */
        private const val BANNER_CHANGE_INTERVAL = 7000L
    }

}
