/*
 * Holds a mutable flag marking a requisite deletion as in progress.
 */
package ru.bratanor.cabman.domain.ui.requisites_list

data class RequisitesListLoadings(
    var delete: Boolean = false
)
