/*
 * Shows partner program statistics and lets the user filter them or start a chat with the park.
 * onCreate builds the repository and a fragment-scoped view model from the navigation arguments.
 * onCreateView then inflates the binding, wires up the clicks, requests the first stats and
 * observes four LiveData streams. Filter dialogs, swipe refresh and the chat dialog all call into
 * the view model. Their results come back through the stats, createChat, parkChatTitles and
 * isLoading observers, which update views, navigate to the chat, or, on a 401 code, clear auth and
 * restart MainActivity.
 */
package ru.bratanor.cabman.domain.ui.partner_program.full_stats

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
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.PartnerProgramStatsFilters
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentPartnerProgramFullStatsBinding
import ru.bratanor.cabman.domain.adapters.PartnerProgramStatsAdapter
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PartnerProgramFullStatsArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.createFilterDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class PartnerProgramFullStatsFragment : Fragment() {

    /**
     * Holds the filter chip, the dates and the new chat title, so this state lives in the view
     * model rather than in the fragment's views.
     */
    lateinit var viewModel: PartnerProgramFullStatsViewModel
    lateinit var args: PartnerProgramFullStatsArgs
    private lateinit var binding: FragmentPartnerProgramFullStatsBinding
    private lateinit var statsAdapter: PartnerProgramStatsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without a bundle, so navigation must
        // always supply fullStatsArgs.
        val safeArgs = PartnerProgramFullStatsFragmentArgs.fromBundle(requireArguments())
        args = safeArgs.fullStatsArgs

        // Both casts assume the host activity is an AppCompatActivity and throw ClassCastException
        // otherwise.
        val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val api = ApiService.getRetrofitApi()
        val apiTest = ApiService.getRetrofitApiTest()
        val database = (activity as AppCompatActivity).application.getDatabase()
        val repository = UserRepository.getRepository(api, apiTest, database, sharedPref)

        val factory = PartnerProgramFullStatsViewModelFactory(repository, args)

        // Scoped to this fragment, so on recreation the provider returns the existing instance and
        // the factory's args are not applied again.
        viewModel =
            ViewModelProvider(this, factory).get(PartnerProgramFullStatsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentPartnerProgramFullStatsBinding.inflate(inflater, container, false)

        // Must run before the observers because it creates statsAdapter, which the stats observer
        // calls submitList on.
        setupUI()

        observeStatsChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun observeParkChatTitlesChange() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches a binding from a previous view.
        viewModel.parkChatTitles.observe(this.viewLifecycleOwner, Observer { response ->
            response?.let {
                // The menu stays hidden when success is false. INVISIBLE, unlike GONE, keeps the
                // menu's space in the layout.
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
            }
        })
    }

    private fun setupUI() {
        with(binding) {
            statsRecycler.setHasFixedSize(true)
            statsRecycler.layoutManager = LinearLayoutManager(context)
            statsAdapter = PartnerProgramStatsAdapter()
            statsRecycler.adapter = statsAdapter

            navigateBackMenu.setOnClickListener {
                findNavController().popBackStack()
            }

            createChatMenu.setOnClickListener {
                // The click does nothing until the chat titles have loaded with non-null data.
                // Those titles are passed to the dialog as the receiver `this`.
                viewModel.parkChatTitles.value?.data?.run {
                    createChatDialog(
                        requireContext(),
                        layoutInflater,
                        this,
                        PartnerProgramFullStatsFragmentSetupUIClosure2x1(this@PartnerProgramFullStatsFragment)
                    )
                }
            }

            // The dialog receives the current chip and dates from the view model, so it reopens
            // with the previous selection. The apply and reset callbacks hold this fragment.
            filterMenu.setOnClickListener {
                createFilterDialog(
                    requireContext(),
                    layoutInflater,
                    viewModel.filterSelectedChip,
                    viewModel.filterStartDate,
                    viewModel.filterEndDate,
                    applyFilter = PartnerProgramFullStatsFragmentSetupUIClosure3x1(this@PartnerProgramFullStatsFragment),
                    resetFilter = PartnerProgramFullStatsFragmentSetupUIClosure3x2(this@PartnerProgramFullStatsFragment)
                )
            }

            // Each missing date is sent as the literal string "FALSE", so with no filter the
            // request is PartnerProgramStatsFilters("FALSE", "FALSE"). The observer is registered
            // after this call, but LiveData still delivers the latest value once the observer is
            // attached.
            viewModel.getStats(
                PartnerProgramStatsFilters(
                    viewModel.filterStartDate ?: "FALSE",
                    viewModel.filterEndDate ?: "FALSE"
                )
            )

            // A refresh repeats the same request with whatever filter is currently stored in the
            // view model.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getStats(
                    PartnerProgramStatsFilters(
                        viewModel.filterStartDate ?: "FALSE",
                        viewModel.filterEndDate ?: "FALSE"
                    )
                )
            }
        }
    }

    private fun observeStatsChange() {
        viewModel.stats.observe(this.viewLifecycleOwner, Observer { response ->
            response?.run {
                // A 401 code shows a toast, reports the event, clears auth through killAuth and
                // restarts MainActivity. Finishing the activity removes this screen from the back
                // stack.
                if (code == 401) {
                    val sharedPref =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Loading is stopped only on the non-401 path. The 401 path leaves the
                    // activity instead.
                    viewModel.stopLoading()
                    if (success && data != null) {
                        // The summary block is hidden when sum is null, even if chart data is
                        // present.
                        if (data.sum == null) {
                            binding.summaryContainer.visibility = View.GONE
                        } else {
                            binding.summaryContainer.visibility = View.VISIBLE
                            binding.income.text =
                                getString(R.string.f_p_program_full_stats_income_item, data.sum.payouts)
                            binding.level1.text =
                                getString(R.string.f_p_program_full_stats_level1, data.sum.lvl1)
                            binding.level2.text =
                                getString(R.string.f_p_program_full_stats_level2, data.sum.lvl2)
                            binding.level3.text =
                                getString(R.string.f_p_program_full_stats_level3, data.sum.lvl3)
                            binding.level4.text =
                                getString(R.string.f_p_program_full_stats_level4, data.sum.lvl4)
                        }

                        val stats = data.chart_data
                        // A null or empty list shows the placeholder text, and submitList(null)
                        // clears any rows left from an earlier response.
                        if (stats.isNullOrEmpty()) {
                            binding.noItemsText.visibility = View.VISIBLE
                            statsAdapter.submitList(null)
                        } else {
                            binding.noItemsText.visibility = View.GONE
                            // The list is shown in reverse order, so chart_data [a, b, c] is
                            // displayed as c, b, a.
                            statsAdapter.submitList(stats.reversed())
                        }
                    } else {
                        // The dialog is not cancelable, so the user must press OK.
                        showOkDialog(
                            requireContext(),
                            message = message,
                            okClickListener = PartnerProgramFullStatsFragmentObserveStatsChangeClosure1x1x1(this@PartnerProgramFullStatsFragment),
                            onCancelDialog = PartnerProgramFullStatsFragmentObserveStatsChangeClosure1x1x2,
                            cancelable = false
                        )
                        // The reset runs right after the dialog is shown, not when it is
                        // dismissed.
                        viewModel.resetStats()
                    }
                }
            }
        })
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(this.viewLifecycleOwner, Observer { response ->
            response?.run {
                // Same 401 handling as for stats: toast, metric event, killAuth, then restart
                // MainActivity and finish.
                if (code == 401) {
                    val sharedPref =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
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
                } else {
                    viewModel.stopLoading()
                    if (success && data != null) {
                        // The create-chat state is reset before navigating, while this view's
                        // observer is still attached.
                        viewModel.resetCreateChat()
                        // Combines the park and user ids from the navigation args, the id-like
                        // data returned by the request, and the title the user entered, which is
                        // kept in viewModel.newChatTitle.
                        val chatArgs = ChatArgs(
                            args.parkId,
                            args.userId,
                            data,
                            viewModel.newChatTitle
                        )
                        findNavController().navigate(
                            PartnerProgramFullStatsFragmentDirections.toChatFragment(
                                chatArgs
                            )
                        )
                    } else {
                        // Unlike the stats error dialog, cancelable is not passed here.
                        showOkDialog(
                            requireContext(),
                            message = message,
                            okClickListener = PartnerProgramFullStatsFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = PartnerProgramFullStatsFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        })
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            isLoading?.run {
                // The swipe refresh spinner mirrors isLoading. A null value leaves the spinner in
                // its current state.
                binding.swipeRefreshLayout.isRefreshing = this
            }
        })
    }
}
