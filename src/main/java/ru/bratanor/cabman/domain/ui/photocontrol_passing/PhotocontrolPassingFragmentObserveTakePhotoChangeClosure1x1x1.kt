/*
 * Suspending block that waits 500 ms and then runs the next nested block on the main dispatcher,
 * handing on the fragment, the photo result and the Base64 string it was given.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import ru.bratanor.cabman.utils.TookPhotoResult

internal class PhotocontrolPassingFragmentObserveTakePhotoChangeClosure1x1x1(
    private val fragment: PhotocontrolPassingFragment,
    private val result: TookPhotoResult,
    private val fileBase64: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Short pause before the taken photo is handled on the main thread
        delay(500)
        // withContext suspends until the nested block ends, so invoke returns only after the
        // main-thread work is done.
        withContext(
            Dispatchers.Main,
            PhotocontrolPassingFragmentObserveTakePhotoChangeClosure1x1x1x1(fragment, result, fileBase64)
        )
    }
}
