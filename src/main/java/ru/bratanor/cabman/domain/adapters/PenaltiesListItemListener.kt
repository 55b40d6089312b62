/*
 * Wraps a lambda so an adapter can hand the tapped penalty to it.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.PenaltiesListItem

class PenaltiesListItemListener(
    private val listener: (PenaltiesListItem) -> Unit
) {
    fun onClick(item: PenaltiesListItem) = listener(item)
}
