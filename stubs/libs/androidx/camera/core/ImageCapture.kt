// Stand-in for CameraX's ImageCapture (needs a camera device): a taken photo is a plain test image, a 160x120 JPEG
// (sky-blue top half, grey bottom half), written to the requested file.
package androidx.camera.core

import android.net.Uri
import android.util.Base64
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor

class ImageCapture private constructor(var flashMode: Int) : UseCase() {
    /** The photo is saved at once; the callback runs on the executor. Unbound, it reports ERROR_INVALID_CAMERA. */
    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, imageSavedCallback: OnImageSavedCallback) {
        if (!isBound) {
            val error = ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a camera", null)
            executor.execute { imageSavedCallback.onError(error) }
            return
        }
        try {
            // The same bytes are written whatever the flash mode or lens, unlike CameraX, where
            // these shape the captured frame.
            outputFileOptions.file.writeBytes(Base64.decode(TEST_PHOTO, Base64.DEFAULT))
            val results = OutputFileResults(Uri.fromFile(outputFileOptions.file))
            executor.execute { imageSavedCallback.onImageSaved(results) }
        } catch (e: IOException) {
            val error = ImageCaptureException(ERROR_FILE_IO, e.message ?: "Cannot save the photo", e)
            executor.execute { imageSavedCallback.onError(error) }
        }
    }

    class Builder {
        private var flashMode = FLASH_MODE_OFF

        /**
         * The capture mode is dropped here, whereas CameraX's builder keeps it to trade latency
         * against quality.
         */
        fun setCaptureMode(captureMode: Int) = this

        fun setFlashMode(flashMode: Int) = apply { this.flashMode = flashMode }

        fun build() = ImageCapture(flashMode)
    }

    class OutputFileOptions private constructor(internal val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults internal constructor(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val FLASH_MODE_AUTO = 0
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
        const val ERROR_FILE_IO = 1
        const val ERROR_INVALID_CAMERA = 4

        private const val TEST_PHOTO =
            "/9j/4AAQSkZJRgABAgAAAQABAAD/2wBDAAgGBgcGBQgHBwcJCQgKDBQNDAsLDBkSEw8UHRofHh0aHBwgJC4nICIsIxwcKDcpLDAxNDQ0Hyc5PTgyPC4zNDL/2wBDAQkJCQwLDBgNDRgyIRwhMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjL/wAARCAB4AKADASIAAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwDs6KKK9w8MKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAornf+Eq/6cv8AyL/9aj/hKv8Apy/8i/8A1qw+s0u5v9Wq9joqK53/AISr/py/8i//AFqP+Eq/6cv/ACL/APWo+s0u4fVqvY6Kiud/4Sr/AKcv/Iv/ANaj/hKv+nL/AMi//Wo+s0u4fVqvY6Kiud/4Sr/py/8AIv8A9aj/AISr/py/8i//AFqPrNLuH1ar2Oiornf+Eq/6cv8AyL/9aj/hKv8Apy/8i/8A1qPrNLuH1ar2Oiornf8AhKv+nL/yL/8AWo/4Sr/py/8AIv8A9aj6zS7h9Wq9joqK53/hKv8Apy/8i/8A1qP+Eq/6cv8AyL/9aj6zS7h9Wq9joqK53/hKv+nL/wAi/wD1qP8AhKv+nL/yL/8AWo+s0u4fVqvY6Kiud/4Sr/py/wDIv/1qP+Eq/wCnL/yL/wDWo+s0u4fVqvY6Kiud/wCEq/6cv/Iv/wBaj/hKv+nL/wAi/wD1qPrNLuH1ar2Ocoooryj1QooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigD//Z"
    }
}
