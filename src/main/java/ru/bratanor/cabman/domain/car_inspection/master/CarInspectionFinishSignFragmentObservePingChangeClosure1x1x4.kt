/*
 * Suspending callback that stops the fragment's pinging job before it returns.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

internal class CarInspectionFinishSignFragmentObservePingChangeClosure1x1x4(
  private val fragment: CarInspectionFinishSignFragment
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Skipped when pingingJob is null; otherwise suspends until the cancelled job has fully
    // completed.
    fragment.pingingJob?.cancelAndJoin()
  }
}
