/*
 * Moshi model for two nullable full-name fields, user and respondent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionSettingsUserNames(
    val user_fio: String?,
    val respondent_fio: String?
)
