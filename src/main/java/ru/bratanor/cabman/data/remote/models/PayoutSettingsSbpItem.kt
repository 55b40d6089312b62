package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutSettingsSbpItem(
    val MemberId: String,
    val MemberName: String,
    val MemberNameRus: String
)
