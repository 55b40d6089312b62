/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.over_speed_list

internal object OverSpeedListFragmentObserveCreateChatChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {}
}
