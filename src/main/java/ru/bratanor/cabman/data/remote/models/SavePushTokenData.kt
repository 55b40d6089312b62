/*
 * Moshi model for the data object of a push-token save response.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePushTokenData(
    val cabinet_id: String,
    val user_id: String
)
