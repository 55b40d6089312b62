/*
 * One entry of a top list, with every value arriving as a string; account may be absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopDetailTop(
    val value: String,
    val place: String,
    val bonus: String,
    val account: String? = null,
    val user: String
)
