/*
 * Message-settings callback for a material dialog that calls html(), so the dialog message is
 * rendered as HTML.
 */
package ru.bratanor.cabman.domain.ui.request_payout

import com.afollestad.materialdialogs.message.DialogMessageSettings

internal object RequestPayoutFragmentShowSimpleSuccessDialogClosure1x1 : (DialogMessageSettings) -> Unit {
    override fun invoke(settings: DialogMessageSettings) {
        settings.html()
    }
}
