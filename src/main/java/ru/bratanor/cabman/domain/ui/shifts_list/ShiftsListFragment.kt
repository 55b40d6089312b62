/*
 * Shows a driver's shift list for one park. It shows the current shift, tabs for past and future
 * shifts, and one action button that either opens or closes a shift. onCreate builds a
 * repository-backed view model from the navigation arguments. onCreateView then starts the list
 * request and attaches observers, and each observer reacts to a LiveData response from that view
 * model: it updates the UI, shows an error dialog, navigates, or logs out on a 401 code. Observers
 * clear the view model state they have handled through its reset calls. The action button reads
 * the actionType that updateUI sets.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.yandex.metrica.YandexMetrica

import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.ShiftCompact
import ru.bratanor.cabman.data.remote.models.ShiftsListData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentShiftsListBinding
import ru.bratanor.cabman.databinding.LayoutCloseShiftBinding
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.OpenShiftArgs
import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs
import ru.bratanor.cabman.domain.models.ShiftDetailArgs
import ru.bratanor.cabman.domain.models.ShiftsListArgs
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.timeWithDayText

/**
 * Hosts the list screen and the nested pager adapter. Navigation goes to shift detail, shift
 * opening, chat and photocontrol screens through the generated directions class.
 */
class ShiftsListFragment : Fragment() {
    /**
     * Assigned on every onCreateView, so it always points at the current view hierarchy. It must
     * not be used before the view is created.
     */
    private lateinit var binding: FragmentShiftsListBinding

    /**
     * Navigation arguments read in onCreate. Their parkId and userId are passed on to every
     * request and every argument object built here.
     */
    lateinit var args: ShiftsListArgs

    /**
     * Scoped to this fragment through ViewModelProvider, so it outlives view recreation. This is
     * why stored responses have to be reset after handling.
     */
    lateinit var viewModel: ShiftsListViewModel

    /**
     * Runs before onCreateView, so args and viewModel are ready when the view is built and the
     * first request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = ShiftsListFragmentArgs.fromBundle(requireArguments()).shiftsListArgs

        // The same preferences file is later passed to killAuth when a 401 response arrives.
        val shP = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val retrofitApi = ApiService.retrofitApi
        val retrofitApiTest = ApiService.retrofitApiTest

        val application = (activity as AppCompatActivity).application
        val localDb = getDatabase(application)
        // The repository gets both the production and the test API instances, plus the local
        // database and preferences.
        val userRepository = UserRepository.getRepository(retrofitApi, retrofitApiTest, localDb, shP)

        // The factory receives args as well, so the view model is created with this screen's
        // arguments.
        val factory = ShiftsListViewModelFactory(userRepository = userRepository, args)
        viewModel = ViewModelProvider(this, factory)[ShiftsListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShiftsListBinding.inflate(inflater, container, false)

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_shifts_list))

        // Clears the open-shift and shift-detail state held by the shared view model before the
        // list is loaded again.
        viewModel.resetOpenShiftFragment()
        viewModel.resetShiftDetail()
        // Requests the list each time the view is created. Observers are attached afterwards, and
        // LiveData still delivers the latest value to them once they observe.
        viewModel.getShiftsList(parkId = args.parkId, userId = args.userId)

        setupUI()

        observeShiftsListChange()
        observeCreateChatChange()
        observeLoadingChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun observeLoadingChange() {
        // Keeps the swipe-to-refresh spinner in step with the view model's loading flag. Null
        // values are ignored.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                binding.swipeRefreshLayout.isRefreshing = isLoading
            }
        }
    }

    private fun observeShiftsListChange() {
        viewModel.shiftsList.observe(viewLifecycleOwner) {
            it?.let { response ->
                if (response.code == 401) {
                    val shP = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT)
                        .show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(shP)

                    val goToMainIntent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(goToMainIntent)
                    (activity as AppCompatActivity).finish()
                } else {
                    // Any answer other than 401 ends the loading state before the result is shown.
                    viewModel.stopLoading()

                    // Both a success flag and non-null data are required. A success response with
                    // null data goes to the error dialog.
                    if (response.success && (response.data != null)) {
                        updateUI(response.data)
                    } else {
                        showOkDialog(
                            context = requireContext(),
                            message = response.message,
                            okClickListener = ShiftsListFragmentObserveShiftsListChangeClosure1x1x1,
                            onCancelDialog = ShiftsListFragmentObserveShiftsListChangeClosure1x1x2
                        )
                        // Clears the stored list response after the error dialog is shown.
                        viewModel.resetShiftsList()
                    }
                }
            }
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            it?.let { response ->
                if (response.code == 401) {
                    val shP = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT)
                        .show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                    killAuth(shP)

                    val goToMainIntent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(goToMainIntent)
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()

                    if (response.success && (response.data != null)) {
                        // Clears the create-chat state before leaving for the chat screen, as the
                        // error branch below also does.
                        viewModel.resetCreateChat()

                        // The response data is used as the chat id. The title comes from
                        // viewModel.newChatTitle, not from the response.
                        val chatArgs = ChatArgs(
                            parkId = args.parkId,
                            userId = args.userId,
                            chatId = response.data,
                            title = viewModel.newChatTitle
                        )

                        findNavController().navigate(ShiftsListFragmentDirections.toChatFragment(chatArgs))
                    } else {
                        showOkDialog(
                            context = requireContext(),
                            message = response.message,
                            okClickListener = ShiftsListFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = ShiftsListFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    /**
     * Opens the detail screen for the given shift id.
     */
    fun navigateToShiftDetail(shiftId: String) {
        // The local val is not yet in scope inside its own initializer, so args.parkId and
        // args.userId here still read the fragment's navigation arguments.
        val args = ShiftDetailArgs(
            parkId = args.parkId,
            userId = args.userId,
            shiftId = shiftId
        )
        findNavController().navigate(
            ShiftsListFragmentDirections.toShiftDetailFragment(args)
        )
    }

    /**
     * Rebuilds the whole screen from one list response: the current shift block, tab visibility,
     * the selected tab, the empty text and a new pager adapter.
     */
    private fun updateUI(data: ShiftsListData) {
        // CURRENT SHIFT BLOCK
        if (data.current == null) {
            // With no current shift, the open button is shown only when shift_available equals 1.
            // Any other value hides the button and its shadow.
            binding.activeShiftContainer.visibility = View.GONE

            binding.shiftActionContainer.visibility = if (data.shift_available == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.shiftActionContainerShadow.visibility = if (data.shift_available == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.shiftActionButton.setBackgroundResource(R.drawable.f_shifts_list_open_shift_bg)
            binding.shiftActionIcon.setImageResource(R.drawable.ic_shifts_list_open)
            binding.shiftActionText.text = getString(R.string.f_shifts_list_open)

            // Tells the action button click handler to navigate to shift opening.
            viewModel.actionType = ShiftsListViewModel.ActionType.OPEN
        } else {
            binding.activeShiftContainer.visibility = View.VISIBLE
            binding.shiftActionContainer.visibility = View.VISIBLE
            binding.shiftActionContainerShadow.visibility = View.VISIBLE

            binding.shiftActionButton.setBackgroundResource(R.drawable.f_shifts_list_close_shift_bg)
            binding.shiftActionIcon.setImageResource(R.drawable.ic_shifts_list_close)
            binding.shiftActionText.text = getString(R.string.f_shifts_list_close)

            // The car name and number are read from the current shift's car object. The start time
            // is formatted with its day, and duration is shown exactly as received.
            binding.activeShiftCarName.text = getCarName(data.current.car)
            binding.activeShiftCarNumber.text = getCarNumber(data.current.car)
            binding.activeShiftStart.text = timeWithDayText(data.current.start)
            binding.activeShiftDuration.text = data.current.duration

            // Tells the action button click handler to run closeShift.
            viewModel.actionType = ShiftsListViewModel.ActionType.CLOSE
        }

        // PAST SHIFTS AND FUTURE SHIFTS TABS BLOCK
        if (data.past.isNullOrEmpty()) {
            // An empty tab is hidden together with its indicator and divider. A non-empty tab
            // leaves its indicator to unselectAllTabs and selectTab below.
            binding.pastShiftsIndicator.visibility = View.GONE
            binding.pastShiftsTabTitle.visibility = View.GONE
            binding.tabsBottomDividerPastShifts.visibility = View.GONE
        } else {
            binding.pastShiftsTabTitle.visibility = View.VISIBLE
            binding.tabsBottomDividerPastShifts.visibility = View.VISIBLE
        }
        if (data.future.isNullOrEmpty()) {
            binding.futureShiftsIndicator.visibility = View.GONE
            binding.futureShiftsTabTitle.visibility = View.GONE
            binding.tabsBottomDividerFutureShifts.visibility = View.GONE
        } else {
            binding.futureShiftsTabTitle.visibility = View.VISIBLE
            binding.tabsBottomDividerFutureShifts.visibility = View.VISIBLE
        }

        // NO ITEMS TEXT BLOCK
        binding.noItemsText.visibility = View.GONE

        // TABS BLOCK
        val zeroItems: Boolean
        // Derives which tabs exist. For example, 3 past and 0 future shifts gives past true,
        // future false and zeroItems false. With 0 of each, all three flags become zero-item true
        // and both tabs false.
        val pastShiftsTabExist: Boolean
        val futureShiftsTabExist: Boolean
        if (data.past.isNullOrEmpty()) {
            pastShiftsTabExist = false
            zeroItems = if (data.future.isNullOrEmpty()) {
                futureShiftsTabExist = false
                true
            } else {
                futureShiftsTabExist = true
                false
            }
        } else {
            pastShiftsTabExist = true
            futureShiftsTabExist = !data.future.isNullOrEmpty()
            zeroItems = false
        }

        // Resets both tab titles to the unselected colour and hides both indicators before one tab
        // is highlighted.
        unselectAllTabs()

        // SINGLE BLOCK
        if (!zeroItems && !(pastShiftsTabExist && futureShiftsTabExist)) {
            // single tab exist
            if (!data.past.isNullOrEmpty()) {
                // With only past shifts, the past tab is highlighted. With only future shifts, the
                // future tab is highlighted.
                selectTab(0)
            } else {
                selectTab(1)
            }
        } else {
            // need to check zero items or double tab cases
            if (!zeroItems
                &&
                (pastShiftsTabExist && futureShiftsTabExist)
            ) {
                // When both lists have items, the past tab is highlighted first, matching pager
                // page 0.
                selectTab(0)
            } else {
                if (zeroItems) {
                    // Shown only when both lists are null or empty. The pager then gets an adapter
                    // with zero pages.
                    binding.noItemsText.visibility = View.VISIBLE
                }
            }
        }

        // A new adapter is set on every refresh, so the pages are rebuilt from the latest data.
        setupTabLayoutViewPager(data)
    }

    /**
     * Swiping is turned off, so the page changes only through the tab title clicks.
     */
    private fun setupTabLayoutViewPager(data: ShiftsListData) {
        val adapter = ShiftsListPagerAdapter(data, this@ShiftsListFragment)
        binding.shiftsTabsViewPager.adapter = adapter
        binding.shiftsTabsViewPager.isUserInputEnabled = false
    }

    /**
     * Holds one or two pages chosen from the response: past first, then future. An empty list gets
     * no page.
     */
    class ShiftsListPagerAdapter(
        private val data: ShiftsListData,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        /**
         * Gives 0 when both lists are null or empty, 1 when exactly one has items, and 2 when both
         * do.
         */
        override fun getItemCount(): Int {
            return when {
                data.past.isNullOrEmpty() && data.future.isNullOrEmpty() -> 0
                data.past.isNullOrEmpty() || data.future.isNullOrEmpty() -> 1
                else -> 2
            }
        }

        /**
         * With one page, position 0 holds whichever list is non-empty. With two pages, 0 is past
         * and 1 is future. Any other combination throws IllegalArgumentException.
         */
        override fun createFragment(position: Int): Fragment {
            val past = ArrayList<ShiftCompact>()
            // Copies the nullable lists into ArrayLists for the newInstance factories. A null list
            // becomes an empty one.
            data.past?.let { past.addAll(it) }

            val future = ArrayList<ShiftCompact>()
            data.future?.let { future.addAll(it) }

            return when {
                // itemCount is this adapter's own getItemCount, so the branch follows the same
                // emptiness checks.
                itemCount == 2 -> {
                    when (position) {
                        0 -> PastShiftsLayoutFragment.newInstance(past)
                        1 -> FutureShiftsLayoutFragment.newInstance(future)
                        else -> throw IllegalArgumentException("Unknown tab position")
                    }
                }

                itemCount == 1 && position == 0 -> {
                    if (past.isNotEmpty()) {
                        PastShiftsLayoutFragment.newInstance(past)
                    } else if (future.isNotEmpty()) {
                        FutureShiftsLayoutFragment.newInstance(future)
                    } else {
                        throw IllegalArgumentException("Unknown tab position")
                    }
                }

                else -> {
                    throw IllegalArgumentException("Unknown tab position")
                }
            }
        }
    }

    private fun setupUI() {
        // Pull-to-refresh sends the same list request as onCreateView.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getShiftsList(parkId = args.parkId, userId = args.userId)
        }

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        // The chat menu does nothing until park chat titles have loaded with data. The title list
        // is then passed to the chat dialog together with a callback object that receives this
        // fragment.
        binding.createChatMenu.setOnClickListener {
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener

            createChatDialog(
                context = requireContext(),
                layoutInflater = layoutInflater,
                titles = viewModel.parkChatTitles.value?.data!!,
                createChat = ShiftsListFragmentSetupUIClosure3x1(this)
            )
        }

        // The tab clicks reset both tabs, highlight one, and move the pager with a smooth scroll.
        binding.pastShiftsTabTitle.setOnClickListener {
            unselectAllTabs()
            selectTab(0)
            binding.shiftsTabsViewPager.setCurrentItem(0, true)
        }

        binding.futureShiftsTabTitle.setOnClickListener {
            unselectAllTabs()
            selectTab(1)
            binding.shiftsTabsViewPager.setCurrentItem(1, true)
        }

        binding.shiftActionButton.setOnClickListener {
            // actionType is null until the first successful updateUI, so taps before that are
            // ignored.
            if (viewModel.actionType == null) return@setOnClickListener
            // ignore repeated taps within one second
            if ((System.currentTimeMillis() - lastActionClickedTime) < 1000) return@setOnClickListener
            // The time is recorded only for taps that pass the null check and the one-second
            // check.
            lastActionClickedTime = System.currentTimeMillis()

            if (viewModel.actionType == ShiftsListViewModel.ActionType.OPEN) {
                // As in navigateToShiftDetail, the initializer reads the fragment's args, not the
                // local val being declared.
                val args = OpenShiftArgs(
                    parkId = args.parkId,
                    userId = args.userId
                )
                findNavController().navigate(ShiftsListFragmentDirections.toOpenShiftFragment(args))
            } else if (viewModel.actionType == ShiftsListViewModel.ActionType.CLOSE) {
                closeShift()
            }
        }
    }

    /**
     * Time in milliseconds of the last accepted action tap. Starting at 0 lets the first tap
     * through.
     */
    private var lastActionClickedTime: Long = 0

    /**
     * Shows the chat menu only when the titles response reports success. Otherwise it uses
     * INVISIBLE, which keeps the menu's layout space.
     */
    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            it?.let {
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value?.success == true) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
            }
        }
    }

    /**
     * Any earlier observers for this view owner are removed first. A later closeShift call then
     * replaces the previous callbacks rather than adding to them.
     */
    private fun observeCloseShift(onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        viewModel.closeShift.removeObservers(viewLifecycleOwner)
        viewModel.closeShift.observe(viewLifecycleOwner) {
            it?.let {
                // Every non-null result ends loading. The result is then passed to onSuccess (the
                // data string) or onError (the message) and cleared from the view model.
                viewModel.stopLoading()

                if (it.success && (it.data != null)) {
                    // A success result needs non-null data, which is passed on as a string.
                    YandexMetrica.reportEvent(getString(R.string.metrica_event_shift_closed))
                    onSuccess.invoke(it.data)
                    viewModel.resetCloseShift()
                } else {
                    onError.invoke(it.message)
                    viewModel.resetCloseShift()
                }
            }
        }
    }

    /**
     * Chooses one of three closing paths from the stored list response. With no photocontrol id,
     * odometer flag 1 shows an odometer sheet and any other value shows a yes/no dialog. With a
     * photocontrol id, the screen navigates to photocontrol passing.
     */
    private fun closeShift() {
        val photocontrolId = (viewModel.shiftsList.value)?.data?.current?.photo_control_id
        val emptyPhotocontrolId = photocontrolId.isNullOrEmpty()

        // Odometer input is required only when is_odometer_necessary equals exactly 1.
        val isOdometerNecessary: Boolean =
            (viewModel.shiftsList.value)?.data?.is_odometer_necessary == 1

        if (emptyPhotocontrolId) {
            val requestOdometerFirst = isOdometerNecessary
            if (requestOdometerFirst) {
                val alignedDialogView =
                    LayoutCloseShiftBinding.inflate(layoutInflater, null, false)

                // The bottom sheet cannot be closed by back or by an outside tap, so the sheet's
                // cancel button is the only way out.
                val alignedDialog = MaterialDialog(
                    requireContext(),
                    BottomSheet(LayoutMode.WRAP_CONTENT)
                )
                alignedDialog.cornerRadius(15F)
                alignedDialog.customView(view = alignedDialogView.root)
                alignedDialog.cancelable(false)
                alignedDialog.cancelOnTouchOutside(false)
                alignedDialog.show()

                // The mask "[000000]" limits input to at most six digits.
                val listener = MaskedTextChangedListener(
                    format = "[000000]",
                    field = alignedDialogView.odometerText
                )
                alignedDialogView.odometerText.addTextChangedListener(listener)

                alignedDialogView.cancelButton.setOnClickListener {
                    alignedDialog.dismiss()
                }

                alignedDialogView.submitButton.setOnClickListener {
                    // Input must be non-empty and digits only. Six digits at most, such as 999999,
                    // always fits in Int for toInt().
                    val odometerInput: String = alignedDialogView.odometerText.text.toString()
                    val validInput =
                        odometerInput.isNotEmpty() && TextUtils.isDigitsOnly(odometerInput)

                    if (validInput) {
                        viewModel.closeShift(
                            parkId = args.parkId,
                            userId = args.userId,
                            odometer = odometerInput.toInt()
                        )
                    } else {
                        // An invalid entry shows the error text inside the sheet and sends no
                        // request.
                        alignedDialogView.errorContainer.visibility = View.VISIBLE
                        alignedDialogView.errorText.text =
                            getString(R.string.f_shifts_list_close_error_odometer)
                    }
                }

                // The success and error callbacks are built from the sheet and its binding, so
                // results are handled while that sheet is on screen.
                observeCloseShift(
                    ShiftsListFragmentCloseShiftClosure3(alignedDialog, this),
                    ShiftsListFragmentCloseShiftClosure4(alignedDialogView)
                )
            } else {
                // Without an odometer, the close request is sent only after the user confirms the
                // yes/no dialog.
                showYesNoDialog(
                    requireContext(),
                    getString(R.string.f_shifts_list_close_shift_title),
                    getString(R.string.f_shifts_list_close_shift_message),
                    {
                        viewModel.closeShift(
                            parkId = args.parkId,
                            userId = args.userId
                        )
                    },
                    ShiftsListFragmentCloseShiftClosure6,
                    ShiftsListFragmentCloseShiftClosure7
                )
                observeCloseShift(
                    {
                        // A successful close opens the detail screen for the returned shift id.
                        findNavController().navigate(
                            ShiftsListFragmentDirections.toShiftDetailFragment(
                                ShiftDetailArgs(parkId = args.parkId, userId = args.userId, shiftId = it)
                            )
                        )
                    },
                    {
                        // A failed close shows the server message in an OK dialog.
                        showOkDialog(
                            context = requireContext(),
                            message = it,
                            okClickListener = ShiftsListFragmentCloseShiftClosure9x1,
                            onCancelDialog = ShiftsListFragmentCloseShiftClosure9x2
                        )
                    }
                )
            }
        } else {
            // The non-null assertion holds because this branch runs only when the id is neither
            // null nor empty.
            val photocontrolPassingArgs = PhotocontrolPassingArgs(
                parkId = args.parkId,
                userId = args.userId,
                photocontrolId = photocontrolId!!,
                isShift = true,
                isOdometerNecessary = isOdometerNecessary
            )
            // Photocontrol passing receives isShift true and the odometer flag.
            findNavController().navigate(
                ShiftsListFragmentDirections.toPhotocontrolPassingFragment(photocontrolPassingArgs)
            )
            // Resets the list state after leaving for photocontrol. onCreateView requests a fresh
            // list when this view is rebuilt.
            viewModel.resetShiftsList()
        }
    }

    /**
     * Must run before selectTab, because selectTab only turns one tab on and never turns the other
     * off.
     */
    private fun unselectAllTabs() {
        binding.pastShiftsTabTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_shifts_list_tab_unselected
            )
        )
        binding.pastShiftsIndicator.visibility = View.GONE

        binding.futureShiftsTabTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_shifts_list_tab_unselected
            )
        )
        binding.futureShiftsIndicator.visibility = View.GONE
    }

    /**
     * Position 0 highlights the past tab. Any other value highlights the future tab.
     */
    private fun selectTab(position: Int) {
        if (position == 0) {
            binding.pastShiftsTabTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.f_shifts_list_tab_selected
                )
            )
            binding.pastShiftsIndicator.visibility = View.VISIBLE
        } else {
            binding.futureShiftsTabTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.f_shifts_list_tab_selected
                )
            )
            binding.futureShiftsIndicator.visibility = View.VISIBLE
        }
    }
}
