/*
 * Shows the ranking of one top for a park and user, and lets the user start a chat from that
 * screen. onCreate builds a UserRepository from shared preferences, the API service and the
 * database, then gets a TopDetailViewModel through a factory that also holds the navigation args.
 * onCreateView inflates the binding, wires the toolbar, list and refresh gesture, and attaches
 * observers to the view model's topDetail, isLoading, createChat and parkChatTitles data. A 401 on
 * the detail or chat response clears auth and restarts MainActivity, while other failures show a
 * dialog and reset the stored response.
 */
package ru.bratanor.cabman.domain.ui.top_detail

import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.yandex.metrica.YandexMetrica

import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentTopDetailBinding
import ru.bratanor.cabman.domain.adapters.TopDetailAdapter
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.TopDetailArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class TopDetailFragment : Fragment() {

    /**
     * Public and lateinit, so any read before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TopDetailViewModel
    lateinit var args: TopDetailArgs
    private lateinit var adapter: TopDetailAdapter
    private lateinit var binding: FragmentTopDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without a navigation bundle.
        args = TopDetailFragmentArgs.fromBundle(requireArguments()).topDetailArgs
        // The cast throws a ClassCastException if the host activity is not an AppCompatActivity.
        val prefs = (this.activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val retrofit = ApiService.retrofitApi
        val retrofitTest = ApiService.retrofitApiTest
        val application = (this.activity as AppCompatActivity).application
        val db = ru.bratanor.cabman.data.db.getDatabase(application)
        val repository = UserRepository.getRepository(retrofit,retrofitTest, db, prefs)
        val viewModelFactory = TopsDetailViewModelFactory(repository, args)
        // The provider is scoped to this fragment, so a recreated fragment gets the same view
        // model back and the factory only runs on first creation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TopDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTopDetailBinding.inflate(inflater, container, false)
        // The detail is reset before the observers attach, so a ranking kept from an earlier top
        // is not shown again under this one.
        viewModel.resetTopDetail()

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_top_detail))

        setupUI()
        observeTopDetailChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun setupUI() {
        binding.toolbarTitle.text = args.title
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            // The chat dialog needs the loaded titles, so a tap before they arrive does nothing.
            viewModel.parkChatTitles.value?.data ?: return@setOnClickListener

            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                TopDetailFragmentSetupUIClosure2x1(this),
            )
        }

        binding.topRecycler.setHasFixedSize(true)
        binding.topRecycler.layoutManager = LinearLayoutManager(this.context)

        adapter = TopDetailAdapter()
        binding.topRecycler.adapter = adapter

        // Pull-to-refresh repeats the same request, and the spinner is turned off through the
        // isLoading observer once stopLoading runs.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getTopDetail(args.parkId, args.userId, args.topId)
        }

        // The first load starts only after the adapter is attached, so the first list that arrives
        // has somewhere to go.
        viewModel.getTopDetail(args.parkId, args.userId, args.topId)
    }

    private fun observeParkChatTitlesChange(){
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            response?.let {
                // The menu appears only when the titles response reports success; INVISIBLE keeps
                // its space in the toolbar.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun observeTopDetailChange() {
        viewModel.topDetail.observe(viewLifecycleOwner, Observer { response ->
            response?.let {

                // On 401 the saved auth is cleared, MainActivity is started and this activity
                // finishes, so the user leaves this screen for good.
                if (response.code == 401) {
                    val prefs = (this.activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    prefs.killAuth()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (this.activity as AppCompatActivity).finish()
                } else {
                    // Loading stops for any non-401 reply, whether it succeeded or not.
                    viewModel.stopLoading()
                    if (response.success && response.data != null) {
                        // Places that are not numbers go to the end
                        val list = response.data.top.sortedWith(
                            compareBy { try { it.place.toInt() } catch (e: Exception) { Int.MAX_VALUE } }
                        )
                        // For example, places "3", "x", "1" come out as 1, 3, x, because "x" maps
                        // to Int.MAX_VALUE; sortedWith is stable, so several non-numeric places
                        // keep their server order.
                        adapter.submitList(list)
                    } else {
                        // The dialog cannot be cancelled, so the only way out is OK, which leaves
                        // this screen.
                        showOkDialog(
                            requireContext(),
                            message = response.message,
                            okClickListener = { findNavController().popBackStack() },
                            onCancelDialog = TopDetailFragmentObserveTopDetailChangeClosure1x1x2,
                            cancelable = false,
                        )
                        // Clearing the failed response stops LiveData from replaying it to the
                        // next observer when the view is recreated, which would show the dialog
                        // again.
                        viewModel.resetTopDetail()
                    }
                }
            }
        })
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            response?.let {

                if (response.code == 401) {
                    val prefs = (this.activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    prefs.killAuth()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (this.activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (response.success && response.data != null) {
                        // The response is cleared before navigating, so coming back from the chat
                        // does not replay it and navigate a second time.
                        viewModel.resetCreateChat()
                        // The chat screen gets the park and user from this screen's args, the
                        // response data and the title held in viewModel.newChatTitle.
                        findNavController().navigate(
                            TopDetailFragmentDirections.toChatFragment(
                                ChatArgs(
                                    args.parkId,
                                    args.userId,
                                    response.data,
                                    viewModel.newChatTitle,
                                )
                            )
                        )
                    } else {
                        // Unlike the detail error, this dialog leaves the user on the list.
                        showOkDialog(requireContext(), message = response.message, okClickListener = {}, onCancelDialog = {})
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                // A null value is skipped, so the spinner keeps its last state.
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }



}
