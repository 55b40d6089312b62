/*
 * Holder for the tops list, which decodes as empty when the list field is absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopsListData(
    val list: List<TopsListDataItem> = emptyList(),
)
