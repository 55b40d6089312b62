/*
 * A stateless singleton callback whose invoke method simply does nothing.
 */
package ru.bratanor.cabman.domain.ui.trips_list

internal object TripsListFragmentObserveTripsListChangeClosure1x1x2: Function0<Unit> {
   override fun invoke() {}
}
