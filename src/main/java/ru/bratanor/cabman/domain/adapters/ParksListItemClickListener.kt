package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.ParksListItem

/**
 * Wraps a Kotlin lambda so the adapter can pass the tapped item to it through onClick.
 */
class ParksListItemClickListener(private val listener: (parkListItem: ParksListItem) -> Unit) {
    fun onClick(parkListItem: ParksListItem) = listener.invoke(parkListItem)
}
