/*
 * Intercepts navigations in the payment WebView and decides per URL whether to hand it to another
 * app, ask the user first, or let the page load. Links with one of three fixed https prefixes open
 * through an ACTION_VIEW intent, and the fragment then pops itself off the back stack. Links
 * starting with "bank" wait for confirmation in a dialog. A profile success address shows a
 * success dialog. Anything else is left to the WebView.
 */
package ru.bratanor.cabman.domain.ui.replenish_balance

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import ru.bratanor.cabman.R
import ru.bratanor.cabman.utils.showOkDialog

class ReplenishBalanceFragmentObserveReplenishBalanceClosure1x1x5(private val fragment: ReplenishBalanceFragment) : WebViewClient() {
    /**
     * Returning true keeps the WebView from loading the URL itself; the checks run top to bottom
     * and the first match wins.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url
        if (url != null) {
            if(url.toString().startsWith("https://online.vtb.ru")) {
                val intent = Intent(Intent.ACTION_VIEW, url)
                fragment.startActivity(intent)
                fragment.findNavController()
                    .popBackStack()
                return true
            }
            if(url.toString().startsWith("https://halvacard.ru")) {
                val intent = Intent(Intent.ACTION_VIEW, url)
                fragment.startActivity(intent)
                fragment.findNavController()
                    .popBackStack()
                return true
            }
            if(url.toString().startsWith("https://payecom.ru")) {
                val intent = Intent(Intent.ACTION_VIEW, url)
                fragment.startActivity(intent)
                fragment.findNavController()
                    .popBackStack()
                return true
            }
            // Bank app links are opened externally only after the user confirms the dialog
            if(url.toString().startsWith("bank")) {
                fragment.requireContext().showOkDialog(
                    message = fragment.getString(R.string.f_replenish_balance_sbp_message),
                    okClickListener = {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, url)
                            fragment.startActivity(intent)
                            fragment.findNavController()
                                .popBackStack()
                        } catch (e: ActivityNotFoundException) {
                            fragment.requireContext().showOkDialog(
                                message = fragment.getString(R.string.f_replenish_balance_not_bank_message),
                                okClickListener = {},
                                onCancelDialog = {}
                            )
                        }
                    },
                    onCancelDialog = {},
                    cancelable = false
                )
                return true
            }
            // Matched with contains rather than a prefix, so any scheme or subdomain carrying this
            // path reaches this branch; the screen closes only after OK is pressed.
            if (url.toString().contains(".payments-portal.example/profile#success")) {
                fragment.requireContext().showOkDialog(
                    title = fragment.getString(R.string.f_replenish_balance_success_title),
                    message = fragment.getString(R.string.f_replenish_balance_success_message),
                    okClickListener = {
                        fragment.findNavController()
                            .popBackStack()
                    },
                    onCancelDialog = {},
                    cancelable = false
                )
                return true
            }
        }
        // A null request, a null URL or an unmatched link falls through to the default
        // WebViewClient handling, which lets the page load it.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
