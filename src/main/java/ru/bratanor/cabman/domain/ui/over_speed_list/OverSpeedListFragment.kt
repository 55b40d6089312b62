/*
 * Shows the overspeed records for one park and user, taken from the navigation arguments, and lets
 * the user filter them by date, open one record's details or start a park chat. onCreate builds
 * the repository and a fragment-scoped view model. onCreateView wires the list, menus and swipe
 * refresh, asks for the first page of data, then attaches observers to the view model's LiveData.
 * Both network observers treat code 401 the same way: clear auth and restart MainActivity. The
 * isLoading value drives the swipe spinner.
 */
package ru.bratanor.cabman.domain.ui.over_speed_list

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
import ru.bratanor.cabman.databinding.FragmentOverSpeedListBinding
import ru.bratanor.cabman.domain.adapters.OverSpeedListAdapter
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.OverSpeedDetailArgs
import ru.bratanor.cabman.domain.models.OverSpeedListArgs
import ru.bratanor.cabman.data.remote.models.OverSpeedListFilters
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.createFilterDialog
import ru.bratanor.cabman.utils.showOkDialog

class OverSpeedListFragment : Fragment() {
    private lateinit var binding: FragmentOverSpeedListBinding
    lateinit var viewModel: OverSpeedListViewModel
    private lateinit var overSpeedListAdapter: OverSpeedListAdapter
    lateinit var args: OverSpeedListArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without a bundle, so this screen must
        // always be reached through its navigation action.
        args = OverSpeedListFragmentArgs.fromBundle(requireArguments()).overSpeedListArgs
        val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val apiService = ApiService.retrofitApi
        val apiServiceTest = ApiService.retrofitApiTest
        val database = getDatabase((activity as AppCompatActivity).application)
        // The repository gets both API services, the database and the same "preferences" file that
        // the 401 handlers later pass to killAuth.
        val repository = UserRepository.getRepository(apiService, apiServiceTest, database, preferences)
        val factory = OverSpeedListViewModelFactory(repository, args)
        // The view model is scoped to this fragment, so its filter fields and LiveData outlive
        // view recreation while the fragment itself is kept.
        viewModel = ViewModelProvider(this, factory).get(OverSpeedListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOverSpeedListBinding.inflate(inflater, container, false)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_overspeed_list))
        // setupUI starts the request before the observers are attached. LiveData hands an observer
        // its latest value when it attaches, so a fast reply is not lost.
        setupUI()
        observeOverSpeedListChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        return binding.root
    }

    private fun setupUI() {
        binding.overSpeedListRecycler.setHasFixedSize(true)
        binding.overSpeedListRecycler.layoutManager = LinearLayoutManager(context)
        // Tapping a row opens the detail screen with this screen's park and user ids plus the
        // tapped row's overspeed_id.
        overSpeedListAdapter = OverSpeedListAdapter {
            val direction = OverSpeedListFragmentDirections.toOverSpeedDetailFragment(
                OverSpeedDetailArgs(args.parkId, args.userId, it.overspeed_id)
            )
            findNavController().navigate(direction)
        }
        binding.overSpeedListRecycler.adapter = overSpeedListAdapter

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.createChatMenu.setOnClickListener {
            // The chat dialog opens only after chat titles have loaded with non-null data. Before
            // that, a tap does nothing.
            viewModel.parkChatTitles.value?.data?.let { chatTitles ->
                createChatDialog(
                    requireContext(),
                    layoutInflater,
                    viewModel.parkChatTitles.value!!.data!!,
                    OverSpeedListFragmentSetupUIClosure3x1(this)
                )
            }
        }
        binding.filterMenu.setOnClickListener {
            // The dialog is seeded from the view model's chip and dates, so it reopens with the
            // last chosen filter. The apply and reset callbacks keep a reference to this fragment.
            createFilterDialog(
                requireContext(),
                layoutInflater,
                viewModel.filterSelectedChip,
                viewModel.filterStartDate,
                viewModel.filterEndDate,
                applyFilter = OverSpeedListFragmentSetupUIClosure4x1(this),
                resetFilter = OverSpeedListFragmentSetupUIClosure4x2(this)
            )
        }
        // This runs every time the view is created, so returning from the detail screen reloads
        // the list. A missing start or end date is sent as the literal string "FALSE".
        viewModel.getOverSpeedList(
            args.parkId,
            args.userId,
            OverSpeedListFilters(
                date_start = viewModel.filterStartDate ?: "FALSE",
                date_end = viewModel.filterEndDate ?: "FALSE"
            )
        )
        // A pull to refresh repeats the request with whatever filter is stored in the view model
        // at that moment.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getOverSpeedList(
                args.parkId,
                args.userId,
                OverSpeedListFilters(
                    date_start = viewModel.filterStartDate ?: "FALSE",
                    date_end = viewModel.filterEndDate ?: "FALSE"
                )
            )
        }
    }

    private fun observeOverSpeedListChange() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed,
        // even if the fragment lives on in the back stack.
        viewModel.overSpeedList.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Session is no longer valid: drop auth and restart from the main screen
                if (it.code == 401) {
                    // On a 401 the Toast and the Metrica event share one string. MainActivity is
                    // started before the host activity is finished, so the user lands on a fresh
                    // main screen.
                    val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(preferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Loading is stopped for every non-401 reply, whether it succeeded or failed,
                    // so the spinner never stays on after a response.
                    viewModel.stopLoading()
                    if (it.success && it.data != null) {
                        // A null list and an empty list are handled the same way: the adapter is
                        // cleared and the empty-state text is shown.
                        if (it.data.overspeed.isNullOrEmpty()) {
                            binding.noItemsText.visibility = View.VISIBLE
                            overSpeedListAdapter.submitList(emptyList())
                        } else {
                            binding.noItemsText.visibility = View.GONE
                            overSpeedListAdapter.submitList(it.data.overspeed)
                        }
                    } else {
                        // The error dialog cannot be cancelled, so the user must press OK, which
                        // runs a callback holding this fragment.
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = OverSpeedListFragmentObserveOverSpeedListChangeClosure1x1x1(this),
                            onCancelDialog = OverSpeedListFragmentObserveOverSpeedListChangeClosure1x1x2,
                            cancelable = false
                        )
                        viewModel.resetOverSpeedList()
                    }
                }
            }
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            it?.let {
                // The menu uses INVISIBLE rather than GONE, so it keeps its layout space while
                // chat titles failed or have not loaded.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Session is no longer valid: drop auth and restart from the main screen
                if (it.code == 401) {
                    // This is the same 401 path as the list observer, applied to the reply from
                    // creating a chat.
                    val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(preferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (it.success && it.data != null) {
                        // The create-chat result is reset in both branches: before navigating on
                        // success, and after the dialog on failure.
                        viewModel.resetCreateChat()
                        // The chat screen gets the returned data together with newChatTitle, which
                        // the view model keeps from the chat dialog step.
                        findNavController().navigate(
                            OverSpeedListFragmentDirections.toChatFragment(ChatArgs(args.parkId, args.userId, it.data, viewModel.newChatTitle))
                        )
                    } else {
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = OverSpeedListFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = OverSpeedListFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let {
                // The refresh spinner simply mirrors isLoading. A null value leaves the spinner as
                // it is.
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
