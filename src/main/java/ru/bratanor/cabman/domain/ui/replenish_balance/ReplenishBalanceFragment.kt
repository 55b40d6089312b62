/*
 * Shows a balance top-up screen with two payment tabs, card and SBP, and sends the chosen account,
 * card and amount to the server. onCreate builds the view model from the navigation arguments, and
 * onCreateView requests the top-up info, wires every control in setupUI and then registers the
 * LiveData observers. setupUI assigns the four adapters that processCardType and processSbpType
 * later fill, so the observers must be registered after it. The user's selections live in view
 * model fields that the bottom-sheet pickers and the info handler both write and the pay buttons
 * read. Each observer handles a 401 code by dropping the session and restarting MainActivity;
 * otherwise it stops the loading spinner, shows the result and resets the LiveData.
 */
package ru.bratanor.cabman.domain.ui.replenish_balance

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
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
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
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceInfoData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentReplenishBalanceBinding
import ru.bratanor.cabman.databinding.LayoutOneLineListBinding
import ru.bratanor.cabman.domain.adapters.ReplenishBalanceAccountsListAdapter
import ru.bratanor.cabman.domain.adapters.ReplenishBalanceAccountsListAdapterClickListener
import ru.bratanor.cabman.domain.adapters.ReplenishBalanceCardsListAdapter
import ru.bratanor.cabman.domain.adapters.ReplenishBalanceCardsListAdapterClickListener
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.ReplenishBalanceAccountsListItem
import ru.bratanor.cabman.domain.models.ReplenishBalanceArgs
import ru.bratanor.cabman.domain.models.ReplenishBalanceCardsListItem
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.hideKeyboard
import ru.bratanor.cabman.utils.isCorrectAmount
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

/**
 * Keeps only views and adapters itself; the lists, selections, commission rate and active tab are
 * held in the view model, which ViewModelProvider keeps for this fragment while its view is
 * destroyed and rebuilt.
 */
class ReplenishBalanceFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any listener or observer that runs before then would throw an
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReplenishBalanceBinding
    /**
     * Read once in onCreate from the fragment arguments; parkId and userId from it go with every
     * request, and availableSbp and availableCards decide which tabs setupUI shows.
     */
    internal lateinit var args: ReplenishBalanceArgs
    internal lateinit var viewModel: ReplenishBalanceViewModel

    /**
     * The card tab's adapters for saved cards and accounts, created in setupUI together with their
     * bottom sheets and refilled by processCardType on each info response.
     */
    private lateinit var cardsAdapter: ReplenishBalanceCardsListAdapter
    /**
     * The SBP tab's counterparts, refilled by processSbpType; they are kept apart from the card
     * tab's so that each tab holds its own selection.
     */
    private lateinit var sbpCardsAdapter: ReplenishBalanceCardsListAdapter
    private lateinit var accountsAdapter: ReplenishBalanceAccountsListAdapter
    private lateinit var sbpAccountsAdapter: ReplenishBalanceAccountsListAdapter

    /**
     * Builds the repository from both API services, the app database and the private "preferences"
     * file, then passes it to the factory together with args. ViewModelProvider hands back the
     * existing view model for this fragment if there is one, so the factory is used only on first
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments; the
        // navigation-generated class then reads the ReplenishBalanceArgs stored under its key.
        args = ReplenishBalanceFragmentArgs.fromBundle(requireArguments()).replenishBalanceArgs
        val sharedPref = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            Context.MODE_PRIVATE
        )
        val repository = UserRepository.getRepository(
            ApiService.retrofitApi,
            ApiService.retrofitApiTest,
            (activity as AppCompatActivity).application.getDatabase(),
            sharedPref
        )
        val viewModelFactory = ReplenishBalanceViewModelFactory(repository, args)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[ReplenishBalanceViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentReplenishBalanceBinding.inflate(inflater, container, false)

        // Runs on every view creation, including a return from the chat screen, so the lists and
        // defaults are reloaded each time the view is rebuilt.
        viewModel.getReplenishBalanceInfo(args.parkId, args.userId)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_replenish_balance))

        // Must come before the observers, because processCardType and processSbpType call
        // submitList on adapters that only setupUI assigns.
        setupUI()

        observeDeleteSavedCard()
        observeCreateChatChange()
        observeReplenishBalance()
        observeReplenishBalanceInfoChange()
        observeLoadingChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    /**
     * Handles the reply to deleting a saved card. On success it shows a message for the active tab
     * and requests the info again so that the deleted card leaves the lists; in both branches it
     * resets the LiveData so that the same result is not handled a second time.
     */
    private fun observeDeleteSavedCard() {
        viewModel.deleteSavedCard.observe(viewLifecycleOwner) {
            it?.let {
                // 401 means the session is no longer accepted: killAuth clears the saved auth
                // state in the preferences, MainActivity is started again and this activity is
                // finished, so nothing below runs.
                if (it.code == 401) {
                    val sharedPref = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        Context.MODE_PRIVATE
                    )
                    val toast = Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (it.success) {
                        showOkDialog(
                            requireContext(),
                            message = if (viewModel.replenishType == ReplenishBalanceType.SBP) getString(R.string.f_replenish_balance_delete_sbp_success) else getString(
                                R.string.f_replenish_balance_delete_success
                            ),
                            okClickListener = ReplenishBalanceFragmentObserveDeleteSavedCardClosure1x1x3,
                            onCancelDialog = ReplenishBalanceFragmentObserveDeleteSavedCardClosure1x1x4,
                        )
                        // The refreshed info runs processCardType and processSbpType again, which
                        // rebuilds both card lists and picks the default selections again.
                        viewModel.getReplenishBalanceInfo(args.parkId, args.userId)
                        viewModel.resetDeleteSavedCard()
                    } else {
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = ReplenishBalanceFragmentObserveDeleteSavedCardClosure1x1x1,
                            onCancelDialog = ReplenishBalanceFragmentObserveDeleteSavedCardClosure1x1x2,
                        )
                        viewModel.resetDeleteSavedCard()
                    }
                }
            }
        }
    }

    /**
     * Chooses the starting tab and attaches every listener and bottom-sheet picker. Both tabs are
     * hidden first; with availableSbp and availableCards both true, both are shown and SBP is
     * selected; with only cards, the card tab is selected. When neither is true, no tab is shown
     * and replenishType is left as the view model holds it.
     */
    private fun setupUI() {
        binding.tabSbpContainer.visibility = View.GONE
        binding.tabCardContainer.visibility = View.GONE

        if (args.availableSbp) {
            binding.tabSbpContainer.visibility = View.VISIBLE
            clearReplenishType()
            setSbpReplenishType()
        }

        if (args.availableCards) {
            binding.tabCardContainer.visibility = View.VISIBLE
            if (!args.availableSbp) {
                clearReplenishType()
                setCardReplenishType()
            }
        }

        // A pull reloads the info; the isLoading observer controls the spinner that the pull
        // starts.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getReplenishBalanceInfo(args.parkId, args.userId)
        }
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.createChatMenu.setOnClickListener {
            // Taps are ignored until the park chat titles have arrived with data, which makes the
            // later !! safe at the moment of the call.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                ReplenishBalanceFragmentSetupUIClosure3x1(this)
            )
        }

        binding.tabSbpContainer.setOnClickListener {
            clearReplenishType()
            setSbpReplenishType()
        }
        binding.tabCardContainer.setOnClickListener {
            clearReplenishType()
            setCardReplenishType()
        }
        // Card payment: ids come from the selections in the view model. saveCard is true only
        // while the save option is shown and its check image is visible, because that image serves
        // as the checkbox toggled by the container and the label.
        binding.replenishBalanceButton.setOnClickListener {
            (activity as? AppCompatActivity)?.hideKeyboard()
            val accountId = viewModel.chosenAccount?.id
            val cardId = viewModel.chosenCard?.id
            val saveCard =
                binding.saveCardContainer.visibility == View.VISIBLE && binding.saveCardImage.visibility == View.VISIBLE
            val amount = binding.amountText.text.toString()

            // There is no return here; the request below checks validAmount again, so an invalid
            // amount shows this dialog and sends nothing.
            if (!amount.validAmount()) {
                showOkDialog(
                    requireContext(),
                    message = getString(R.string.f_replenish_balance_incorrect_amount),
                    okClickListener = ReplenishBalanceFragmentSetupUIClosure6x2,
                    onCancelDialog = ReplenishBalanceFragmentSetupUIClosure6x3,
                )
            }

            // Needs an account, a card and a valid amount; if an account or card is missing, the
            // tap does nothing visible.
            if (accountId != null && cardId != null && amount.validAmount()) {
                // The button stays hidden while the request is in flight, which blocks repeat
                // taps; observeReplenishBalance shows it again only on failure.
                binding.replenishBalanceButton.visibility = View.INVISIBLE
                viewModel.replenishBalance(
                    args.parkId,
                    args.userId,
                    accountId,
                    cardId,
                    saveCard,
                    amount
                )
            }
        }
        // SBP payment: same inputs as the card button, but it returns early on an invalid amount
        // and also sends the amount with the commission added.
        binding.sbpReplenishBalanceButton.setOnClickListener {
            (activity as? AppCompatActivity)?.hideKeyboard()
            val accountId = viewModel.sbpChosenAccount?.id
            val cardId = viewModel.sbpChosenCard?.id
            val saveCard =
                binding.sbpSaveCardContainer.visibility == View.VISIBLE && binding.sbpSaveCardImage.visibility == View.VISIBLE
            val amount = binding.sbpAmountText.text.toString()

            if (!amount.validAmount()) {
                showOkDialog(
                    requireContext(),
                    message = getString(R.string.f_replenish_balance_incorrect_amount),
                    okClickListener = ReplenishBalanceFragmentSetupUIClosure7x2,
                    onCancelDialog = ReplenishBalanceFragmentSetupUIClosure7x3,
                )
                return@setOnClickListener
            }

            // The SBP total sent to the server is the amount plus the percentage commission. For
            // example, "100,50" with sbpCommission 0.015 gives 100.5 + 1.5075 = 102.0075. This
            // total is sent rounded to two decimals, the same way the button label shows it.
            val intC = amount.replace(',', '.').toDouble()
            val calcCommission = intC.times(viewModel.sbpCommission)
            val total = amount.replace(',', '.').toDouble().plus(calcCommission)

            if (accountId != null && cardId != null && amount.validAmount()) {
                binding.sbpReplenishBalanceButton.visibility = View.INVISIBLE
                viewModel.replenishBalance(
                    args.parkId,
                    args.userId,
                    accountId,
                    cardId,
                    saveCard,
                    amount,
                    String.format("%.2f", total).replace(',', '.')
                )
            }
        }
        // Deletes the card chosen in the card tab. This button is shown only when a saved card is
        // selected, not the new_card entry.
        binding.deleteCardButtonButton.setOnClickListener {
            val cardId = viewModel.chosenCard?.id
            if (cardId != null) {
                viewModel.replenishBalanceDeleteSavedCard(
                    args.parkId,
                    args.userId,
                    cardId
                )
            }
        }
        // The container and the label toggle the same image between VISIBLE and INVISIBLE, and
        // INVISIBLE keeps its space, so the row does not shift. The pay button reads this state as
        // the save-card flag.
        binding.saveCardContainer.setOnClickListener {
            binding.saveCardImage.visibility =
                if (binding.saveCardImage.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        binding.saveCardLabel.setOnClickListener {
            binding.saveCardImage.visibility =
                if (binding.saveCardImage.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        // SBP counterpart of the delete action; it uses sbpChosenCard, so a deletion affects only
        // the SBP tab's selection.
        binding.sbpDeleteCardButtonButton.setOnClickListener {
            val cardId = viewModel.sbpChosenCard?.id
            if (cardId != null) {
                viewModel.replenishBalanceDeleteSavedCard(
                    args.parkId,
                    args.userId,
                    cardId
                )
            }
        }
        binding.sbpSaveCardContainer.setOnClickListener {
            binding.sbpSaveCardImage.visibility =
                if (binding.sbpSaveCardImage.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        binding.sbpSaveCardLabel.setOnClickListener {
            binding.sbpSaveCardImage.visibility =
                if (binding.sbpSaveCardImage.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        // Shows a zero commission until an amount is typed; the watcher below keeps it current
        // afterwards.
        binding.sbpCommissionText.text =
            getString(R.string.ruble_sum_value, String.format("%.2f", 0.0)).replace(',', '.')
        // Recomputes the SBP commission and the button's total on each edit. For example, "100" at
        // a rate of 0.015 shows "1.50" as the commission and "101.50" on the button. Until
        // processSbpType runs, the rate is whatever the view model starts with.
        binding.sbpAmountText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Both isCorrectAmount and isNotBlank must pass; otherwise the fields go back to
                // zero commission and the plain button text.
                if (editable.toString().isCorrectAmount() && editable.toString().isNotBlank()) {
                    val intC = editable.toString().replace(',', '.').toDouble()
                    val calcCommission = intC.times(viewModel.sbpCommission)
                    val total = intC.plus(calcCommission)
                    val commission = getString(
                        R.string.ruble_sum_value,
                        String.format("%.2f", calcCommission)
                    ).replace(',', '.')
                    binding.sbpCommissionText.text = commission
                    val buttonText = String.format("%.2f", total).replace(',', '.')
                    binding.sbpReplenishBalanceText.text = getString(
                        R.string.f_replenish_balance_sbp_replenish_button_text1,
                        buttonText
                    )
                } else {
                    val commission = getString(R.string.ruble_sum_value, String.format("%.2f", 0.0))
                        .replace(',', '.')
                    binding.sbpCommissionText.text = commission
                    binding.sbpReplenishBalanceText.text = getString(
                        R.string.f_replenish_balance_replenish_text
                    )
                }
            }
        })

        // Each picker is a bottom sheet built once per view and reused. The adapter's click
        // listener stores the choice in the view model, updates the label and closes the sheet.
        val cardsListBinding = LayoutOneLineListBinding.inflate(layoutInflater)
        val cardsDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15f)
            customView(view = cardsListBinding.root)
        }

        cardsListBinding.apply {
            titlesRecycler.setHasFixedSize(true)
            titlesRecycler.layoutManager = LinearLayoutManager(root.context)
            cardsAdapter =
                ReplenishBalanceCardsListAdapter(
                    ReplenishBalanceCardsListAdapterClickListener {
                        viewModel.chosenCard = it
                        // An entry whose id is "new_card" gets the save-card option and no delete
                        // button; every other entry gets the delete button and no save option.
                        if (it.id == "new_card") {
                            binding.saveCardContainer.visibility = View.VISIBLE
                            binding.saveCardLabel.visibility = View.VISIBLE
                            binding.deleteCardButtonButton.visibility = View.GONE
                        } else {
                            binding.saveCardContainer.visibility = View.GONE
                            binding.saveCardLabel.visibility = View.GONE
                            binding.deleteCardButtonButton.visibility = View.VISIBLE
                        }
                        binding.chooseCardText.text = it.name
                        cardsDialog.dismiss()
                    }
                )
            titlesRecycler.adapter = cardsAdapter
        }

        // The adapter gets a copy of the list each time the sheet opens, so changes made to the
        // view model's list since the last submit are shown.
        binding.chooseCardContainer.setOnClickListener {
            cardsAdapter.submitList(viewModel.cardsList.toList())
            cardsDialog.show()
        }

        val sbpCardsListBinding = LayoutOneLineListBinding.inflate(layoutInflater)
        val sbpCardsDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15f)
            customView(view = sbpCardsListBinding.root)
        }

        // Same wiring as the card sheet, but it writes sbpChosenCard and the sbp views, so the two
        // tabs never share a card selection.
        sbpCardsListBinding.apply {
            titlesRecycler.setHasFixedSize(true)
            titlesRecycler.layoutManager = LinearLayoutManager(cardsListBinding.root.context)
            sbpCardsAdapter =
                ReplenishBalanceCardsListAdapter(
                    ReplenishBalanceCardsListAdapterClickListener {
                        viewModel.sbpChosenCard = it
                        if (it.id == "new_card") {
                            binding.sbpSaveCardContainer.visibility = View.VISIBLE
                            binding.sbpSaveCardLabel.visibility = View.VISIBLE
                            binding.sbpDeleteCardButtonButton.visibility = View.GONE
                        } else {
                            binding.sbpSaveCardContainer.visibility = View.GONE
                            binding.sbpSaveCardLabel.visibility = View.GONE
                            binding.sbpDeleteCardButtonButton.visibility = View.VISIBLE
                        }
                        binding.sbpChooseCardText.text = it.name
                        sbpCardsDialog.dismiss()
                    }
                )
            titlesRecycler.adapter = sbpCardsAdapter
        }

        binding.sbpChooseCardContainer.setOnClickListener {
            sbpCardsAdapter.submitList(viewModel.sbpCardsList.toList())
            sbpCardsDialog.show()
        }

        val accountsListBinding = LayoutOneLineListBinding.inflate(layoutInflater)
        val accountsDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15f)
            customView(view = accountsListBinding.root)
        }

        // Picking an account shows its name and balance on the tab; the balance goes into the
        // subtitle string as a format argument.
        accountsListBinding.apply {
            titlesRecycler.setHasFixedSize(true)
            titlesRecycler.layoutManager = LinearLayoutManager(root.context)
            accountsAdapter =
                ReplenishBalanceAccountsListAdapter(
                    ReplenishBalanceAccountsListAdapterClickListener {
                        viewModel.chosenAccount = it
                        binding.chooseAccountTitle.text = it.name
                        binding.chooseAccountSubtitle.text =
                            getString(R.string.f_replenish_balance_accounts_list_subtitle, it.balance)
                        accountsDialog.dismiss()
                    }
                )
            titlesRecycler.adapter = accountsAdapter
        }

        // Opening the sheet submits a copy of the current accounts list, just as the card picker
        // does.
        binding.chooseAccountContainer.setOnClickListener {
            accountsAdapter.submitList(viewModel.accountsList.toList())
            accountsDialog.show()
        }

        val sbpAccountsListBinding = LayoutOneLineListBinding.inflate(layoutInflater)
        val sbpAccountsDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15f)
            customView(view = sbpAccountsListBinding.root)
        }

        sbpAccountsListBinding.apply {
            titlesRecycler.setHasFixedSize(true)
            titlesRecycler.layoutManager = LinearLayoutManager(root.context)
            sbpAccountsAdapter =
                ReplenishBalanceAccountsListAdapter(
                    ReplenishBalanceAccountsListAdapterClickListener {
                        viewModel.sbpChosenAccount = it
                        binding.sbpChooseAccountTitle.text = it.name
                        binding.sbpChooseAccountSubtitle.text =
                            getString(R.string.f_replenish_balance_accounts_list_subtitle, it.balance)
                        sbpAccountsDialog.dismiss()
                    }
                )
            titlesRecycler.adapter = sbpAccountsAdapter
        }

        binding.sbpChooseAccountContainer.setOnClickListener {
            sbpAccountsAdapter.submitList(viewModel.sbpAccountsList.toList())
            sbpAccountsDialog.show()
        }
    }

    /**
     * Resets both tabs to the unselected look and hides both settings layouts; every caller then
     * runs one set method, so exactly one layout ends up shown. The SBP icon is swapped for
     * another drawable, while the card icon keeps its drawable and only its tint changes.
     */
    private fun clearReplenishType() {
        binding.sbpSettingsLayout.visibility = View.GONE
        binding.cardSettingsLayout.visibility = View.GONE

        binding.tabSbpImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_replenish_balance_sbp_not_selected
            )
        )
        binding.tabSbpText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_replenish_balance_tab_not_selected_text
            )
        )
        binding.tabSbpContainer.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.f_replenish_balance_tab_not_selected_bg
        )

        // Tints the drawable currently on the card image instead of loading a new resource;
        // setCardReplenishType tints the same drawable with the selected color.
        val unwrappedCardImage = DrawableCompat.wrap(binding.tabCardImage.drawable)
        DrawableCompat.setTint(
            unwrappedCardImage,
            ContextCompat.getColor(
                requireContext(),
                R.color.f_replenish_balance_tab_not_selected_text
            )
        )
        binding.tabCardText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_replenish_balance_tab_not_selected_text
            )
        )
        binding.tabCardContainer.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.f_replenish_balance_tab_not_selected_bg
        )
    }

    /**
     * Shows the card settings and records CARD as the active type, which the delete-card observer
     * reads to pick its success message.
     */
    private fun setCardReplenishType() {
        binding.cardSettingsLayout.visibility = View.VISIBLE
        viewModel.replenishType = ReplenishBalanceType.CARD

        val unwrappedCardImage = DrawableCompat.wrap(binding.tabCardImage.drawable)
        DrawableCompat.setTint(
            unwrappedCardImage,
            ContextCompat.getColor(
                requireContext(),
                R.color.f_replenish_balance_tab_selected_text
            )
        )
        binding.tabCardText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_replenish_balance_tab_selected_text
            )
        )
        binding.tabCardContainer.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.f_replenish_balance_tab_selected_bg
            )
    }

    /**
     * Shows the SBP settings and records SBP as the active type; the SBP icon is replaced with its
     * selected drawable.
     */
    private fun setSbpReplenishType() {
        binding.sbpSettingsLayout.visibility = View.VISIBLE
        viewModel.replenishType = ReplenishBalanceType.SBP

        binding.tabSbpImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_replenish_balance_sbp_selected
            )
        )
        binding.tabSbpText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_replenish_balance_tab_selected_text
            )
        )
        binding.tabSbpContainer.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.f_replenish_balance_tab_selected_bg
            )
    }

    /**
     * The chat menu is shown only when the latest titles response reports success; the condition
     * reads the LiveData's current value rather than the one passed in.
     */
    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            it?.let {
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value == null || !viewModel.parkChatTitles.value!!.success) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Accepts a comma or a dot as the decimal mark, only digits otherwise, at most one dot and at
     * least one digit from 1 to 9. Examples: "10,5" passes, "0.5" passes, "0" and "00" fail
     * because there is no non-zero digit, "1.2.3" fails on the second dot, "-5" fails on the minus
     * sign and "" fails. The number of decimal places is not limited.
     */
    private fun String.validAmount(): Boolean {
        val amount = this.replace(",", ".")
        var digitCount = 0
        var dotCount = 0
        for (i in amount.indices) {
            val char = amount[i]
            if (char in '1'..'9') {
                digitCount += 1
            }
            // A dot is counted and skips the digit test; every other character must be a digit or
            // the method returns false right away.
            if (char == '.') {
                dotCount += 1
            } else {
                if (char !in '0'..'9') {
                    return false
                }
            }
        }
        return if (digitCount == 0) false else dotCount < 2
    }

    /**
     * Handles the payment reply. On success, an empty formUrl together with the message "OK" means
     * there is nothing more to load, so a dialog that cannot be dismissed shows the server's
     * message. Any other success opens formUrl in the WebView. On failure, the pay button of the
     * tab the reply names is shown again.
     */
    private fun observeReplenishBalance() {
        viewModel.replenishBalance.observe(viewLifecycleOwner) {
            it?.let {
                if (it.code == 401) {
                    val sharedPref = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        Context.MODE_PRIVATE
                    )
                    val toast = Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (it.success && it.data != null) {
                        if (it.data.formUrl == "" && it.message == "OK") {
                            showOkDialog(
                                requireContext(),
                                message = it.data.message,
                                okClickListener = ReplenishBalanceFragmentObserveReplenishBalanceClosure1x1x3(this),
                                onCancelDialog = ReplenishBalanceFragmentObserveReplenishBalanceClosure1x1x4,
                                cancelable = false,
                            )
                            viewModel.resetReplenishBalance()
                        } else {
                            // The whole form is hidden behind the WebView container; it stays that
                            // way until something outside this method changes the visibility back.
                            binding.swipeRefreshLayout.visibility = View.GONE
                            binding.replenishBalanceWebViewContainer.visibility = View.VISIBLE
                            binding.replenishBalanceWebView.webViewClient =
                                ReplenishBalanceFragmentObserveReplenishBalanceClosure1x1x5(this)
                            // JavaScript is enabled before loadUrl so that it applies to the page
                            // being loaded.
                            binding.replenishBalanceWebView.settings.javaScriptEnabled = true
                            binding.replenishBalanceWebView.loadUrl(it.data.formUrl)
                            viewModel.resetReplenishBalance()
                        }
                    } else {
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = ReplenishBalanceFragmentObserveReplenishBalanceClosure1x1x1,
                            onCancelDialog = ReplenishBalanceFragmentObserveReplenishBalanceClosure1x1x2,
                        )
                        // The reply's type is compared with the enum's value; only the button
                        // whose tab matches it.type is made visible again.
                        if (it.type == ReplenishBalanceType.SBP.value) binding.sbpReplenishBalanceButton.visibility =
                            View.VISIBLE
                        if (it.type == ReplenishBalanceType.CARD.value) binding.replenishBalanceButton.visibility =
                            View.VISIBLE
                        viewModel.resetReplenishBalance()
                    }
                }
            }
        }
    }

    /**
     * Handles the top-up info by filling both tabs from the same data object. The LiveData is
     * reset only on failure, so a successful result is delivered again to the observer of a
     * rebuilt view and both tabs are filled at once, even before the new request from onCreateView
     * returns.
     */
    private fun observeReplenishBalanceInfoChange() {
        viewModel.replenishBalanceInfo.observe(viewLifecycleOwner) {
            it?.let {
                if (it.code == 401) {
                    val sharedPref = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        Context.MODE_PRIVATE
                    )
                    val toast = Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (it.success && it.data != null) {

                        processCardType(it.data)
                        processSbpType(it.data)
                    } else {
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = ReplenishBalanceFragmentObserveReplenishBalanceInfoChangeClosure1x1x1,
                            onCancelDialog = ReplenishBalanceFragmentObserveReplenishBalanceInfoChangeClosure1x1x2,
                        )
                        viewModel.resetReplenishBalanceInfo()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the card tab from the info. The selected card defaults to the first entry when
     * last_payment_card is empty; otherwise it is the matching entry, with the delete button
     * shown. If no entry matches, chosenCard keeps its earlier value. The first account is
     * selected on every call, replacing any earlier pick.
     */
    private fun processCardType(data: ReplenishBalanceInfoData) {
        binding.deleteCardButtonButton.visibility = View.GONE
        // The lists are cleared before they are filled, so each refresh replaces the entries
        // instead of adding duplicates. The adapters get copies of the view model's lists, since a
        // ListAdapter ignores the same list object handed again.
        viewModel.cardsList.clear()
        viewModel.accountsList.clear()
        // Map entries become list items in the map's iteration order, with the key as id; a null
        // map leaves the list empty.
        for ((k, v) in data.cards_list ?: mapOf()) {
            viewModel.cardsList.add(
                ReplenishBalanceCardsListItem(
                    id = k,
                    name = v
                )
            )
        }
        for ((k, v) in data.accounts ?: mapOf()) {
            viewModel.accountsList.add(
                ReplenishBalanceAccountsListItem(
                    id = k,
                    name = v.name,
                    balance = v.balance
                )
            )
        }
        cardsAdapter.submitList(viewModel.cardsList.toList())
        accountsAdapter.submitList(viewModel.accountsList.toList())
        // For example, with last_payment_card "" and cards [a, b], card a is selected and its name
        // shown; with last_payment_card "b", card b is selected and the delete button appears.
        if (viewModel.cardsList.isNotEmpty()) {
            if (data.last_payment_card.isNullOrEmpty()) {
                viewModel.chosenCard = viewModel.cardsList[0]
                binding.chooseCardText.text = viewModel.cardsList[0].name
            } else {
                val chosenCard = viewModel.cardsList.find { it.id == data.last_payment_card }
                if (chosenCard != null) {
                    viewModel.chosenCard = chosenCard
                    binding.chooseCardText.text = chosenCard.name
                    binding.deleteCardButtonButton.visibility = View.VISIBLE
                    binding.saveCardContainer.visibility = View.GONE
                    binding.saveCardLabel.visibility = View.GONE
                }
            }
        }
        if (viewModel.accountsList.isNotEmpty()) {
            viewModel.chosenAccount = viewModel.accountsList[0]
            binding.chooseAccountTitle.text = viewModel.accountsList[0].name
            binding.chooseAccountSubtitle.text =
                getString(R.string.f_replenish_balance_accounts_list_subtitle, viewModel.accountsList[0].balance)
        }
        // Each message is followed by a newline, so the text ends with one; a null or empty list
        // hides the message block.
        data.messages?.let {
            if (it.isNotEmpty()) {
                binding.message.text = ""
                for (message in it) {
                    binding.message.text = binding.message.text.toString() + message + "\n"
                }
                binding.messageContainer.visibility = View.VISIBLE
            } else
                binding.messageContainer.visibility = View.GONE
        } ?: run {
            binding.messageContainer.visibility = View.GONE
        }
        // This runs last and so decides the save option's visibility: it is shown only when
        // bindings are allowed and there is no last payment card, which overrides the choice made
        // by the lookup above.
        if (data.allow_bindings == true && data.last_payment_card.isNullOrEmpty()) {
            binding.saveCardContainer.visibility = View.VISIBLE
            binding.saveCardLabel.visibility = View.VISIBLE
        } else {
            binding.saveCardContainer.visibility = View.GONE
            binding.saveCardLabel.visibility = View.GONE
        }
    }

    /**
     * Same steps as processCardType, applied to the sbp_ fields and the SBP views and selections.
     */
    private fun processSbpType(data: ReplenishBalanceInfoData) {
        binding.sbpDeleteCardButtonButton.visibility = View.GONE
        // sbp_commission arrives as a percentage string, for example "1.5" becomes a rate of
        // 0.015; a null or unparsable value gives a rate of 0, so no commission is added.
        viewModel.sbpCommission = (data.sbp_commission?.toDoubleOrNull() ?: 0.0).div(100)
        viewModel.sbpCardsList.clear()
        viewModel.sbpAccountsList.clear()
        for ((k, v) in data.sbp_cards_list ?: mapOf()) {
            viewModel.sbpCardsList.add(
                ReplenishBalanceCardsListItem(
                    id = k,
                    name = v
                )
            )
        }
        for ((k, v) in data.sbp_accounts ?: mapOf()) {
            viewModel.sbpAccountsList.add(
                ReplenishBalanceAccountsListItem(
                    id = k,
                    name = v.name,
                    balance = v.balance
                )
            )
        }
        sbpCardsAdapter.submitList(viewModel.sbpCardsList.toList())
        sbpAccountsAdapter.submitList(viewModel.sbpAccountsList.toList())
        if (viewModel.sbpCardsList.isNotEmpty()) {
            if (data.sbp_last_payment_card.isNullOrEmpty()) {
                viewModel.sbpChosenCard = viewModel.sbpCardsList[0]
                binding.sbpChooseCardText.text = viewModel.sbpCardsList[0].name
            } else {
                val chosenCard =
                    viewModel.sbpCardsList.find { it.id == data.sbp_last_payment_card }
                if (chosenCard != null) {
                    viewModel.sbpChosenCard = chosenCard
                    binding.sbpChooseCardText.text = chosenCard.name
                    binding.sbpDeleteCardButtonButton.visibility = View.VISIBLE
                    binding.sbpSaveCardContainer.visibility = View.GONE
                    binding.sbpSaveCardLabel.visibility = View.GONE
                }
            }
        }
        if (viewModel.sbpAccountsList.isNotEmpty()) {
            viewModel.sbpChosenAccount = viewModel.sbpAccountsList[0]
            binding.sbpChooseAccountTitle.text = viewModel.sbpAccountsList[0].name
            binding.sbpChooseAccountSubtitle.text =
                getString(R.string.f_replenish_balance_accounts_list_subtitle, viewModel.sbpAccountsList[0].balance)
        }
        data.sbp_messages?.let {
            if (it.isNotEmpty()) {
                binding.sbpMessage.text = ""
                for (message in it) {
                    binding.sbpMessage.text = binding.sbpMessage.text.toString() + message + "\n"
                }
                binding.sbpMessageContainer.visibility = View.VISIBLE
            } else
                binding.sbpMessageContainer.visibility = View.GONE
        } ?: run {
            binding.sbpMessageContainer.visibility = View.GONE
        }
        // Like the card tab, the SBP save option shows only when sbp_allow_bindings is true and no
        // SBP card was used before.
        if (data.sbp_allow_bindings == true && data.sbp_last_payment_card.isNullOrEmpty()) {
            binding.sbpSaveCardContainer.visibility = View.VISIBLE
            binding.sbpSaveCardLabel.visibility = View.VISIBLE
        } else {
            binding.sbpSaveCardContainer.visibility = View.GONE
            binding.sbpSaveCardLabel.visibility = View.GONE
        }
    }

    /**
     * On success it resets the LiveData before navigating, so that a view rebuilt on return from
     * the chat screen does not navigate again; the chat is opened with the returned id and the
     * view model's newChatTitle.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            it?.let {
                if (it.code == 401) {
                    val sharedPref = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        Context.MODE_PRIVATE
                    )
                    val toast = Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (it.success && it.data != null) {
                        viewModel.resetCreateChat()
                        findNavController().navigate(
                            ReplenishBalanceFragmentDirections.toChatFragment(
                                chatArgs = ChatArgs(
                                    parkId = args.parkId,
                                    userId = args.userId,
                                    chatId = it.data,
                                    title = viewModel.newChatTitle
                                )
                            )
                        )
                    } else {
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = ReplenishBalanceFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = ReplenishBalanceFragmentObserveCreateChatChangeClosure1x1x2,
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    /**
     * isLoading drives the pull-to-refresh spinner, so the spinner stays visible until the
     * observers call stopLoading or the view model clears it itself.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
