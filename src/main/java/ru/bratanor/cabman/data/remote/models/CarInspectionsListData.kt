/*
 * Holds the inspection list payload. Both fields are optional, and can_create falls back to false
 * when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionsListData(val checkups_list: List<CarInspectionsListItem>? = null, val can_create: Boolean? = false)
