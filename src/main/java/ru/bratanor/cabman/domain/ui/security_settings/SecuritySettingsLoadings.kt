/*
 * Holds mutable flags marking which security-settings request was started, both initially false.
 */
package ru.bratanor.cabman.domain.ui.security_settings

data class SecuritySettingsLoadings(
    var save: Boolean = false,
    var resetAuth: Boolean = false
)
