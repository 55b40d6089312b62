/*
 * Moshi-parsed chat attachment. JSON without type fails to parse, and other missing fields default
 * to empty strings.
 */
package ru.bratanor.cabman.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatAttachmentItem(
    val attachmentId: String = "",
    val type: Int,
    val url: String = "",
    val name: String = "",
)
