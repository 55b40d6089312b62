/*
 * Wraps a lambda so a tapped leaderboard list item can be reported.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.TopsListDataItem

class TopItemListener(private val listener: (item: TopsListDataItem) -> Unit) {
    fun onClick(item: TopsListDataItem) = listener(item)
}
