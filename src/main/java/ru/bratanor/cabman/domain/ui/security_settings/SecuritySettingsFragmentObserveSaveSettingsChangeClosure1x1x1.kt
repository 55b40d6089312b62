/*
 * A shared no-op callback: calling it does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.security_settings

object SecuritySettingsFragmentObserveSaveSettingsChangeClosure1x1x1 : () -> Unit {
   override operator fun invoke() = Unit
}
