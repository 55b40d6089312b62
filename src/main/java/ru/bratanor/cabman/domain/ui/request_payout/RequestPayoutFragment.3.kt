package ru.bratanor.cabman.domain.ui.request_payout

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.yandex.metrica.YandexMetrica
import java.util.Calendar
import ru.bratanor.cabman.BuildConfig
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.ParkUserDetailResponse
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.databinding.LayoutRequestPayoutSuccessBonusBinding
import ru.bratanor.cabman.domain.models.PayoutsListArgs
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.setHtmlText
import ru.bratanor.cabman.utils.showOkDialog

class RequestPayoutFragment : Fragment() {

    private lateinit var binding: FragmentRequestPayoutBinding
    private lateinit var args: RequestPayoutArgs
    private lateinit var viewModel: RequestPayoutViewModel

    companion object {
        private const val REQUEST_PAYOUT_LAST_BONUS_DATETIME = "request_payout_last_bonus_datetime"

        private const val TAXICRM_SPECIAL_REWARD_START = 1733000400000

    }

    /**
     * Ignores a null response. A 401 clears the stored auth and restarts MainActivity; any other
     * code only updates the payout fields.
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
                // Only a present, nonzero minimum replaces the text; otherwise the layout's
                // default text stays.
                if (response.data?.payout?.min_amount != null && response.data?.payout?.min_amount?.toDouble() != 0.0) {
                    binding.minAmount.text = getString(
                        R.string.f_request_payout_min_amount,
                        args.minAmount
                    )
                }
                if (response.data?.payout?.max_amount != null && response.data?.payout?.max_amount?.toDouble() != 0.0) {
                    binding.availableAmountBalance.text = getString(
                        R.string.ruble_sum_value,
                        response.data?.payout?.max_amount
                    )
                }
                binding.holdTime.text = getString(
                    R.string.f_request_payout_hold_time,
                    response.data?.payout?.hold_time
                )
                // The text is formatted even when the hold time is null, so the view is hidden
                // whenever the value is null or empty.
                binding.holdTime.isVisible = !response.data?.payout?.hold_time.isNullOrEmpty()

                // Both values must be present and the limit nonzero; a zero limit hides both rows
                // rather than showing a cap of zero.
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

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // A null loading value leaves the refresh indicator as it is.
            it?.let {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }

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
                    // Returns before stopping the loader or resetting, because the activity is
                    // already finishing.
                    return@observe
                }
                viewModel.stopLoadingRequestPayout()
                if (!response.success) {
                    showOkDialog(
                        requireContext(),
                        must_print_error = true,
                        body = response.message,
                        ok_press_listener = {},
                        cancel_press_listener = {}
                    )
                    // Resets so that LiveData does not replay this same response to an observer
                    // attached later, such as after the view is recreated.
                    viewModel.resetRequestPayout()
                } else {
                    // The reported amount is whatever the field shows when the response arrives,
                    // not the submitted value.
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

    private fun processSuccessPayout() {
        // Counts every successful payout, whatever the flavor, before any dialog is chosen.
        updateRequestPayoutSuccessCount()

        // Only the taxicrm flavor can ever show the bonus dialog.
        if (BuildConfig.FLAVOR != "taxicrm") {
            showSimpleSuccessDialog()

            return
        }

        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
            "preferences", MODE_PRIVATE
        )
        // With the default of 0, the first successful payout always passes the interval check,
        // since 0 plus either interval is far below the current time.
        val lastBonusDatetime = sharedPreferences.getLong(REQUEST_PAYOUT_LAST_BONUS_DATETIME, 0L)
        val currentDatetime = Calendar.getInstance().timeInMillis

        // The bonus dialog is offered at most once per interval: 7 days from the special start, 4 days before it
        val reward_interval = if (currentDatetime >= TAXICRM_SPECIAL_REWARD_START) {
            604800000L
        } else {
            345600000L
        }
        // For example, a bonus shown 3 days ago blocks the next one under either interval.
        if (lastBonusDatetime + reward_interval > currentDatetime) {
            showSimpleSuccessDialog()
            return
        }

        showBonusSuccessDialog()
        // The timestamp is saved only when the bonus dialog is actually shown, so simple dialogs
        // do not restart the interval.
        sharedPreferences.edit().putLong(REQUEST_PAYOUT_LAST_BONUS_DATETIME, currentDatetime).apply()
    }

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
            // Unlike the other two buttons, this one opens the payout list instead of popping
            // back.
            findNavController().navigate(directions)
        }
    }

}
