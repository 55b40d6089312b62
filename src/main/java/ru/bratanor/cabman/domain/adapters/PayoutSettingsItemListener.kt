/*
 * Wraps a lambda so payout rows can report the clicked item.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.PayoutSettingsItem

class PayoutSettingsItemListener(private val listener: (item: PayoutSettingsItem) -> Unit) {

    fun onClick(item: PayoutSettingsItem) {
        listener(item)
    }
}
