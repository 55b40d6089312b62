/*
 * A suspend block that ignores its coroutine scope and calls changeCurrentBanner on the held
 * fragment.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

import kotlinx.coroutines.CoroutineScope

internal class ParkUserDetailFragmentStartChangingBannerClosure1x1(
    private val fragment: ParkUserDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.changeCurrentBanner()
    }
}
