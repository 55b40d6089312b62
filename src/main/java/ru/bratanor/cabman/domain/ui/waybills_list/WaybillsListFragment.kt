/*
 * Shows a park's waybills for one user in a swipe-to-refresh list, and lets the user open a
 * waybill or start a new park chat. onCreate reads the navigation arguments and builds the view
 * model from a repository backed by the remote API, the local database and the "preferences"
 * shared preferences. onCreateView inflates the binding, wires up the list and menus, then
 * subscribes to the view model's LiveData for the waybill list, the loading flag, chat creation
 * and chat titles. Both result observers treat code 401 as an ended session, a successful result
 * with data as content, and anything else as an error shown in a dialog.
 */
package ru.bratanor.cabman.domain.ui.waybills_list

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
import ru.bratanor.cabman.data.remote.models.WaybillsListItem
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentWaybillsListBinding
import ru.bratanor.cabman.domain.adapters.WaybillsListAdapter
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.WaybillDetailArgs
import ru.bratanor.cabman.domain.models.WaybillsListArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class WaybillsListFragment : Fragment() {
    
    /**
     * Navigation arguments read in onCreate; their parkId and userId are reused for refreshes and
     * for the arguments passed to the detail and chat screens.
     */
    internal lateinit var args: WaybillsListArgs
    /**
     * Scoped to this fragment through ViewModelProvider, so it outlives view recreation; internal,
     * so code elsewhere in the module can reach it.
     */
    internal lateinit var viewModel: WaybillsListViewModel
    /**
     * Replaced on every onCreateView, so it always refers to the current view.
     */
    private lateinit var binding: FragmentWaybillsListBinding
    private lateinit var waybillsListAdapter: WaybillsListAdapter
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = WaybillsListFragmentArgs.fromBundle(requireArguments()).waybillsListArgs
        
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException.
        val sharedPreferences = (activity as AppCompatActivity)
            .getSharedPreferences("preferences", Context.MODE_PRIVATE)
        
        val repository = UserRepository.getRepository(
            ApiService.retrofitApi,
            ApiService.retrofitApiTest,
            (activity as AppCompatActivity).application.getDatabase(),
            sharedPreferences
        )
        // The factory hands the repository and args to the view model; when the provider already
        // holds an instance for this fragment, it returns that one.
        val viewModelFactory = WaybillsListViewModelFactory(repository, args)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(WaybillsListViewModel::class.java)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        
        binding = FragmentWaybillsListBinding.inflate(inflater, container, false)
        
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_waybills_list))
        
        // setupUI must run before the observers because the list observer submits to
        // waybillsListAdapter, a lateinit created there.
        setupUI()
        
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again for each new view.
        observeWaybillsListChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        
        return binding.root
    }
    
    private fun setupUI() {
        
        binding.waybillsListRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WaybillsListFragment.context)
        }
        
        // Tapping a row opens that waybill's detail screen.
        waybillsListAdapter = WaybillsListAdapter { waybill ->
            navigateToWaybillDetail(waybill)
        }
        
        binding.waybillsListRecycler.adapter = waybillsListAdapter
        
        binding.navigateBackMenu.setOnClickListener { findNavController().popBackStack() }
        
        binding.createChatMenu.setOnClickListener {
            // The chat dialog opens only when chat titles have been loaded with data; otherwise
            // the click does nothing.
            viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                WaybillsListFragmentSetupUIClosure3x1(this)
            )
        }
        
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads with the same park and user ids; the spinner itself follows
            // isLoading in observeLoadingChange.
            viewModel.getWaybillsList(args.parkId, args.userId)
        }
        
    }
    
    private fun navigateToWaybillDetail(waybill: WaybillsListItem) {
        
        // The detail screen receives the park and user ids together with the tapped list item.
        findNavController().navigate(
            WaybillsListFragmentDirections.toWaybillDetailFragment(
                WaybillDetailArgs(
                    args.parkId,
                    args.userId,
                    waybill
                )
            )
        )
    }
    
    private fun observeParkChatTitlesChange() {
        
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { it ?: return@observe
            
            // INVISIBLE rather than GONE keeps the menu's space in the layout; the menu shows only
            // when success is exactly true, so false hides it.
            binding.createChatMenu.visibility =
                if (viewModel.parkChatTitles.value?.success != true)
                    View.INVISIBLE
                else
                    View.VISIBLE
        }
    }
    
    private fun observeWaybillsListChange() {
        
        viewModel.waybillsList.observe(viewLifecycleOwner) { it ?: return@observe
            
            // Branch order matters: a 401 code leads to sign-out even if success is also set.
            when {
                // Session is no longer valid: drop auth and restart from the main screen
                it.code == 401 -> {
                    val sharedPreferences = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    
                    // killAuth is applied to the same "preferences" file the repository was built
                    // with; then MainActivity is started and the current activity is finished.
                    sharedPreferences.killAuth()
                    
                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )
                    
                    (activity as AppCompatActivity).finish()
                }
                
                it.success && it.data != null -> {
                    
                    viewModel.stopLoading()
                    
                    // For example, a null list and an empty list both show the no-items text and
                    // clear the adapter, while a list of three items hides the text and shows
                    // three rows.
                    if (it.data!!.list.isNullOrEmpty()) {
                        binding.noItemsText.visibility = View.VISIBLE
                        waybillsListAdapter.submitList(emptyList())
                    } else {
                        binding.noItemsText.visibility = View.GONE
                        waybillsListAdapter.submitList(it.data?.list)
                    }
                }
                
                else -> {
                    
                    viewModel.stopLoading()
                    
                    // Passed as non-cancelable, unlike the chat error dialog below.
                    showOkDialog(
                        requireContext(),
                        message = it.message,
                        okClickListener = WaybillsListFragmentObserveWaybillsListChangeClosure1x1x1(this),
                        onCancelDialog = WaybillsListFragmentObserveWaybillsListChangeClosure1x1x2,
                        cancelable = false
                    )
                    // Reset through the view model once the error has been handled here; this
                    // observer ignores null values.
                    viewModel.resetWaybillsList()
                }
            }
        }
    }
    
    private fun observeCreateChatChange() {
        
        viewModel.createChat.observe(viewLifecycleOwner) { result ->
            
            result ?: return@observe
            
            // Same branch order as the list observer: the 401 check comes before the success
            // check.
            when {
                // Session is no longer valid: drop auth and restart from the main screen
                result.code == 401 -> {
                    val sharedPreferences = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    
                    sharedPreferences.killAuth()
                    
                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )
                    
                    (activity as AppCompatActivity).finish()
                }
                
                result.success && result.data != null -> {
                    
                    viewModel.stopLoading()
                    // The result is reset before navigating; the chat screen takes its id from
                    // result.data and its title from viewModel.newChatTitle.
                    viewModel.resetCreateChat()
                    
                    findNavController().navigate(
                        WaybillsListFragmentDirections.toChatFragment(
                            ChatArgs(
                                parkId = args.parkId,
                                userId = args.userId,
                                chatId = result.data!!,
                                title = viewModel.newChatTitle
                            )
                        )
                    )
                }
                
                else -> {
                    viewModel.stopLoading()
                    // Unlike the list error dialog, this one passes empty listeners and keeps
                    // showOkDialog's default cancelable setting.
                    showOkDialog(
                        requireContext(),
                        message = result.message,
                        okClickListener = {},
                        onCancelDialog = {}
                    )
                    viewModel.resetCreateChat()
                }
            }
            
        }
    }
    
    private fun observeLoadingChange() {
        
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it ?: return@observe
            
            // The spinner mirrors isLoading directly; a null value leaves it unchanged.
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }
    
    
}
