package ru.bratanor.cabman.domain.ui.transactions_list

/**
 * A shared no-argument function; calling it does nothing and returns Unit.
 */
internal object ObserveTransactionsListChangeNoOp2 : Function0<Unit> {
  override fun invoke(): Unit {
  }
}
