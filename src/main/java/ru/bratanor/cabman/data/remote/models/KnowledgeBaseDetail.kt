/*
 * Moshi-parsed knowledge base article, holding its title and text.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KnowledgeBaseDetail(
    val title: String,
    val text: String
)
