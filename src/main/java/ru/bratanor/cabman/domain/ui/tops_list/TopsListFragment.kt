/*
 * Shows a park's list of tops and lets the user open a top or start a new chat from this screen.
 * onCreate builds a UserRepository from the two API services, the local database and shared
 * preferences, then gets a TopsListViewModel scoped to this fragment. onCreateView wires the views
 * and subscribes to four LiveData streams of that view model. The list is requested in setupUI and
 * on every swipe refresh. The topsList and createChat observers route each reply: a 401 signs the
 * user out and restarts MainActivity, a failed reply shows a dialog, and a good reply fills the
 * list or opens the chat screen.
 */
package ru.bratanor.cabman.domain.ui.tops_list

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
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentTopsListBinding
import ru.bratanor.cabman.domain.adapters.TopItemListener
import ru.bratanor.cabman.domain.adapters.TopsListAdapter
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.TopDetailArgs
import ru.bratanor.cabman.domain.models.TopsListArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class TopsListFragment : Fragment() {
    private lateinit var binding: FragmentTopsListBinding
    lateinit var viewModel: TopsListViewModel

    /**
     * Navigation arguments read once in onCreate; their parkId and userId go into every list
     * request and into the arguments for the detail and chat screens.
     */
    lateinit var args: TopsListArgs

    private lateinit var topsAdapter: TopsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without an arguments bundle, so this
        // screen must be reached through navigation with TopsListArgs.
        args = TopsListFragmentArgs.fromBundle(requireArguments()).topsListArgs

        val prefs = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            Context.MODE_PRIVATE
        )

        val apiService = ApiService.getRetrofitApi()
        val apiServiceTest = ApiService.getRetrofitApiTest()
        val application = (activity as AppCompatActivity).application
        val database = getDatabase(application)
        val repository = UserRepository.getRepository(apiService, apiServiceTest, database, prefs)
        val viewModelFactory = TopsListViewModelFactory(repository, args)

        // The provider is keyed to this fragment rather than to its view, so the view model and
        // its LiveData outlive a destroyed view; the observers are registered again in each
        // onCreateView against viewLifecycleOwner.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TopsListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentTopsListBinding.inflate(inflater, container, false)

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_tops_list))

        // setupUI runs before the observers are attached, and it is where topsAdapter is created;
        // the topsList observer calls submitList on that adapter.
        setupUI()
        observeTopsListChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun setupUI() {

        viewModel.resetTopsList()

        binding.topsListRecycler.setHasFixedSize(true)
        binding.topsListRecycler.layoutManager = LinearLayoutManager(context)
        topsAdapter = TopsListAdapter(
            TopItemListener {
                val topDetailArgs = TopDetailArgs(
                    parkId = args.parkId,
                    userId = args.userId,
                    topId = it.top_id,
                    title = it.type,
                )
                val action = TopsListFragmentDirections.toTopDetailFragment(topDetailArgs)
                findNavController().navigate(action)
            },
            false
        )

        binding.topsListRecycler.adapter = topsAdapter

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            // Nothing happens until chat titles have arrived. That is why the non-null assertion
            // on the same value below can be reached only when data is present.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener

            createChatDialog(
                context = requireContext(),
                layoutInflater = layoutInflater,
                titles = viewModel.parkChatTitles.value?.data!!,
                createChat = TopsListFragmentSetupUIClosure3x1(this)
            )
        }

        // A pull to refresh sends the same request as the first load. The spinner stays on until
        // the isLoading observer receives false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getTopsList(args.parkId, args.userId)
        }

        viewModel.getTopsList(args.parkId, args.userId)
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner, {
            it?.let {
                // The menu is shown only when the latest titles reply has success equal to true; a
                // false or null success hides it.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success != true) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })
    }

    private fun observeTopsListChange() {
        viewModel.topsList.observe(this.viewLifecycleOwner, { response ->
            response?.let {

                // A 401 reply means the session is rejected. Auth data in preferences is cleared,
                // MainActivity is started and the current activity is finished. return@let skips
                // the stopLoading call and the result handling below.
                if (response.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                    return@let
                }

                viewModel.stopLoading()

                // A reply counts as failed when success is false or data is null. The dialog
                // cannot be cancelled, and its OK button pops this screen, so the user never stays
                // on a screen without a list.
                if (
                    !response.success
                    || response.data == null
                    ) {
                    showOkDialog(
                        context = requireContext(),
                        message = response.message,
                        okClickListener = { findNavController().popBackStack() },
                        onCancelDialog = TopsListFragmentObserveTopsListChangeClosure1x1x2,
                        cancelable = false
                    )
                    viewModel.resetTopsList()
                }

                else {
                    topsAdapter.submitList(response.data.list)
                }
            }
        })
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(this.viewLifecycleOwner, { createChatResponse ->
            createChatResponse?.let {

                // Handles a 401 the same way as the list observer: it clears auth, restarts
                // MainActivity and skips the rest of the handling.
                if (createChatResponse.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                    return@let
                }

                viewModel.stopLoading()

                if (
                    !createChatResponse.success
                    || createChatResponse.data == null
                    ) {
                    // Unlike the list failure, this dialog leaves the user on the list, because
                    // its OK and cancel actions are empty.
                    showOkDialog(
                        context = requireContext(),
                        message = createChatResponse.message,
                        okClickListener = {},
                        onCancelDialog = { }
                    )
                    viewModel.resetCreateChat()
                }

                else {
                    // The createChat reply is reset in both the failure and the success branch. On
                    // success, data becomes the new chat's id and the view model's newChatTitle
                    // becomes its title.
                    viewModel.resetCreateChat()
                    val chatArgs = ChatArgs(
                        parkId = args.parkId,
                        userId = args.userId,
                        chatId = createChatResponse.data,
                        title = viewModel.newChatTitle,
                    )
                    val action = TopsListFragmentDirections.toChatFragment(chatArgs)
                    findNavController().navigate(action)
                }
            }
        })
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(this.viewLifecycleOwner, {
            // The isLoading value is copied straight into the swipe refresh spinner, so the
            // stopLoading calls in both response observers are what hide it.
            it?.let { binding.swipeRefreshLayout.isRefreshing = it }
        })
    }
}
