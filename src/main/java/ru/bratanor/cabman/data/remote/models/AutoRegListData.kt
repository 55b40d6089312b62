/*
 * Response payload: application entries plus a submit-button flag, each null when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegListData(
    val applications_list: List<AutoRegListItem>? = null,
    val show_submit_button: Boolean? = null
)
