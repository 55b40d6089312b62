/*
 * One SBP bank entry; @Json maps the JSON's capitalized Member keys onto camel-case properties,
 * and all three are required.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.Json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutSettingsSbpItem(
    @Json(name = "MemberId") val memberId: String,
    @Json(name = "MemberName") val memberName: String,
    @Json(name = "MemberNameRus") val memberNameRus: String
)
