/*
 * Moshi model of one equipment item; status_after is mutable and nullable, and is false unless
 * supplied.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionEquipmentItem(
    val id: String,
    val name: String,
    val status: Boolean,
    var status_after: Boolean? = false
)
