/*
 * A stateless singleton callback whose invocation does nothing at all.
 */
package ru.bratanor.cabman.domain.ui.trips_list

internal object TripsListFragmentObserveCreateChatChangeClosure1x1: Function0<Unit> {
   override fun invoke() {}
}
