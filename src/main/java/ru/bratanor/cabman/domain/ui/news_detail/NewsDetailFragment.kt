/*
 * Shows one news item as HTML in a WebView and lets the user confirm reading it or open a chat to
 * comment on it. onCreate reads the navigation arguments, installs a back handler and builds the
 * view model through a repository-backed factory. onCreateView binds the views, wires the buttons
 * to view-model calls and subscribes to four LiveData streams. The three result observers share
 * one pattern: code 401 clears auth, starts MainActivity and finishes the host; any other code
 * stops loading and updates the views, and on failure shows a dialog and resets the stream. args
 * and viewModel must be set in onCreate before onCreateView reads them.
 */
package ru.bratanor.cabman.domain.ui.news_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentNewsDetailBinding
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.ui.chats_list.ChatsListFragmentDirections
import ru.bratanor.cabman.utils.dayText
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog

/**
 * Fields are lateinit and filled in lifecycle order, so reading one before its lifecycle method
 * has run throws UninitializedPropertyAccessException.
 */
class NewsDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView; every click listener and observer reads the views through it, so
     * they only work while a view exists.
     */
    private lateinit var binding: FragmentNewsDetailBinding
    /**
     * Internal rather than private, so other code in the same module can read the view model and
     * arguments.
     */
    internal lateinit var viewModel: NewsDetailViewModel
    internal lateinit var args: NewsDetailArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without a bundle, so navigation must
        // always supply NewsDetailArgs.
        val safeArgs = NewsDetailFragmentArgs.fromBundle(requireArguments())
        args = safeArgs.newsDetailArgs
        // Enabled from the start (true), so this handler replaces the default back behaviour for
        // as long as it stays registered.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When opened from a notification, back goes to the bottom-navigation screen with
                // fixed arguments: status 1, totalParks 1, empty domain, photo and park name, and
                // isNotification true. The action comes from ChatsListFragmentDirections but runs
                // on this fragment's nav controller.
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
                    // Otherwise back simply pops this screen.
                    findNavController().popBackStack()
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so the handler only runs while the
        // fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        // The same "preferences" file is opened again in the 401 branches below to clear auth.
        val sharedPref =
            (activity as AppCompatActivity).getSharedPreferences(
                "preferences",
                Context.MODE_PRIVATE
            )

        val retrofitApi = ApiService.retrofitApi
        val retrofitApiTest = ApiService.retrofitApiTest
        val application = (activity as AppCompatActivity).application
        val database = getDatabase(application)
        // The repository is built from both API clients, the database and the shared preferences;
        // the factory passes it and the args to the view model.
        val repository =
            UserRepository.getRepository(retrofitApi, retrofitApiTest, database, sharedPref)
        val viewModelProvider =
            NewsDetailViewModelFactory(repository, args)
        // Scoped to this fragment, so the view model survives configuration changes and the
        // factory runs only when no instance exists yet.
        viewModel =
            ViewModelProvider(this, viewModelProvider).get(NewsDetailViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNewsDetailBinding.inflate(inflater, container, false)
        // The swipe layout is used only as a loading spinner: disabled so user swipes don't
        // trigger it, and its state is driven by isLoading.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false
        // JavaScript and built-in zoom are turned on for the HTML body loaded later with
        // loadDataWithBaseURL.
        binding.newsContent.settings.javaScriptEnabled = true
        binding.newsContent.settings.builtInZoomControls = true

        // The title comes from the arguments, so it shows before the detail request returns.
        binding.toolbarTitle.text = args.newsTitle

        // Reloads the detail for the same park, user and news id.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getNewsDetail(args.parkId, args.userId, args.newsId)
        }
        // Same navigation rule as the system back handler in onCreate.
        binding.navigateBackMenu.setOnClickListener {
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
        binding.confirmReadingButton.setOnClickListener {
            // While a confirm request is pending the click is ignored, which prevents a second
            // dialog and a duplicate submission.
            if (viewModel.loadings.confirm) return@setOnClickListener
            // Yes/no dialog; only the first listener receives this fragment.
            showYesNoDialog(
                requireContext(),
                getString(R.string.f_news_detail_confirmation_title),
                getString(R.string.f_news_detail_confirmation_message),
                NewsDetailFragmentOnCreateViewClosure3x1(this),
                NewsDetailFragmentOnCreateViewClosure3x2,
                NewsDetailFragmentOnCreateViewClosure3x3
            )
        }
        binding.commentButton.setOnClickListener {
            // Ignored while a chat-creation request is pending.
            if (viewModel.loadings.comment) return@setOnClickListener
            // The title is kept in the view model so the createChat observer can pass the same
            // text to ChatArgs after the server returns the chat id.
            viewModel.newChatTitle = getString(
                R.string.f_news_detail_comment_create_chat_title,
                args.newsTitle
            )
            viewModel.createChat(
                parkId = args.parkId,
                userId = args.userId,
                title = getString(
                    R.string.f_news_detail_comment_create_chat_title,
                    args.newsTitle
                ),
                newsId = args.newsId,
            )
        }
        // Observers are registered on viewLifecycleOwner, so they detach when the view is
        // destroyed and are added again by the next onCreateView.
        observeLoadingChange()
        observeNewsDetailChange()
        observeConfirmReadNewsChange()
        observeCreateChatChange()

        return binding.root
    }

    private fun observeCreateChatChange() {
        // LiveData delivers its last value to each new observer, so null values are skipped and a
        // cleared stream causes no UI work.
        viewModel.createChat.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Clears the pending flag that the comment button checks.
            viewModel.loadings.comment = false
            when (it.code) {
                // Code 401 ends the session: toast, Metrica event, killAuth on the preferences,
                // then a fresh MainActivity and finishing this activity.
                401 -> {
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
                }
                else -> {
                    viewModel.stopLoading()
                    // Success needs a non-null data, which is used as the new chat id.
                    if (it.success && it.data != null) {
                        // Reset before navigating, so when the view is recreated on return the old
                        // result is not delivered again and does not navigate a second time.
                        viewModel.resetCreateChat()
                        findNavController().navigate(
                            NewsDetailFragmentDirections.toChatFragment(
                                ChatArgs(
                                    chatId = it.data,
                                    parkId = args.parkId,
                                    userId = args.userId,
                                    title = viewModel.newChatTitle
                                )
                            )
                        )
                    } else {
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = NewsDetailFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = NewsDetailFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        // Reset after the dialog so the error is not shown again when the observer
                        // re-attaches.
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun observeConfirmReadNewsChange() {
        viewModel.confirmReadNews.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Clears the pending flag checked by the confirm button.
            viewModel.loadings.confirm = false
            when (it.code) {
                401 -> {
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
                }
                else -> {
                    viewModel.stopLoading()
                    when (it.success) {
                        true -> {
                            // On success the button disappears; on failure it stays visible so the
                            // user can try again.
                            binding.confirmReadingButton.isGone = true
                        }
                        else -> {
                            binding.confirmReadingButton.isGone = false
                        }
                    }
                    // In both branches the stream is reset; only failure also shows the server
                    // message.
                    when (it.success) {
                        false -> {
                            showOkDialog(
                                requireContext(),
                                message = it.message,
                                okClickListener = NewsDetailFragmentObserveConfirmReadNewsChangeClosure1x1x1,
                                onCancelDialog = NewsDetailFragmentObserveConfirmReadNewsChangeClosure1x1x2
                            )
                            viewModel.resetConfirmReadNews()
                        }
                        true -> {
                            viewModel.resetConfirmReadNews()
                        }
                    }
                }
            }
        }
    }

    private fun observeNewsDetailChange() {
        viewModel.newsDetail.observe(viewLifecycleOwner) {
            // Nothing here clears a loadings flag; only the spinner is stopped below.
            if (it == null) return@observe
            when (it.code) {
                // Same session-ending path as the other observers.
                401 -> {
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
                }
                else -> {
                    viewModel.stopLoading()
                    // Success needs both the flag and non-null data; then the content views are
                    // shown and the error container hidden.
                    if (it.success && it.data != null) {
                        binding.content.isVisible = true
                        binding.createdDateLayout.isVisible = true
                        binding.authorLayout.isVisible = true
                        binding.typeBackground.isVisible = true
                        binding.commentButton.isVisible = true
                        binding.errorContainer.isGone = true

                        // Each known type string picks a background drawable, text colour and
                        // label; any other type leaves the type badge as the layout defines it.
                        when (it.data.type) {
                            "announcement_important" -> {
                                binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_announcement_important_bg)
                                binding.typeText.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.f_n_list_type_announcement_important_text
                                    )
                                )
                                binding.typeText.text =
                                    getString(R.string.f_n_list_type_announcement_important)
                            }
                            "news" -> {
                                binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_news_bg)
                                binding.typeText.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.f_n_list_type_news_text
                                    )
                                )
                                binding.typeText.text =
                                    getString(R.string.f_n_list_type_news)
                            }
                            "offer" -> {
                                binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_offer_bg)
                                binding.typeText.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.f_n_list_type_offer_text
                                    )
                                )
                                binding.typeText.text =
                                    getString(R.string.f_n_list_type_offer)
                            }
                            "announcement" -> {
                                binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_announcement_bg)
                                binding.typeText.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.f_n_list_type_announcement_text
                                    )
                                )
                                binding.typeText.text =
                                    getString(R.string.f_n_list_type_announcement)
                            }
                            "news_important" -> {
                                binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_news_important_bg)
                                binding.typeText.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.f_n_list_type_news_important_text
                                    )
                                )
                                binding.typeText.text =
                                    getString(R.string.f_n_list_type_news_important)
                            }
                        }
                        // Reports a screen event with the type as JSON; for type "news" the
                        // payload is {"type": "news"}.
                        YandexMetrica.reportEvent(
                            getString(R.string.metrica_screen_news_detail),
                            "{\"type\": \"${it.data?.type}\"}"
                        )
                        // The confirm button is visible only when the item requests confirmation.
                        binding.confirmReadingButton.isGone =
                            !it.data.confirmation_request
                        // The date goes through dayText before display.
                        binding.createdDate.text =
                            dayText(it.data.date)
                        // Loads the HTML body with an empty base URL and history URL, declared as
                        // text/html in UTF-8.
                        binding.newsContent.loadDataWithBaseURL(
                            "",
                            it.data.text,
                            "text/html",
                            "UTF-8",
                            ""
                        )
                        // With no creator name the author row is made invisible, so it keeps its
                        // space; otherwise the name fills it.
                        if (it.data.creator_name == null) {
                            binding.authorLayout.isInvisible = true
                        } else {
                            binding.authorName.text = it.data.creator_name
                        }
                    } else {
                        // On failure the message is shown both in a dialog and in the error
                        // container, and the content is hidden.
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = NewsDetailFragmentObserveNewsDetailChangeClosure1x1x1,
                            onCancelDialog = NewsDetailFragmentObserveNewsDetailChangeClosure1x1x2
                        )
                        binding.content.isVisible = false
                        binding.errorContainer.isVisible = true
                        binding.errorText.text = it.message
                        // Resetting the stream stops the dialog from reappearing when the view is
                        // recreated.
                        viewModel.resetNewsDetail()
                    }

                }
            }
        }

    }


    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Each non-null loading value is copied straight to the spinner.
            if (it == null) return@observe
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }
}
