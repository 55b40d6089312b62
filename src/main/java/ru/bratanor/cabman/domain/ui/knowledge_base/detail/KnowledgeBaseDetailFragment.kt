/*
 * Shows one knowledge-base article in a WebView and lets the user start a chat from it. onCreate
 * builds the ViewModel from the navigation arguments. onCreateView then starts the article load,
 * wires the toolbar and WebView, and attaches four LiveData observers that turn ViewModel results
 * into UI changes. Links to other articles open a new instance of this screen, and other links are
 * handed to the system. A 401 from the article or chat request ends the session and restarts
 * MainActivity.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseDetailResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentKnowledgeBaseDetailBinding
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.KnowledgeBaseDetailArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class KnowledgeBaseDetailFragment : Fragment() {
	private lateinit var binding: FragmentKnowledgeBaseDetailBinding
	/**
	 * Read from the navigation bundle in onCreate, so it is set before onCreateView reads parkId,
	 * userId and title from it.
	 */
	internal lateinit var args: KnowledgeBaseDetailArgs
	internal lateinit var viewModel: KnowledgeBaseDetailViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		args = KnowledgeBaseDetailFragmentArgs.fromBundle(requireArguments()).knowledgeBaseDetailArgs
		val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
		// The factory receives both the repository and args, so the ViewModel is built for this
		// screen's arguments.
		val viewModelFactory = KnowledgeBaseDetailViewModelFactory(UserRepository.getRepository(ApiService.retrofitApi, ApiService.retrofitApiTest, (activity as AppCompatActivity).application.getDatabase(), sharedPreferences), args)
		viewModel = ViewModelProvider(this, viewModelFactory).get(KnowledgeBaseDetailViewModel::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentKnowledgeBaseDetailBinding.inflate(inflater, container, false)
		// The ViewModel is scoped to the fragment and outlives its view, so each new view resets
		// and reloads the article, including a view rebuilt after returning from the back stack.
		viewModel.resetKnowledgeBaseDetail()
		viewModel.loadKnowledgeBaseDetail()
		// The swipe layout serves only as a loading spinner: pull-to-refresh is off, and
		// isRefreshing is driven by isLoading.
		binding.swipeRefreshLayout.isRefreshing = false
		binding.swipeRefreshLayout.isEnabled = false
		binding.navigateBackMenu.setOnClickListener { findNavController().popBackStack() }
		binding.createChatMenu.setOnClickListener {
			// The dialog opens only once the chat titles have loaded with data; taps before then
			// do nothing.
			val parkChatTitles = viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
			createChatDialog(
				requireContext(),
				layoutInflater,
				parkChatTitles,
				KnowledgeBaseDetailFragmentOnCreateViewClosure2x1(this)
			)
		}
		if (args.title != null) {
			binding.toolbarTitle.text = args.title
		}
		binding.articleContent.settings.javaScriptEnabled = true
		binding.swipeRefreshLayout.isEnabled = false
		binding.articleContent.webViewClient = object : WebViewClient() {
			override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
				val url = request?.url
				// Links to another knowledge-base article stay in the app as a new detail screen
				// for the same park and user. Returning true stops the WebView from loading them
				// itself.
				if (url != null && url.toString().contains(".parkportal.example/knowledge_base/")) {
					// On the right-hand side, args still means the fragment's field, because the
					// new local is not in scope in its own initializer.
					val args = KnowledgeBaseDetailArgs(args.parkId, args.userId, articleId = getArticleId(url.toString()))
					findNavController().navigate(KnowledgeBaseDetailFragmentDirections.toKnowledgeBaseDetailFragment(args))
					return true
				}
				// Every other link goes to the system through ACTION_VIEW, so the WebView keeps
				// showing the article.
				val uri = Uri.parse(url.toString())
				val openURL = Intent(Intent.ACTION_VIEW, uri)
				startActivity(openURL)
				return true
			}
		}
		observeLoadingChange()
		observeKnowledgeBaseChange()
		observeCreateChatChange()
		observeParkChatTitlesChange()
		return binding.root
	}

	/**
	 * Only called after the contains check, so indexOf is not -1 here. Everything after the marker
	 * becomes the id: a URL ending in .parkportal.example/knowledge_base/42 gives 42.
	 */
	private fun getArticleId(url: String) = url.substring(url.indexOf(".parkportal.example/knowledge_base/") + ".parkportal.example/knowledge_base/".length)

	private fun observeParkChatTitlesChange() {
		viewModel.parkChatTitles.observe(viewLifecycleOwner) {
			if (it != null) {
				// INVISIBLE rather than GONE keeps the menu's space in the toolbar when chat
				// creation is unavailable.
				binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
			}
		}
	}

	private fun observeCreateChatChange() {
		viewModel.createChat.observe(viewLifecycleOwner) {
			if (it != null) {
				// A 401 ends the session: a toast, an analytics event, killAuth on the
				// preferences, then MainActivity is started and this activity finished.
				if (it.code == 401) {
					val sharedPreferences =
						(activity as AppCompatActivity).getSharedPreferences(
							"preferences",
							Context.MODE_PRIVATE
						)
					Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
					YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
					sharedPreferences.killAuth()
					startActivity(Intent(requireContext(), MainActivity::class.java))
					(activity as AppCompatActivity).finish()
				} else {
					viewModel.stopLoading()
					if (it.success && it.data != null) {
						// Cleared before navigating, so the retained result is not acted on again
						// when the view is recreated and the observer re-attaches.
						viewModel.resetCreateChat()
						// The response data supplies only the chat id; the title comes from the
						// ViewModel's newChatTitle.
						val args = ChatArgs(args.parkId, args.userId, chatId = it.data!!, title = viewModel.newChatTitle)
						findNavController().navigate(KnowledgeBaseDetailFragmentDirections.toChatFragment(args))
					} else {
						showOkDialog(requireContext(), message = it.message, okClickListener = CreateChatErrorOkAction, onCancelDialog = KnowledgeBaseDetailFragmentObserveCreateChatChangeClosure1x1x2)
						// Reset after the dialog is shown, so the same failure is not shown again
						// when the observer re-fires.
						viewModel.resetCreateChat()
					}
				}
			}
		}
	}

	private fun observeKnowledgeBaseChange() {
		viewModel.knowledgeBaseDetail.observe(viewLifecycleOwner) {
			if (it != null) {
				if (it.code == 401) {
					val sharedPreferences =
						(activity as AppCompatActivity).getSharedPreferences(
							"preferences",
							Context.MODE_PRIVATE
						)
					Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
					YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
					sharedPreferences.killAuth()
					startActivity(Intent(requireContext(), MainActivity::class.java))
					(activity as AppCompatActivity).finish()
				} else {
					viewModel.stopLoading()
					if (it.success && it.data != null) {
						// The article body arrives as an HTML string and is rendered directly
						// rather than fetched from a URL.
						binding.articleContent.loadDataWithBaseURL("", it.data!!.text, "text/html", "UTF-8", "")
					} else {
						showOkDialog(requireContext(), message = it.message, okClickListener = KnowledgeBaseDetailFragmentObserveKnowledgeBaseChangeClosure1x1x1(this), onCancelDialog = KnowledgeBaseDetailFragmentObserveKnowledgeBaseChangeClosure1x1x2)
						// Reset after the error dialog, as in the chat observer, so the same
						// failure is not shown twice.
						viewModel.resetKnowledgeBaseDetail()
					}
				}
			}
		}
	}

	private fun observeLoadingChange() {
		viewModel.isLoading.observe(viewLifecycleOwner) {
			if (it != null) {
				binding.swipeRefreshLayout.isRefreshing = it
			}
		}
	}
}
