/*
 * Shows one level of a knowledge base tree: either the root, where search is offered, or the
 * category named by args.categoryId. onCreate builds the repository and view model and starts
 * loading the tree, and onCreateView wires the listeners and attaches observers to the view
 * model's LiveData. viewModel.filter decides which source owns the list: with empty text the tree
 * for the current category is shown, and otherwise the search results are shown. Tapping a
 * category opens another instance of this fragment for that category, and tapping an article opens
 * the detail screen. A 401 response clears the stored auth and restarts MainActivity.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.list

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiInterface
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentKnowledgeBaseListBinding
import ru.bratanor.cabman.domain.adapters.KnowledgeBaseItemClickListener
import ru.bratanor.cabman.domain.adapters.KnowledgeBaseListAdapter
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.KnowledgeBaseDetailArgs
import ru.bratanor.cabman.domain.models.KnowledgeBaseListArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.hideKeyboard
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class KnowledgeBaseListFragment : Fragment() {

    private lateinit var binding: FragmentKnowledgeBaseListBinding
    /**
     * Set in onCreate from the navigation arguments. onCreateView and every observer read it, so
     * it must be assigned before the view is built.
     */
    lateinit var args: KnowledgeBaseListArgs
    private lateinit var adapter: KnowledgeBaseListAdapter
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it outlives view recreation
     * while the fragment stays on the back stack.
     */
    lateinit var viewModel: KnowledgeBaseListViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = KnowledgeBaseListFragmentArgs.fromBundle(requireArguments()).knowledgeBaseListArgs
        // The 401 handlers below reopen this same "preferences" file to clear the auth data.
        val sharedPreferences: SharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val remoteApi: ApiInterface = ApiService.getRetrofitApi()
        val remoteApiTest: ApiInterface = ApiService.getRetrofitApiTest()
        val localDatabase = getDatabase((activity as AppCompatActivity).application)
        val userRepository = UserRepository.getRepository(remoteApi, remoteApiTest, localDatabase, sharedPreferences)
        val viewModelFactory = KnowledgeBaseListViewModelFactory(userRepository, args)

        viewModel = ViewModelProvider(this, viewModelFactory)[KnowledgeBaseListViewModel::class.java]
        // The tree is requested once per fragment instance here, not in onCreateView. Returning
        // from a child screen only rebuilds the view, and the observers then receive the tree
        // already loaded.
        viewModel.getKnowledgeBaseTree()

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentKnowledgeBaseListBinding.inflate(inflater, container, false)

        // A null categoryId marks the root level. Only the root reports the screen to metrics and
        // offers search.
        if (args.categoryId == null) {
            YandexMetrica.reportEvent(getString(R.string.metrica_screen_knowledge_base_list))
            binding.searchLayout.visibility = View.VISIBLE
        } else {
            binding.searchLayout.visibility = View.GONE
        }

        // The swipe layout serves only as a loading spinner: pulling is disabled, and
        // observeLoadingChange drives isRefreshing.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false


        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }


        binding.createChatMenu.setOnClickListener {
            // The menu does nothing until the chat titles have loaded.
            if (viewModel.parkChatTitles.value?.data == null)
                return@setOnClickListener
            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                KnowledgeBaseListFragmentOnCreateViewClosure2x1(this)
                )
        }

        // Without a title the toolbar keeps whatever text the layout gives it.
        if (args.title != null) {
            binding.toolbarTitle.text = args.title
        }


        // setupRecycler must run before the observers, because they call adapter.submitList on the
        // lateinit adapter as soon as LiveData replays a value.
        searchFilterListener()
        setupRecycler()
        observeFilterChange()
        observeLoadingChange()
        observeKnowledgeBaseTreeChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()


        return binding.root
    }


    private fun observeFilterChange() {
        // A response with non-empty search text is treated as search results. With empty text the
        // list falls back to the cached tree for the current category, so clearing the search
        // restores the normal view.
        viewModel.filterResult.observe(viewLifecycleOwner) { response ->
            if (response != null && viewModel.filter.isNotEmpty()) {
                viewModel.stopLoading()
                if (response.success && response.data != null) {

                    if (response.data.list.isNullOrEmpty()) {
                        binding.noItemsContainer.visibility = View.VISIBLE
                        // Submitting null clears the adapter, so results from an earlier search do
                        // not stay visible behind the empty-state view.
                        adapter.submitList(null)
                    } else {
                        binding.noItemsContainer.visibility = View.GONE
                        adapter.submitList(response.data.list)
                    }

                }
                else {
                    showOkDialog(requireContext(), null, response.message, KnowledgeBaseListFragmentObserveFilterChangeClosure1x1, KnowledgeBaseListFragmentObserveFilterChangeClosure1x2, false, false)
                    viewModel.resetKnowledgeBaseFilter()
                }
            } else if (response != null) {
                viewModel.stopLoading()
                val tree = viewModel.knowledgeBaseTree.value?.data?.tree
                if (tree.isNullOrEmpty())
                    binding.noItemsContainer.visibility = View.VISIBLE
                else {
                    binding.noItemsContainer.visibility = View.GONE
                    adapter.submitList(viewModel.findItemBy(args.categoryId, tree))
                }
            }
        }
    }

    private fun observeKnowledgeBaseTreeChange() {
        // A 401 is checked before anything else and skips stopLoading. The activity is finished
        // and MainActivity started fresh after the auth data is removed.
        viewModel.knowledgeBaseTree.observe(viewLifecycleOwner) { response ->
            if (response != null) {

                if (response.code == 401) {
                    val sharedPreferences: SharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    sharedPreferences.killAuth()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                }
                else {

                    viewModel.stopLoading()

                    if (response.success && response.data != null) {

                        if (response.data.tree.isNullOrEmpty()) {
                            binding.noItemsContainer.visibility = View.VISIBLE
                            viewModel.resetKnowledgeBaseTree()
                        }
                        else {
                            binding.noItemsContainer.visibility = View.GONE
                            // While search text is present the tree is cached but not shown, so it
                            // does not overwrite the results set by observeFilterChange.
                            if (viewModel.filter.isEmpty())
                                // findItemBy turns the whole tree into the items to show for a
                                // given id. Here that is the current category, or the root when
                                // categoryId is null.
                                adapter.submitList(viewModel.findItemBy(args.categoryId, response.data.tree))
                        }

                    }
                    else {
                        showOkDialog(requireContext(), null, response.message, KnowledgeBaseListFragmentObserveKnowledgeBaseTreeChangeClosure1x1x1, KnowledgeBaseListFragmentObserveKnowledgeBaseTreeChangeClosure1x1x2, false, false)
                        viewModel.resetKnowledgeBaseTree()
                    }
                }

            }

        }
    }

    private fun searchFilterListener() {

        binding.searchText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit runs a search, including the one caused by setText("") in the clear
                // handler below.
                filterList(s.toString())
            }
        })

        // The search key hides the keyboard and runs the search again with the current text.
        // Returning true consumes that action, and other actions return false so the default
        // handling still runs.
        binding.searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(activity as AppCompatActivity)
                filterList(binding.searchText.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }

        // A tap on the trailing drawable clears the search
        binding.searchText.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables[2] is the end drawable. A release counts as a hit when rawX is
                // within that drawable's width of the view's right edge. For example, with right =
                // 1000 and a width of 48, any rawX of 952 or more matches.
                if (event.rawX >= (v.right - binding.searchText.compoundDrawables[2].bounds.width())) {
                    // This triggers afterTextChanged, which calls filterList(""). The filter is
                    // then reset, and the list is rebuilt straight from the cached tree instead of
                    // waiting for a response.
                    binding.searchText.setText("")
                    viewModel.resetKnowledgeBaseFilter()
                    viewModel.filter = ""
                    val tree = viewModel.knowledgeBaseTree.value?.data?.tree
                    if (tree.isNullOrEmpty())
                        binding.noItemsContainer.visibility = View.VISIBLE
                    else {
                        binding.noItemsContainer.visibility = View.GONE
                        adapter.submitList(viewModel.findItemBy(args.categoryId, tree))
                    }
                    // Consuming only hits on the icon lets the EditText handle other touches as
                    // usual, for focus and cursor placement.
                    return@OnTouchListener true
                }
            }
            false
        })
    }

    private fun filterList(filter: String) {
        // The text is stored before the request starts, so the observers compare each response
        // against the latest search text.
        viewModel.filter = filter
        viewModel.filter(filter)
    }

    private fun setupRecycler() {

        binding.knowledgeBaseListRecycler.setHasFixedSize(true)
        binding.knowledgeBaseListRecycler.layoutManager = LinearLayoutManager(context)

        // Items are routed by their type string. Types other than "category" and "article" are
        // ignored.
        adapter = KnowledgeBaseListAdapter(KnowledgeBaseItemClickListener {

            if (it.type == "category") {
                val tree = viewModel.knowledgeBaseTree.value?.data?.tree
                // A category with no children shows a dialog instead of opening an empty screen.
                if (viewModel.findItemBy(it.id, tree).isNullOrEmpty()) {
                    showOkDialog(requireContext(), null, getString(R.string.f_k_base_list_empty_category), KnowledgeBaseListFragmentSetupRecyclerClosure1x1, KnowledgeBaseListFragmentSetupRecyclerClosure1x2, false, false)
                }
                else {
                    // Opens this same fragment one level deeper. The park and user ids are carried
                    // forward, and the tapped item supplies the title and categoryId.
                    findNavController().navigate(
                        KnowledgeBaseListFragmentDirections.toKnowledgeBaseListFragment(
                            KnowledgeBaseListArgs(
                                args.parkId,
                                args.userId,
                                it.title,
                                it.id,
                            )
                        )
                    )
                }
            }
            else if (it.type == "article")
                findNavController().navigate(
                    KnowledgeBaseListFragmentDirections.toKnowledgeBaseDetailFragment(
                        KnowledgeBaseDetailArgs(
                            args.parkId,
                            args.userId,
                            it.title,
                            it.id
                        )
                    )
                )
        })

        binding.knowledgeBaseListRecycler.adapter = adapter

    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Reads success from the LiveData's current value. INVISIBLE keeps the menu's
                // space in the toolbar while it is hidden.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
                }
            }
        }


    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            if (response != null) {

                // Uses the same session handling as observeKnowledgeBaseTreeChange.
                if (response.code == 401) {
                    val sharedPreferences: SharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    sharedPreferences.killAuth()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                }
                else {

                    viewModel.stopLoading()

                    if (response.success && response.data != null) {
                        // The value is reset before navigating. LiveData redelivers its latest
                        // value when this view is recreated on return, so an unchanged success
                        // value would navigate to the chat again.
                        viewModel.resetCreateChat()
                        findNavController().navigate(
                            KnowledgeBaseListFragmentDirections.toChatFragment(
                                ChatArgs(
                                    args.parkId,
                                    args.userId,
                                    response.data,
                                    viewModel.newChatTitle
                                )
                            )
                        )
                    }
                    else {
                        showOkDialog(requireContext(), null, response.message, KnowledgeBaseListFragmentObserveCreateChatChangeClosure1x1x1, KnowledgeBaseListFragmentObserveCreateChatChangeClosure1x1x2, false, false)
                        viewModel.resetCreateChat()
                    }
                }

            }

        }
    }


    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Null loading values are ignored, so the spinner keeps its last state.
            if (it != null) binding.swipeRefreshLayout.isRefreshing = it
        }
    }


}
