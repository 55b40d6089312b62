/*
 * Wraps a lambda that receives a tapped column together with its position in the list.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.ColumnInfoDomain

class StationColumnItemListener(private val listener: (item: ColumnInfoDomain, clickedPosition: Int) -> Unit) {
    fun onClick(column: ColumnInfoDomain, clickedPosition: Int) = listener(column, clickedPosition)
}
