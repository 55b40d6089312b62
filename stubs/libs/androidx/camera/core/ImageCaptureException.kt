// Stand-in for CameraX's ImageCaptureException: why ImageCapture could not deliver a photo.
package androidx.camera.core

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
