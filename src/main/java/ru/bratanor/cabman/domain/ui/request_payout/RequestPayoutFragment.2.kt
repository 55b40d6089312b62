package ru.bratanor.cabman.domain.ui.request_payout

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.cabman.domain.models.ParkChatArgs
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.hideKeyboard

class RequestPayoutFragment : Fragment() {
    lateinit var args: RequestPayoutArgs
    private lateinit var binding: FragmentRequestPayoutBinding
    lateinit var viewModel: RequestPayoutViewModel

    private fun onChatClicked() {
        // Before chat titles arrive, tapping the chat button does nothing.
        viewModel.parkChatTitles.value?.data?.let { chats ->
            createChatDialog(
                requireContext(), layoutInflater, chats
            ) { selectedParkChatId ->
                findNavController().navigate(
                    RequestPayoutFragmentDirections.toParkChatFragment(
                        ParkChatArgs(
                            parkId = args.parkId,
                            userId = args.userId,
                            chatTypeId = selectedParkChatId
                        )
                    )
                )
            }
        }
    }

    private fun onMomentModeClicked() {
        // The mode is selected first so the commission is recalculated for the new mode, using
        // whichever amount type was last chosen.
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
        // A string like "0.00" also equals 0.0 here, so it falls back to the available amount too.
        if (amountFromRemote != null && amountFromRemote.toDouble() != 0.0) {
            binding.amountWithCommissionText.setText(amountFromRemote)
        } else {
            binding.amountWithCommissionText.setText(args.availableAmount)
        }
        // Remembered so later mode switches recalculate the commission the same way.
        viewModel.payoutAmountType =
            RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION
        getPayoutCommissionAmountWithCommission()
        hideKeyboard(activity as AppCompatActivity)
    }

    private fun onPayoutClicked() {
        // Disabled before the request is sent so repeated taps cannot submit the same payout
        // twice.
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

    private fun onAddRequisitesClicked() {
        // methodType stays null while payout settings or their methods are not loaded yet.
        val methodType = viewModel.payoutSettings.value?.data?.methods?.filter {
            it.selected
        }?.get(0)?.type
        findNavController().navigate(
            RequestPayoutFragmentDirections.toAddNewPayoutRequisitesFragment(
                AddNewPayoutRequisitesArgs(
                    parkId = args.parkId,
                    userId = args.userId,
                    methodType = methodType
                )
            )
        )
    }

    private fun observeParkChatTitlesChange() {
        // Bound to the view lifecycle so updates stop once the view is destroyed.
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            handleParkChatTitles(it)
        }
    }

    private fun handleParkChatTitles(parkChatTitlesResponse: ParkChatTitlesResponse?) {
        // A null response leaves the menu's current visibility unchanged.
        parkChatTitlesResponse?.let {
            // INVISIBLE rather than GONE keeps the menu's layout space.
            binding.createChatMenu.visibility =
                if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun observeParkDetailChange() {
        viewModel.parkUserDetail.observe(viewLifecycleOwner) {
            handleParkDetailChange(it)
        }
    }

    companion object
}
