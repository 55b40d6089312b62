/*
 * Moshi model with one optional string per inspection photo position; each defaults to null, so
 * JSON lacking any position still parses.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionGeneralPhoto(
    val left: String? = null,
    val right: String? = null,
    val front: String? = null,
    val back: String? = null,
    val front_driver: String? = null,
    val front_passenger: String? = null,
    val dashboard: String? = null,
    val back_passenger: String? = null,
    val additional: String? = null,
    val trunk: String? = null,
    val engine: String? = null,
)
