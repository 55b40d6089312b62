package ru.bratanor.cabman.domain.ui.knowledge_base.detail

/**
 * Given a chat title, asks the fragment's view model to create a chat for the park and user in the
 * fragment's args, then records that title as newChatTitle.
 */
internal class KnowledgeBaseDetailFragmentOnCreateViewClosure2x1(private val fragment: KnowledgeBaseDetailFragment) :
    (String) -> Unit {
    override fun invoke(title: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, title)
        fragment.viewModel.newChatTitle = title
    }
}
