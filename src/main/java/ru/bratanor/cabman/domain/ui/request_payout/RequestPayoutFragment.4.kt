package ru.bratanor.cabman.domain.ui.request_payout

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.domain.models.PayoutsListArgs
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.utils.killAuth

class RequestPayoutFragment : Fragment() {

    companion object

    private lateinit var viewModel: RequestPayoutViewModel

    private lateinit var args: RequestPayoutArgs

    private lateinit var binding: FragmentRequestPayoutBinding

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
            // The dialog can be left only through one of its two buttons, not by tapping outside
            // it or pressing back.
            cancelOnTouchOutside(false)
            cancelable(false)
            show()
        }
    }

    private fun updateRequestPayoutSuccessCount() {
        val sp = (activity as AppCompatActivity)
            .getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val previousCount =
            sp?.getInt("requested_payout_count_redesign", 0) ?: 0
        // A missing count reads as 0, so the first success stores 1. Each success also clears the
        // rating-dialog shown flag.
        sp?.edit()
            ?.putInt("requested_payout_count_redesign", previousCount + 1)
            ?.putBoolean("is_shown_last_time_rating_dialog_redesign", false)
            ?.apply()
    }

    private fun observePayoutCommissionChange() {
        viewModel.payoutCommission.observe(viewLifecycleOwner) { response ->
            response?.let {
                // A 401 answer ends the session: the stored auth is cleared, MainActivity is
                // started again and this activity is finished. The loading state is not stopped on
                // this path.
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
                    // Loading stops on both the success and the failure branch.
                    viewModel.stopLoadingPayoutCommission()

                    val data = it.data
                    if (it.success && data != null) {
                        hideError()
                        setCommission(data.commission)
                        // Only the field opposite to the one chosen by payoutAmountType is filled.
                        // With AMOUNT_WITH_COMMISSION, amountText gets amount_result; otherwise
                        // amountWithCommissionText gets amount.
                        if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION)
                            binding.amountText.setText(data.amount_result)
                        else
                            binding.amountWithCommissionText.setText(data.amount)
                        viewModel.resetPayoutCommission()
                    } else {
                        // If the request fails with no error text, nothing is shown, but the
                        // response is still reset.
                        it.error?.let { message: String -> showError(message) }
                        viewModel.resetPayoutCommission()
                    }
                }
            }
        }
    }

    /**
     * This sets every requisites row to GONE, along with the empty-state text and the
     * add-requisites container.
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
}
