/*
 * Moshi model holding the knowledge base item tree; the tree is null when the key is absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KnowledgeBaseTree (
    val tree: List<KnowledgeBaseItem>? = null
)
