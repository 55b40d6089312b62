package ru.bratanor.cabman.domain.ui.request_payout

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.PayoutSettingsData
import ru.bratanor.cabman.data.remote.models.PayoutSettingsResponse
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class RequestPayoutFragment : Fragment() {
    companion object {
        const val EDIT_PAYMENT_DATA_STATE_KILLED = "edit_payment_data"

    }

    private lateinit var binding: FragmentRequestPayoutBinding
    private lateinit var viewModel: RequestPayoutViewModel
    private lateinit var args: RequestPayoutArgs

    private fun handlePayoutSettingsResponse(response: PayoutSettingsResponse?) {
        response?.let {
            // A 401 drops the session and restarts MainActivity. Loading is not stopped in this
            // branch because the activity finishes.
            if (it.code == 401){
                val sharedPreferences: SharedPreferences =
                    (activity as AppCompatActivity).getSharedPreferences("preferences", Activity.MODE_PRIVATE)

                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sharedPreferences)

                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                // Loading stops before the branch, so the success path and the error dialog both
                // end it.
                viewModel.stopLoadingPayoutSettings()

                if (it.success && it.data != null) {
                    // Banners without a section are shown everywhere
                    val banners = it.data.banners?.filter { ban -> ban.section == null || ban.section?.lowercase() == "любой" || ban.section == "Базовый экран выплаты" || ban.section == "request_payout" }

                    if (!banners.isNullOrEmpty()) {
                        binding.bannersViewPager.visibility = View.VISIBLE
                        viewModel.updateBanners(banners)
                        setupBannersViewPager()
                    } else {
                        binding.bannersViewPager.visibility = View.GONE
                    }

                    val bannersXL = it.data.banners_xl?.filter { banner -> banner.section == null || banner.section?.lowercase() == "любой" || banner.section == "Базовый экран выплаты" || banner.section == "request_payout" }

                    // bannerShown lives in the view model, so the overlay opens at most once while
                    // that view model lives. Only the first matching XL banner is used.
                    if (!bannersXL.isNullOrEmpty() && !viewModel.bannerShown) {
                        // A null title, text or colour becomes an empty string. The button, link
                        // and button colours are passed as they are.
                        val bannerXL = OverlayBannerArgs(args.parkId, args.userId, bannersXL[0].title ?: "", bannersXL[0].text ?: "", bannersXL[0].banner_colors.banner_title_color ?: "", bannersXL[0].banner_colors.banner_text_color ?: "", bannersXL[0].button, bannersXL[0].destination_url, bannersXL[0].banner_colors.button_color_text, bannersXL[0].banner_colors.button_bg_text, bannersXL[0].banner_url, bannersXL[0].views_counter_url)
                        viewModel.bannerShown = true
                        findNavController().navigate(RequestPayoutFragmentDirections.toOverlayBannerFragment(bannerXL))
                    }

                    updatePayoutSettings(it.data)
                } else {
                    showOkDialog(requireContext(), message = it.message, onOk = {}, onCancel = {})
                    viewModel.resetPayoutSettings()
                }
            }

        }
    }

    private fun updatePayoutSettings(data: PayoutSettingsData){
        val payoutSettings = data.permissions

        // A missing or null permission counts as false; a non-Boolean value makes this cast throw.
        // INVISIBLE rather than GONE keeps the container's space in the layout.
        val editPaymentData = payoutSettings[EDIT_PAYMENT_DATA_STATE_KILLED] as Boolean? ?: false
        binding.changeRequisitesContainer.visibility = if (!editPaymentData) View.INVISIBLE else View.VISIBLE

        // The first selected method decides which saved list is shown. If none is selected or the
        // type is unknown, nothing is switched.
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

    private fun observeCreateChatChange(){
        viewModel.createChat.observe(viewLifecycleOwner){
            // Null values are ignored.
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
                        // Reset before navigating. LiveData hands its latest value to a new
                        // observer, so a response left in place could open the chat again when
                        // this view is recreated.
                        viewModel.resetCreateChat()
                        // A pending feedback message is sent into the new chat, and the chat gets
                        // the feedback title. Otherwise the chat uses the title that was
                        // requested.
                        val chatArgs = if(viewModel.appFeedbackMessage.isNotEmpty()){
                            viewModel.sendMessageToChat(args.parkId, args.userId, it1.data, viewModel.appFeedbackMessage)
                            ChatArgs(args.parkId, args.userId, it1.data, getString(R.string.feedback_title))
                        } else {
                            ChatArgs(args.parkId, args.userId, it1.data, viewModel.newChatTitle)
                        }
                        // Both fields are cleared on success and on failure so the next chat
                        // starts from empty values.
                        viewModel.newChatTitle = ""
                        viewModel.appFeedbackMessage = ""

                        findNavController().navigate(RequestPayoutFragmentDirections.toChatFragment(chatArgs))
                    } else {
                        showOkDialog(requireContext(), message = it1.message, onOk = {}, onCancel = {})
                        viewModel.resetCreateChat()
                        viewModel.newChatTitle = ""
                        viewModel.appFeedbackMessage = ""
                    }
                }
            }
        }
    }

}
