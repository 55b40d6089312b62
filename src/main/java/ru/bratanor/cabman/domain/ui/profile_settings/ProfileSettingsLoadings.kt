/*
 * Holds one mutable Boolean, save, which starts false and is compared by value.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

data class ProfileSettingsLoadings(
    var save: Boolean = false
)
