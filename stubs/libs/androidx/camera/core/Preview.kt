// Stand-in for CameraX's Preview (needs a camera device): keeps the surface provider it is given.
package androidx.camera.core

class Preview private constructor() : UseCase() {
    private var surfaceProvider: SurfaceProvider? = null

    /**
     * The provider is only stored here; CameraX starts streaming frames to it.
     */
    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    /** Where the preview is shown (the stand-in PreviewView). */
    interface SurfaceProvider

    class Builder {
        fun build() = Preview()
    }
}
