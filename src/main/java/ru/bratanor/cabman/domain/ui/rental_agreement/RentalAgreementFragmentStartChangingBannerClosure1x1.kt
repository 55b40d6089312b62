/*
 * Calls the fragment's changeCurrentBanner as a suspend lambda and ignores the coroutine scope it
 * receives.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement

import kotlinx.coroutines.CoroutineScope

internal class RentalAgreementFragmentStartChangingBannerClosure1x1(private val fragment: RentalAgreementFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.changeCurrentBanner()
  }
}
