package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generated adapter; properties use the server's snake_case keys as names. Non-null fields
 * such as uin, amount and status_id must be present in every item, or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class PenaltiesListItem(
    val car_name: String,
    val car_id: String?,
    val penalty_id: String,
    val dateTime: String,  // Дата и время штрафа
    val source: String?,
    val uin: String,       // Уникальный идентификатор начисления (УИН)
    val ruling: String?,
    val amount: String,    // Номинальная сумма начисления
    val amount_discount: String, // Сумма со скидкой
    val description: String,
    val status: String?,
    val status_id: String,
    val discount_till: String?  // Дата и время окончания скидки


)
