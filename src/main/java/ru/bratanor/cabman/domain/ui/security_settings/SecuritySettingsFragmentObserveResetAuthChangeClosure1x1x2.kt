/*
 * A shared no-op callback: calling it does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.security_settings

object SecuritySettingsFragmentObserveResetAuthChangeClosure1x1x2 : () -> Unit {
    override operator fun invoke() = Unit
}
