/*
 * Moshi model wrapping the knowledge base search results; the list is null when the key is absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KnowledgeBaseSearchList (
    val list: List<KnowledgeBaseItem>? = null
)
