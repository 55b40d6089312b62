/*
 * Moshi-parsed reply wrapper whose code defaults to 200 and whose contacts payload may be absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkContactsResponse(
        val success: Boolean,
        val message: String?,
        val timestamp: Long,
        val code: Int = 200,
        val data: ParkContactsData? = null
)
