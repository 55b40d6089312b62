/*
 * Suspending block that ignores its CoroutineScope argument and calls the fragment's
 * changeCurrentBanner once on each invocation.
 */
package ru.bratanor.cabman.domain.ui.partner_program

import kotlinx.coroutines.CoroutineScope

internal class PartnerProgramFragmentStartChangingBannerClosure1x1(
    private val fragment: PartnerProgramFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.changeCurrentBanner()
    }
}
