/*
 * Penalty details payload: penalty info and log are both optional and default to null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PenaltyDetailData(
    val penalty: PenaltyDetailInfo? = null,
    val log: List<PenaltyDetailLogItem>? = null
)
