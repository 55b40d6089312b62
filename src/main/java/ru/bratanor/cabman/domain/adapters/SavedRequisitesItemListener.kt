/*
 * Passes each onClick argument unchanged to the lambda given at construction.
 */
package ru.bratanor.cabman.domain.adapters

class SavedRequisitesItemListener(private val listener: (SavedRequisitesTypesDomain) -> Unit) {
    fun onClick(savedRequisitesType: SavedRequisitesTypesDomain) = listener(savedRequisitesType)
}
