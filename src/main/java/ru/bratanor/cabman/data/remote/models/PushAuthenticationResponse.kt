/*
 * Moshi-parsed push authentication result; a missing code defaults to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushAuthenticationResponse(
    val success: Boolean,
    val code: Int = 200
)
