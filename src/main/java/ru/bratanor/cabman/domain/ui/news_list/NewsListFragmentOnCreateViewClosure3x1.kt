/*
 * Given a title, requests chat creation for the fragment's parkId and userId, then stores that
 * same title as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.news_list

internal class NewsListFragmentOnCreateViewClosure3x1(
    private val fragment: NewsListFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, it)
        fragment.viewModel.newChatTitle = it
    }
}
