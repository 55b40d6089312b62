/*
 * Moshi model for two nullable signatures: the user's and the responsible person's.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionSettingsSign (
    val user_sign: String?,
    val user_responsible_sign: String?
)
