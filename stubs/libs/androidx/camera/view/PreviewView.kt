// Stand-in for CameraX's PreviewView (needs a camera device): a plain dark area where the preview would show.
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * This provider receives no frames, unlike CameraX's PreviewView, which renders the preview.
     */
    val surfaceProvider = object : Preview.SurfaceProvider {}

    init {
        setBackgroundColor(Color.DKGRAY)
    }
}
