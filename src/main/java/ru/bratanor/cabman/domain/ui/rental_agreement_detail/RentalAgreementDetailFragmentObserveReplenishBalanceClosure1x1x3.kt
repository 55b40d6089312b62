/*
 * Watches WebView navigation for the payment success redirect and, when it appears, shows a dialog
 * whose callback reloads the fragment's documents and switches its visible container.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement_detail

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.bratanor.cabman.R
import ru.bratanor.cabman.utils.showOkDialog

class RentalAgreementDetailFragmentObserveReplenishBalanceClosure1x1x3 internal constructor(private val fragment: RentalAgreementDetailFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL skips the check and gets default handling.
        request?.url?.let { url ->
            // The payment page redirects to the profile success anchor once the card is attached
            if (url.toString().contains(".payments.example/profile#success")) {
                fragment.requireContext().showOkDialog(
                    fragment.getString(R.string.f_replenish_balance_success_title),
                    fragment.getString(R.string.f_rental_agreement_attach_card_success_message),
                    {
                        // Refetches documents for the fragment's park, user and contract
                        // arguments, then shows the swipe-refresh list and hides the card-attach
                        // container.
                        fragment.viewModel.getRentalAgreementDocuments(
                            fragment.args.parkId,
                            fragment.args.userId,
                            fragment.args.contractId
                        )
                        fragment.binding.swipeRefreshLayout.visibility = View.VISIBLE
                        fragment.binding.attachCardContainer.visibility = View.GONE
                    },
                    {},
                    false,
                    false
                )
                // Returning true keeps the WebView from loading the success URL itself.
                return true
            }
        }
        // Any other URL is left to the base WebViewClient.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
