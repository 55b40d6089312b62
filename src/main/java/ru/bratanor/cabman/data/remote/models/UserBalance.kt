package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Единица баланса пользователя
 */
@JsonClass(generateAdapter = true)
data class UserBalance(
    val amount: String,

    val hold: String = "0.0",

    val blocked: String = "0.0",

    val currency: String,

    val last_update: String? = null,
)
