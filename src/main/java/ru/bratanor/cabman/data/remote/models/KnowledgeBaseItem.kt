/*
 * Recursive knowledge base tree node whose items list holds children, or null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KnowledgeBaseItem(
    val id: String,
    val type: String,
    val title: String,
    val items: List<KnowledgeBaseItem>? = null
)
