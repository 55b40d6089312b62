package ru.bratanor.cabman.domain.ui.knowledge_base.detail

/**
 * A callback that takes no arguments and does nothing when invoked.
 */
internal object KnowledgeBaseDetailFragmentObserveKnowledgeBaseChangeClosure1x1x2 : () -> Unit {
    override fun invoke() {}
}
