/*
 * A no-op callback of type () -> Unit; invoking it has no effect.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

internal object ProfileSettingsFragmentObserveSaveSettingsChangeClosure1x1x2 : Function0<Unit> {
    override fun invoke() = Unit
}
