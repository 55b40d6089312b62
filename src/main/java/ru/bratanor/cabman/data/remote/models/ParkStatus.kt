/*
 * Moshi-parsed park state with a required integer status; domain and name may be missing.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkStatus(
    val status: Int,
    val domain: String? = null,
    val name: String? = null
)
