/*
 * A no-op parameterless callback, usable wherever a () -> Unit is expected.
 */
package ru.bratanor.cabman.domain.ui.penalty_detail

internal object PenaltyDetailFragmentObserveCreateChatChangeClosure1x1x2 : () -> Unit {

    override fun invoke() {
        // Intentionally does nothing.
    }
}
