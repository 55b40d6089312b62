/*
 * Suspending callback that takes a coroutine scope, ignores it and calls the fragment's
 * changeCurrentBanner.
 */
package ru.bratanor.cabman.domain.ui.requisites_list

import kotlinx.coroutines.CoroutineScope

internal class RequisitesListFragmentStartChangingBannerClosure1x1(
    private val fragment: RequisitesListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.changeCurrentBanner()
    }
}
