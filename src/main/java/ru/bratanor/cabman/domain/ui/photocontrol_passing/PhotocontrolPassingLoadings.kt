/*
 * Holds one mutable submit flag, false by default, compared by value.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

data class PhotocontrolPassingLoadings(
    var submit: Boolean = false
)
