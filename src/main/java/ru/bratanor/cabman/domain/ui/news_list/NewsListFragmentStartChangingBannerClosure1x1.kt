/*
 * Suspending function of a coroutine scope that calls changeCurrentBanner on the held fragment and
 * ignores the scope.
 */
package ru.bratanor.cabman.domain.ui.news_list

import kotlinx.coroutines.CoroutineScope

internal class NewsListFragmentStartChangingBannerClosure1x1(
    private val fragment: NewsListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.changeCurrentBanner()
    }
}
