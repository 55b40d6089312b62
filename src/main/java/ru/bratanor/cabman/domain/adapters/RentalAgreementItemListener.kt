/*
 * Wraps a lambda so a tapped rental agreement row can pass its item back to the adapter's creator.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.RentalAgreementItem

class RentalAgreementItemListener(private val listener: (RentalAgreementItem) -> Unit) {
    fun onClick(item: RentalAgreementItem) = listener.invoke(item)
}
