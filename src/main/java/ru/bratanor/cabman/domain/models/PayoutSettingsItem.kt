/*
 * Immutable value for one payout option; only its type may be null.
 */
package ru.bratanor.cabman.domain.models

data class PayoutSettingsItem(
    val id: String,
    val type: String?,
    val name: String,
    val description: String,
    val selected: Boolean,
)
