/*
 * Wraps a lambda so rows can report the tapped requisites entry upward.
 */
package ru.bratanor.cabman.domain.adapters

class RequisitesListListener(private val listener: (requisites: RequisitesListTypesDomain) -> Unit) {
    fun onClick(requisites: RequisitesListTypesDomain) = listener(requisites)
}
