package ru.bratanor.cabman.domain.ui.request_payout

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.utils.setHtmlText

class RequestPayoutFragment : Fragment() {

	private lateinit var binding: FragmentRequestPayoutBinding

	/**
	 * Runs on the main looper, so the delayed request may touch binding views.
	 */
	private val getCommissionHandler = Handler(Looper.getMainLooper())
	private val getCommissionRunnable = Runnable {
		getPayoutCommission()
	}

	lateinit var viewModel: RequestPayoutViewModel

	lateinit var args: RequestPayoutArgs

	private fun changeSavedRequisiteSelected(requisite: SavedRequisitesTypesDomain) {
		when (requisite) {
			is SavedRequisitesTypesDomain.Card -> {
				// A null id is sent as an empty string.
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

	private fun selectMomentPayoutsMode() {
		// The "1" mode code is passed later as selectedPayoutsMode to the commission request.
		viewModel.setSelectedPayoutsMode("1")
		selectPayoutsMode(binding.payoutsModeMomentText, binding.payoutsModeMomentIcon)
		unselectPayoutsMode(binding.payoutsModeStandardText, binding.payoutsModeStandardIcon)
	}

	private fun selectStandardPayoutsMode() {
		viewModel.setSelectedPayoutsMode("0")
		selectPayoutsMode(binding.payoutsModeStandardText, binding.payoutsModeStandardIcon)
		unselectPayoutsMode(binding.payoutsModeMomentText, binding.payoutsModeMomentIcon)
	}

	private fun showError(error: String) {
		// The stale commission is hidden. setCommission makes it visible again; hideError does
		// not.
		binding.commissionLabel.visibility = View.GONE
		binding.commissionText.visibility = View.GONE
		binding.errorContainer.visibility = View.VISIBLE
		binding.errorText.setHtmlText(error)
		binding.payoutButton.isEnabled = false
	}

	private fun hideError() {
		binding.errorContainer.visibility = View.GONE
		binding.payoutButton.isEnabled = true
	}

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

	private fun amountWithCommissionTextChange() {
		binding.amountWithCommissionText.addTextChangedListener(object : CommissionsTextWatcher() {
			override fun getPayoutCommission() {
				viewModel.setPayoutAmountType(
					RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION
				)
				// The button stays disabled until the commission result arrives for the latest
				// amount.
				binding.payoutButton.isEnabled = false
				// Debounce: each edit cancels the pending request and reschedules it. Only the
				// last edit within one second triggers a commission request. Both fields share
				// this runnable, so editing either resets the timer.
				getCommissionHandler.removeCallbacks(getCommissionRunnable)
				getCommissionHandler.postDelayed(getCommissionRunnable, 1000L)
			}
		})
	}

	private fun amountTextChange() {
		binding.amountText.addTextChangedListener(object : CommissionsTextWatcher() {
			override fun getPayoutCommission() {
				viewModel.setPayoutAmountType(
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

}
