/*
 * A callback that does nothing when invoked; all callers share one instance.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_detail

object AutoRegDetailFragmentObserveCreateChatChangeClosure1x1x2 : () -> Unit {
    override fun invoke() {
        // nothing to do
    }
}
