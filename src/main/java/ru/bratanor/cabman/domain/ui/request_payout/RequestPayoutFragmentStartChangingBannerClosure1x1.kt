/*
 * Suspend callback that ignores its coroutine scope and calls the fragment's changeCurrentBanner
 * once each time it runs.
 */
package ru.bratanor.cabman.domain.ui.request_payout

import kotlinx.coroutines.CoroutineScope

internal class RequestPayoutFragmentStartChangingBannerClosure1x1(
    private val fragment: RequestPayoutFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.changeCurrentBanner()
    }
}
