/*
 * Singleton no-op callback; invoking it does nothing and holds no state.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

internal object PhotocontrolPassingFragmentObserveCreateChatChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {}
}
