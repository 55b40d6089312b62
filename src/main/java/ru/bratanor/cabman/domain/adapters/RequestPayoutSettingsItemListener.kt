/*
 * Wraps a lambda that receives the payout settings item a row reports when tapped.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.PayoutSettingsItem

class RequestPayoutSettingsItemListener(
    private val listener: (PayoutSettingsItem) -> Unit
) {
    fun onClick(item: PayoutSettingsItem) {
        listener(item)
    }
}
