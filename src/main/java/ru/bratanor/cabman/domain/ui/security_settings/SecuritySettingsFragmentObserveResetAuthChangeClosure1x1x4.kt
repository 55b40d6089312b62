/*
 * A singleton callback whose invoke does nothing and yields Unit.
 */
package ru.bratanor.cabman.domain.ui.security_settings

object SecuritySettingsFragmentObserveResetAuthChangeClosure1x1x4 : () -> Unit {
    override operator fun invoke() = Unit
}
