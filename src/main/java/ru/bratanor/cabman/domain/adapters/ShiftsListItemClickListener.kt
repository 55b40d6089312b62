/*
 * Wraps a lambda so rows can report a tapped shift through onClick.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.ShiftCompact

class ShiftsListItemClickListener(private val listener: (item: ShiftCompact) -> Unit) {
    fun onClick(shift: ShiftCompact) = listener(shift)
}
