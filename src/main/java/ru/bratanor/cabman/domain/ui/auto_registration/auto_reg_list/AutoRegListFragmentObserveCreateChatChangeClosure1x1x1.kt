/*
 * A shared singleton callback whose invocation does nothing at all.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_list

object AutoRegListFragmentObserveCreateChatChangeClosure1x1x1: (()->Unit) {
    override fun invoke() {
    }
}
