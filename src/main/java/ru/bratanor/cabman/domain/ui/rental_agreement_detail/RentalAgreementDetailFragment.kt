/*
 * Shows one rental agreement in one of two modes, chosen by args.statusId: a signing flow (review
 * documents, confirm by SMS code, optionally attach a card through a web form) or a read-only
 * detail view with terms, balances, transactions and documents. onCreate reads the navigation args
 * and builds the view model from a repository. onCreateView inflates a fresh binding, wires the
 * click handlers and registers one LiveData observer per view-model stream. Nearly every observer
 * follows the same pattern: ignore null, on code 401 log the user out and restart MainActivity,
 * otherwise stop the spinner, then either update the views or show a dialog, and reset the stream.
 * A successful code check sets statusId to 1 and reloads, which moves the screen from signing mode
 * to detail mode.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.RentalAgreementDetailData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentRentalAgreementDetailBinding
import ru.bratanor.cabman.databinding.LayoutRentalAgreementTransactionsListBinding
import ru.bratanor.cabman.domain.adapters.RentalAgreementDocumentsAdapter
import ru.bratanor.cabman.domain.adapters.TransactionsListAdapter
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.CarInspectionArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs
import ru.bratanor.cabman.domain.models.RentalAgreementDetailArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.dayWithYearText
import ru.bratanor.cabman.utils.hideKeyboard
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.screenHeightInPx
import ru.bratanor.cabman.utils.showOkDialog

/**
 * Hosts both modes in one layout and switches between them by toggling container visibility; the
 * view model outlives the view, while binding and adapters are recreated with each view.
 */
class RentalAgreementDetailFragment : Fragment() {

    /**
     * Replaced on every onCreateView, so it always points at the current view hierarchy.
     */
    lateinit var binding: FragmentRentalAgreementDetailBinding
    /**
     * Scoped to this fragment in onCreate, so signing state such as signProcess and loadings
     * survives view recreation.
     */
    lateinit var viewModel: RentalAgreementDetailViewModel
    /**
     * Read once in onCreate; statusId is changed after signing, so later observer calls see the
     * new mode.
     */
    lateinit var args: RentalAgreementDetailArgs
    /**
     * Feeds the signing screen's documents list; it is created in setupUI, which must run before
     * any observer submits to it.
     */
    private lateinit var documentsAdapter: RentalAgreementDocumentsAdapter
    /**
     * Feeds the documents list inside the detail view, kept apart from the signing list so each
     * recycler has its own items.
     */
    private lateinit var detailDocumentsAdapter: RentalAgreementDocumentsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without a bundle, so this screen can
        // only be reached through its navigation action.
        args = RentalAgreementDetailFragmentArgs.fromBundle(requireArguments()).rentalAgreementDetailArgs

        // Passing true enables the callback at once, so the system back button always goes through
        // this logic instead of the default pop.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When opened from a notification, the user is sent to the bottom navigation
                // screen with fresh args instead of being returned to an earlier screen.
                if (args.isNotification) {
                    // The local args shadows the fragment field; inside its own initializer the
                    // name still refers to the field, so the park and user ids come from this
                    // screen's args.
                    val args = BottomNavigationArgs(
                        args.parkId,
                        args.userId,
                        1,
                        null,
                        null,
                        "",
                        "",
                        "",
                        1,
                        true
                    )
                    findNavController().navigate(
                        RentalAgreementDetailFragmentDirections.toBottomNavigationFragment(args)
                    )
                } else {
                    if (args.fromPhotoControl) {
                        // With inclusive false, every destination above rentalAgreementFragment is
                        // popped and that fragment ends up on top.
                        findNavController().popBackStack(R.id.rentalAgreementFragment, false)
                    } else {
                        findNavController().popBackStack()
                    }
                }

            }
        }

        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val api = ApiService.getRetrofitApi()
        val apiTest = ApiService.getRetrofitApiTest()
        val application = (activity as AppCompatActivity).application
        // The repository needs both Retrofit APIs, the app database and the same "preferences"
        // file that the 401 handlers later clear.
        val repository = UserRepository.getRepository(
            api,
            apiTest,
            application.getDatabase(),
            preferences
        )

        // The factory passes the repository and args in; ViewModelProvider(this) returns the same
        // instance for this fragment across configuration changes.
        val viewModelFactory = RentalAgreementDetailViewModelFactory(repository, args)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[RentalAgreementDetailViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding per view, because the old one belongs to a destroyed hierarchy.
        binding = FragmentRentalAgreementDetailBinding.inflate(inflater, container, false)

        YandexMetrica.reportEvent(
            getString(R.string.metrica_screen_rental_agreement_detail)
        )

        // setupUI runs first because it creates the two adapters that the documents and detail
        // observers submit lists to.
        setupUI()
        observeRentalAgreementDocumentsChange()
        observeRentalAgreementDetailChange()
        observeSignDocumentChange()
        observeCheckCodeChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun setupUI() {
        // Mirrors the system back callback in onCreate so the toolbar arrow and the back button
        // behave the same way.
        binding.navigateBackMenu.setOnClickListener {
            if (args.isNotification) {
                val args = BottomNavigationArgs(
                    args.parkId,
                    args.userId,
                    1,
                    null,
                    null,
                    "",
                    "",
                    "",
                    1,
                    true
                )
                findNavController().navigate(
                    RentalAgreementDetailFragmentDirections.toBottomNavigationFragment(args)
                )
            } else {
                if (args.fromPhotoControl) {
                    findNavController().popBackStack(R.id.rentalAgreementFragment, false)
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        binding.createChatMenu.setOnClickListener {
            // Until the chat titles have loaded, a tap does nothing.
            val parkChatTitles = viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
            createChatDialog(
                requireContext(),
                layoutInflater,
                parkChatTitles,
                RentalAgreementDetailFragmentSetupUIClosure2x1(this)
            )
        }

        // Pull-to-refresh reloads only the agreement detail, not the signing documents.
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Status 5 is the signing screen, which has no detail to reload
            if (args.statusId != 5) {
                viewModel.getRentalAgreementDetail(args.parkId, args.userId, args.contractId)
            } else {
                // No request starts here, so isLoading never changes and the spinner has to be
                // cleared by hand.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        binding.documentsRecycler.setHasFixedSize(true)
        binding.documentsRecycler.layoutManager = LinearLayoutManager(context)
        documentsAdapter = RentalAgreementDocumentsAdapter()
        binding.documentsRecycler.adapter = documentsAdapter


        binding.detailDocumentsRecycler.setHasFixedSize(true)
        binding.detailDocumentsRecycler.layoutManager = LinearLayoutManager(context)
        detailDocumentsAdapter = RentalAgreementDocumentsAdapter()
        binding.detailDocumentsRecycler.adapter = detailDocumentsAdapter


        binding.transactionsListButton.setOnClickListener {
            // The tap is ignored until a detail response has arrived.
            val transactions = viewModel.rentalAgreementDetail.value?.data?.transactions ?: return@setOnClickListener

            val items = transactions.map { transaction -> transaction.toTransactionItem() }

            val transactionsListAdapter = TransactionsListAdapter()

            val transactionsListBinding = LayoutRentalAgreementTransactionsListBinding.inflate(layoutInflater, null, false)

            // Peek height is set to the full screen height so the bottom sheet opens fully
            // expanded instead of half way.
            MaterialDialog(
                requireContext(),
                BottomSheet()
            ).show {
                setPeekHeight(screenHeightInPx(requireContext()))
                cornerRadius(15f)
                customView(view = transactionsListBinding.root)
            }

            // The recycler is configured after show; this works because the dialog keeps a
            // reference to the same inflated root view.
            transactionsListBinding.transactionsListRecycler.setHasFixedSize(true)
            transactionsListBinding.transactionsListRecycler.layoutManager = LinearLayoutManager(context)
            transactionsListBinding.transactionsListRecycler.adapter = transactionsListAdapter
            transactionsListAdapter.submitList(items)

        }

        binding.acceptActionButton.setOnClickListener {
            // Signing has two steps: in DOCUMENTS the tap requests signing, in SMS it sends the
            // typed code. The observers clear the loadings flags when a reply arrives, so taps
            // made while a request is still running are dropped.
            if (viewModel.signProcess == SignProcess.DOCUMENTS) {
                if (viewModel.loadings.document) return@setOnClickListener
                viewModel.signDocuments()
            } else if (viewModel.signProcess == SignProcess.SMS) {
                if (viewModel.loadings.code) return@setOnClickListener
                val code = binding.codeText.text.toString()
                viewModel.checkSignCode(args.contractId, code)
            }
        }

        binding.rentalAgreementAcceptAttachButton.setOnClickListener {
            // The replenish observer is attached only when this button is tapped, unlike the other
            // observers, which are registered in onCreateView.
            viewModel.replenishBalance("internal", "new_card", true, "1")
            observeReplenishBalance()
        }

    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // INVISIBLE rather than GONE keeps the menu's space in the toolbar when titles
                // fail to load.
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun observeSignDocumentChange() {
        viewModel.signDocument.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Cleared before branching, so the accept button works again whatever the outcome.
                viewModel.loadings.document = false
                // Code 401 ends the session: preferences are cleared through killAuth,
                // MainActivity is started and the current activity is finished.
                if (response.code == 401) {
                    val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    sharedPref.killAuth()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    // Success needs both the success flag and a message of exactly "OK"; any other
                    // message is shown to the user in a dialog.
                    if (response.success && response.message == "OK") {
                        // Moves the flow to the SMS step: the documents list is hidden, the code
                        // field is shown and the next accept tap sends the code.
                        viewModel.signProcess = SignProcess.SMS
                        binding.codeLayout.visibility = View.VISIBLE
                        binding.documentsRecycler.visibility = View.GONE
                        binding.rentalAgreementAcceptNoDocuments.visibility = View.GONE
                        binding.rentalAgreementAcceptTitle.text = getString(R.string.f_rental_agreement_accept_title_sms)
                        viewModel.resetSignDocument()
                    } else {
                        showOkDialog(
                            requireContext(),
                            null,
                            response.message,
                            RentalAgreementDetailFragmentObserveSignDocumentChangeClosure1x1x1,
                            RentalAgreementDetailFragmentObserveSignDocumentChangeClosure1x1x2,
                            false
                        )
                        viewModel.resetSignDocument()
                    }
                }
            }
        }
    }

    private fun observeReplenishBalance() {
        viewModel.replenishBalance.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.code == 401) {
                    val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    sharedPref.killAuth()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (response.success && response.data != null) {
                        // The card form replaces the whole refreshable content; the web view runs
                        // with JavaScript enabled and loads the form URL returned by the server.
                        binding.swipeRefreshLayout.visibility = View.GONE
                        binding.attachCardContainer.visibility = View.VISIBLE
                        // The client is built with this fragment, so page events can act on the
                        // screen.
                        binding.attachCardWebView.webViewClient = RentalAgreementDetailFragmentObserveReplenishBalanceClosure1x1x3(this)
                        binding.attachCardWebView.settings.javaScriptEnabled = true
                        binding.attachCardWebView.loadUrl(response.data.formUrl)
                        viewModel.resetReplenishBalance()
                    } else {
                        showOkDialog(
                            requireContext(),
                            message = response.message,
                            okClickListener = RentalAgreementDetailFragmentObserveReplenishBalanceClosure1x1x1,
                            onCancelDialog = RentalAgreementDetailFragmentObserveReplenishBalanceClosure1x1x2
                        )
                        viewModel.resetReplenishBalance()
                    }
                }
            }
        }
    }

    private fun observeCheckCodeChange() {
        viewModel.checkCode.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.loadings.code = false
                if (response.code == 401) {
                    val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    sharedPref.killAuth()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (response.success && response.message == "OK") {
                        (activity as AppCompatActivity).hideKeyboard()
                        // Switching statusId to 1 sends later detail responses down the detail
                        // branch and lets pull-to-refresh reload again.
                        this.args.statusId = 1
                        YandexMetrica.reportEvent(getString(R.string.metrica_event_rental_agreement_signed))
                        // The three signing streams are reset before the reload so a stale signing
                        // response cannot be processed again.
                        viewModel.resetRentalAgreementDocuments()
                        viewModel.resetCheckCode()
                        viewModel.resetSignDocument()
                        viewModel.getRentalAgreementDetail(args.parkId, args.userId, args.contractId)
                        // A photo-control id takes priority over the checkup redirect; if neither
                        // is present, the user stays here and sees the reloaded detail.
                        if (response.data?.photo_control?.photo_control_id != null) {
                            val args = PhotocontrolPassingArgs(
                                args.parkId,
                                args.userId,
                                response.data.photo_control.photo_control_id,
                                false,
                                false,
                                args.isNotification,
                                true,
                                args.contractId
                            )
                            findNavController().navigate(
                                RentalAgreementDetailFragmentDirections.toPhotocontrolPassingFragment(args)
                            )
                        } else if (response.data != null && response.data.checkup_redirect == true) {
                            val args = CarInspectionArgs(
                                args.parkId,
                                args.userId,
                                false,
                                response.data.checkup_id,
                                response.data.car_id,
                                false,
                                true
                            )
                            findNavController().navigate(
                                RentalAgreementDetailFragmentDirections.toCarInspectionFragment(args)
                            )
                        }
                    } else {
                        showOkDialog(
                            requireContext(),
                            null,
                            response.message,
                            RentalAgreementDetailFragmentObserveCheckCodeChangeClosure1x1x1,
                            RentalAgreementDetailFragmentObserveCheckCodeChangeClosure1x1x2,
                            false
                        )
                        viewModel.resetCheckCode()
                    }
                }
            }
        }
    }

    private fun observeRentalAgreementDocumentsChange() {
        viewModel.rentalAgreementDocuments.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.code == 401) {
                    val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    sharedPref.killAuth()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    // Only this stream drives the signing container; the detail container is
                    // controlled by the detail observer.
                    if (response.success && response.data != null) {
                        binding.errorContainer.visibility = View.GONE
                        // Status 5: the agreement still has to be signed
                        if (args.statusId == 5) {
                            binding.rentalAgreementAcceptContainer.visibility = View.VISIBLE
                            binding.rentalAgreementDetailContainer.visibility = View.GONE
                            // The three card-attach widgets all follow attach_card, so they appear
                            // or hide together.
                            binding.rentalAgreementAcceptAttachCardTitle.visibility = if (response.attach_card) View.VISIBLE else View.GONE
                            binding.rentalAgreementAcceptAttachSubtitle.visibility = if (response.attach_card) View.VISIBLE else View.GONE
                            binding.rentalAgreementAcceptAttachButton.visibility = if (response.attach_card) View.VISIBLE else View.GONE
                            // Each documents response restarts the flow at the DOCUMENTS step and
                            // hides the code field.
                            viewModel.signProcess = SignProcess.DOCUMENTS
                            binding.codeLayout.visibility = View.GONE
                            binding.rentalAgreementAcceptTitle.text =
                                getString(R.string.f_rental_agreement_accept_title_documents)
                            // The documents arrive as a map and only its values are shown, so an
                            // empty map shows the placeholder instead of the list.
                            if (response.data.values.isEmpty()) {
                                binding.documentsRecycler.visibility = View.GONE
                                binding.rentalAgreementAcceptNoDocuments.visibility = View.VISIBLE
                            } else {
                                binding.documentsRecycler.visibility = View.VISIBLE
                                binding.rentalAgreementAcceptNoDocuments.visibility = View.GONE
                                // Clearing first makes the adapter rebind every item instead of
                                // diffing against the old list. Because the recycler has a fixed
                                // size, the commit callback asks for a new layout so the height
                                // fits the new items.
                                documentsAdapter.submitList(null)
                                documentsAdapter.submitList(response.data.values.toList()) {
                                    binding.documentsRecycler.requestLayout()
                                    binding.documentsRecycler.invalidate()
                                }
                            }
                        } else {
                            // Outside signing mode, this response only hides the accept container.
                            binding.rentalAgreementAcceptContainer.visibility = View.GONE
                        }
                    } else {
                        showOkDialog(
                            requireContext(),
                            null,
                            response.message,
                            RentalAgreementDetailFragmentObserveRentalAgreementDocumentsChangeClosure1x1x1,
                            RentalAgreementDetailFragmentObserveRentalAgreementDocumentsChangeClosure1x1x2,
                            false
                        )
                        // On error both content containers are hidden and the server message is
                        // shown inline as well as in the dialog.
                        binding.rentalAgreementDetailContainer.visibility = View.GONE
                        binding.rentalAgreementAcceptContainer.visibility = View.GONE
                        binding.errorContainer.visibility = View.VISIBLE
                        binding.errorText.text = response.message
                        viewModel.resetRentalAgreementDocuments()
                    }
                }
            }
        }
    }


    private fun observeRentalAgreementDetailChange() {
        viewModel.rentalAgreementDetail.observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    if (response.code == 401) {
                        val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                        Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                        sharedPref.killAuth()
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        (activity as AppCompatActivity).finish()
                    }  else {
                        viewModel.stopLoading()
                        if (response.success && response.data != null) {
                            binding.errorContainer.visibility = View.GONE
                            // Detail data is drawn only outside signing mode; while statusId is 5
                            // the detail container stays hidden even on success.
                            if (args.statusId != 5) {
                                binding.rentalAgreementAcceptContainer.visibility = View.GONE
                                binding.rentalAgreementDetailContainer.visibility = View.VISIBLE
                                updateUI(response.data)
                            } else {
                                binding.rentalAgreementDetailContainer.visibility = View.GONE
                            }
                        } else {
                            showOkDialog(
                                requireContext(),
                                null,
                                response.message,
                                RentalAgreementDetailFragmentObserveRentalAgreementDetailChangeClosure1x1x1,
                                RentalAgreementDetailFragmentObserveRentalAgreementDetailChangeClosure1x1x2,
                                false
                            )
                            binding.rentalAgreementDetailContainer.visibility = View.GONE
                            binding.rentalAgreementAcceptContainer.visibility = View.GONE
                            binding.errorContainer.visibility = View.VISIBLE
                            binding.errorText.text = response.message
                            viewModel.resetRentalAgreementDetail()
                        }
                    }
                }
            }
        }


    /**
     * Fills the detail view from one response. Nullable fields hide their row when null, and money
     * fields are also hidden when they equal zero; for example a debt of 0 hides the debt line
     * while 150 shows it.
     */
    private fun updateUI(data: RentalAgreementDetailData) {
        binding.statusText.text = data.contract.status_text
        binding.statusBackground.visibility = View.VISIBLE
        binding.agreementNumberTitle.text = getString(
            R.string.f_rental_agreement_detail_title,
            data.contract.id,
            data.contract.start.dayWithYearText(),
        )
        binding.agreementNumberTitle.visibility = View.VISIBLE
        binding.carName.visibility = View.VISIBLE
        binding.carNumber.visibility = View.VISIBLE
        binding.carNameLabel.visibility = View.VISIBLE
        binding.carName.text = data.contract.car_name.getCarName()
        binding.carNumber.text = data.contract.car_name.getCarNumber()
        binding.tariffContainer.visibility = View.VISIBLE
        // The tariff is shown as a per-day amount using the contract amount.
        binding.tariff.text = getString(R.string.f_rental_agreement_item_tariff_per_day, data.contract.amount)
        // 0 - closed, 1 - active, anything else is shown as paused
        when (data.contract.status_id) {
            0 -> {
                binding.statusBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.f_rental_agreement_closed_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.f_rental_agreement_closed_text
                ))
            }
            1 -> {
                binding.statusBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.f_rental_agreement_active_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.f_rental_agreement_active_text
                ))
            }
            else -> {
                binding.statusBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.f_rental_agreement_paused_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.f_rental_agreement_paused_text
                ))
            }
        }
        binding.startContainer.visibility = View.VISIBLE
        binding.start.text = data.contract.start.dayWithYearText()
        if (data.contract.rent_type == null) {
            binding.rentalTypeContainer.visibility = View.GONE
        } else {
            binding.rentalTypeContainer.visibility = View.VISIBLE
            binding.rentalType.text = data.contract.rent_type
        }
        if (data.contract.deposit == null) {
            binding.depositContainer.visibility = View.GONE
        } else {
            binding.depositContainer.visibility = View.VISIBLE
            binding.deposit.text = getString(R.string.ruble_sum_value, data.contract.deposit)
        }
        if (data.contract.additional_transactions == null) {
            binding.addTransactionsContainer.visibility = View.GONE
        } else {
            binding.addTransactionsContainer.visibility = View.VISIBLE
            binding.addTransactions.text = getString(R.string.ruble_sum_value, data.contract.additional_transactions)
        }
        if (data.contract.park_income == null) {
            binding.parkIncomeContainer.visibility = View.GONE
        } else {
            binding.parkIncomeContainer.visibility = View.VISIBLE
            binding.parkIncome.text = getString(R.string.ruble_sum_value, data.contract.park_income)
        }
        if (data.contract.owner_income == null) {
            binding.ownerIncomeContainer.visibility = View.GONE
        } else {
            binding.ownerIncomeContainer.visibility = View.VISIBLE
            binding.ownerIncome.text = getString(R.string.ruble_sum_value, data.contract.owner_income)
        }
        if (data.contract.end == null) {
            binding.endContainer.visibility = View.GONE
        } else {
            binding.endContainer.visibility = View.VISIBLE
            binding.end.text = data.contract.end.dayWithYearText()
        }
        binding.payedFromContainer.visibility = View.VISIBLE
        binding.payedFrom.text = data.contract.payed_from.dayWithYearText()
        if (data.contract.payed_till == null) {
            binding.payedToContainer.visibility = View.GONE
        } else {
            binding.payedToContainer.visibility = View.VISIBLE
            binding.payedTo.text = data.contract.payed_till.dayWithYearText()
        }
        binding.payTypeContainer.visibility = View.VISIBLE
        binding.periodContainer.visibility = View.VISIBLE
        binding.payedContainer.visibility = View.VISIBLE
        binding.payType.text = data.contract.type
        binding.period.text = data.contract.period
        binding.payed.text = getString(R.string.ruble_sum_value, data.contract.total_payed)
        // The transactions button appears only when there is at least one transaction to list.
        binding.transactionsListButton.visibility = if (data.transactions.isNotEmpty()) View.VISIBLE else View.GONE
        if (data.contract.debt != null && data.contract.debt.toDouble() != 0.0) {
            binding.debt.visibility = View.VISIBLE
            binding.debt.text = getString(R.string.f_rental_agreement_detail_debt, data.contract.debt)
        } else {
            binding.debt.visibility = View.GONE
        }
        // The penalty amount and its text appear or hide together, both gated on a nonzero amount.
        if (data.contract.penalty_amount != null && data.contract.penalty_amount.toDouble() != 0.0) {
            binding.penaltyAmountContainer.visibility = View.VISIBLE
            binding.penaltyTextContainer.visibility = View.VISIBLE
            binding.penaltyAmount.text = getString(R.string.ruble_sum_value, data.contract.penalty_amount)
            binding.penaltyText.text = data.contract.penalty_text
        } else {
            binding.penaltyAmountContainer.visibility = View.GONE
            binding.penaltyTextContainer.visibility = View.GONE
        }
        // The divider follows the same three tests as the roll rows below it, so it is visible
        // whenever at least one of them is. Example: roll_amount 0, roll_amount_start null and
        // roll_date set shows the divider with only the date row.
        binding.rollDivider.visibility = if ((data.contract.roll_amount != null && data.contract.roll_amount.toDouble() != 0.0)
            || (data.contract.roll_amount_start != null && data.contract.roll_amount_start.toDouble() != 0.0)
            || data.contract.roll_date != null) View.VISIBLE
        else View.GONE
        if (data.contract.roll_amount_start != null && data.contract.roll_amount_start.toDouble() != 0.0) {
            binding.rollAmountTotalContainer.visibility = View.VISIBLE
            binding.rollAmountTotal.text = getString(R.string.ruble_sum_value, data.contract.roll_amount_start)
        } else {
            binding.rollAmountTotalContainer.visibility = View.GONE
        }
        if (data.contract.roll_amount != null && data.contract.roll_amount.toDouble() != 0.0) {
            binding.rollAmountRemainContainer.visibility = View.VISIBLE
            binding.rollAmountRemain.text = getString(R.string.ruble_sum_value, data.contract.roll_amount)
        } else {
            binding.rollAmountRemainContainer.visibility = View.GONE
        }
        if (data.contract.roll_date != null) {
            binding.rollAmountDateContainer.visibility = View.VISIBLE
            binding.rollAmountDate.text = data.contract.roll_date.dayWithYearText()
        } else {
            binding.rollAmountDateContainer.visibility = View.GONE
        }
        // isNullOrEmpty covers both a missing documents map and an empty one, hiding the label,
        // divider and list together.
        if (!data.documents.isNullOrEmpty()) {
            binding.secondDivider.visibility = View.VISIBLE
            binding.detailDocumentsRecycler.visibility = View.VISIBLE
            binding.documentsLabel.visibility = View.VISIBLE
            // Same clear-then-submit and relayout as in the signing list, for the same reasons.
            detailDocumentsAdapter.submitList(null)
            detailDocumentsAdapter.submitList(data.documents.values.toList()) {
                binding.detailDocumentsRecycler.requestLayout()
                binding.detailDocumentsRecycler.invalidate()
            }
        } else {
            binding.secondDivider.visibility = View.GONE
            binding.detailDocumentsRecycler.visibility = View.GONE
            binding.documentsLabel.visibility = View.GONE
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.code == 401) {
                    val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    sharedPref.killAuth()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    // The stream is reset before navigating, so coming back to this screen does
                    // not open the chat a second time.
                    if (response.success && response.data != null) {
                        viewModel.resetCreateChat()
                        // The chat opens with the id returned by the server and the title the user
                        // chose, which the view model keeps in newChatTitle.
                        val args = ChatArgs(
                            args.parkId,
                            args.userId,
                            response.data,
                            viewModel.newChatTitle
                        )
                        findNavController().navigate(
                            RentalAgreementDetailFragmentDirections.toChatFragment(args)
                        )
                    } else {
                        showOkDialog(
                            requireContext(),
                            message = response.message,
                            okClickListener = RentalAgreementDetailFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = RentalAgreementDetailFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun observeLoadingChange() {
        // The refresh spinner mirrors the view model's loading state; null values leave it as it
        // is.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
