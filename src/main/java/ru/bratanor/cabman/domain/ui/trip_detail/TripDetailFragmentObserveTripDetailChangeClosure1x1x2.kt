/*
 * An empty no-argument callback; invoking it has no effect.
 */
package ru.bratanor.cabman.domain.ui.trip_detail

internal object TripDetailFragmentObserveTripDetailChangeClosure1x1x2 : Function0<Unit> {
    override fun invoke() {
    }
}
