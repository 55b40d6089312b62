/*
 * Shift-opening result; when decoded by Moshi, absent code becomes 200 and absent data null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenShiftResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: String? = null
)
