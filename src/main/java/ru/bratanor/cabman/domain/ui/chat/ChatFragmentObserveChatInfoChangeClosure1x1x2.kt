/*
 * A stateless singleton callback whose invoke body is empty, so calling it changes nothing.
 */
package ru.bratanor.cabman.domain.ui.chat

object ChatFragmentObserveChatInfoChangeClosure1x1x2 : () -> Unit {
    override fun invoke() {
    }
}
