/*
 * Wraps a callback that receives the tapped KnowledgeBaseItem.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.KnowledgeBaseItem

class KnowledgeBaseItemClickListener(private val listener: (KnowledgeBaseItem) -> Unit) {
    fun onClick(knowledgeBase: KnowledgeBaseItem) = listener(knowledgeBase)
}
