/*
 * Wraps a lambda so that a row click hands its AutoRegListItem to the screen that owns the list.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.AutoRegListItem

class AutoRegListItemClickListener(private val listener: (applicationItem: AutoRegListItem) -> Unit) {
    fun onClick(applicationItem: AutoRegListItem) {
        listener(applicationItem)
    }
}
