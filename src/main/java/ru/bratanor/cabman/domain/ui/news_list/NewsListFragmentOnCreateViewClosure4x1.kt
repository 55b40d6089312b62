/*
 * Callback that calls setAllNewsConfirmed on the held fragment's view model.
 */
package ru.bratanor.cabman.domain.ui.news_list

internal class NewsListFragmentOnCreateViewClosure4x1(
    private val fragment: NewsListFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setAllNewsConfirmed()
    }
}
