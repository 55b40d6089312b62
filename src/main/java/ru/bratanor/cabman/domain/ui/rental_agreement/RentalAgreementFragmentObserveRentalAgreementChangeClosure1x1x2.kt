package ru.bratanor.cabman.domain.ui.rental_agreement

/** Callback that does nothing. */
internal object RentalAgreementFragmentObserveRentalAgreementChangeClosure1x1x2 : () -> Unit {
  /**
   * Does nothing; kept as a no-op callback where a () -> Unit is required.
   */
  override fun invoke() {

  }
}
