package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Данные счета банка.
 *  @property requisite_name название счета (например, "Основной счет").
 *  @property selected выбрана для участия в вывода.
 *  @property data данные реквизитов банка.
 */
@JsonClass(generateAdapter = true)
data class SavedRequisitesBank(
    val requisite_name: String? = null,
    val selected: Boolean,
    val data: SavedRequisitesBankData
)
