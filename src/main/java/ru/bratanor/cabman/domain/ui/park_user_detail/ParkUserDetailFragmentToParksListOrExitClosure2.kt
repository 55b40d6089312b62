/*
 * Shared singleton () -> Unit action whose call has no effect.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

internal object ParkUserDetailFragmentToParksListOrExitClosure2 : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() { }
}
