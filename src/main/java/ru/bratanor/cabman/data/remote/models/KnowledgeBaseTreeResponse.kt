/*
 * Moshi envelope for a tree reply. When the JSON omits them, code falls back to 200 and data to
 * null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KnowledgeBaseTreeResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: KnowledgeBaseTree? = null
)
