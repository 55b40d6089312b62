/*
 * A stateless singleton callback whose invoke is empty, so calling it does nothing.
 */
package ru.bratanor.cabman.domain.ui.chat

object ChatFragmentObserveCompleteChatChangeClosure1x1x2 : () -> Unit {
    override fun invoke() {
    }
}
