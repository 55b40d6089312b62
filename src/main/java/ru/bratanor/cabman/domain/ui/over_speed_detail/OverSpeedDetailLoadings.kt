/*
 * Holds one changeable loading flag, comment, which starts as false.
 */
package ru.bratanor.cabman.domain.ui.over_speed_detail

data class OverSpeedDetailLoadings(
    var comment: Boolean = false,
)
