/*
 * Photos call envelope; absent data stays null and absent code reads as 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSettingsPhotosResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: ProfileSettingsPhotosData? = null,
    val code: Int = 200
)
