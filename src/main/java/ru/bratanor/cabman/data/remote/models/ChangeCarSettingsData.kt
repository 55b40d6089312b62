/*
 * Holds the data part of a car-settings response, and aggregators_list is null when the JSON
 * leaves it out.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeCarSettingsData(
    val aggregators_list: Map<String, String>? = null,
)
