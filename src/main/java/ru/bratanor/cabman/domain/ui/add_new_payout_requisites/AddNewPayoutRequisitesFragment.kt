/*
 * Lets the user add a new payout requisite (card, bank account, QIWI wallet or SBP phone plus
 * bank) and submits it through AddNewPayoutRequisitesViewModel. onCreate builds the view model
 * once per fragment instance from the navigation args and a shared UserRepository, while
 * onCreateView inflates a fresh binding, wires every listener in setupUI and attaches the LiveData
 * observers to the view lifecycle. The paymentMethod field is the state the UI and the save click
 * share: the show*Fields methods toggle field groups to match it, and the save click blanks every
 * field that does not belong to it. Server answers come back through LiveData; each observer stops
 * the loading indicator, handles a 401 by dropping auth and restarting MainActivity, and then
 * resets the result in the view model.
 */
package ru.bratanor.cabman.domain.ui.add_new_payout_requisites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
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
import ru.bratanor.cabman.data.remote.models.PayoutSettingsSbpItem
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentAddNewPayoutRequisitesBinding
import ru.bratanor.cabman.databinding.LayoutAddNewRequisitesSbpBanksListBinding
import ru.bratanor.cabman.databinding.LayoutOneLineListBinding
import ru.bratanor.cabman.domain.adapters.OneLineListAdapter
import ru.bratanor.cabman.domain.adapters.OneLineListAdapterClickListener
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

/**
 * Fragment that owns the add-payout-requisite form and the bottom-sheet pickers for payment method
 * and SBP bank.
 */
class AddNewPayoutRequisitesFragment : Fragment() {
    /**
     * Replaced in every onCreateView, so it belongs to the current view and must not be touched
     * before the view exists.
     */
    internal lateinit var binding: FragmentAddNewPayoutRequisitesBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives view recreation
     * while binding does not.
     */
    internal lateinit var viewModel: AddNewPayoutRequisitesViewModel
    /**
     * parkId and userId from these args go into every request and into the chat navigation args.
     */
    internal lateinit var args: AddNewPayoutRequisitesArgs
    /**
     * One of "card", "bank", "qiwi" or "sbp"; the save click compares against exactly these
     * strings, so any other value would send every method-specific field empty.
     */
    internal var paymentMethod = "sbp"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Safe Args unwraps the parcelable from the fragment arguments; requireArguments throws if
        // the fragment was started without arguments.
        args = AddNewPayoutRequisitesFragmentArgs.fromBundle(requireArguments()).addNewPayoutRequisitesArgs
        // The "preferences" file opened here is the same one the 401 handlers later pass to
        // killAuth.
        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val networkService = ApiService.retrofitApi
        val networkServiceTest = ApiService.retrofitApiTest
        val application = (activity as AppCompatActivity).application
        val database = getDatabase(application)
        // getRepository receives the production API, the test API, the Room database and the
        // preferences, and its result is handed to the factory together with args.
        val userRepository = UserRepository.getRepository(networkService, networkServiceTest, database, sharedPreferences)
        val viewModelFactory = AddNewPayoutRequisitesViewModelFactory(userRepository, args)
        // The factory is needed because the view model takes constructor parameters; on view
        // recreation the provider returns the existing instance instead of building a new one.
        viewModel = ViewModelProvider(this, viewModelFactory)[AddNewPayoutRequisitesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentAddNewPayoutRequisitesBinding.inflate(inflater, container, false)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_add_new_payout_requisites))
        // setupUI must run before the observers so the default SBP layout is in place before a
        // replayed loading or result value arrives.
        setupUI()

        observeLoadingChange()
        observeCreateChatChange()
        observeAddNewPayoutRequisitesChange()
        observeParkChatTitlesChange()
        return binding.root
    }

    /**
     * Handles the save result: 401 ends the session, success shows a confirmation, and failure
     * shows the server message and highlights the field named by error_form_id.
     */
    private fun observeAddNewPayoutRequisitesChange() {
        viewModel.addNewPayoutRequisites.observe(viewLifecycleOwner) {
            // A null value, as left after a reset, is skipped, so only fresh results reach the
            // dialogs.
            it?.let {
                viewModel.stopLoading()
                // 401 means the stored authorization is no longer accepted: the auth data in
                // preferences is wiped, MainActivity is started and the current activity is
                // finished.
                if (it.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Error highlights from an earlier attempt are removed before this result is
                    // shown.
                    clearErrors()
                    if (it.success) {
                        // The two closure objects are passed as the dialog callbacks; the trailing
                        // false is an extra showOkDialog argument that the failure branch leaves
                        // at its default.
                        showOkDialog(
                            requireContext(),
                            null,
                            getString(R.string.f_add_new_payout_requisite_success),
                            AddNewPayoutRequisitesFragmentObserveAddNewPayoutRequisitesChangeClosure1x1x1(this),
                            AddNewPayoutRequisitesFragmentObserveAddNewPayoutRequisitesChangeClosure1x1x2,
                            false
                        )
                        // Resetting right after showing the dialog keeps a recreated view from
                        // getting the same result again, since LiveData hands its current value to
                        // each new observer.
                        viewModel.resetAddNewPayoutRequisites()
                    } else {
                        // The server's message is formatted into the error text; with message
                        // "Wrong BIC" the dialog shows that string inside the
                        // f_add_payout_requisites_error_description template.
                        showOkDialog(
                            requireContext(),
                            null,
                            getString(R.string.f_add_payout_requisites_error_description, it.message),
                            AddNewPayoutRequisitesFragmentObserveAddNewPayoutRequisitesChangeClosure1x1x3,
                            AddNewPayoutRequisitesFragmentObserveAddNewPayoutRequisitesChangeClosure1x1x4
                        )
                        // error_form_id names a form field with a leading '#'; for example
                        // "#payment_bic" paints bicText red. An id not listed here, or null,
                        // leaves every field in the plain state clearErrors just set.
                        when (it.error_form_id) {
                            "#card_number" ->
                                binding.cardNumberText.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                            "#payment_account" ->
                                binding.accountText.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                            "#payment_bic" ->
                                binding.bicText.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                            "#requisite_name" ->
                                binding.requisitesNameText.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                            "#qiwi_number" ->
                                binding.qiwiNumberText.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                            "#sbp_number" ->
                                binding.sbpPhoneNumberText.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                            "#sbp_bank_id" ->
                                binding.sbpBankNameContainer.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                        }
                        viewModel.resetAddNewPayoutRequisites()
                    }
                }
            }
        }
    }

    /**
     * Restores the normal background on each field that the error mapping can highlight; the
     * receiver and receiver INN fields are never highlighted, so they are not touched here.
     */
    private fun clearErrors() {
        binding.cardNumberText.setBackgroundResource(R.drawable.f_payout_settings_requisite_bg)
        binding.accountText.setBackgroundResource(R.drawable.f_payout_settings_requisite_bg)
        binding.bicText.setBackgroundResource(R.drawable.f_payout_settings_requisite_bg)
        binding.requisitesNameText.setBackgroundResource(R.drawable.f_payout_settings_requisite_bg)
        binding.qiwiNumberText.setBackgroundResource(R.drawable.f_payout_settings_requisite_bg)
        binding.sbpPhoneNumberText.setBackgroundResource(R.drawable.f_payout_settings_requisite_bg)
        binding.sbpBankNameContainer.setBackgroundResource(R.drawable.f_payout_settings_requisite_bg)
    }

    /**
     * Runs once per created view, so a view rebuilt from the back stack starts again on SBP with
     * fresh listeners on the new binding.
     */
    private fun setupUI() {
        // DEFAULT PAYMENT METHOD
        paymentMethod = "sbp"
        // showSbpFields and the label below must match paymentMethod, since the save click reads
        // only the field.
        showSbpFields()
        binding.paymentMethodText.text = getString(R.string.f_add_new_payout_requisites_sbp_type)

        binding.toolbarTitle.text = getString(R.string.f_add_new_payout_requisite_title)
        // TITLES
        binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_name_label)
        binding.requisitesNameText.hint = getString(R.string.f_payout_settings_requisites_name_hint)

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        // The chat menu only does something once park chat titles have loaded; without data the
        // click is ignored.
        binding.createChatMenu.setOnClickListener {
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
            // The loaded titles are passed to the chat dialog and the closure gets this fragment
            // to act on the choice.
            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                AddNewPayoutRequisitesFragmentSetupUIClosure2x1(this)
            )
        }

        // SAVING
        binding.saveRequisitesButton.setOnClickListener {
            // Every field is read even though only those of the current method are sent; masked
            // fields yield their formatted text, e.g. "+7 (916) 123-45-67", not bare digits.
            val requisitesNameString = binding.requisitesNameText.text.toString()
            val cardNumberString = binding.cardNumberText.text.toString()
            val qiwiNumberString = binding.qiwiNumberText.text.toString()
            val bicString = binding.bicText.text.toString()
            val accountString = binding.accountText.text.toString()
            val receiverString = binding.receiverText.text.toString()
            val receiverInnString = binding.receiverInnText.text.toString()
            val sbpPhoneNumberString = binding.sbpPhoneNumberText.text.toString()
            // The chosen SBP bank is kept in the view model rather than in a view, so it survives
            // view recreation and is cleared only by the refresh gesture.
            val sbpBankId = viewModel.selectedSbpBankId
            // Old highlights are cleared before the request; the result observer clears them again
            // and paints the new error field.
            clearErrors()
            // Fields outside the current method are sent as "", so for "bank" only bic, account,
            // receiver and receiverInn carry text besides parkId, userId, paymentMethod and title.
            viewModel.addRequisites(
                parkId = args.parkId,
                userId = args.userId,
                paymentMethod = paymentMethod,
                title = requisitesNameString,
                cardNumber = if (paymentMethod == "card") cardNumberString else "",
                qiwiNumber = if (paymentMethod == "qiwi") qiwiNumberString else "",
                bic = if (paymentMethod == "bank") bicString else "",
                account = if (paymentMethod == "bank") accountString else "",
                receiver = if (paymentMethod == "bank") receiverString else "",
                receiverInn = if (paymentMethod == "bank") receiverInnString else "",
                sbpPhoneNumber = if (paymentMethod == "sbp") sbpPhoneNumberString else "",
                sbpBankId = if (paymentMethod == "sbp") sbpBankId else ""
            )
        }

        // The swipe gesture works as a form reset rather than a reload: it clears all inputs and
        // the SBP bank choice and returns to SBP.
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The indicator is turned off at once because no request is started here; during real
            // requests observeLoadingChange drives it.
            binding.swipeRefreshLayout.isRefreshing = false
            // flush edit text fields
            binding.requisitesNameText.setText("")
            binding.bicText.setText("")
            binding.accountText.setText("")
            binding.receiverText.setText("")
            binding.receiverInnText.setText("")
            binding.cardNumberText.setText("")
            binding.qiwiNumberText.setText("")
            binding.sbpPhoneNumberText.setText("")

            // "" is what the save click sends when no bank has been picked.
            viewModel.selectedSbpBankId = ""

            // reset to default sbp payment method
            paymentMethod = "sbp"
            // The layout and label are reset along with the field so the three stay consistent.
            showSbpFields()
            binding.paymentMethodText.text = getString(R.string.f_add_new_payout_requisites_sbp_type)
        }

        // masking edit texts
        MaskedTextChangedListener("[00000000000000000000]", binding.accountText).also {
            // The account mask takes up to 20 digits with no separators, so the saved text is the
            // digits alone.
            binding.accountText.addTextChangedListener(it)
        }
        // BIC mask: exactly up to 9 digits, no separators.
        MaskedTextChangedListener("[000000000]", binding.bicText).also {
            binding.bicText.addTextChangedListener(it)
        }
        // Card mask groups digits as 4-4-4-7, so typing 1234567812345678 shows "1234 5678 1234
        // 5678" with spaces kept in the saved text.
        MaskedTextChangedListener("[0000] [0000] [0000] [0000000]", binding.cardNumberText).also {
            binding.cardNumberText.addTextChangedListener(it)
        }
        // Both phone fields share the same +7 mask, so typing 9161234567 shows "+7 (916)
        // 123-45-67".
        MaskedTextChangedListener("+7 ([000]) [000]-[00]-[00]", binding.qiwiNumberText).also {
            binding.qiwiNumberText.addTextChangedListener(it)
        }
        MaskedTextChangedListener("+7 ([000]) [000]-[00]-[00]", binding.sbpPhoneNumberText).also {
            binding.sbpPhoneNumberText.addTextChangedListener(it)
        }

        binding.paymentMethodContainer.setOnClickListener {
            // The closure receives the tapped title from this list, so the order card, bank, qiwi,
            // sbp is the order shown in the sheet.
            val titles = listOf(
                getString(R.string.f_add_new_payout_requisites_card_type),
                getString(R.string.f_add_new_payout_requisites_bank_type),
                getString(R.string.f_add_new_payout_requisites_qiwi_type),
                getString(R.string.f_add_new_payout_requisites_sbp_type)
            )
            val oneLineListBinding = LayoutOneLineListBinding.inflate(layoutInflater, null, false)
            // A bottom sheet sized to its content hosts the one-line list; it is shown before the
            // recycler is configured.
            val materialDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                .cornerRadius(15f)
                .customView(view = oneLineListBinding.root)
            materialDialog.show()
            oneLineListBinding.titlesRecycler.setHasFixedSize(true)
            oneLineListBinding.titlesRecycler.layoutManager = LinearLayoutManager(oneLineListBinding.root.context)
            val titlesAdapter =
                OneLineListAdapter(OneLineListAdapterClickListener(AddNewPayoutRequisitesFragmentSetupUITitlesAdapterClosure5x1(this, materialDialog)))
            oneLineListBinding.titlesRecycler.adapter = titlesAdapter
            titlesAdapter.submitList(titles)
        }

        // Opens a searchable bottom sheet of SBP banks taken from the payout settings held by the
        // view model.
        binding.sbpBankNameContainer.setOnClickListener {
            val sbpBanks: List<PayoutSettingsSbpItem>? = viewModel.payoutSettings.value?.data?.sbp_banks
            // Null or empty settings produce an explanatory dialog instead of an empty picker.
            if (sbpBanks == null || sbpBanks.isEmpty()) {
                showOkDialog(
                    requireContext(),
                    null,
                    getString(R.string.f_add_new_payout_requisites_sbp_no_banks),
                    AddNewPayoutRequisitesFragmentSetupUIClosure6x1,
                    AddNewPayoutRequisitesFragmentSetupUIClosure6x2
                )
                return@setOnClickListener
            }

            val addNewRequisitesSbpBanksListBinding = LayoutAddNewRequisitesSbpBanksListBinding.inflate(layoutInflater, null, false)
            val materialDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                .cornerRadius(15f)
                .customView(view = addNewRequisitesSbpBanksListBinding.root)
            materialDialog.show()

            addNewRequisitesSbpBanksListBinding.banksList.setHasFixedSize(true)
            addNewRequisitesSbpBanksListBinding.banksList.layoutManager = LinearLayoutManager(addNewRequisitesSbpBanksListBinding.root.context)

            val banksListAdapter =
                OneLineListAdapter(OneLineListAdapterClickListener(AddNewPayoutRequisitesFragmentSetupUIBanksListAdapterClosure6x1(sbpBanks, this, materialDialog)))
            addNewRequisitesSbpBanksListBinding.banksList.adapter = banksListAdapter

            // filter banks by russian or latin name while typing
            addNewRequisitesSbpBanksListBinding.searchText.addTextChangedListener(object : TextWatcher {
                // Matching is case-insensitive on both the Russian and the Latin name, but only
                // the Russian name is displayed; an empty query matches every bank, because every
                // string contains "".
                override fun afterTextChanged(editable: Editable?) {
                    // With a query "ab", a bank whose Latin name contains "AB" stays in the list
                    // even if its Russian name does not.
                    val searchResult = sbpBanks.filter {
                        it.memberNameRus.contains(editable.toString(), true) || it.memberName.contains(editable.toString(), true)
                    }.map { it.memberNameRus }
                    banksListAdapter.submitList(searchResult)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })

            // The first submit shows all banks in their original order before any search text is
            // typed.
            banksListAdapter.submitList(sbpBanks.map { it.memberNameRus })

        }
    }

    /**
     * Shows the chat menu only when the titles request reported success; INVISIBLE keeps the
     * toolbar layout steady instead of collapsing it.
     */
    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            it?.let {
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Each show*Fields method makes exactly its method's group VISIBLE and every other group GONE,
     * so hidden groups take no space; SBP shows two layouts and bank shows four.
     */
    internal fun showCardFields() {
        binding.bicLayout.visibility = View.GONE
        binding.accountLayout.visibility = View.GONE
        binding.receiverLayout.visibility = View.GONE
        binding.receiverInnLayout.visibility = View.GONE
        binding.qiwiNumberLayout.visibility = View.GONE
        binding.cardNumberLayout.visibility = View.VISIBLE
        binding.sbpPhoneNumberLayout.visibility = View.GONE
        binding.sbpBankNameLayout.visibility = View.GONE
    }

    internal fun showQiwiFields() {
        binding.bicLayout.visibility = View.GONE
        binding.accountLayout.visibility = View.GONE
        binding.receiverLayout.visibility = View.GONE
        binding.receiverInnLayout.visibility = View.GONE
        binding.cardNumberLayout.visibility = View.GONE
        binding.qiwiNumberLayout.visibility = View.VISIBLE
        binding.sbpPhoneNumberLayout.visibility = View.GONE
        binding.sbpBankNameLayout.visibility = View.GONE
    }

    internal fun showSbpFields() {
        binding.bicLayout.visibility = View.GONE
        binding.accountLayout.visibility = View.GONE
        binding.receiverLayout.visibility = View.GONE
        binding.receiverInnLayout.visibility = View.GONE
        binding.cardNumberLayout.visibility = View.GONE
        binding.qiwiNumberLayout.visibility = View.GONE
        binding.sbpPhoneNumberLayout.visibility = View.VISIBLE
        binding.sbpBankNameLayout.visibility = View.VISIBLE
    }

    internal fun showBankFields() {
        binding.bicLayout.visibility = View.VISIBLE
        binding.accountLayout.visibility = View.VISIBLE
        binding.receiverLayout.visibility = View.VISIBLE
        binding.receiverInnLayout.visibility = View.VISIBLE
        binding.qiwiNumberLayout.visibility = View.GONE
        binding.cardNumberLayout.visibility = View.GONE
        binding.sbpPhoneNumberLayout.visibility = View.GONE
        binding.sbpBankNameLayout.visibility = View.GONE
    }

    private fun setupPaymentMethod() {
        if (args.preferredType != null) {
            paymentMethod = args.preferredType!!
            when (paymentMethod) {
                "card" -> {
                    binding.paymentMethodText.text = getString(R.string.f_add_new_payout_requisites_card_type)
                    showCardFields()
                }
                "qiwi" -> {
                    binding.paymentMethodText.text = getString(R.string.f_add_new_payout_requisites_qiwi_type)
                    showQiwiFields()
                }
                "sbp" -> {
                    binding.paymentMethodText.text =getString(R.string.f_add_new_payout_requisites_sbp_type)
                    showSbpFields()
                }
                "bank" -> {
                    binding.paymentMethodText.text = getString(R.string.f_add_new_payout_requisites_bank_type)
                    showBankFields()
                }
                else -> {
                    binding.paymentMethodText.text = getString(R.string.f_add_new_payout_requisites_card_type)
                    showCardFields()
                }
            }
        } else {
            paymentMethod = "sbp"
            binding.paymentMethodText.text = getString(R.string.f_add_new_payout_requisites_sbp_type)
            showCardFields()
        }
    }

    /**
     * Handles the create-chat result: 401 ends the session, success opens the new chat, anything
     * else shows the server message.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.stopLoading()
                if (it.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Success alone is not enough: the new chat id comes from data, so a success
                    // without data is treated as a failure.
                    if (it.success && it.data != null) {
                        // The result is reset before navigating so that returning to this screen
                        // does not replay the navigation.
                        viewModel.resetCreateChat()
                        val chatArgs = ChatArgs(
                            parkId = args.parkId,
                            userId = args.userId,
                            chatId = it.data!!,
                            title = viewModel.newChatTitle
                        )
                        findNavController().navigate(
                            AddNewPayoutRequisitesFragmentDirections.toChatFragment(chatArgs)
                        )
                    } else {
                        showOkDialog(
                            requireContext(),
                            null,
                            it.message,
                            AddNewPayoutRequisitesFragmentObserveCreateChatChangeClosure1x1x1,
                            AddNewPayoutRequisitesFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        // Reset after the dialog so the same failure is not shown again on a
                        // recreated view.
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    /**
     * Mirrors the view model's loading flag on the swipe indicator; the result observers call
     * stopLoading, which ends it once an answer arrives.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
