/*
 * Shows a back-camera preview, saves one capture to the cache directory and shows the result for
 * confirmation before handing it back. onCreateView reads the navigation arguments, sets the
 * starting views and listeners, and binds the camera when the provider is ready. takePhoto fills
 * photoUri and photoBase64 from the saved file. The done button publishes them with the optional
 * comment and pops back.
 */
package ru.bratanor.cabman.domain.ui.camera

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import java.io.File
import ru.bratanor.cabman.databinding.FragmentCameraBinding
import ru.bratanor.cabman.utils.TookPhotoResult
import ru.bratanor.cabman.utils.encodeAndUploadImage
import ru.bratanor.cabman.utils.handleSamplingAndRotationBitmap
import ru.bratanor.cabman.utils.scaleBitmap
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.tookPhotoBase64

/**
 * Takes one photo with the back camera (optionally with a comment) and hands it, scaled and in
 * Base64, to the screen that opened it through tookPhotoBase64; that screen uploads it.
 */
class CameraFragment : Fragment() {

    private lateinit var binding: FragmentCameraBinding
    /**
     * Read in onCreateView; an empty Bundle is used when the fragment has no arguments.
     */
    private lateinit var args: CameraFragmentArgs
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    /**
     * photoUri and photoBase64 stay null until a capture is saved, and only the done button reads
     * them; it appears after that.
     */
    private var photoUri: Uri? = null
    private var photoBase64: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        args = CameraFragmentArgs.fromBundle(arguments ?: Bundle())

        binding.commentLayout.visibility = if (args.enableComment) View.VISIBLE else View.GONE
        binding.resultImage.visibility = View.GONE
        binding.doneButton.visibility = View.GONE
        binding.takePhotoProgress.visibility = View.GONE

        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
        binding.takePhotoButton.setOnClickListener { takePhoto() }
        binding.flashlightButton.setOnClickListener {
            // Toggles the torch: on unless its state is ON, which includes an unknown state.
            camera?.let { it.cameraControl.enableTorch(it.cameraInfo.torchState.value != TorchState.ON) }
        }
        binding.doneButton.setOnClickListener {
            val comment = binding.commentText.text?.toString()
            // Without enableComment, typed text is dropped; the result is set before the pop so
            // the opening screen sees it on return.
            tookPhotoBase64.value = TookPhotoResult(photoBase64, photoUri, if (args.enableComment) comment else null)
            findNavController().popBackStack()
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so it may touch binding and the fields directly.
        cameraProviderFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
            try {
                // Binding to viewLifecycleOwner releases the camera when this view is destroyed;
                // if binding throws, its message is shown and OK leaves the screen.
                camera = cameraProviderFuture.get().bindToLifecycle(
                    viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture
                )
            } catch (e: Exception) {
                showOkDialog(
                    requireContext(),
                    message = e.message ?: "",
                    okClickListener = { findNavController().popBackStack() },
                    onCancelDialog = CameraFragmentOnCreateViewClosure2
                )
            }
        }, ContextCompat.getMainExecutor(requireContext()))

        return binding.root
    }

    private fun takePhoto() {
        // Null until the camera is set up, so a tap before that does nothing.
        val imageCapture = imageCapture ?: return
        binding.takePhotoProgress.visibility = View.VISIBLE
        // The timestamp gives each capture its own file name.
        val file = File(requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // A late callback after the view is gone is dropped, since requireContext and
                    // binding would fail.
                    if (!isAdded || view == null) return
                    // Falls back to the target file's URI when CameraX reports no saved URI.
                    val uri = outputFileResults.savedUri ?: Uri.fromFile(file)
                    // Turned upright and scaled down as the gallery's pictures are, then encoded.
                    val bitmap = scaleBitmap(handleSamplingAndRotationBitmap(requireContext(), uri))
                    // photoUri keeps the file's URI while photoBase64 holds the encoded, scaled
                    // bitmap; both go into the result.
                    photoUri = uri
                    photoBase64 = encodeAndUploadImage(bitmap)
                    binding.resultImage.setImageBitmap(bitmap)
                    binding.resultImage.visibility = View.VISIBLE
                    binding.doneButton.visibility = View.VISIBLE
                    binding.takePhotoProgress.visibility = View.GONE
                }

                override fun onError(exception: ImageCaptureException) {
                    if (!isAdded || view == null) return
                    // The shutter stays visible, so another attempt is possible after the dialog.
                    binding.takePhotoProgress.visibility = View.GONE
                    showOkDialog(
                        requireContext(),
                        message = exception.message ?: "",
                        okClickListener = CameraFragmentTakePhotoOnErrorClosure1x1,
                        onCancelDialog = CameraFragmentTakePhotoOnErrorClosure1x2
                    )
                }
            }
        )
    }
}
