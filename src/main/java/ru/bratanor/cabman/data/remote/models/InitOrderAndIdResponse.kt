/*
 * Server reply decoded through a Moshi-generated adapter; absent code becomes 200, absent data and
 * order become null, and order stays reassignable after decoding.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.data.remote.models_fuels.CreateOrderBodyBenzuber

@JsonClass(generateAdapter = true)
data class InitOrderAndIdResponse (
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: String? = null,
    var order: CreateOrderBodyBenzuber? = null
)
