/*
 * No-argument singleton callback whose invoke body is empty, producing no effect.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.list

internal object KnowledgeBaseListFragmentSetupRecyclerClosure1x2 : () -> Unit {
    override fun invoke() {
    }
}
