/*
 * Takes a chat title, asks the fragment's view model to create a chat for the fragment's park and
 * user, then stores the title in newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.list

internal class KnowledgeBaseListFragmentOnCreateViewClosure2x1(
    private val fragment: KnowledgeBaseListFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, value)
        fragment.viewModel.newChatTitle = value
    }
}
