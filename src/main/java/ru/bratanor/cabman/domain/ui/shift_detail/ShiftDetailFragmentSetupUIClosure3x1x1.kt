/*
 * Sets up a material dialog's message settings so the message text is shown as HTML.
 */
package ru.bratanor.cabman.domain.ui.shift_detail

import com.afollestad.materialdialogs.message.DialogMessageSettings

object ShiftDetailFragmentSetupUIClosure3x1x1 : Function1<DialogMessageSettings, Unit> {
    override fun invoke(message: DialogMessageSettings) {
        message.html()
    }
}
