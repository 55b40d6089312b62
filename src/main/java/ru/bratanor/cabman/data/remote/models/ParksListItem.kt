/*
 * One cabinet entry decoded by Moshi; user_name may be null, and status_text is null when the JSON
 * omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParksListItem(
    val cabinet_id: String,
    val cabinet_name: String,
    val user_id: String,
    val user_name: String?,
    val user_role_name: String,
    val user_photo: String,
    val domain: String,
    val status: Int,
    val balance: String,
    val status_text: String? = null
)
