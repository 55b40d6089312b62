/*
 * Moshi-parsed reply to an article request; data stays null and code stays 200 when omitted.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KnowledgeBaseDetailResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: KnowledgeBaseDetail? = null
)
