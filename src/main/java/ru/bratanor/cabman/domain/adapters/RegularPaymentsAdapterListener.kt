/*
 * Wraps a lambda so a tapped regular payment row can hand its item to the code that built the
 * adapter.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.RegularPaymentsListItem

class RegularPaymentsAdapterListener(private val listener: (RegularPaymentsListItem) -> Unit) {
    fun onClick(item: RegularPaymentsListItem) = listener.invoke(item)
}
