/*
 * Loads the payout settings for one park and user through PayoutSettingsViewModel, shows the
 * selected payout period, payout method and the saved requisite for that method, and lets the user
 * change any of them and save. onCreate builds the repository and ViewModel, and onCreateView asks
 * for the first load, wires the click listeners and registers one LiveData observer per request.
 * Each observer logs out on a 401, shows the server message on failure and calls the matching
 * reset once the response is handled. The latest payoutSettings value is the shared source that
 * listeners read for permissions, lists and requisites. originalPeriodId and originalMethodId keep
 * the server's selection, so the save button appears only after the user changes something.
 */
package ru.bratanor.cabman.domain.ui.payout_settings

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.Announcement
import ru.bratanor.cabman.data.remote.models.PaymentMethod
import ru.bratanor.cabman.data.remote.models.PaymentPeriod
import ru.bratanor.cabman.data.remote.models.PayoutSettingsData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentPayoutSettingsBinding
import ru.bratanor.cabman.databinding.LayoutChangeSavedPayoutRequisitesBinding
import ru.bratanor.cabman.databinding.LayoutPayoutSettingsListBinding
import ru.bratanor.cabman.domain.adapters.PayoutSettingsItemListener
import ru.bratanor.cabman.domain.adapters.PayoutSettingsListAdapter
import ru.bratanor.cabman.domain.adapters.SavedRequisitesItemListener
import ru.bratanor.cabman.domain.adapters.SavedRequisitesListAdapter
import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.models.PayoutSettingsArgs
import ru.bratanor.cabman.domain.models.PayoutSettingsItem
import ru.bratanor.cabman.domain.models.RequisitesListArgs
import ru.bratanor.cabman.domain.models.SavedBankRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedCardRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedQiwiRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedSbpRequisiteDomain
import ru.bratanor.cabman.utils.beautifyPhone
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.dayText
import ru.bratanor.cabman.utils.formatCardNumber
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.loadSvg
import ru.bratanor.cabman.utils.setHtmlText
import ru.bratanor.cabman.utils.showOkDialog

/**
 * Requests go out through viewModel and results come back through its LiveData fields, which the
 * observe* methods handle. The set* and saved*Visible methods turn the current selection into view
 * state.
 */
class PayoutSettingsFragment : Fragment() {

    /**
     * Internal rather than private, so other classes in the module can reach it. The listener
     * closure objects are constructed with this fragment.
     */
    internal lateinit var viewModel: PayoutSettingsViewModel
    /**
     * Comes from the navigation arguments in onCreate. Its parkId and userId go into every request
     * and every navigation target.
     */
    internal lateinit var args: PayoutSettingsArgs
    private lateinit var binding: FragmentPayoutSettingsBinding

    /**
     * The ids of the period and method that the server marked as selected in the last successful
     * load. They stay empty until the first load. setSelectedPeriod and setSelectedMethod compare
     * against them to decide whether the save button is shown.
     */
    private var originalPeriodId = ""
    private var originalMethodId = ""

    /**
     * The ViewModelProvider keeps one PayoutSettingsViewModel per fragment across recreation. The
     * factory receives the repository and args, so both must exist before the provider is asked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was started without an arguments bundle.
        args = PayoutSettingsFragmentArgs.fromBundle(requireArguments()).payoutSettingsArgs
        // Mode 0 is Context.MODE_PRIVATE. The same "preferences" file is read again in every 401
        // branch below.
        val preferences = (activity as AppCompatActivity).getSharedPreferences(
            "preferences", 0
        )
        // The repository is given both the regular and the test Retrofit API, the Room database
        // from the application, and the preferences.
        val repository = UserRepository.getRepository(
            retrofitApi = ApiService.retrofitApi,
            retrofitApiTest = ApiService.retrofitApiTest,
            database = getDatabase((activity as AppCompatActivity).application),
            sharedPreferences = preferences
        )

        viewModel  = ViewModelProvider(this, PayoutSettingsViewModelFactory(repository, args))
            .get(PayoutSettingsViewModel::class.java)
    }

    /**
     * The binding must be inflated before setListeners and the observers run, because both touch
     * it. The observers use viewLifecycleOwner, so they detach when the view is destroyed.
     * LiveData delivers its current value on observe, so a value still held by the ViewModel is
     * handled again when the view is recreated. getPayoutSettings runs each time a view is
     * created, so coming back from the back stack reloads the data.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayoutSettingsBinding.inflate(inflater, container, false)
        // Starts the load whose result arrives at observePayoutSettingsChange.
        viewModel.getPayoutSettings(args.parkId, args.userId)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_payout_settings))
        setListeners()
        observePayoutSettingsChange()
        observeChangePayoutRequisitesChange()
        observeLoadingChange()
        observeSavePayoutSettingsChange()
        observeCreateChatChange()
        observeDeleteRequisitesChange()
        observeParkChatTitlesChange()
        return binding.root
    }

    /**
     * Handles the delete-requisites response. A 401 logs out, a failure shows the message, and a
     * success restyles the panel and reloads the settings.
     */
    private fun observeDeleteRequisitesChange() {
        viewModel.deletePayoutRequisites.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Cleared before the branches, so the flag is released on every outcome, including
                // the 401 path.
                viewModel.loadings.deleteRequisites = false
                when {
                    // Shows a toast, reports the event, passes the preferences to killAuth, starts
                    // MainActivity and finishes the current activity. The same sequence appears in
                    // every observer here.
                    response.code == 401 -> {
                        val preferences = (activity as AppCompatActivity)
                            .getSharedPreferences("preferences", 0)
                        Toast.makeText(requireContext(), getString(R.string.kill_auth_toast),
                            Toast.LENGTH_SHORT).show()
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                        killAuth(preferences)
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        (activity as AppCompatActivity).finish()
                    }
                    // The dialog shows the server's message. The reset runs right after the dialog
                    // is shown, not when the dialog is closed.
                    !response.success -> {
                        requireContext().showOkDialog(message = response.message,
                            okClickListener = PayoutSettingsFragmentObserveDeleteRequisitesChangeClosure1x1x1,
                            onCancelDialog = PayoutSettingsFragmentObserveDeleteRequisitesChangeClosure1x1x2)
                        viewModel.resetDeletePayoutRequisites()
                    }
                    else -> {
                        // The default styling is restored first, so a branded card look does not
                        // remain after the deleted item; the reload then rebuilds the panel.
                        updateUIDefaultCard()
                        viewModel.getPayoutSettings(args.parkId, args.userId)
                        viewModel.resetDeletePayoutRequisites()
                    }
                }
            }
        }
    }

    /**
     * After a save, only a successful response triggers a reload, which resets originalPeriodId
     * and originalMethodId and so hides the save button. A failed save stops loading and resets
     * without a dialog.
     */
    private fun observeSavePayoutSettingsChange() {
        viewModel.savePayoutSettings.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Releases the guard checked at the start of the saveChangesContainer click
                // handler.
                viewModel.loadings.save = false
                if (response.code == 401) {
                    val preferences = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", 0)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(preferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (response.success) {
                        viewModel.getPayoutSettings(args.parkId, args.userId)
                    }
                    viewModel.resetSavePayoutSettings()
                }
            }
        }
    }

    /**
     * Handles switching the active saved requisite. On success, the settings are reloaded so the
     * panel shows the newly selected item from the server.
     */
    private fun observeChangePayoutRequisitesChange() {
        viewModel.changePayoutRequisites.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Releases the guard checked at the start of the changeRequisitesContainer click
                // handler.
                viewModel.loadings.changeRequisites = false
                when {
                    response.code == 401 -> {
                        val preferences = (activity as AppCompatActivity)
                            .getSharedPreferences("preferences", 0)
                        Toast.makeText(requireContext(), getString(R.string.kill_auth_toast),
                            Toast.LENGTH_SHORT).show()
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                        killAuth(preferences)
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        (activity as AppCompatActivity).finish()
                    }
                    !response.success -> {
                        requireContext().showOkDialog(message = response.message,
                            okClickListener = PayoutSettingsFragmentObserveChangePayoutRequisitesChangeClosure1x1x1,
                            onCancelDialog = PayoutSettingsFragmentObserveChangePayoutRequisitesChangeClosure1x1x2)
                        viewModel.resetChangePayoutRequisites()
                    }
                    else -> {
                        viewModel.getPayoutSettings(args.parkId, args.userId)
                        viewModel.resetChangePayoutRequisites()
                    }
                }
            }
        }
    }

    /**
     * Handles the create-chat response and opens the chat screen with the returned id and the
     * title the ViewModel stored as newChatTitle.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.code == 401) {
                    val preferences = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", 0)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(preferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    // The chat id is the response payload; a null payload counts as a failure in
                    // the next branch.
                    val chatId = it.data

                    when {
                        // Even a response with success true shows the error dialog when it has no
                        // chat id, because ChatArgs needs a non-null id.
                        !response.success || chatId == null -> {
                            requireContext().showOkDialog(message = response.message,
                                okClickListener = PayoutSettingsFragmentObserveCreateChatChangeClosure1x1x1,
                                onCancelDialog = PayoutSettingsFragmentObserveCreateChatChangeClosure1x1x2)
                            viewModel.resetCreateChat()
                        }
                        else -> {
                            // resetCreateChat is called before navigate, while this fragment is
                            // still the active destination.
                            viewModel.resetCreateChat()
                            findNavController().navigate(
                                PayoutSettingsFragmentDirections.toChatFragment(
                                    ChatArgs(
                                        args.parkId,
                                        args.userId,
                                        chatId,
                                        viewModel.newChatTitle
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires every clickable area. Handlers read viewModel.payoutSettings.value at tap time, so
     * they always use the most recent load.
     */
    private fun setListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getPayoutSettings(args.parkId, args.userId)
        }

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            // The create-chat menu does nothing until parkChatTitles holds data.
            val parkChatTitles = viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
            requireContext().createChatDialog(layoutInflater, parkChatTitles,
                createChat = PayoutSettingsFragmentSetListenersClosure3x1(this))
        }

        // Built once, because parkId and userId in args do not change for this fragment.
        val requisitesListArgs = RequisitesListArgs(args.parkId, args.userId)
        binding.requisitesSettingsButton.setOnClickListener {
            // Written as != true, so a missing permissions map, a missing key and false all count
            // as having no right and show the dialog.
            if (viewModel.payoutSettings.value?.data?.permissions?.get("edit_payment_data") != true) {
                requireContext().showOkDialog(
                    message = getString(R.string.f_payout_settings_no_rights_to_change_requisites),
                    okClickListener = PayoutSettingsFragmentSetListenersClosure4x1,
                    onCancelDialog = PayoutSettingsFragmentSetListenersClosure4x2)
                return@setOnClickListener
            }
            findNavController().navigate(PayoutSettingsFragmentDirections
                .toRequisitesListFragment(requisitesListArgs))
        }

        binding.announcementDetail.setOnClickListener {
            // The stored settings may have been reset while this container stays visible, so a tap
            // without a loaded announcement is ignored.
            val announcement = viewModel.payoutSettings.value?.data?.announcements?.firstOrNull()
                ?: return@setOnClickListener
            // Uses the same first announcement that updateAnnouncement displays, so the screen
            // that opens matches what is shown.
            val newsDetailArgs = NewsDetailArgs(
                args.parkId, args.userId,
                announcement.news_id,
                announcement.title
            )
            findNavController().navigate(PayoutSettingsFragmentDirections
                .toNewsDetailFragment(newsDetailArgs))
        }

        // Opens the period list only when settings are loaded and edit_payment_settings is true.
        // Otherwise the tap is ignored without any message.
        binding.paymentPeriodContainer.setOnClickListener {
            val payoutSettings = viewModel.payoutSettings.value
            val permission = payoutSettings
                ?.data?.permissions?.get("edit_payment_settings") ?: false
            if (payoutSettings != null && permission) {
                // Every item is built with selected = false. createPayoutSettingsListDialog passes
                // the current selectedPeriod id to the adapter as the selection instead.
                createPayoutSettingsListDialog(
                    type = SETTING_PERIOD,
                    items = payoutSettings.data?.periods?.map { period ->
                        PayoutSettingsItem(
                            id = period.id,
                            type = period.type,
                            name = period.name,
                            description = period.description,
                            selected = false
                        )
                    }
                )
            }
        }

        // Same flow as the period container, using the methods list and the SETTING_METHOD type.
        binding.paymentMethodContainer.setOnClickListener {
            val payoutSettings = viewModel.payoutSettings.value
            val permission = payoutSettings
                ?.data?.permissions?.get("edit_payment_settings") ?: false
            if (payoutSettings != null && permission) {
                createPayoutSettingsListDialog(
                    type = SETTING_METHOD,
                    items = payoutSettings.data?.methods?.map { method ->
                        PayoutSettingsItem(
                            id = method.id,
                            type = method.type,
                            name = method.name,
                            description = method.description,
                            selected = false
                        )
                    }
                )
            }
        }

        // Opens a bottom sheet of saved requisites for the selected method type, or goes straight
        // to the add screen when there are none.
        binding.changeRequisitesContainer.setOnClickListener {
            // Blocks taps while a change-requisites request is running; the flag is cleared in
            // observeChangePayoutRequisitesChange.
            if (viewModel.loadings.changeRequisites) return@setOnClickListener

            val permission = viewModel.payoutSettings.value?.data?.permissions?.get("edit_payment_data") ?: false
            if (!permission) {
                requireContext().showOkDialog(
                    message = getString(R.string.f_payout_settings_not_have_permissions),
                    okClickListener = PayoutSettingsFragmentSetListenersClosure8x1,
                    onCancelDialog = PayoutSettingsFragmentSetListenersClosure8x2
                )
                return@setOnClickListener
            }

            val dialogBinding = LayoutChangeSavedPayoutRequisitesBinding
                .inflate(layoutInflater, null, false)
            // WRAP_CONTENT makes the sheet take the height of its content instead of expanding.
            val bottomDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                cornerRadius(15f)
                customView(view = dialogBinding.root)
            }
            val payoutSettings = viewModel.payoutSettings.value?.data?.settings?.saved_requisites
            // The method type picks both the sheet title and which saved requisites are converted.
            // A null or unknown type, or missing saved_requisites, gives an empty list.
            val list = when (viewModel.selectedMethod?.type) {
                PayoutSettingsFragment.METHOD_SBP -> {
                    dialogBinding.title.text = getString(R.string.layout_change_saved_requisites_sbp_title)
                    payoutSettings?.sbpItemsToDomainModels() ?:listOf()
                }
                PayoutSettingsFragment.METHOD_BANK -> {
                    dialogBinding.title.text = getString(R.string.layout_change_saved_requisites_bank_title)
                    payoutSettings?.bankItemsToDomainModels() ?:listOf()
                }
                PayoutSettingsFragment.METHOD_CARD -> {
                    dialogBinding.title.text = getString(R.string.layout_change_saved_requisites_card_title)
                    payoutSettings?.cardItemsToDomainModels() ?:listOf()
                }
                PayoutSettingsFragment.METHOD_QIWI -> {
                    dialogBinding.title.text = getString(R.string.layout_change_saved_requisites_qiwi_title)
                    payoutSettings?.qiwiItemsToDomainModels() ?:listOf()
                }
                else -> listOf()
            }

            // Both containers are hidden, so the sheet only lists existing items. Adding a new one
            // happens through the navigation below when the list is empty.
            dialogBinding.addNewRequisiteContainer.visibility = View.GONE
            dialogBinding.applySelectedContainer.visibility = View.GONE

            dialogBinding.savedRequisitesRecycler.setHasFixedSize(true)
            dialogBinding.savedRequisitesRecycler.layoutManager = LinearLayoutManager(
                requireContext()
            )
            // The listener closure gets this fragment and the sheet, so a tapped item can be
            // handled and the sheet closed.
            val adapter = SavedRequisitesListAdapter(
                SavedRequisitesItemListener(PayoutSettingsFragmentSetListenersAdapterClosure8x1(this, bottomDialog))
            )
            dialogBinding.savedRequisitesRecycler.adapter = adapter
            // With setHasFixedSize(true), adapter changes alone do not re-measure the
            // RecyclerView. The commit callback forces a layout pass once the list is in place.
            adapter.submitList(list) {
                dialogBinding.savedRequisitesRecycler.requestLayout()
                dialogBinding.savedRequisitesRecycler.invalidate()
            }

            // For example, with method type "card" and no saved cards, the list is empty and the
            // add-requisites screen opens with "card". With a null type, the add screen receives
            // null.
            if (list.isNotEmpty()) {
                bottomDialog.show()
            } else {
                findNavController().navigate(
                    PayoutSettingsFragmentDirections
                        .toAddNewPayoutRequisitesFragment(
                            AddNewPayoutRequisitesArgs(
                                args.parkId, args.userId,
                                viewModel.selectedMethod?.type
                            )
                        )
                )
            }
        }

        // Sends the current selection together with every requisite field from the loaded
        // settings, whatever the method.
        binding.saveChangesContainer.setOnClickListener {
            // Ignores repeated taps until observeSavePayoutSettingsChange clears loadings.save.
            if (viewModel.loadings.save) return@setOnClickListener
            // These ids can be null if no list was loaded or nothing was selected; they are passed
            // on as null.
            val method = viewModel.selectedMethod?.id
            val period = viewModel.selectedPeriod?.id
            val requisites = viewModel.payoutSettings.value?.data?.settings
            // Each missing field is sent as an empty string, not null.
            val bic = requisites?.payment_bic ?: ""
            val account = requisites?.payment_account ?: ""
            val receiver = requisites?.payment_receiver ?: ""
            val receiverInn = requisites?.payment_receiver_inn ?: ""
            val cardNumber = requisites?.card_number ?: ""
            val qiwiNumber = requisites?.qiwi_number ?: ""
            val sbpNumber = requisites?.sbp_number ?: ""
            val sbpBankId = requisites?.sbp_bank_id ?: ""
            viewModel.savePayoutSettings(
                args.parkId, args.userId, method, period, bic,
                account, receiver, receiverInn, cardNumber, qiwiNumber, sbpNumber, sbpBankId
            )
        }
    }

    /**
     * Shows the create-chat menu only when the titles request reported success. INVISIBLE keeps
     * the menu's space in the layout.
     */
    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            response?.let {
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) {
                    VISIBLE
                } else {
                    INVISIBLE
                }
            }
        }
    }

    /**
     * Sends a change-requisites request with the id of the chosen saved item. Each of the four
     * variants carries its model under a different property, so each is read separately. A null id
     * is sent as an empty string.
     */
    internal fun changeSavedRequisiteSelected(savedRequisites: SavedRequisitesTypesDomain) {
        when (savedRequisites) {
            is SavedRequisitesTypesDomain.Card ->
                viewModel.changePayoutRequisites(
                    args.parkId, args.userId,
                    savedRequisites.card.id ?: ""
                )
            is SavedRequisitesTypesDomain.Bank ->
                viewModel.changePayoutRequisites(
                    args.parkId, args.userId,
                    savedRequisites.bankAccount.id ?: ""
                )
            is SavedRequisitesTypesDomain.Qiwi ->
                viewModel.changePayoutRequisites(
                    args.parkId, args.userId,
                    savedRequisites.qiwi.id ?: ""
                )
            is SavedRequisitesTypesDomain.Sbp ->
                viewModel.changePayoutRequisites(
                    args.parkId, args.userId,
                    savedRequisites.sbp.id ?: ""
                )
        }
    }

    /**
     * Builds and shows a bottom sheet listing periods or methods. Any type other than
     * SETTING_METHOD is treated as the period list, both for the title and for the highlighted id.
     */
    private fun createPayoutSettingsListDialog(type: String, items: List<PayoutSettingsItem>?) {
        val dialogBinding = LayoutPayoutSettingsListBinding.inflate(layoutInflater, null, false)
        // show() runs inside apply, so the sheet is visible before the title and list below are
        // filled in.
        val settingsListDialog = MaterialDialog(requireContext(), BottomSheet()).apply {
            cornerRadius(15f)
            customView(view = dialogBinding.root)
            show()
        }
        dialogBinding.title.text = getString(
            if (type == SETTING_METHOD) R.string.layout_payout_settings_method_title
            else R.string.layout_payout_settings_period_title
        )

        // This id tells the adapter which row to mark. It comes from the ViewModel, not from the
        // items' selected flags.
        val selectedId = if (type == SETTING_METHOD) viewModel.selectedMethod?.id
            else viewModel.selectedPeriod?.id
        val adapter = PayoutSettingsListAdapter(selectedId, type, PayoutSettingsItemListener(
            PayoutSettingsFragmentCreatePayoutSettingsListDialogAdapterClosure(type, this, settingsListDialog))
        )
        dialogBinding.payoutSettingsRecycler.setHasFixedSize(true)
        dialogBinding.payoutSettingsRecycler.layoutManager = LinearLayoutManager(dialogBinding.root.context)
        dialogBinding.payoutSettingsRecycler.adapter = adapter
        // A null items list is submitted as null, which ListAdapter treats as an empty list.
        adapter.submitList(items)
    }

    /**
     * Entry point for the main data. A 401 logs out, a failure or null data shows the message and
     * resets, and a success fills the announcement and settings.
     */
    private fun observePayoutSettingsChange() {
        viewModel.payoutSettings.observe(viewLifecycleOwner) { response ->
            response?.let {
                when {
                    response.code == 401 -> {
                        val preferences = (activity as AppCompatActivity)
                            .getSharedPreferences("preferences", 0)
                        Toast.makeText(requireContext(), getString(R.string.kill_auth_toast),
                            Toast.LENGTH_SHORT).show()
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                        killAuth(preferences)
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        (activity as AppCompatActivity).finish()
                    }
                    // A successful response without data is treated the same as a failed one.
                    !response.success || response.data == null -> {
                        viewModel.stopLoading()
                        requireContext().showOkDialog(message = response.message,
                            okClickListener = PayoutSettingsFragmentObservePayoutSettingsChangeClosure1x1x1,
                            onCancelDialog = PayoutSettingsFragmentObservePayoutSettingsChangeClosure1x1x2)
                        viewModel.resetPayoutSettings()
                    }
                    else -> {
                        viewModel.stopLoading()
                        // The announcement is filled before the settings; the two touch separate
                        // views.
                        updateAnnouncement(response.data.announcements)
                        updatePayoutSettings(response.data)
                    }
                }
            }
        }
    }

    /**
     * Turns loaded settings into selection state and view state. Each non-null periods or methods
     * list must contain at least one entry with selected true. If none does, indexing [0] throws
     * IndexOutOfBoundsException; if several do, the first one wins.
     */
    private fun updatePayoutSettings(payoutSettingsData: PayoutSettingsData) {
        // The originals are stored before setSelectedPeriod and setSelectedMethod run, so those
        // comparisons already see the new baseline.
        payoutSettingsData.periods?.let { periods ->
            originalPeriodId = periods.filter { it.selected }[0].id
        }
        payoutSettingsData.methods?.let { methods ->
            originalMethodId = methods.filter { it.selected }[0].id
        }

        // Period goes first, then method, and the method call sets the final save-button state.
        // For example, if the server selects p1 and m2 while the ViewModel still holds an older
        // method m1, setSelectedPeriod compares m2 with m1 and shows the button.
        // setSelectedMethod(m2) then finds both equal and hides it.
        payoutSettingsData.periods?.let { periods ->
            val selectedPeriod = periods.filter { it.selected }[0]
            setSelectedPeriod(selectedPeriod)
        }
        payoutSettingsData.methods?.let { methods ->
            val selectedMethod = methods.filter { it.selected }[0]
            setSelectedMethod(selectedMethod)
        }

        // A missing permissions map or key counts as false, which shows the "editing disabled"
        // container and hides the action area and its shadow.
        val permission = payoutSettingsData.permissions?.get("edit_payment_data") ?: false
        binding.disableEditingRequisitesContainer.visibility = if (permission) GONE
        else VISIBLE
        binding.actionContainer.visibility = if (permission) VISIBLE
        else GONE
        binding.actionContainerShadow.visibility = if (permission) VISIBLE
        else GONE
    }

    /**
     * Stores the period in the ViewModel and shows its name and HTML description. The save button
     * is visible when either the period or the method differs from the originals. Example: with
     * originals p1/m1, picking p2 shows the button, and picking p1 again hides it.
     */
    internal fun setSelectedPeriod(selectedPeriod: PaymentPeriod) {
        viewModel.selectedPeriod = selectedPeriod
        binding.paymentPeriodText.text = selectedPeriod.name
        binding.saveChangesContainer.visibility = if ((originalPeriodId != selectedPeriod.id) || (originalMethodId != viewModel.selectedMethod?.id))
            VISIBLE else GONE
        binding.paymentPeriodDescription.setHtmlText(selectedPeriod.description)
    }

    /**
     * Stores the method, updates its texts, recomputes the save button as setSelectedPeriod does,
     * and fills the saved-requisite panel that matches the type. A type outside the four constants
     * leaves the panel as it was.
     */
    internal fun setSelectedMethod(selectedPeriod: PaymentMethod) {
        viewModel.selectedMethod = selectedPeriod
        binding.paymentMethodText.text = selectedPeriod.name
        binding.saveChangesContainer.visibility = if ((originalPeriodId != viewModel.selectedPeriod?.id) || (originalMethodId != selectedPeriod.id))
            VISIBLE else GONE
        binding.paymentMethodDescription.setHtmlText(selectedPeriod.description)
        when (selectedPeriod.type) {
            METHOD_SBP -> savedSbpCardsVisible()
            METHOD_CARD -> savedBankCardsVisible()
            METHOD_BANK -> savedBankAccountsVisible()
            METHOD_QIWI -> savedQiwiCardsVisible()
        }
    }

    /**
     * Sets every requisite row and the no-items text to GONE, so each panel method can show only
     * its own rows. savedRequisitesContainer itself is not changed here.
     */
    private fun hideAllActiveRequisites() {
        binding.requisitesNameLabel.visibility = GONE
        binding.requisitesName.visibility = GONE
        binding.sbpNumberLabel.visibility = GONE
        binding.sbpNumber.visibility = GONE
        binding.sbpBankNameLabel.visibility = GONE
        binding.sbpBankName.visibility = GONE
        binding.qiwiNumberLabel.visibility = GONE
        binding.qiwiNumber.visibility = GONE
        binding.cardNumberLabel.visibility = GONE
        binding.cardNumber.visibility = GONE
        binding.cardBankNameLabel.visibility = GONE
        binding.cardBankName.visibility = GONE
        binding.bicLabel.visibility = GONE
        binding.bic.visibility = GONE
        binding.bicBankNameLabel.visibility = GONE
        binding.bicBankName.visibility = GONE
        binding.accountLabel.visibility = GONE
        binding.account.visibility = GONE
        binding.receiverLabel.visibility = GONE
        binding.receiver.visibility = GONE
        binding.receiverInnLabel.visibility = GONE
        binding.receiverInn.visibility = GONE
        binding.noItemsText.visibility = GONE
    }

    /**
     * Fills the panel for SBP. The first saved item with isSelected true is shown; with none, a
     * placeholder is stored in the ViewModel.
     */
    private fun savedSbpCardsVisible() {
        // Repeats the type check, so calling this for another method leaves the panel alone.
        if (viewModel.selectedMethod?.type != METHOD_SBP) return
        hideAllActiveRequisites()
        binding.savedRequisitesContainer.visibility = VISIBLE
        binding.savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_sbp_title)
        binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_sbp_title)
        // SBP items always use the default styling, which also removes any branded card look left
        // from the card panel.
        updateUIDefaultCard()
        // The cast assumes that sbpItemsToDomainModels yields only Sbp values; any other variant
        // would throw ClassCastException. isSelected == true treats null as not selected.
        val selectedItem = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.
            sbpItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Sbp }
            ?.firstOrNull { it.sbp.isSelected == true }
        if (selectedItem == null) {
            binding.noItemsText.visibility = VISIBLE
            binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_add_requisite)
            // An all-null placeholder replaces the previous selectedRequisites, so no requisite
            // from another method remains in the ViewModel.
            viewModel.selectedRequisites = (
                SavedRequisitesTypesDomain.Sbp(SavedSbpRequisiteDomain(null, null, null, null, null, null))
            )
            return
        }
        binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_requisites_title)
        binding.sbpNumberLabel.visibility = VISIBLE
        binding.sbpNumber.visibility = VISIBLE
        binding.sbpBankNameLabel.visibility = VISIBLE
        binding.sbpBankName.visibility = VISIBLE
        viewModel.selectedRequisites = (selectedItem)
        // The name row is shown only for a non-empty requisite title; otherwise it stays hidden
        // from hideAllActiveRequisites.
        if (!selectedItem.sbp.requisiteTitle.isNullOrEmpty()) {
            binding.requisitesNameLabel.visibility = VISIBLE
            binding.requisitesName.visibility = VISIBLE
            binding.requisitesName.text = selectedItem.sbp.requisiteTitle
        }
        binding.sbpNumber.text = selectedItem.sbp.sbpNumber.beautifyPhone()
        binding.sbpBankName.text = selectedItem.sbp.sbpBankName
    }

    /**
     * Same flow as the SBP panel, for QIWI, showing only the formatted number and the optional
     * name.
     */
    private fun savedQiwiCardsVisible() {
        if (viewModel.selectedMethod?.type != METHOD_QIWI) return
        hideAllActiveRequisites()
        binding.savedRequisitesContainer.visibility = VISIBLE
        binding.savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_qiwi_title)
        binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_qiwi_title)
        updateUIDefaultCard()
        // The cast to Qiwi assumes that the conversion yields only that variant.
        val selectedItem = viewModel.payoutSettings.value?.data?.settings?.saved_requisites
            ?.qiwiItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Qiwi }
            ?.firstOrNull { it.qiwi.isSelected == true }
        if (selectedItem == null) {
            binding.noItemsText.visibility = VISIBLE
            binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_add_requisite)
            viewModel.selectedRequisites = (
                SavedRequisitesTypesDomain.Qiwi(SavedQiwiRequisiteDomain(null, null, null, null))
            )
            return
        }
        binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_requisites_title)
        binding.qiwiNumberLabel.visibility = VISIBLE
        binding.qiwiNumber.visibility = VISIBLE
        viewModel.selectedRequisites = (selectedItem)
        if (!selectedItem.qiwi.requisiteTitle.isNullOrEmpty()) {
            binding.requisitesNameLabel.visibility = VISIBLE
            binding.requisitesName.visibility = VISIBLE
            binding.requisitesName.text = selectedItem.qiwi.requisiteTitle
        }
        binding.qiwiNumber.text = selectedItem.qiwi.qiwiNumber.beautifyPhone()
    }

    /**
     * Fills the panel for cards. Unlike the other panels, it applies branded styling when the
     * selected card carries a background colour and an image.
     */
    private fun savedBankCardsVisible() {
        if (viewModel.selectedMethod?.type != METHOD_CARD) return
        hideAllActiveRequisites()
        binding.savedRequisitesContainer.visibility = VISIBLE
        binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_card_title)
        binding.savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_card_title)
        val selectedItem = viewModel.payoutSettings.value?.data?.settings?.
            saved_requisites?.cardItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Card }
            ?.firstOrNull { it.card.isSelected == true }
        if (selectedItem == null) {
            binding.noItemsText.visibility = VISIBLE
            binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_add_requisite)
            viewModel.selectedRequisites = (
                SavedRequisitesTypesDomain.Card(SavedCardRequisiteDomain(
                    null, null, null, null,null,
                    null, null, null
                ))
            )
            return
        }
        binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_requisites_title)
        // The branded path also requires textColor to be non-null because of !!, and a null value
        // throws. Any textColor value other than "white" gives the black variants.
        if (selectedItem.card.background != null && selectedItem.card.image != null) {
            updateUIBrandedCard(selectedItem.card.textColor!!)
            // The background is stored without "#". Color.parseColor accepts #RRGGBB or #AARRGGBB
            // and throws IllegalArgumentException for anything else. For example, "00AA55" becomes
            // "#00AA55".
            val backgroundColor = "#${selectedItem.card.background}"
            // A white card gets an outlined background instead of a tinted one
            if (backgroundColor == "#FFFFFF") {
                binding.savedRequisitesContainer.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.background_blank_stroke_10dp
                )
            } else {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // views that use the same resource.
                val redBluBackground = ContextCompat.getDrawable(
                    requireContext(), R.drawable.background_blank_10dp
                )?.mutate()
                redBluBackground?.setTint(Color.parseColor(backgroundColor))
                binding.savedRequisitesContainer.background = redBluBackground
            }
            binding.changeRequisitesTitle.setTextColor(Color.parseColor(backgroundColor))
            DrawableCompat.setTint(
                DrawableCompat.wrap(binding.changeRequisitesIcon.drawable),
                Color.parseColor(backgroundColor)
            )
            binding.savedRequisiteImage.loadSvg(selectedItem.card.image)
            // Clears the tint that updateUIDefaultCard puts on the image, so the loaded SVG keeps
            // its own colours.
            ImageViewCompat.setImageTintList(binding.savedRequisiteImage, null)
        } else {
            updateUIDefaultCard()
        }
        binding.cardNumberLabel.visibility = VISIBLE
        binding.cardNumber.visibility = VISIBLE
        viewModel.selectedRequisites = (selectedItem)
        if (!selectedItem.card.requisiteTitle.isNullOrEmpty()) {
            binding.requisitesNameLabel.visibility = VISIBLE
            binding.requisitesName.visibility = VISIBLE
            binding.requisitesName.text = selectedItem.card.requisiteTitle
        }
        // formatCardNumber formats the stored number for display; the bank name row below appears
        // only when a name is present.
        binding.cardNumber.text = selectedItem.card.cardNumber.formatCardNumber()
        if (!selectedItem.card.bankName.isNullOrEmpty()) {
            binding.cardBankNameLabel.visibility = VISIBLE
            binding.cardBankName.visibility = VISIBLE
            binding.cardBankName.text = selectedItem.card.bankName
        }
    }

    /**
     * Fills the panel for bank accounts. The BIC and account rows are always shown for a selected
     * item, while the bank name, receiver and receiver INN rows appear only when non-empty.
     */
    private fun savedBankAccountsVisible() {
        if (viewModel.selectedMethod?.type != METHOD_BANK) return
        hideAllActiveRequisites()
        binding.savedRequisitesContainer.visibility = VISIBLE
        binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_bank_title)
        binding.savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_bank_title)
        updateUIDefaultCard()
        // The cast to Bank assumes that bankItemsToDomainModels yields only that variant.
        val selectedItem = viewModel.payoutSettings.value?.data?.settings?.saved_requisites
            ?.bankItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Bank }
            ?.firstOrNull { it.bankAccount.isSelected == true }
        if (selectedItem == null) {
            binding.noItemsText.visibility = VISIBLE
            binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_add_requisite)
            viewModel.selectedRequisites = (
                SavedRequisitesTypesDomain.Bank(SavedBankRequisiteDomain(
                    null, null, null, null,null,
                    null, null, null
                ))
            )
            return
        }
        binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_requisites_title)
        if (!selectedItem.bankAccount.requisiteTitle.isNullOrEmpty()) {
            binding.requisitesNameLabel.visibility = VISIBLE
            binding.requisitesName.visibility = VISIBLE
            binding.requisitesName.text = selectedItem.bankAccount.requisiteTitle
        }

        binding.bicLabel.visibility = VISIBLE
        binding.bic.visibility = VISIBLE
        binding.accountLabel.visibility = VISIBLE
        binding.account.visibility = VISIBLE
        viewModel.selectedRequisites = (selectedItem)
        binding.bic.text = selectedItem.bankAccount.bic
        binding.account.text = selectedItem.bankAccount.accountNumber
        if (!selectedItem.bankAccount.bicBankName.isNullOrEmpty()) {
            binding.bicBankNameLabel.visibility = VISIBLE
            binding.bicBankName.visibility = VISIBLE
            binding.bicBankName.text = selectedItem.bankAccount.bicBankName
        }
        if (!selectedItem.bankAccount.receiver.isNullOrEmpty()) {
            binding.receiverLabel.visibility = VISIBLE
            binding.receiver.visibility = VISIBLE
            binding.receiver.text = selectedItem.bankAccount.receiver
        }
        if (!selectedItem.bankAccount.receiverInn.isNullOrEmpty()) {
            binding.receiverInnLabel.visibility = VISIBLE
            binding.receiverInn.visibility = VISIBLE
            binding.receiverInn.text = selectedItem.bankAccount.receiverInn
        }
    }

    /**
     * Restores the default look of the requisite panel: background, title and text colours, bold
     * labels, wallet icon and change-button tint. It undoes everything updateUIBrandedCard and the
     * branded branch of savedBankCardsVisible set.
     */
    private fun updateUIDefaultCard() {
        val robotoBold = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
        binding.savedRequisitesContainer.background = ContextCompat.getDrawable(requireContext(),
            R.drawable.f_payout_settings_saved_requisites_bg)
        binding.savedRequisitesTitle.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.f_payout_settings_saved_requisites_title))
        binding.requisitesNameLabel.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.f_payout_settings_saved_requisites_title))
        binding.requisitesNameLabel.typeface = robotoBold
        binding.requisitesName.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.f_payout_settings_saved_requisites_text))
        binding.cardNumberLabel.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.f_payout_settings_saved_requisites_title))
        binding.cardNumberLabel.typeface = robotoBold
        binding.cardNumber.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.f_payout_settings_saved_requisites_text))
        binding.cardBankNameLabel.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.f_payout_settings_saved_requisites_title))
        binding.cardBankNameLabel.typeface = robotoBold
        binding.cardBankName.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.f_payout_settings_saved_requisites_text))
        binding.changeRequisitesContainer.background = ContextCompat.getDrawable(requireContext(),
            R.drawable.f_payout_settings_change_requisites_bg)
        // The icon is replaced before tinting, because the branded path loads an SVG into this
        // view and clears its tint.
        binding.savedRequisiteImage.setImageResource(R.drawable.ic_saved_requisites_wallet)
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.savedRequisiteImage.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_icon)
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.changeRequisitesIcon.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_change_requisites)
        )
        binding.changeRequisitesTitle.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.f_payout_settings_change_requisites))
    }

    /**
     * Applies the text colours, light typeface and tinted change-button background for a branded
     * card. "white" picks the white variants and any other value picks the black ones. The panel
     * background is set by the caller.
     */
    private fun updateUIBrandedCard(color: String) {
        val robotoLight = ResourcesCompat.getFont(requireContext(), R.font.roboto_light)
        val title = if (color == "white")
            R.color.f_payout_settings_saved_requisites_title_branded_white
        else
            R.color.f_payout_settings_saved_requisites_title_branded_black
        val text = if (color == "white")
            R.color.f_payout_settings_saved_requisites_text_branded_white
        else
            R.color.f_payout_settings_saved_requisites_text_branded_black
        binding.savedRequisitesTitle.setTextColor(ContextCompat.getColor(requireContext(), title))
        binding.requisitesNameLabel.setTextColor(ContextCompat.getColor(requireContext(), title))
        binding.requisitesNameLabel.typeface = robotoLight
        binding.requisitesName.setTextColor(ContextCompat.getColor(requireContext(), text))
        binding.cardNumberLabel.setTextColor(ContextCompat.getColor(requireContext(), title))
        binding.cardNumberLabel.typeface = robotoLight
        binding.cardNumber.setTextColor(ContextCompat.getColor(requireContext(), text))
        binding.cardBankNameLabel.setTextColor(ContextCompat.getColor(requireContext(), title))
        binding.cardBankNameLabel.typeface = robotoLight
        binding.cardBankName.setTextColor(ContextCompat.getColor(requireContext(), text))
        val changeButtonBackground = if (color == "white")
            R.color.f_payout_settings_change_requisites_branded_white_bg
        else
            R.color.f_payout_settings_change_requisites_branded_black_bg

        val drawable = ContextCompat.getDrawable(
            requireContext(), R.drawable.f_payout_settings_change_requisites_branded_bg)
        drawable?.setTint(ContextCompat.getColor(requireContext(), changeButtonBackground))
        binding.changeRequisitesContainer.background = drawable
    }

    /**
     * Shows only the first announcement: its title, its author (empty when null) and its date
     * formatted by dayText. A null or empty list hides the container.
     */
    private fun updateAnnouncement(announcements: List<Announcement>?) {
        if (!announcements.isNullOrEmpty()) {
            binding.announcementContainer.visibility = VISIBLE
            binding.announcementTitle.text = announcements[0].title
            binding.announcementAuthor.text = announcements[0].creator_name ?: ""
            binding.announcementCreatedDate.text = dayText(announcements[0].date)
        } else {
            binding.announcementContainer.visibility = GONE
        }
    }

    /**
     * Mirrors the ViewModel's loading flag onto the swipe-refresh indicator; a null value is
     * ignored.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                binding.swipeRefreshLayout.isRefreshing = isLoading
            }
        }
    }

    /**
     * The METHOD_ values are compared with PaymentMethod.type to choose a requisite panel. The
     * SETTING_ values tell createPayoutSettingsListDialog and its adapter which list is shown.
     */
    companion object {
        const val METHOD_SBP = "sbp"
        const val METHOD_BANK = "bank"
        const val METHOD_CARD = "card"
        const val METHOD_QIWI = "qiwi"
        const val SETTING_PERIOD = "period"
        const val SETTING_METHOD = "method"
    }
}
