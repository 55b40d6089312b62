/*
 * Suspend lambda that ignores its scope and calls the fragment's changeCurrentBanner once per
 * invocation.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

import kotlinx.coroutines.CoroutineScope

internal class PayoutsListFragmentStartChangingBannerClosure1x1(
    private val fragment: PayoutsListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.changeCurrentBanner()
    }
}
