/*
 * A singleton callback whose invoke does nothing and yields Unit.
 */
package ru.bratanor.cabman.domain.ui.security_settings

object SecuritySettingsFragmentObserveSaveSettingsChangeClosure1x1x3 : () -> Unit {
    override operator fun invoke() = Unit
}
