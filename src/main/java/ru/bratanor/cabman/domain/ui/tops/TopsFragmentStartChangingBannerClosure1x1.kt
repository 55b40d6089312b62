/*
 * Suspending block with a coroutine scope as receiver; it ignores the scope and just calls the
 * fragment's changeCurrentBanner.
 */
package ru.bratanor.cabman.domain.ui.tops

import kotlinx.coroutines.CoroutineScope

internal class TopsFragmentStartChangingBannerClosure1x1(private val fragment: TopsFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.changeCurrentBanner()
    }
}
