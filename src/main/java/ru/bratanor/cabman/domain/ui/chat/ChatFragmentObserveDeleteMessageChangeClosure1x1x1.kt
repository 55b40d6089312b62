/*
 * A stateless singleton no-argument callback; its invoke has no effect and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.chat

object ChatFragmentObserveDeleteMessageChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
