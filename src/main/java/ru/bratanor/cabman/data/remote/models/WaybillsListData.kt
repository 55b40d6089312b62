/*
 * Payload of a waybill list response; list stays null when the JSON has no list field.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaybillsListData(
    val list: List<WaybillsListItem>? = null
) {

    override fun toString(): String {
        return "WaybillsListData(list=$list)"
    }
}
