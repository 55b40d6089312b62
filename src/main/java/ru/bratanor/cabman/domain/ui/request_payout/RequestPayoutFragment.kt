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

class RequestPayoutFragment : Fragment() {
    private lateinit var viewModel: RequestPayoutViewModel

    private lateinit var binding: FragmentRequestPayoutBinding
    private lateinit var args: RequestPayoutArgs

    private var bannerChangerJob: Job? = null

    /**
     * Runnables posted here run on the main thread, so the commission request and any view updates
     * it causes happen on the UI thread.
     */
    private val getCommissionHandler = Handler(Looper.getMainLooper())

    // Requests the commission for whichever amount field the user is currently editing
    private val getCommissionRunnable = Runnable {
        if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION) {
            getPayoutCommissionAmountWithCommission()
        } else if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT) {
            getPayoutCommissionAmount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = RequestPayoutFragmentArgs.fromBundle(requireArguments()).requestPayoutArgs

        val activity = this.activity as AppCompatActivity
        val preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val userRepository = UserRepository.getRepository(
            api = ApiService.retrofitApi,
            apiTest = ApiService.retrofitApiTest,
            database = activity.application.getDatabase(),
            sharedPref = preferences
        )

        // Cleared before the ViewModel is built, so the new ViewModel does not pick up payout
        // state left in the shared repository from an earlier visit.
        userRepository.resetRequestPayoutFragment()
        val viewModelFactory = RequestPayoutViewModelFactory(userRepository, args)
        viewModel = ViewModelProvider(this, viewModelFactory)[RequestPayoutViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestPayoutBinding.inflate(inflater, container, false)

        // The view can be rebuilt while the ViewModel survives, so its state is reset and settings
        // are fetched again on every view creation.
        viewModel.resetRequestPayoutFragment()
        viewModel.getPayoutSettings(args.parkId, args.userId)

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_request_payout))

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
            CreateChatDialog(CreateChatDataModel()).show(parentFragmentManager)
        }

        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false

        // Payout starts disabled.
        binding.payoutButton.isEnabled = false

        binding.payoutsModeMoment.setOnClickListener {
            // "1" is moment mode and "0" is standard mode, the same codes read from
            // args.payoutsMode below.
            viewModel.payoutMode = "1"
            selectMomentPayoutsMode()
        }

        binding.payoutsModeStandard.setOnClickListener {
            viewModel.payoutMode = "0"
            selectStandardPayoutsMode()
        }

        binding.allAmountButton.setOnClickListener {
            // Fills the with-commission field with the whole available balance.
            binding.amountWithCommission.setText(args.availableAmount, TextView.BufferType.EDITABLE)
        }

        binding.payoutButton.setOnClickListener {
            // Validation always checks the with-commission text, whichever amount type is active.
            if (viewModel.isValidParams(amountWithCommissionText)) {
                YandexMetrica.reportEvent(getString(R.string.metrica_event_payout_request))

                val withCommission = when (viewModel.payoutAmountType) {
                    RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION -> true
                    RequestPayoutViewModel.PayoutAmountType.AMOUNT -> false
                }

                // The commission comes from the field matching the active amount type. Text that
                // is not a number makes toFloat throw.
                val commission = when {
                    withCommission -> payoutCommissionAmountWithCommissionText.toFloat()
                    else -> payoutCommissionAmountText.toFloat()
                }.toDouble()

                viewModel.requestPayout(amountWithCommissionText, withCommission, commission)
            }
        }

        binding.changeRequisitesContainer.setOnClickListener {
            viewModel.changePayoutRequisites()
        }

        binding.availableAmountBalance.text =
            getString(R.string.ruble_sum_value, args.availableAmount)

        binding.holdTime.apply {
            text = getString(R.string.f_request_payout_hold_time, args.holdTime)

            // The text is always formatted, but the row stays hidden when the hold time is null or
            // empty.
            visibility = when (args.holdTime.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }

        binding.minAmount.text =
            getString(R.string.f_request_payout_min_amount, args.minAmount)

        // Both rows appear only when limit and usage are present. A zero limit hides them.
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

        // Only the selection UI is switched here. viewModel.payoutMode is set only when a mode is
        // tapped. A null mode falls back to moment, and any value other than "0" or "1" leaves
        // neither mode selected.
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
            findNavController().navigate(
                RequestPayoutFragmentDirections.actionRequestPayoutFragmentToChangeRequisitesFragment(
                    args.parkId, args.userId
                )
            )
        }
    }

    companion object {
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"

        /**
         * 7000 ms, i.e. seven seconds per banner.
         */
        private const val BANNER_CHANGE_INTERVAL: Long = 7000

        /**
         * 1000 ms, i.e. one second after input.
         */
        const val GET_COMMISSION_AFTER_INPUT_INTERVAL: Long = 1000
    }
}
