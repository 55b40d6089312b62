/*
 * A shared stateless instance of () -> Unit; calling it just returns Unit.
 */
package ru.bratanor.cabman.domain.adapters

// No-op callback.
internal object RequisitesListAdapterQiwiViewHolderBindClosure1x2 : () -> Unit {
    override operator fun invoke() = Unit
}
