/*
 * A suspending block that ignores its CoroutineScope parameter and changes a view, so it must run
 * on the main thread.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Hides the loader after a short delay
internal class CarInspectionDetailFragmentObserveCarInspectionDetailChangeClosure1x1x3(
    private val fragment: CarInspectionDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 0.3 seconds, which is 300 ms. If the coroutine is cancelled during the wait, the loader
        // is never hidden.
        delay(0.3.toDuration(DurationUnit.SECONDS))
        fragment.binding.loaderView.visibility = View.GONE
    }
}
