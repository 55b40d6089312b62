/*
 * A Function0 object whose invoke does nothing, so calling it has no effect.
 */
package ru.bratanor.cabman.domain.ui.shift_detail

object ShiftDetailFragmentObserveCreateChatChangeClosure1x1x2 : Function0<Unit> {
    override fun invoke() {

    }
}
