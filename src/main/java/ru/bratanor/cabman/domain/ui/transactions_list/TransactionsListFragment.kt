/*
 * Shows the transactions of one park and user, with income, expense, hold and block totals, a
 * transaction-type filter and a shortcut for starting a chat. onCreate picks the
 * TransactionsListArgs and builds a TransactionsListViewModel through its factory. onCreateView
 * then requests the list for the view model's stored date range and registers observers on its
 * LiveData. Each successful list response fills the totals, shows the first announcement and runs
 * the cached transactions through applyFilter, which keeps items matching the bitmask toggled by
 * the four type rows. A 401 from the list or the chat request ends the session and restarts
 * MainActivity.
 */
package ru.bratanor.cabman.domain.ui.transactions_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.Announcement
import ru.bratanor.cabman.data.remote.models.TransactionsListFilter
import ru.bratanor.cabman.data.remote.models.TransactionsListItem
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentTransactionsListBinding
import ru.bratanor.cabman.domain.adapters.TransactionsListAdapter
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.TransactionsListArgs
import ru.bratanor.cabman.domain.ui.bottom_navigation.BottomNavigationFragment
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.createFilterDialog
import ru.bratanor.cabman.utils.dayText
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class TransactionsListFragment : Fragment() {

    /**
     * Created in onCreate and scoped to this fragment, so it outlives view recreation, while
     * binding is replaced on every onCreateView.
     */
    lateinit var viewModel: TransactionsListViewModel
    lateinit var binding: FragmentTransactionsListBinding
    /**
     * Bitmask of the selected type rows, built from the companion flags; 0 means no row is
     * selected, and applyFilter treats that as every type.
     */
    private var filterTransactionType = 0
    private lateinit var adapter: TransactionsListAdapter
    /**
     * Set only when the fragment was created without arguments. It then hides the back button and
     * routes chat navigation through the parent BottomNavigationFragment instead of this
     * fragment's own nav controller.
     */
    private var isChildFragment = false
    /**
     * Assigned in onCreate, so onCreateView and the observers may read it without a check.
     */
    lateinit var args: TransactionsListArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation arguments win when present. If their transactionsListArgs is null, the
        // parent's args are used but isChildFragment stays false. With no arguments at all, the
        // fragment counts as a child. Both fallbacks cast parentFragment to
        // BottomNavigationFragment.
        args = if (arguments != null) {
            TransactionsListFragmentArgs.fromBundle(requireArguments()).transactionsListArgs
                ?: (parentFragment as BottomNavigationFragment).transactionsListArgs
        } else {
            isChildFragment = true
            (parentFragment as BottomNavigationFragment).transactionsListArgs
        }
        val preferences = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            Context.MODE_PRIVATE
        )
        // The repository is built from both Retrofit APIs, the app database and the "preferences"
        // file opened just above.
        val userRepository = UserRepository.getRepository(
            ApiService.retrofitApi,
            ApiService.retrofitApiTest,
            (activity as AppCompatActivity).application.getDatabase(),
            preferences
        )
        // args go into the factory, so the view model receives the park and user before any
        // request.
        val factory = TransactionsListViewModelFactory(userRepository, args)
        viewModel = ViewModelProvider(this, factory).get(TransactionsListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionsListBinding.inflate(inflater, container, false)
        // A recreated view starts with no type selected, so every transaction is shown until a row
        // is tapped again.
        filterTransactionType = 0
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_transactions_list))
        // The label starts with the last-seven-days text, the view model's default range. The
        // filter dialog's handlers (FilterChangeLambda, LastSevenDaysLambda) update it.
        binding.filterLabel.text = getString(R.string.f_t_list_filter_last_7_day)
        // Null start or end dates in the view model are sent as the literal string "FALSE" rather
        // than omitted.
        viewModel.getTransactionsList(
            args.parkId,
            args.userId,
            TransactionsListFilter(
                date_start = viewModel.filterStartDate ?: "FALSE",
                date_end = viewModel.filterEndDate ?: "FALSE",
            )
        )
        // A pull-to-refresh repeats the same request with whatever dates the view model holds at
        // that moment.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getTransactionsList(
                args.parkId,
                args.userId,
                TransactionsListFilter(
                    date_start = viewModel.filterStartDate ?: "FALSE",
                    date_end = viewModel.filterEndDate ?: "FALSE",
                )
            )
        }
        binding.navigateBackMenu.visibility = if (isChildFragment) View.GONE else View.VISIBLE
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }
        // Each of the four row handlers flips its check mark and its bit together with xor. A
        // second tap therefore undoes the first, and the filter reapplies to the list already
        // loaded, without a new request.
        binding.expenseLayout.setOnClickListener {
            binding.checkedExpense.visibility = if (binding.checkedExpense.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Example: with income already selected (2), tapping expense gives 2 xor 1 = 3, so
            // both expenses and incomes are kept; tapping expense again gives 3 xor 1 = 2.
            filterTransactionType = filterTransactionType xor EXPENSE_TRANSACTIONS_FLAG
            applyFilter(filterTransactionType)
        }
        binding.incomeLayout.setOnClickListener {
            binding.checkedIncome.visibility = if (binding.checkedIncome.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            filterTransactionType = filterTransactionType xor INCOME_TRANSACTIONS_FLAG
            applyFilter(filterTransactionType)
        }
        binding.holdLayout.setOnClickListener {
            binding.checkedHold.visibility = if (binding.checkedHold.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            filterTransactionType = filterTransactionType xor HOLD_TRANSACTIONS_FLAG
            applyFilter(filterTransactionType)
        }
        binding.blockLayout.setOnClickListener {
            binding.checkedBlock.visibility = if (binding.checkedBlock.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            filterTransactionType = filterTransactionType xor BLOCK_TRANSACTIONS_FLAG
            applyFilter(filterTransactionType)
        }
        binding.createChatMenu.setOnClickListener {
            // The tap does nothing until chat titles have arrived with non-null data.
            val list = viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
            createChatDialog(
                requireContext(),
                layoutInflater,
                list,
                ChatTitleLambda(this)
            )
        }

        // The dialog is seeded with the view model's current chip and dates; FilterChangeLambda
        // and LastSevenDaysLambda receive this fragment to act on it.
        binding.filterMenu.setOnClickListener {
            createFilterDialog(
                requireContext(),
                layoutInflater,
                selectedChip = viewModel.filterSelectedChip,
                startDate = viewModel.filterStartDate,
                endDate = viewModel.filterEndDate,
                applyFilter = FilterChangeLambda(this),
                resetFilter = LastSevenDaysLambda(this)
            )
        }

        // The adapter must exist before the transactions observer runs, because applyFilter
        // submits to it.
        setupRecycler()
        observeLoadingChange()
        observeTransactionsListChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        return binding.root
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // INVISIBLE rather than GONE keeps the menu's space in the layout when the titles
                // request fails.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A chat result delivered while only started (on return from the background) was skipped
        // by the observer; a fresh observer receives it again now.
        viewModel.createChat.removeObservers(viewLifecycleOwner)
        observeCreateChatChange()
    }

    /**
     * Acts only while resumed, so a result that arrives while the fragment is merely started
     * neither navigates nor shows a dialog; onResume re-registers this observer to pick it up.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (isResumed) {
                    // Same session-ending path as the transactions observer: toast, metrics event,
                    // killAuth on the preferences, then a fresh MainActivity replaces the current
                    // activity.
                    if (response.code == 401) {
                        val preferences = (activity as AppCompatActivity).getSharedPreferences(
                            "preferences", Context.MODE_PRIVATE
                        )
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.kill_auth_toast),
                            Toast.LENGTH_SHORT
                        ).show()
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                        killAuth(preferences)
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        (activity as AppCompatActivity).finish()
                    } else {
                        viewModel.stopLoading()
                        if (response.success && response.data != null) {
                            // The stored result is reset before navigating, so the same result is
                            // not acted on a second time when onResume attaches a new observer.
                            viewModel.resetCreateChat()
                            val chatArgs = ChatArgs(
                                args.parkId, args.userId, response.data, viewModel.newChatTitle
                            )
                            if (isChildFragment) {
                                (parentFragment as BottomNavigationFragment).navigateToChat(chatArgs)
                            } else {
                                val directions = TransactionsListFragmentDirections.toChatFragment(
                                    chatArgs
                                )
                                findNavController().navigate(directions)
                            }
                        } else {
                            // On failure the server message is shown and the result is reset, so
                            // the dialog does not reappear when the observer is attached again.
                            showOkDialog(
                                context = requireContext(),
                                message = response.message,
                                okClickListener = {},
                                onCancelDialog = {},
                            )
                            viewModel.resetCreateChat()
                        }
                    }
                }
            }
        }
    }

    /**
     * Filters the transactions cached in the view model's LiveData. If no response data is cached
     * yet, it returns without touching the adapter, so the recycler keeps what it showed before.
     */
    private fun applyFilter(filterType: Int) {
        // Nothing selected means every type is shown
        val filterType = if (filterType == 0) {
            EXPENSE_TRANSACTIONS_FLAG or INCOME_TRANSACTIONS_FLAG or HOLD_TRANSACTIONS_FLAG or BLOCK_TRANSACTIONS_FLAG
        } else {
            filterType
        }
        val transactionsList = viewModel.transactionsList.value
            ?.data
            ?.transactions
            ?.filter { transactionListItem ->
                // An item is kept if it matches any of the selected types
                val filterByExpense = getBit(filterType, 0) == 1
                        && transactionListItem.amount.toDouble() < 0.0
                val filterByIncome = getBit(filterType, 1) == 1
                        && transactionListItem.amount.toDouble() > 0.0
                val filterHold = getBit(filterType, 2) == 1
                        && transactionListItem.antifraud_block == 1
                // An item counts as blocked when antifraud_block is 2 or payouts_block is 1, while
                // antifraud_block 1 counts as hold; one item can match several types.
                val filterBlock = getBit(filterType, 3) == 1
                        && (transactionListItem.antifraud_block == 2
                        || transactionListItem.payouts_block == 1)
                return@filter filterByExpense || filterByIncome || filterHold || filterBlock
            } ?: return
        submitList(transactionsList)
    }

    /**
     * Returns 0 or 1, the bit at pos counted from the least significant bit; for example,
     * getBit(5, 2) is (5 shr 2) and 1 = 1.
     */
    private fun getBit(number: Int, pos: Int) = (number shr pos) and 1

    private fun setupRecycler() {
        // The recycler is created once per view; a fresh TransactionsListAdapter replaces any
        // adapter from an earlier view.
        binding.transactionsListRecycler.setHasFixedSize(true)
        binding.transactionsListRecycler.layoutManager = LinearLayoutManager(context)
        adapter = TransactionsListAdapter()
        binding.transactionsListRecycler.adapter = adapter
    }

    private fun observeTransactionsListChange() {
        viewModel.transactionsList.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // A 401 clears the session before any other handling, so the totals and list are
                // left untouched.
                if (response.code == 401) {
                    val preferences = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        Context.MODE_PRIVATE
                    )
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(preferences)
                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )
                    (activity as AppCompatActivity).finish()
                } else {
                    // Any non-401 response ends the refresh spinner, whether it succeeded or not.
                    viewModel.stopLoading()
                    if (response.data != null && response.success) {
                        // A "+" is prepended to income when it is nonzero, so "1500" is shown as
                        // "+1500" and "0" stays "0".
                        binding.incomeValue.text = getString(
                            R.string.ruble_sum_value,
                            if (response.data.income.toDouble() != 0.0) {
                                "+${response.data.income}"
                            } else {
                                response.data.income
                            }
                        )
                        binding.holdValue.text =
                            getString(R.string.ruble_sum_value, response.data.total_hold)
                        binding.blockValue.text =
                            getString(R.string.ruble_sum_value, response.data.total_block)
                        // Total gets "+" only when above zero, so "0" and negative values are
                        // printed unchanged.
                        binding.totalValue.text = getString(
                            R.string.ruble_sum_value,
                            if (response.data.total.toDouble() > 0.0) {
                                "+${response.data.total}"
                            } else {
                                response.data.total
                            }
                        )
                        // Expense is printed with "-" prepended whenever it is nonzero, so "300"
                        // becomes "-300".
                        binding.expenseValue.text = getString(
                            R.string.ruble_sum_value,
                            if (response.data.expense.toDouble() != 0.0) {
                                "-${response.data.expense}"
                            } else {
                                response.data.expense
                            }
                        )
                        // Reapplies the current type selection, so a refresh keeps the rows the
                        // user picked.
                        applyFilter(filterTransactionType)
                        updateAnnouncement(response.data.announcements)
                    } else {
                        showOkDialog(
                            context = requireContext(),
                            message = response.message,
                            okClickListener = {},
                            onCancelDialog = {},
                        )
                        // On failure the server message is shown, and the stored list is reset so
                        // the dialog is not shown again on re-observation.
                        viewModel.resetTransactionsList()
                    }
                }
            }
        }
    }

    private fun submitList(transactions: List<TransactionsListItem>) {
        // Submitting null first makes the adapter drop its old list before it receives the new
        // one.
        adapter.submitList(null)
        adapter.submitList(transactions)
    }

    /**
     * Only the first announcement is shown; a missing creator name becomes an empty string, and a
     * null or empty list hides the whole container.
     */
    private fun updateAnnouncement(announcements: List<Announcement>?) {
        if (!announcements.isNullOrEmpty()) {
            binding.announcementContainer.visibility = View.VISIBLE
            binding.announcementTitle.text = announcements[0].title
            binding.announcementAuthor.text = announcements[0].creator_name ?: ""
            binding.announcementCreatedDate.text = dayText(announcements[0].date)
        } else {
            binding.announcementContainer.visibility = View.GONE
        }
    }

    private fun observeLoadingChange() {
        // Mirrors the view model's loading flag onto the swipe-refresh spinner; null values leave
        // the spinner as it is.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != null) {
                binding.swipeRefreshLayout.isRefreshing = isLoading
            }
        }
    }

    companion object {
        /**
         * Each flag is one bit, at positions 0 to 3, and applyFilter reads the same positions
         * through getBit, so a flag value and its getBit position must change together.
         */
        const val EXPENSE_TRANSACTIONS_FLAG = 1 shl 0
        const val INCOME_TRANSACTIONS_FLAG = 1 shl 1
        const val HOLD_TRANSACTIONS_FLAG = 1 shl 2
        const val BLOCK_TRANSACTIONS_FLAG = 1 shl 3

        /**
         * Builds the fragment without arguments, so onCreate takes the child path and reads its
         * args from the parent BottomNavigationFragment.
         */
        @JvmStatic
        fun newInstance() = TransactionsListFragment()
    }
}
