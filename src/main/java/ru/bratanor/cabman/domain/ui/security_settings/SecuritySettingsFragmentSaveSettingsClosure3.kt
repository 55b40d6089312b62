/*
 * A shared no-op callback: calling it does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.security_settings

object SecuritySettingsFragmentSaveSettingsClosure3 : () -> Unit {
    override operator fun invoke() = Unit
}
