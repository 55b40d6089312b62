package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionsListFilter(
    // Дата или значение FALSE, если нет такого параметра
    var date_start: String = "FALSE",
    // Дата или значение FALSE, если нет такого параметра
    var date_end: String = "FALSE",
    // "FALSE" - нет такого параметра
    var direction: String = "FALSE"
) {
    /**
     * Every value is quoted, so unset filters serialize as the string "FALSE", never a JSON
     * boolean.
     */
    override fun toString(): String {
        return "{\"date_start\":\"$date_start\", \"date_end\":\"$date_end\", \"direction\":\"$direction\"}"
    }
}
