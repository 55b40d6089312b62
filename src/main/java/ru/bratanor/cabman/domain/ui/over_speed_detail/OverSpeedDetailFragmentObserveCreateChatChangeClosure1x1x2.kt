/*
 * A single shared callback whose invoke returns Unit and has no effect.
 */
package ru.bratanor.cabman.domain.ui.over_speed_detail

internal object OverSpeedDetailFragmentObserveCreateChatChangeClosure1x1x2 : () -> Unit {
    override fun invoke() = Unit
}
