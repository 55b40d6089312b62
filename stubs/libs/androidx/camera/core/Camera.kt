// Stand-in for CameraX's Camera, CameraControl and CameraInfo (need a camera device): a torch that only keeps its state.
package androidx.camera.core

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture

class Camera internal constructor() {
    private val torchState = MutableLiveData(TorchState.OFF)
    val cameraInfo = CameraInfo(torchState)
    val cameraControl = CameraControl(torchState)
}

class CameraControl internal constructor(private val torchState: MutableLiveData<Int>) {
    fun enableTorch(torch: Boolean): ListenableFuture<Void?> {
        torchState.value = if (torch) TorchState.ON else TorchState.OFF
        return CallbackToFutureAdapter.getFuture { it.set(null) }
    }
}

class CameraInfo internal constructor(val torchState: LiveData<Int>) {
    /**
     * Always true here, whereas CameraX's CameraInfo reports whether the camera really has a flash
     * unit.
     */
    fun hasFlashUnit() = true
}

object TorchState {
    const val OFF = 0
    const val ON = 1
}
