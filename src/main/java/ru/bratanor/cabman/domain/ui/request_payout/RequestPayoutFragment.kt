/*
 * Drives the payout request screen: it shows the balance, hold time and limits from the navigation
 * args, then overwrites them with server values from the park detail. Payout settings decide which
 * saved-requisites block is drawn and which banners appear. Two amount fields each send a
 * debounced commission request, and a successful response fills the other field and enables the
 * pay button. A payout success shows a dialog, and on one build flavor that dialog may offer a
 * bonus, limited by a timestamp kept in preferences. Every response observer treats code 401 by
 * clearing auth and restarting MainActivity.
 */
package ru.bratanor.cabman.domain.ui.request_payout

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.Job
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.hideKeyboard
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import java.util.Calendar
import ru.bratanor.cabman.BuildConfig
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.data.remote.models.ParkUserDetailResponse
import ru.bratanor.cabman.databinding.LayoutRequestPayoutSuccessBonusBinding
import ru.bratanor.cabman.domain.models.PayoutsListArgs
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.setHtmlText
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.cabman.utils.beautifyPhone
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import ru.bratanor.cabman.utils.formatCardNumber
import ru.bratanor.cabman.utils.loadSvg
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import java.util.Locale
import android.app.Activity
import android.content.SharedPreferences
import ru.bratanor.cabman.data.remote.models.PayoutSettingsData
import ru.bratanor.cabman.data.remote.models.PayoutSettingsResponse
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import ru.bratanor.cabman.databinding.LayoutChangeSavedPayoutRequisitesBinding
import ru.bratanor.cabman.domain.adapters.SavedRequisitesItemListener
import ru.bratanor.cabman.domain.adapters.SavedRequisitesListAdapter
import ru.bratanor.cabman.domain.models.PayoutSettingsArgs
import ru.bratanor.cabman.domain.ui.request_payout.RequestPayoutFragmentDirections.Companion.toAddNewPayoutRequisitesFragment
import ru.bratanor.cabman.domain.ui.request_payout.RequestPayoutFragmentDirections.Companion.toPayoutSettingsFragment
import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bratanor.cabman.domain.ui.banners.BannersPagerAdapter

/**
 * Every server call goes through viewModel, and each result comes back as LiveData observed with
 * viewLifecycleOwner. Those observers are dropped when the view is destroyed and registered again
 * in onCreateView.
 */
class RequestPayoutFragment : Fragment() {
    /**
     * Built in onCreate through a factory and scoped to this fragment, so its state outlives a
     * recreated view: the selected mode, amount type, banner list and bannerShown flag.
     */
    internal lateinit var viewModel: RequestPayoutViewModel

    private lateinit var binding: FragmentRequestPayoutBinding
    /**
     * Parsed from the fragment arguments in onCreate. It supplies parkId and userId for every
     * request, plus the first balance, hold time and limit texts.
     */
    internal lateinit var args: RequestPayoutArgs

    /**
     * Holds the running banner rotation coroutine, so that a new start or onPause can cancel it
     * and only one rotation loop exists at a time.
     */
    private var bannerChangerJob: Job? = null

    /**
     * Bound to the main looper, so the delayed commission request runs on the UI thread and can
     * read the EditText contents directly.
     */
    private val getCommissionHandler = Handler(Looper.getMainLooper())

    // Requests the commission for whichever amount field the user is currently editing
    private val getCommissionRunnable = Runnable {
        // The amount type is read when the runnable fires, not when it was posted, so the field
        // the user edited last decides which request is sent.
        if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION) {
            getPayoutCommissionAmountWithCommission()
        } else if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT) {
            getPayoutCommissionAmount()
        }
    }

    /**
     * The host must be an AppCompatActivity for the cast below. The repository is built from the
     * shared "preferences" file, the network APIs and the database, and its screen state is reset
     * before the ViewModel is obtained. onCreateView relies on args and viewModel both being set
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = RequestPayoutFragmentArgs.fromBundle(requireArguments()).requestPayoutArgs

        val activity = this.activity as AppCompatActivity
        val preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val userRepository = UserRepository.getRepository(
            retrofitApi = ApiService.retrofitApi,
            retrofitApiTest = ApiService.retrofitApiTest,
            database = activity.application.getDatabase(),
            sharedPreferences = preferences
        )

        userRepository.resetRequestPayoutFragment()
        val viewModelFactory = RequestPayoutViewModelFactory(userRepository, args)
        // Passing this fragment as owner keeps one ViewModel instance across view recreations of
        // this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[RequestPayoutViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated anew on every view creation, so all listeners and observers below
        // are wired again each time.
        binding = FragmentRequestPayoutBinding.inflate(inflater, container, false)

        viewModel.resetRequestPayoutFragment()
        // The settings are requested on every view creation, so coming back to this screen redraws
        // the requisites block from fresh data.
        viewModel.getPayoutSettings(args.parkId, args.userId)

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_request_payout))

        // setupUI must run before the observers. It fills the fields from args, and the park
        // detail observer later replaces some of them with server values.
        setupUI()

        amountTextChange()
        amountWithCommissionTextChange()
        observePayoutSettingsChange()
        observePayoutCommissionChange()
        observeChangePayoutRequisitesChange()
        observeRequestPayoutChange()
        observeLoadingChange()

        observeCreateChatChange()
        observeParkChatTitlesChange()
        observeParkDetailChange()

        return binding.root
    }

    private fun setupUI() {
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            onChatClicked()
        }

        // The swipe layout serves only as a loading indicator driven by isLoading, so
        // pull-to-refresh gestures are turned off.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false

        // The pay button stays disabled until a commission response succeeds and hideError enables
        // it.
        binding.payoutButton.isEnabled = false

        // Mode "1" is the moment payout and "0" the standard one. The code is stored in the
        // ViewModel and sent with both the commission request and the payout request.
        binding.payoutsModeMoment.setOnClickListener {
            viewModel.selectedPayoutsMode = "1"
            onMomentModeClicked()
        }

        binding.payoutsModeStandard.setOnClickListener {
            viewModel.selectedPayoutsMode = "0"
            onStandardModeClicked()
        }

        binding.allAmountButton.setOnClickListener {
            onAmountWithCommissionClicked()
        }

        binding.payoutButton.setOnClickListener {
            // The amount checked and later sent is the with-commission field. isValidParams
            // decides whether the tap does anything at all.
            if (viewModel.isValidParams(binding.amountWithCommissionText.text.toString())) {
                YandexMetrica.reportEvent(getString(R.string.metrica_event_payout_request))

                onPayoutClicked()
            }
        }

        binding.changeRequisitesContainer.setOnClickListener {
            onChangeRequisitesClicked()
        }

        binding.availableAmountBalance.text =
            getString(R.string.ruble_sum_value, args.availableAmount)

        binding.holdTime.apply {
            text = getString(R.string.f_request_payout_hold_time, args.holdTime)

            // The row is hidden when the hold time is null or empty, so the format string never
            // shows with a missing value.
            visibility = when (args.holdTime.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }

        binding.minAmount.text =
            getString(R.string.f_request_payout_min_amount, args.minAmount)

        // The daily rows appear only when both values are present and the limit is not zero, so a
        // limit of "0" reads as no limit. For example, limit "5000" with used "1200" shows both
        // rows, while limit "0" hides them.
        if (args.dailyPayoutLimit != null && args.dailyPayoutUsed != null
            && args.dailyPayoutLimit!!.toDouble() != 0.0
        ) {
            binding.dailyLimit.visibility = View.VISIBLE
            binding.dailyUsed.visibility = View.VISIBLE

            binding.dailyLimit.text =
                getString(R.string.f_request_payout_daily_limit, args.dailyPayoutLimit)

            binding.dailyUsed.text =
                getString(R.string.f_request_payout_daily_used, args.dailyPayoutUsed)
        } else {
            binding.dailyLimit.visibility = View.GONE
            binding.dailyUsed.visibility = View.GONE
        }

        // When mode selection is allowed, a missing mode defaults to moment. Any value other than
        // "1" or "0" highlights neither option and leaves selectedPayoutsMode as the ViewModel
        // already holds it.
        when (args.payoutsModeSelect) {
            true -> {
                binding.payoutsModeContainer.visibility = View.VISIBLE
                when (args.payoutsMode) {
                    null -> selectMomentPayoutsMode()
                    "1" -> selectMomentPayoutsMode()
                    "0" -> selectStandardPayoutsMode()
                }
            }

            false -> binding.payoutsModeContainer.visibility = View.GONE
        }

        binding.addRequisitesContainer.setOnClickListener {
            onAddRequisitesClicked()
        }
    }

    /**
     * Does nothing until the chat titles have loaded. The dialog receives the loaded titles and a
     * callback object built around this fragment.
     */
    private fun onChatClicked() {
        viewModel.parkChatTitles.value?.data?.let { chats ->
            createChatDialog(
                requireContext(), layoutInflater, chats, RequestPayoutFragmentSetupUIClosure2x1(this)
            )
        }
    }

    /**
     * Changing the mode changes the commission, so it is recomputed at once, skipping the input
     * debounce, for whichever field was edited last.
     */
    private fun onMomentModeClicked() {
        selectMomentPayoutsMode()
        if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION) {
            getPayoutCommissionAmountWithCommission()
        } else getPayoutCommissionAmount()
    }

    private fun onStandardModeClicked() {
        selectStandardPayoutsMode()
        if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION) {
            getPayoutCommissionAmountWithCommission()
        } else getPayoutCommissionAmount()
    }

    private fun onAmountWithCommissionClicked() {
        // Prefer the park's maximum payout amount; fall back to the available amount when it is missing or zero
        val amountFromRemote = viewModel.parkUserDetail.value?.data?.payout?.max_amount
        if (amountFromRemote != null && amountFromRemote.toDouble() != 0.0) {
            binding.amountWithCommissionText.setText(amountFromRemote)
        } else {
            binding.amountWithCommissionText.setText(args.availableAmount)
        }
        // The setText above replaces the whole text, and CommissionsTextWatcher ignores that as a
        // multi-character edit. So the amount type and the commission request are set here
        // explicitly. For example, an empty field set to "1500" reports count 0 and after 4, and
        // no watcher call follows.
        viewModel.payoutAmountType =
            RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION
        getPayoutCommissionAmountWithCommission()
        hideKeyboard(activity as AppCompatActivity)
    }

    /**
     * Once the button is disabled a second tap cannot send another request. The button is enabled
     * again only by hideError, after a later successful commission response.
     */
    private fun onPayoutClicked() {
        binding.payoutButton.isEnabled = false
        viewModel.requestPayout(
            args.parkId,
            args.userId,
            binding.amountWithCommissionText.text.toString(),
            viewModel.selectedPayoutsMode
        )
        hideKeyboard(activity as AppCompatActivity)
    }

    private fun onChangeRequisitesClicked() {
        changeRequisitesClicked()
    }

    /**
     * Opens the add-requisites screen with the selected method type preset. The first method whose
     * selected flag is true is the one used.
     */
    private fun onAddRequisitesClicked() {
        val methodType = viewModel.payoutSettings.value?.data?.methods?.filter {
            it.selected
        }?.get(0)?.type
        findNavController().navigate(
            RequestPayoutFragmentDirections.toAddNewPayoutRequisitesFragment(
                AddNewPayoutRequisitesArgs(
                    parkId = args.parkId,
                    userId = args.userId,
                    preferredType = methodType
                )
            )
        )
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            handleParkChatTitles(it)
        }
    }

    /**
     * The response only acts as a trigger; the visibility is read from the LiveData's current
     * value. INVISIBLE keeps the menu's layout space when chats are unavailable.
     */
    private fun handleParkChatTitles(parkChatTitlesResponse: ParkChatTitlesResponse?) {
        parkChatTitlesResponse?.let {
            binding.createChatMenu.visibility =
                if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun observeParkDetailChange() {
        viewModel.parkUserDetail.observe(viewLifecycleOwner) {
            handleParkDetailChange(it)
        }
    }

    /**
     * On 401 the stored auth is cleared with killAuth, MainActivity is started and this activity
     * finishes; the same sequence repeats in every response observer below. Any other code lets
     * the server values replace what setupUI took from args.
     */
    private fun handleParkDetailChange(response: ParkUserDetailResponse?) {
        if (response != null) {
            if (response.code == 401) {
                val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
                    "preferences", MODE_PRIVATE
                )
                Toast.makeText(
                    requireContext(),
                    getString(R.string.kill_auth_toast),
                    Toast.LENGTH_SHORT
                ).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                sharedPreferences.killAuth()
                val new_i = Intent(requireContext(), MainActivity::class.java)
                startActivity(new_i)
                (activity as AppCompatActivity).finish()
            } else {
                if (response.data?.payout?.min_amount != null && response.data?.payout?.min_amount?.toDouble() != 0.0) {
                    binding.minAmount.text = getString(
                        R.string.f_request_payout_min_amount,
                        args.minAmount
                    )
                }
                // A non-zero max amount replaces the available balance text. It is the same value
                // the all-amount button writes into the amount field.
                if (response.data?.payout?.max_amount != null && response.data?.payout?.max_amount?.toDouble() != 0.0) {
                    binding.availableAmountBalance.text = getString(
                        R.string.ruble_sum_value,
                        response.data?.payout?.max_amount
                    )
                }
                // Unlike in setupUI, the hold time text is always rewritten here, and its
                // visibility follows the server value.
                binding.holdTime.text = getString(
                    R.string.f_request_payout_hold_time,
                    response.data?.payout?.hold_time
                )
                binding.holdTime.isVisible = !response.data?.payout?.hold_time.isNullOrEmpty()

                // Same rule as in setupUI, now using the server values: both values must be
                // present and the limit must be non-zero.
                if (response.data?.payout?.daily_payout_limit != null && response.data?.payout?.daily_payout_used != null && response.data?.payout?.daily_payout_limit?.toDouble() != 0.0) {
                    binding.dailyLimit.isVisible = true
                    binding.dailyUsed.isVisible = true
                    binding.dailyLimit.text = getString(
                        R.string.f_request_payout_daily_limit,
                        response.data?.payout?.daily_payout_limit
                    )
                    binding.dailyUsed.text = getString(
                        R.string.f_request_payout_daily_used,
                        response.data?.payout?.daily_payout_used
                    )

                } else {
                    binding.dailyLimit.isVisible = false
                    binding.dailyUsed.isVisible = false
                }
            }
        }
    }

    /**
     * Only non-null loading flags reach the refresh indicator.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }

    /**
     * Handles the payout result in three ways. A 401 logs the user out. A failure shows the server
     * message in a dialog. A success reports an analytics event and goes on to the success
     * dialogs. Each handled response is followed by resetRequestPayout, and the ?.let above skips
     * null values.
     */
    private fun observeRequestPayoutChange() {
        viewModel.requestPayout.observe(viewLifecycleOwner) {
            it?.let { response ->
                if (response.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences", MODE_PRIVATE
                    )
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    sharedPreferences.killAuth()
                    val new_i = Intent(requireContext(), MainActivity::class.java)
                    startActivity(new_i)
                    (activity as AppCompatActivity).finish()
                    // Leaving here skips the loading stop and the reset, because the activity is
                    // already finishing.
                    return@observe
                }
                viewModel.stopLoadingRequestPayout()
                if (!response.success) {
                    showOkDialog(
                        requireContext(),
                        message = response.message,
                        okClickListener = {},
                        onCancelDialog = {}
                    )
                    viewModel.resetRequestPayout()
                } else {
                    // The amount is reported as a small JSON object built from the with-commission
                    // field text, for example {"amount":"1500"}.
                    YandexMetrica.reportEvent(
                        getString(R.string.metrica_event_request_payout_success),
                        "{\"amount\":\"${binding.amountWithCommissionText.text}\"}"
                    )

                    processSuccessPayout()

                    viewModel.resetRequestPayout()

                }
            }
        }
    }

    /**
     * Counts every successful payout before choosing a dialog. Builds of any flavor other than the
     * matched one always get the simple dialog. The matched flavor gets the bonus dialog at most
     * once per interval.
     */
    private fun processSuccessPayout() {
        updateRequestPayoutSuccessCount()

        if (BuildConfig.FLAVOR != "taxicrm") {
            showSimpleSuccessDialog()

            return
        }

        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
            "preferences", MODE_PRIVATE
        )
        // Stored as epoch milliseconds, with 0 when nothing was ever saved, so the first success
        // on this flavor always offers the bonus.
        val lastBonusDatetime = sharedPreferences.getLong(REQUEST_PAYOUT_LAST_BONUS_DATETIME, 0L)
        val currentDatetime = Calendar.getInstance().timeInMillis

        // The bonus dialog is offered at most once per interval: 7 days from the special start, 4 days before it
        val reward_interval = if (currentDatetime >= TAXICRM_SPECIAL_REWARD_START) {
            604800000L
        } else {
            345600000L
        }
        // Worked example with the 4-day interval of 345600000 ms: a bonus shown at time T blocks
        // another one until the current time reaches T + 345600000.
        if (lastBonusDatetime + reward_interval > currentDatetime) {
            showSimpleSuccessDialog()
            return
        }

        showBonusSuccessDialog()
        // The timestamp is saved only when the bonus dialog is actually shown, so simple dialogs
        // do not push the next bonus further away.
        sharedPreferences.edit().putLong(REQUEST_PAYOUT_LAST_BONUS_DATETIME, currentDatetime).apply()
    }

    /**
     * The dialog cannot be cancelled, and every button dismisses it. Close and choose-bonus both
     * pop this screen, and choose-bonus also opens an external web page through an ACTION_VIEW
     * intent. The history button navigates to the payouts list instead.
     */
    private fun showBonusSuccessDialog() {
        val dialogBinding =
            LayoutRequestPayoutSuccessBonusBinding.inflate(layoutInflater, null, false)
        val dialog = MaterialDialog(requireContext()).cornerRadius(15f).customView(
            view = dialogBinding.root,
        ).cancelOnTouchOutside(false).cancelable(false)
        dialog.show()

        dialogBinding.subtitle.setHtmlText(getString(R.string.f_request_payout_success_bonus_subtitle))
        dialogBinding.closeButton.setOnClickListener {
            dialog.dismiss()
            findNavController().popBackStack()
        }
        dialogBinding.chooseBonusButton.setOnClickListener {
            dialog.dismiss()
            findNavController().popBackStack()
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://share.flocktory.com/exchange/login?ssid=5828&bid=10054")
                )
            )
        }
        dialogBinding.payoutHistoryButton.setOnClickListener {
            dialog.dismiss()
            val directions =
                RequestPayoutFragmentDirections.toPayoutsListFragment(
                    PayoutsListArgs(
                        parkId = args.parkId, userId = args.userId
                    )
                )
            findNavController().navigate(directions)
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick either OK, which pops this screen, or
     * the payouts list.
     */
    private fun showSimpleSuccessDialog() {
        MaterialDialog(requireContext()).apply {
            cornerRadius(15f)
            message(text = resources.getString(R.string.f_request_payout_done)) {
            }

            positiveButton(text = getString(R.string.ok_button)) {
                findNavController().popBackStack()
            }
            negativeButton(text = resources.getString(R.string.f_request_payout_goto_payouts_list)) {
                val payoutsListArgs = PayoutsListArgs(args.parkId, args.userId)
                findNavController().navigate(
                    RequestPayoutFragmentDirections.toPayoutsListFragment(payoutsListArgs)
                )
            }
            cancelOnTouchOutside(false)
            cancelable(false)
            show()
        }
    }

    /**
     * Writes two keys in the shared "preferences" file. The counter grows by one per success, for
     * example 3 becomes 4, and the rating-dialog flag is set back to false.
     */
    private fun updateRequestPayoutSuccessCount() {
        val sp = (activity as AppCompatActivity)
            .getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val previousCount =
            sp?.getInt("requested_payout_count_redesign", 0) ?: 0
        sp?.edit()
            ?.putInt("requested_payout_count_redesign", previousCount + 1)
            ?.putBoolean("is_shown_last_time_rating_dialog_redesign", false)
            ?.apply()
    }

    /**
     * On success it shows the commission, enables pay and fills the field the user did not edit.
     * On failure it shows the server error, which keeps pay disabled. Both branches reset the
     * LiveData afterwards.
     */
    private fun observePayoutCommissionChange() {
        viewModel.payoutCommission.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (it.code == 401) {
                    val sharedPrefs = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    sharedPrefs.killAuth()

                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoadingPayoutCommission()

                    val data = it.data
                    if (it.success && data != null) {
                        hideError()
                        setCommission(data.commission)
                        // setText here usually replaces several characters, which
                        // CommissionsTextWatcher ignores, so no further commission request starts;
                        // for example "1000" replaced by "980" reports count 4, after 3. Filling
                        // an empty field with a single character would count as a typed character.
                        if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION)
                            binding.amountText.setText(data.amount_result)
                        else
                            binding.amountWithCommissionText.setText(data.amount)
                        viewModel.resetPayoutCommission()
                    } else {
                        // A failed response without error text changes nothing visible except the
                        // reset.
                        it.error?.let { message: String -> showError(message) }
                        viewModel.resetPayoutCommission()
                    }
                }
            }
        }
    }

    /**
     * Hides every requisites row, the no-items text and the add button. Each saved*Visible method
     * calls this first and then reveals only its own rows, so switching methods leaves no stale
     * data on screen.
     */
    private fun hideAllActiveRequisites() {
        binding.apply {
            requisitesNameLabel.visibility = View.GONE
            requisitesName.visibility = View.GONE
            qiwiNumberLabel.visibility = View.GONE
            qiwiNumber.visibility = View.GONE
            sbpNumberLabel.visibility = View.GONE
            sbpNumber.visibility = View.GONE
            sbpBankNameLabel.visibility = View.GONE
            sbpBankName.visibility = View.GONE
            cardNumberLabel.visibility = View.GONE
            cardNumber.visibility = View.GONE
            cardBankNameLabel.visibility = View.GONE
            cardBankName.visibility = View.GONE
            bicLabel.visibility = View.GONE
            bic.visibility = View.GONE
            bicBankNameLabel.visibility = View.GONE
            bicBankName.visibility = View.GONE
            accountLabel.visibility = View.GONE
            account.visibility = View.GONE
            receiverLabel.visibility = View.GONE
            receiver.visibility = View.GONE
            receiverInnLabel.visibility = View.GONE
            receiverInn.visibility = View.GONE
            noItemsText.visibility = View.GONE
            addRequisitesContainer.visibility = View.GONE
        }
    }

    // Shows the saved SBP requisites section when SBP is the selected payout method.
    private fun savedSbpCardsVisible() {
        // Draws one of three states. No saved entries shows the no-items text with the add
        // container. Entries saved but none selected shows the not-picked text, with add hidden
        // and change visible. A selected entry shows its details. The card, qiwi and bank methods
        // follow the same pattern.
        if (viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }?.firstOrNull()?.type == "sbp") {
            hideAllActiveRequisites()
            binding.savedRequisitesContainer.isVisible = true
            binding.savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_sbp_title)
            binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_sbp_title)
            // Resets the styling, because branding from an earlier card selection may still be
            // applied to these shared views.
            updateUIDefaultCard()

            val allSavedSbpCards = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.sbpItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Sbp }
            // The first saved entry whose isSelected is true is shown; entries with a null
            // isSelected count as not selected.
            val defaultCard = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.sbpItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Sbp }?.filter { it.sbp.isSelected == true }?.firstOrNull()
            if (defaultCard == null) {
                if (allSavedSbpCards.isNullOrEmpty()) {
                    // Бэк не вернул сохранённых реквизитов
                    binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_no_items)
                    binding.noItemsText.isVisible = true
                    binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_toolbar_title)
                    binding.addRequisitesContainer.isVisible = true
                    binding.changeRequisitesContainer.isVisible = true
                } else {
                    // Реквизиты есть, но ни один не выбран
                    binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_not_picked)
                    binding.noItemsText.isVisible = true
                    binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_or_pick_requisites_title)
                    binding.addRequisitesContainer.isVisible = false
                    binding.changeRequisitesContainer.isVisible = true
                }
            } else {
                // Есть выбранный, надо показать его
                binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_requisites_title)
                binding.changeRequisitesContainer.isVisible = true

                // The name row appears only for a non-empty title; otherwise
                // hideAllActiveRequisites has already left it hidden.
                if (!defaultCard.sbp.requisiteTitle.isNullOrEmpty()) {
                    binding.requisitesNameLabel.isVisible = true
                    binding.requisitesName.isVisible = true
                    binding.requisitesName.text = defaultCard.sbp.requisiteTitle
                }

                binding.sbpNumberLabel.isVisible = true
                binding.sbpNumber.isVisible = true
                binding.sbpBankNameLabel.isVisible = true
                binding.sbpBankName.isVisible = true
                binding.sbpNumber.text = defaultCard.sbp.sbpNumber.beautifyPhone()
                binding.sbpBankName.text = defaultCard.sbp.sbpBankName
            }
        }
    }

    private fun getDefaultQiwiCountry(): StringAndBooleanDomain {
        return StringAndBooleanDomain("7", true)
    }

    private fun getDefaultCardCountry(): StringAndBooleanDomain {
        return StringAndBooleanDomain("❌ RUSSIA", true)
    }

    private fun getDefaultCurrency(countryCode: String): StringAndBooleanDomain {
        return if(countryCode == "7") {
            StringAndBooleanDomain("RUB", true)
        } else {
            StringAndBooleanDomain("USD", true)
        }
    }



    /**
     * Uses the same three states as the SBP block, for method type "qiwi". The selected number is
     * shown through beautifyPhone.
     */
    private fun savedQiwiCardsVisible() {
        if ((viewModel.payoutSettings.value?.data?.methods?.filter { it.selected == true }?.get(0)?.type == "qiwi")) {
            hideAllActiveRequisites()

            binding.apply {
                savedRequisitesContainer.visibility = View.VISIBLE
                savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_qiwi_title)
                requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_qiwi_title)
            }
            updateUIDefaultCard()
            val qiwiNumbers = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.qiwiItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Qiwi }
            val selectedQiwiNumber = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.qiwiItemsToDomainModels()?.filter { (it as SavedRequisitesTypesDomain.Qiwi).qiwi.isSelected == true }?.map { it as SavedRequisitesTypesDomain.Qiwi }?.firstOrNull()

            if(selectedQiwiNumber == null) {
                if(qiwiNumbers.isNullOrEmpty()) {
                    binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_no_items)
                    binding.noItemsText.visibility = View.VISIBLE

                    binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_toolbar_title)
                    binding.addRequisitesContainer.visibility = View.VISIBLE
                    binding.changeRequisitesContainer.visibility = View.VISIBLE
                } else {
                    binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_not_picked)
                    binding.noItemsText.visibility = View.VISIBLE

                    binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_or_pick_requisites_title)
                    binding.addRequisitesContainer.visibility = View.GONE
                    binding.changeRequisitesContainer.visibility = View.VISIBLE
                }
            } else {
                binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_requisites_title)
                binding.changeRequisitesContainer.visibility = View.VISIBLE

                if(selectedQiwiNumber.qiwi.requisiteTitle.isNullOrEmpty().not()) {
                    binding.requisitesNameLabel.visibility = View.VISIBLE
                    binding.requisitesName.visibility = View.VISIBLE
                    binding.requisitesName.text = selectedQiwiNumber.qiwi.requisiteTitle
                }

                binding.qiwiNumberLabel.visibility = View.VISIBLE
                binding.qiwiNumber.visibility = View.VISIBLE
                binding.qiwiNumber.text = beautifyPhone(selectedQiwiNumber.qiwi.qiwiNumber)
            }
        }
    }

    // Shows the saved bank card section when the selected payout method is a card
    private fun savedBankCardsVisible() {
        val data = viewModel.payoutSettings.value?.data
        if (!(data?.methods?.filter { it.selected }?.get(0)?.type == "card")) return

        hideAllActiveRequisites()
        binding.savedRequisitesContainer.visibility = View.VISIBLE
        binding.requisitesNameLabel.text =
            getString(R.string.f_payout_settings_requisites_card_title)
        binding.savedRequisitesTitle.text =
            getString(R.string.f_payout_settings_saved_requisites_card_title)
        val savedRequisites =
            viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.cardItemsToDomainModels()
                ?.map { it as SavedRequisitesTypesDomain.Card }
        val selectedItem =
            viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.cardItemsToDomainModels()
                ?.filter { card -> (card as SavedRequisitesTypesDomain.Card).card.isSelected == true }
                ?.map { it as SavedRequisitesTypesDomain.Card }?.firstOrNull()

        if (selectedItem == null) {
            if (savedRequisites.isNullOrEmpty()) {
                binding.noItemsText.text =
                    getString(R.string.f_payout_settings_requisites_no_items)
                binding.noItemsText.visibility = View.VISIBLE
                binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_toolbar_title)
                binding.addRequisitesContainer.visibility = View.VISIBLE
                binding.changeRequisitesContainer.visibility = View.VISIBLE
            } else {
                binding.noItemsText.text =
                    getString(R.string.f_payout_settings_requisites_not_picked)
                binding.noItemsText.visibility = View.VISIBLE
                binding.changeRequisitesTitle.text =
                    getString(R.string.f_payout_settings_change_or_pick_requisites_title)
                binding.addRequisitesContainer.visibility = View.GONE
                binding.changeRequisitesContainer.visibility = View.VISIBLE
            }

        } else {
            binding.changeRequisitesTitle.text =
                getString(R.string.f_payout_settings_change_requisites_title)
            binding.changeRequisitesContainer.visibility = View.VISIBLE
            // A card is drawn branded only when both background and image are present, and
            // textColor must then be non-null. Otherwise the default styling is used.
            if (selectedItem.card.background == null || selectedItem.card.image == null) {

                updateUIDefaultCard()

            } else {
                updateUIBrandedCard(selectedItem.card.textColor!!)
                // The server sends the colour hex without "#", so "1A73E8" becomes "#1A73E8". The
                // white check compares this exact uppercase string, so "#ffffff" takes the tinted
                // path.
                val background = "#${selectedItem.card.background}"

                if (background == "#FFFFFF") {
                    binding.savedRequisitesContainer.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.background_blank_stroke_10dp
                        )
                } else {
                    // mutate gives this drawable its own state, so the tint does not carry over to
                    // other views that use the same resource.
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_blank_10dp
                    )?.mutate()
                    drawable?.setTint(
                        Color.parseColor(
                            background
                        )
                    )
                    binding.savedRequisitesContainer.background = drawable
                }
                // The change title and icon take the card colour too, so branding reaches the
                // change container as well.
                binding.changeRequisitesTitle.setTextColor(Color.parseColor(background))
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.changeRequisitesIcon.drawable),
                    Color.parseColor(background)
                )
                binding.savedRequisiteImage.loadSvg(selectedItem.card.image)
                // Clears the tint that updateUIDefaultCard may have set, so the loaded SVG keeps
                // its own colours.
                ImageViewCompat.setImageTintList(binding.savedRequisiteImage, null)

            }
            if (!selectedItem.card.requisiteTitle.isNullOrEmpty()) {
                binding.requisitesNameLabel.visibility = View.VISIBLE
                binding.requisitesName.visibility = View.VISIBLE
                binding.requisitesName.text = selectedItem.card.requisiteTitle
            }

            binding.cardNumberLabel.visibility = View.VISIBLE
            binding.cardNumber.visibility = View.VISIBLE
            binding.cardNumber.text = formatCardNumber(selectedItem.card.cardNumber)

            if (!selectedItem.card.bankName.isNullOrEmpty()) {
                binding.cardBankNameLabel.visibility = View.VISIBLE
                binding.cardBankName.visibility = View.VISIBLE
                binding.cardBankName.text = selectedItem.card.bankName
            }

        }

    }

    /**
     * Shows the saved bank requisites block when the selected payout method is a bank,
     * and fills it with the selected bank account, if there is one.
     */
    private fun savedBankAccountsVisible() {
        // For a selected account the BIC and account rows always show. Bank name, receiver and
        // receiver INN each appear only when non-empty.
        val method = viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }?.get(0)?.type
        if (method != "bank")
            return

        hideAllActiveRequisites()

        binding.savedRequisitesContainer.visibility = VISIBLE
        binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_bank_title)
        binding.savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_bank_title)

        updateUIDefaultCard()

        val list = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.bankItemsToDomainModels()?.map { it as SavedRequisitesTypesDomain.Bank }
        val bank = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.bankItemsToDomainModels()?.filter { (it as SavedRequisitesTypesDomain.Bank).bankAccount.isSelected == true }?.map { it as SavedRequisitesTypesDomain.Bank }?.firstOrNull()

        if (bank == null) {
            if (list.isNullOrEmpty()) {
                // Сохранённых реквизитов нет
                binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_no_items)
                binding.noItemsText.visibility = VISIBLE
                binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_toolbar_title)
                binding.addRequisitesContainer.visibility = VISIBLE
                binding.changeRequisitesContainer.visibility = VISIBLE
            } else {
                // Реквизиты есть, но ни один не выбран
                binding.noItemsText.text = getString(R.string.f_payout_settings_requisites_not_picked)
                binding.noItemsText.visibility = VISIBLE
                binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_or_pick_requisites_title)
                binding.addRequisitesContainer.visibility = GONE
                binding.changeRequisitesContainer.visibility = VISIBLE
            }
            return
        }

        binding.changeRequisitesTitle.text = getString(R.string.f_payout_settings_change_requisites_title)
        binding.changeRequisitesContainer.visibility = VISIBLE

        bank.bankAccount.requisiteTitle?.let {
            if(it.isNotEmpty()) {
                binding.requisitesNameLabel.visibility = VISIBLE
                binding.requisitesName.visibility = VISIBLE
                binding.requisitesName.text = bank.bankAccount.requisiteTitle
            }
        }

        binding.bicLabel.visibility = VISIBLE
        binding.bic.visibility = VISIBLE
        binding.accountLabel.visibility = VISIBLE
        binding.account.visibility = VISIBLE
        binding.bic.text = bank.bankAccount.bic
        binding.account.text = bank.bankAccount.accountNumber

        bank.bankAccount.bicBankName?.let {
            if(it.isNotEmpty()) {
                binding.bicBankNameLabel.visibility = VISIBLE
                binding.bicBankName.visibility = VISIBLE
                binding.bicBankName.text = bank.bankAccount.bicBankName
            }
        }

        bank.bankAccount.receiver?.let {
            if(it.isNotEmpty()) {
                binding.receiverLabel.visibility = VISIBLE
                binding.receiver.visibility = VISIBLE
                binding.receiver.text = bank.bankAccount.receiver
            }
        }

        bank.bankAccount.receiverInn?.let {
            if(it.isNotEmpty()) {
                binding.receiverInnLabel.visibility = VISIBLE
                binding.receiverInn.visibility = VISIBLE
                binding.receiverInn.text = bank.bankAccount.receiverInn
            }
        }
    }

    /**
     * Restores the default look of the saved-requisites block: background, title and label
     * colours, bold labels, the tinted wallet icon and the default change container. This is
     * needed because updateUIBrandedCard and savedBankCardsVisible restyle these same views.
     */
    private fun updateUIDefaultCard() {
        val font = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)

        binding.savedRequisitesContainer.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_payout_settings_saved_requisites_bg)

        binding.savedRequisitesTitle.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_title)
        )

        binding.requisitesNameLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_title)
        )
        binding.requisitesNameLabel.typeface = font

        binding.requisitesName.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_text)
        )

        binding.cardNumberLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_title)
        )
        binding.cardNumberLabel.typeface = font

        binding.cardNumber.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_text)
        )

        binding.cardBankNameLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_title)
        )
        binding.cardBankNameLabel.typeface = font

        binding.cardBankName.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_text)
        )

        binding.changeRequisitesContainer.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_payout_settings_change_requisites_bg)

        binding.savedRequisiteImage.setImageResource(R.drawable.ic_saved_requisites_wallet)

        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.savedRequisiteImage.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_saved_requisites_icon)
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.changeRequisitesIcon.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_change_requisites)
        )

        binding.changeRequisitesTitle.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_payout_settings_change_requisites)
        )
    }

    /**
     * "white" picks the white colour set, and any other value picks the black set. Labels switch
     * to the light font here, and updateUIDefaultCard switches them back to bold.
     */
    private fun updateUIBrandedCard(color: String) {
        val font = ResourcesCompat.getFont(
            requireContext(),
            R.font.roboto_light
        )

        val textColorRes =
            if (color == "white") R.color.f_payout_settings_saved_requisites_title_branded_white else R.color.f_payout_settings_saved_requisites_title_branded_black

        val textBodyColorRes =
            if (color == "white") R.color.f_payout_settings_saved_requisites_text_branded_white else R.color.f_payout_settings_saved_requisites_text_branded_black

        binding.savedRequisitesTitle.setTextColor(
            ContextCompat.getColor(requireContext(), textColorRes)
        )

        binding.requisitesNameLabel.setTextColor(
            ContextCompat.getColor(requireContext(), textColorRes)
        )
        binding.requisitesNameLabel.typeface = font
        binding.requisitesName.setTextColor(
            ContextCompat.getColor(requireContext(), textBodyColorRes)
        )

        binding.cardNumberLabel.setTextColor(
            ContextCompat.getColor(requireContext(), textColorRes)
        )
        binding.cardNumberLabel.typeface = font
        binding.cardNumber.setTextColor(
            ContextCompat.getColor(requireContext(), textBodyColorRes)
        )

        binding.cardBankNameLabel.setTextColor(
            ContextCompat.getColor(requireContext(), textColorRes)
        )
        binding.cardBankNameLabel.typeface = font
        binding.cardBankName.setTextColor(
            ContextCompat.getColor(requireContext(), textBodyColorRes)
        )

        val colorRes =
            if (color == "white") R.color.f_payout_settings_change_requisites_branded_white_bg else R.color.f_payout_settings_change_requisites_branded_black_bg

        val brandedChangeRequisitesDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.f_payout_settings_change_requisites_branded_bg)
        brandedChangeRequisitesDrawable?.setTint(
            ContextCompat.getColor(requireContext(), colorRes)
        )
        binding.changeRequisitesContainer.background = brandedChangeRequisitesDrawable
    }

    /**
     * After a successful change the settings are fetched again, so the saved block redraws through
     * handlePayoutSettingsResponse with the newly selected entry.
     */
    private fun observeChangePayoutRequisitesChange() {
        viewModel.changePayoutRequisites.observe(viewLifecycleOwner) { eventArg ->
            eventArg?.let { response ->
                if (response.code == 401) { // UnautKiller

                    val preferences =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                    killAuth(preferences)

                    startActivity(Intent(requireContext(), MainActivity::class.java))

                    (activity as AppCompatActivity).finish()

                } else {
                    if (!response.success) {
                        showOkDialog(requireContext(), message = response.message, okClickListener = {}, onCancelDialog = {})
                        viewModel.resetChangePayoutRequisites()
                    } else {
                        viewModel.getPayoutSettings(args.parkId, args.userId)
                        viewModel.resetChangePayoutRequisites()
                    }
                }
            }
        }
    }

    private fun observePayoutSettingsChange() {
        // The settings are handled by handlePayoutSettingsResponse (banners, requisites by method).
        viewModel.payoutSettings.observe(viewLifecycleOwner) { handlePayoutSettingsResponse(it) }
    }

    private fun handlePayoutSettingsResponse(response: PayoutSettingsResponse?) {
        response?.let {
            if (it.code == 401){
                val sharedPreferences: SharedPreferences =
                    (activity as AppCompatActivity).getSharedPreferences("preferences", Activity.MODE_PRIVATE)

                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sharedPreferences)

                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                // Loading stops for both success and failure, before the branch.
                viewModel.stopLoadingPayoutSettings()

                if (it.success && it.data != null) {
                    // Banners without a section are shown everywhere
                    val banners = it.data.banners?.filter { ban -> ban.section == null || ban.section?.lowercase() == "любой" || ban.section == "Базовый экран выплаты" || ban.section == "request_payout" }

                    // The matching banners are stored in the ViewModel before
                    // setupBannersViewPager builds the adapter from them.
                    if (!banners.isNullOrEmpty()) {
                        binding.bannersViewPager.visibility = View.VISIBLE
                        viewModel.updateBanners(banners)
                        setupBannersViewPager()
                    } else {
                        binding.bannersViewPager.visibility = View.GONE
                    }

                    // The same section filter applies to XL banners: a null section, one of the
                    // listed labels (only the first is compared case-insensitively), or
                    // "request_payout".
                    val bannersXL = it.data.banners_xl?.filter { banner -> banner.section == null || banner.section?.lowercase() == "любой" || banner.section == "Базовый экран выплаты" || banner.section == "request_payout" }

                    // bannerShown lives in the ViewModel, so the overlay opens at most once per
                    // ViewModel. Coming back from it recreates this view and fetches the settings
                    // again, but does not reopen it. Only the first matching XL banner is used.
                    if (!bannersXL.isNullOrEmpty() && !viewModel.bannerShown) {
                        val bannerXL = OverlayBannerArgs(args.parkId, args.userId, bannersXL[0].title ?: "", bannersXL[0].text ?: "", bannersXL[0].banner_colors.banner_title_color ?: "", bannersXL[0].banner_colors.banner_text_color ?: "", bannersXL[0].button, bannersXL[0].destination_url, bannersXL[0].banner_colors.button_color_text, bannersXL[0].banner_colors.button_bg_text, bannersXL[0].banner_url, bannersXL[0].views_counter_url)
                        viewModel.bannerShown = true
                        findNavController().navigate(RequestPayoutFragmentDirections.toOverlayBannerFragment(bannerXL))
                    }

                    updatePayoutSettings(it.data)
                } else {
                    // On failure the server message is shown and the settings are reset, leaving
                    // the requisites block as it was drawn before.
                    showOkDialog(requireContext(), message = it.message, okClickListener = {}, onCancelDialog = {})
                    viewModel.resetPayoutSettings()
                }
            }

        }
    }

    /**
     * A missing permission flag counts as false, which makes the change container INVISIBLE while
     * keeping its space. The selected method type then picks one of four blocks, and an unknown
     * type draws none.
     */
    private fun updatePayoutSettings(data: PayoutSettingsData){
        val payoutSettings = data.permissions

        val editPaymentData = payoutSettings[EDIT_PAYMENT_DATA_STATE_KILLED] as Boolean? ?: false
        binding.changeRequisitesContainer.visibility = if (!editPaymentData) View.INVISIBLE else View.VISIBLE

        val paymentMethod = data.methods?.filter { it.selected }?.firstOrNull()?.type

        if (paymentMethod == "bank"){
            savedBankAccountsVisible()
        }

        if (paymentMethod == "card"){
            savedBankCardsVisible()
        }

        if (paymentMethod == "qiwi"){
            savedQiwiCardsVisible()
        }

        if (paymentMethod == "sbp"){
            savedSbpCardsVisible()
        }
    }

    /**
     * A successful chat with a pending feedback message gets that message sent and opens under the
     * feedback title. Otherwise the chat opens under newChatTitle. Both pending values are cleared
     * on success and failure, so a later chat does not reuse them.
     */
    private fun observeCreateChatChange(){
        viewModel.createChat.observe(viewLifecycleOwner){
            it?.let { it1 ->
                if (it1.code == 401){
                    val sharedPreferences: SharedPreferences =
                        (activity as AppCompatActivity).getSharedPreferences("preferences", Activity.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)

                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    if (it1.success && it1.data != null) {
                        viewModel.resetCreateChat()
                        val chatArgs = if(viewModel.appFeedbackMessage.isNotEmpty()){
                            viewModel.sendMessageToChat(args.parkId, args.userId, it1.data, viewModel.appFeedbackMessage)
                            ChatArgs(args.parkId, args.userId, it1.data, getString(R.string.feedback_title))
                        } else {
                            ChatArgs(args.parkId, args.userId, it1.data, viewModel.newChatTitle)
                        }
                        viewModel.newChatTitle = ""
                        viewModel.appFeedbackMessage = ""

                        findNavController().navigate(RequestPayoutFragmentDirections.toChatFragment(chatArgs))
                    } else {
                        showOkDialog(requireContext(), message = it1.message, okClickListener = {}, onCancelDialog = {})
                        viewModel.resetCreateChat()
                        viewModel.newChatTitle = ""
                        viewModel.appFeedbackMessage = ""
                    }
                }
            }
        }
    }

    // Opens the saved requisites dialog for the selected payout method,
    // or the payout settings screen when nothing is saved for it yet.
    private fun changeRequisitesClicked() {
        // Nothing happens until the settings have loaded, or when the edit_payment_data permission
        // is anything but true.
        val settings = viewModel.payoutSettings.value?.data ?: return
        if (settings.permissions["edit_payment_data"] == true) {
            val selectedMethodSettings = settings.methods?.filter { it.selected }
            val selectedMethodType = selectedMethodSettings?.firstOrNull()?.type
            val payoutSettingsArgs = PayoutSettingsArgs(parkId = args.parkId, userId = args.userId)

            // For each known method type, saved entries open the picker and none open the payout
            // settings screen. For example, 2 saved cards open the picker and 0 navigate away.
            // Other types do nothing.
            when (selectedMethodType) {
                "bank" -> {
                    val bankDetailsCount =
                        settings.settings?.saved_requisites?.bankItemsToDomainModels()?.size
                            ?: 0
                    if (bankDetailsCount > 0) {
                        showSavedRequisitesDialog(selectedMethodType)
                    } else {
                        val bankDetailsCount =
                            settings.settings?.saved_requisites?.bankItemsToDomainModels()?.size
                                ?: 0
                        if (bankDetailsCount == 0) {
                            findNavController().navigate(
                                toPayoutSettingsFragment(
                                    payoutSettingsArgs
                                )
                            )
                        }
                    }
                }

                "card" -> {
                    val cardDetailsCount =
                        settings.settings?.saved_requisites?.cardItemsToDomainModels()?.size
                            ?: 0
                    if (cardDetailsCount > 0) {
                        showSavedRequisitesDialog(selectedMethodType)
                    } else {
                        val cardDetailsCount =
                            settings.settings?.saved_requisites?.cardItemsToDomainModels()?.size
                                ?: 0
                        if (cardDetailsCount == 0) {
                            findNavController().navigate(
                                toPayoutSettingsFragment(
                                    payoutSettingsArgs
                                )
                            )
                        }
                    }
                }

                "sbp" -> {
                    val sbpDetailsCount =
                        settings.settings?.saved_requisites?.sbpItemsToDomainModels()?.size
                            ?: 0
                    if (sbpDetailsCount > 0) {
                        showSavedRequisitesDialog(selectedMethodType)
                    } else {
                        val sbpDetailsCount =
                            settings.settings?.saved_requisites?.sbpItemsToDomainModels()?.size
                                ?: 0
                        if (sbpDetailsCount == 0) {
                            findNavController().navigate(
                                toPayoutSettingsFragment(
                                    payoutSettingsArgs
                                )
                            )
                        }
                    }
                }

                "qiwi" -> {
                    val qiwiDetailsCount =
                        settings.settings?.saved_requisites?.qiwiItemsToDomainModels()?.size
                            ?: 0
                    if (qiwiDetailsCount > 0) {
                        showSavedRequisitesDialog(selectedMethodType)
                    } else {
                        val qiwiDetailsCount =
                            settings.settings?.saved_requisites?.qiwiItemsToDomainModels()?.size
                                ?: 0
                        if (qiwiDetailsCount == 0) {
                            findNavController().navigate(
                                toPayoutSettingsFragment(
                                    payoutSettingsArgs
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the bottom sheet per type; an unknown type gives an empty list. Tapping an entry sends
     * the change and dismisses the sheet, and the add-new row navigates with the type preset. The
     * sheet appears only when the list is not empty.
     */
    private fun showSavedRequisitesDialog(type: String) {
        val bottomSheetDialogBinding = LayoutChangeSavedPayoutRequisitesBinding.inflate(
            layoutInflater, null, false
        )
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15.0f)
            customView(view = bottomSheetDialogBinding.root)
        }
        val savedRequisites =
            viewModel.payoutSettings.value?.data?.settings?.saved_requisites
        val savedRequisitesList = when (type) {
            "sbp" -> {
                bottomSheetDialogBinding.title.text =
                    getString(R.string.layout_change_saved_requisites_sbp_title)
                bottomSheetDialogBinding.addNewRequisiteTitle.text =
                    getString(R.string.layout_change_saved_requisites_add_new_sbp)
                savedRequisites?.sbpItemsToDomainModels() ?: emptyList()
            }

            "bank" -> {
                bottomSheetDialogBinding.title.text =
                    getString(R.string.layout_change_saved_requisites_bank_title)
                bottomSheetDialogBinding.addNewRequisiteTitle.text =
                    getString(R.string.layout_change_saved_requisites_add_new_bank)
                savedRequisites?.bankItemsToDomainModels() ?: emptyList()
            }

            "card" -> {
                bottomSheetDialogBinding.title.text =
                    getString(R.string.layout_change_saved_requisites_card_title)
                bottomSheetDialogBinding.addNewRequisiteTitle.text =
                    getString(R.string.layout_change_saved_requisites_add_new_card)
                savedRequisites?.cardItemsToDomainModels() ?: emptyList()
            }

            "qiwi" -> {
                bottomSheetDialogBinding.title.text =
                    getString(R.string.layout_change_saved_requisites_qiwi_title)
                bottomSheetDialogBinding.addNewRequisiteTitle.text =
                    getString(R.string.layout_change_saved_requisites_add_new_qiwi)
                savedRequisites?.qiwiItemsToDomainModels() ?: emptyList()
            }

            else -> emptyList()
        }
        // The add-new row is always offered and the apply container is hidden, since a tap on an
        // entry takes effect immediately.
        bottomSheetDialogBinding.addNewRequisiteContainer.visibility = View.VISIBLE
        bottomSheetDialogBinding.applySelectedContainer.visibility = View.GONE
        bottomSheetDialogBinding.savedRequisitesRecycler.setHasFixedSize(true)
        bottomSheetDialogBinding.savedRequisitesRecycler.layoutManager =
            LinearLayoutManager(requireContext())
        val listener = SavedRequisitesItemListener { params ->
            changeSavedRequisiteSelected(params)
            dialog.dismiss()
        }
        val adapter = SavedRequisitesListAdapter(listener)
        bottomSheetDialogBinding.savedRequisitesRecycler.adapter = adapter
        // The callback runs once the list has been applied, and then asks the recycler to lay out
        // and redraw with the new rows.
        adapter.submitList(savedRequisitesList) {
            bottomSheetDialogBinding.savedRequisitesRecycler.requestLayout()
            bottomSheetDialogBinding.savedRequisitesRecycler.invalidate()
        }
        bottomSheetDialogBinding.addNewRequisiteContainer.setOnClickListener {
            val addNewPayoutRequisitesFragmentArgs = AddNewPayoutRequisitesArgs(
                args.parkId,
                args.userId,
                type
            )
            findNavController().navigate(
                toAddNewPayoutRequisitesFragment(
                    addNewPayoutRequisitesFragmentArgs
                )
            )
            dialog.dismiss()
        }
        if (savedRequisitesList.isNotEmpty()) {
            dialog.show()
        }
    }

    /**
     * Sends the id of the chosen entry whatever its type, with orEmpty applied to a null id. The
     * result arrives in observeChangePayoutRequisitesChange.
     */
    private fun changeSavedRequisiteSelected(requisite: SavedRequisitesTypesDomain) {
        when (requisite) {
            is SavedRequisitesTypesDomain.Card -> {
                viewModel.changePayoutRequisites(args.parkId, args.userId, requisite.card.id.orEmpty())
            }
            is SavedRequisitesTypesDomain.Bank -> {
                viewModel.changePayoutRequisites(args.parkId, args.userId, requisite.bankAccount.id.orEmpty())
            }
            is SavedRequisitesTypesDomain.Qiwi -> {
                viewModel.changePayoutRequisites(args.parkId, args.userId, requisite.qiwi.id.orEmpty())
            }
            is SavedRequisitesTypesDomain.Sbp -> {
                viewModel.changePayoutRequisites(args.parkId, args.userId, requisite.sbp.id.orEmpty())
            }
        }
    }

    /**
     * Stores "1" as well as highlighting. The initial selection in setupUI depends on this, since
     * no click listener runs there.
     */
    private fun selectMomentPayoutsMode() {
        viewModel.selectedPayoutsMode = "1"
        selectPayoutsMode(binding.payoutsModeMomentText, binding.payoutsModeMomentIcon)
        unselectPayoutsMode(binding.payoutsModeStandardText, binding.payoutsModeStandardIcon)
    }

    private fun selectStandardPayoutsMode() {
        viewModel.selectedPayoutsMode = "0"
        selectPayoutsMode(binding.payoutsModeStandardText, binding.payoutsModeStandardIcon)
        unselectPayoutsMode(binding.payoutsModeMomentText, binding.payoutsModeMomentIcon)
    }

    /**
     * The error replaces the commission rows and disables pay until a later successful commission
     * response calls hideError.
     */
    private fun showError(error: String) {
        binding.commissionLabel.visibility = View.GONE
        binding.commissionText.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.errorText.setHtmlText(error)
        binding.payoutButton.isEnabled = false
    }

    /**
     * The only place that enables the pay button again. setCommission shows the commission rows
     * again separately.
     */
    private fun hideError() {
        binding.errorContainer.visibility = View.GONE
        binding.payoutButton.isEnabled = true
    }

    /**
     * The commission is shown through the same ruble format used for the balance.
     */
    private fun setCommission(commission: String) {
        binding.commissionLabel.visibility = View.VISIBLE
        binding.commissionText.visibility = View.VISIBLE
        binding.commissionText.text = getString(R.string.ruble_sum_value, commission)
    }

    private fun selectPayoutsMode(text: TextView, icon: View) {
        text.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_request_payout_payouts_mode_selected))
        icon.setBackgroundResource(R.drawable.f_request_payout_payouts_mode_selected)
    }

    private fun unselectPayoutsMode(text: TextView, icon: View) {
        text.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_request_payout_payouts_mode_unselected))
        icon.setBackgroundResource(R.drawable.f_request_payout_payouts_mode_unselected)
    }

    /**
     * Any single-character edit marks this field as the source, disables pay and restarts a 1000
     * ms wait. For example, typing 1, 5, 0, 0 with under a second between keys sends one request
     * for "1500", one second after the last key.
     */
    private fun amountWithCommissionTextChange() {
        binding.amountWithCommissionText.addTextChangedListener(object : CommissionsTextWatcher() {
            override fun getPayoutCommission() {
                viewModel.payoutAmountType = (
                    RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION
                )
                binding.payoutButton.isEnabled = false
                getCommissionHandler.removeCallbacks(getCommissionRunnable)
                getCommissionHandler.postDelayed(getCommissionRunnable, 1000L)
            }
        })
    }

    /**
     * Same debounce for the plain amount field, which marks AMOUNT as the source.
     */
    private fun amountTextChange() {
        binding.amountText.addTextChangedListener(object : CommissionsTextWatcher() {
            override fun getPayoutCommission() {
                viewModel.payoutAmountType = (
                    RequestPayoutViewModel.PayoutAmountType.AMOUNT
                )
                binding.payoutButton.isEnabled = false
                getCommissionHandler.removeCallbacks(getCommissionRunnable)
                getCommissionHandler.postDelayed(getCommissionRunnable, 1000L)
            }
        })
    }

    private fun getPayoutCommissionAmountWithCommission() {
        try {
            val amountText = binding.amountWithCommissionText.text.toString().replace(',', '.')
            // More than one decimal separator is not a valid amount
            if (amountText.filter { it == '.' || it == ',' }.length > 1) {
                throw NumberFormatException()
            }
            val amountWithCommission = amountText.toDouble()
            viewModel.getPayoutCommission(
                args.parkId,
                args.userId,
                amountWithCommission.toString(),
                null,
                viewModel.selectedPayoutsMode
            )
        } catch (e: NumberFormatException) {
            showError(getString(R.string.f_request_payout_amount_format_error))
        }
    }

    /**
     * Mirrors the with-commission parser. The value goes in the plain-amount argument, with an
     * empty with-commission argument.
     */
    private fun getPayoutCommissionAmount() {
        try {
            val amountSymbols = binding.amountText.text.toString().replace(',', '.')

            // Calculating the number of point-symbols
            val pointsCount = amountSymbols.filter { it == '.' || it == ',' }.length
            if (pointsCount > 1) throw NumberFormatException()

            // Checking the data correctness
            val amount = amountSymbols.toDouble()

            viewModel.getPayoutCommission(args.parkId, args.userId, "", amount.toString(), viewModel.selectedPayoutsMode)
        } catch (e: NumberFormatException) {
            showError(getString(R.string.f_request_payout_amount_format_error))
        }
    }

    /**
     * The feedback text is stored before the chat is created, because observeCreateChatChange
     * checks appFeedbackMessage to send it once the chat exists.
     */
    fun createAppFeedbackChat(feedback: String) {
        val chatTitle = getString(R.string.feedback_title)
        viewModel.appFeedbackMessage = feedback
        viewModel.createChat(args.parkId, args.userId, chatTitle, "app_rating_id")
    }

    // Banners
    private fun setupBannersViewPager() {
        binding.bannersViewPager.adapter = BannersPagerAdapter(viewModel.banners.size,
            viewModel.banners, this)
        startChangingBanner()
    }

    /**
     * The loop runs on Default but switches to Main for each page change. The first change happens
     * immediately, then one every 7000 ms until cancelled. The scope is not tied to the lifecycle,
     * so only cancel and onPause stop it.
     */
    private fun startChangingBanner() {
        bannerChangerJob?.cancel()
        bannerChangerJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                withContext(Dispatchers.Main) {
                    changeCurrentBanner()
                }
                delay(7000L)
            }
        }
    }

    private fun stopChangingBanner() {
        bannerChangerJob?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Restarts rotation for banners loaded earlier, for example after returning from another
        // screen.
        if (viewModel.banners.size != 0) startChangingBanner()
    }

    override fun onPause() {
        super.onPause()

        stopChangingBanner()
    }

    /**
     * Moves forward one page and wraps around: with 3 banners the order is 0, 1, 2, 0. A single
     * banner stays where it is.
     */
    internal fun changeCurrentBanner() {
        val bannersCount = viewModel.banners.size
        val currentBannerIndex = binding.bannersViewPager.currentItem
        if (bannersCount == 1) return

        val nextBannerIndex = if (currentBannerIndex == bannersCount - 1) {
            0
        } else currentBannerIndex + 1

        binding.bannersViewPager.setCurrentItem(nextBannerIndex, true)
    }


    /**
     * Calls getPayoutCommission only for one typed or one deleted character at a single position.
     * It records the arguments of beforeTextChanged and onTextChanged and compares them in
     * afterTextChanged. Pastes, multi-character deletions and most setText calls change several
     * characters and are ignored.
     */
    abstract class CommissionsTextWatcher : TextWatcher {
        private var startBeforeTextChanged = 0
        private var countBeforeTextChanged = 0
        private var afterBeforeTextChanged = 0

        private var startOnTextChanged = 0
        private var beforeOnTextChanged = 0
        private var countOnTextChanged = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            startBeforeTextChanged = start
            countBeforeTextChanged = count
            afterBeforeTextChanged = after
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            startOnTextChanged = start
            beforeOnTextChanged = before
            countOnTextChanged = count
        }

        override fun afterTextChanged(s: Editable?) {
            checkAfterChanged()
        }

        private fun checkAfterChanged() {
            // symbol insert
            if (startBeforeTextChanged == startOnTextChanged) {
                if (countBeforeTextChanged == beforeOnTextChanged && beforeOnTextChanged == 0) {
                    if (afterBeforeTextChanged == countOnTextChanged && countOnTextChanged == 1) {
                        getPayoutCommission()
                    }
                }
            }

            // symbol remove
            if (startBeforeTextChanged == startOnTextChanged) {
                if (countBeforeTextChanged == beforeOnTextChanged && beforeOnTextChanged == 1) {
                    if (afterBeforeTextChanged == countOnTextChanged && countOnTextChanged == 0) {
                        getPayoutCommission()
                    }
                }
            }
        }

        /**
         * Implemented by the two amount-field watchers, which restart the commission debounce.
         */
        abstract fun getPayoutCommission()
    }

    companion object {
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"

        private const val BANNER_CHANGE_INTERVAL: Long = 7000

        const val GET_COMMISSION_AFTER_INPUT_INTERVAL: Long = 1000

        /**
         * Preferences key holding the epoch milliseconds of the last bonus dialog, read and
         * written in processSuccessPayout.
         */
        private const val REQUEST_PAYOUT_LAST_BONUS_DATETIME = "request_payout_last_bonus_datetime"

        /**
         * Epoch-millisecond threshold compared with the current time to choose the bonus interval.
         */
        private const val TAXICRM_SPECIAL_REWARD_START = 1733000400000

        /**
         * Key into PayoutSettingsData.permissions read by updatePayoutSettings;
         * changeRequisitesClicked looks up the same key written as a literal.
         */
        const val EDIT_PAYMENT_DATA_STATE_KILLED = "edit_payment_data"

    }
}
