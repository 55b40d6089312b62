/*
 * A stateless singleton no-argument callback; its invoke does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.chat

object ChatFragmentObserveChatRatingChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
