package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, so property names must match the JSON keys exactly; the snake_case
 * names are wire keys. Only booked, ended and the addresses may be absent or null, and every
 * amount arrives as a string.
 */
@JsonClass(generateAdapter = true)
data class TripsListItem(
    val car: String,
    val trip_id: String,
    val status: Int,
    val aggregator: String,         // Код агрегатора
    val booked: String?=null,           // Время заказа
    val ended: String?=null,            // Время завершения
    val distance: String,           // Общее расстояние поездки
    val duration: String,           // Общая продолжительность
    val tariff: String,             // Стоимость
    val income: String,             // Доход
    val cash: String,               // В наличии
    val total_commission: String,   // Комиссия агрегатора
    val address_from: String?=null,     // Начальный адрес
    val address_to: String?=null,       // Конечный адрес
    val income_per_hour: String,    // Доход в час
    val income_per_km: String       // Доход на км
)
