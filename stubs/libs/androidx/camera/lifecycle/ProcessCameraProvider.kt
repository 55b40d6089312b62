// Stand-in for CameraX's ProcessCameraProvider (needs a camera device): binds use cases to one stand-in camera
// until they are unbound or their lifecycle is destroyed.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val camera = Camera()
    private val bound = mutableSetOf<UseCase>()

    /**
     * The selector is ignored and any mix of use cases is accepted here, whereas CameraX throws
     * when no camera matches the selector or the combination is unsupported.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?): Camera {
        val cases = useCases.filterNotNull()
        cases.forEach { it.isBound = true }
        bound.addAll(cases)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unbind(*cases.toTypedArray())
        })
        return camera
    }

    fun unbind(vararg useCases: UseCase?) {
        useCases.filterNotNull().forEach {
            it.isBound = false
            bound.remove(it)
        }
    }

    fun unbindAll() = unbind(*bound.toTypedArray())

    companion object {
        private val instance = ProcessCameraProvider()

        /** Already done: the stand-in camera needs no start-up. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            CallbackToFutureAdapter.getFuture { it.set(instance) }
    }
}
