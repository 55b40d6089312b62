/*
 * A no-op callback object; invoking it has no effect and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.security_settings

object SecuritySettingsFragmentObserveCreateChatChangeClosure1x1x2 : () -> Unit {
    override operator fun invoke() = Unit
}
