/*
 * A singleton callback that accepts a RegularPaymentsListItem, ignores it and does nothing.
 */
package ru.bratanor.cabman.domain.ui.regular_payments

import ru.bratanor.cabman.data.remote.models.RegularPaymentsListItem

internal object RegularPaymentsFragmentSetupUIClosure3 : (RegularPaymentsListItem) -> Unit {
    override fun invoke(it: RegularPaymentsListItem) {
    }
}
