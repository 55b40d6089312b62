package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.TripsListItem

/**
 * Wraps the click handler for trip list items.
 */
class TripsListItemListener(private val listener: (TripsListItem) -> Unit) {
    /**
     * Forwards the clicked item to the wrapped lambda.
     */
    fun onClick(item: TripsListItem) = listener(item)
}
