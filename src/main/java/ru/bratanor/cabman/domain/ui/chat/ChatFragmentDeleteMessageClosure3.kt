/*
 * A stateless singleton callback; invoking it has no effect and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.chat

object ChatFragmentDeleteMessageClosure3 : () -> Unit {
    override fun invoke() {
    }
}
