/*
 * Shows a back-camera preview inside the inspection master, takes one photo and keeps it until the
 * user confirms it. newInstance stores the photo type and the car side as arguments. onCreate
 * reads them back and borrows the view model of the parent CarInspectionFragment. onCreateView
 * sets the starting views and listeners, then binds the camera once the provider is ready.
 * takePhoto writes the capture to a cache file and decodes it into photo, and the done button
 * writes photo and a flag into the shared view model before popping back.
 */
package ru.bratanor.cabman.domain.car_inspection.master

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
import java.io.File
import ru.bratanor.cabman.databinding.FragmentCarInspectionCameraBinding
import ru.bratanor.cabman.utils.encodeAndUploadImage
import ru.bratanor.cabman.utils.handleSamplingAndRotationBitmap
import ru.bratanor.cabman.utils.scaleBitmap
import ru.bratanor.cabman.utils.showOkDialog

/**
 * Takes the photo of one side of the car (a general photo, or a defect's photo) inside the
 * inspection master and leaves it in the shared view model as currentPhoto; the photo step that
 * opened it sends it when it comes back.
 */
class CarInspectionCameraFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(photoType: CarInspectionPhotoType, view: CarInspectionView) =
            CarInspectionCameraFragment().apply {
                // These keys must match the ones onCreate reads; a mismatch leaves photoType and
                // inspectionView null.
                arguments = Bundle().apply {
                    putParcelable("car_inspection_photo_type", photoType)
                    putParcelable("car_inspection_view", view)
                }
            }
    }

    internal lateinit var binding: FragmentCarInspectionCameraBinding
    private lateinit var viewModel: CarInspectionViewModel
    private var photoType: CarInspectionPhotoType? = null
    private var inspectionView: CarInspectionView? = null
    /**
     * Stays null until the provider listener runs, so an early tap on the shutter returns from
     * takePhoto without effect.
     */
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    /**
     * Set only in onImageSaved; the done button appears only after that, so it hands over a
     * non-null photo.
     */
    private var photo: CarInspectionPhoto? = null
    var resultImageHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoType = arguments?.getParcelable("car_inspection_photo_type")
        inspectionView = arguments?.getParcelable("car_inspection_view")
        // The cast throws unless this fragment is a child of CarInspectionFragment; sharing that
        // view model is how the photo reaches the step that opened the camera.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarInspectionCameraBinding.inflate(inflater, container, false)
        // Only the drawing of the side being photographed is shown, and only for a defect.
        val isDefect = photoType == CarInspectionPhotoType.DEFECT
        // A null inspectionView matches no key, so every drawing stays hidden even for a defect.
        mapOf(
            CarInspectionView.FRONT to binding.carInspectionFront, CarInspectionView.BACK to binding.carInspectionBack,
            CarInspectionView.LEFT to binding.carInspectionLeft, CarInspectionView.RIGHT to binding.carInspectionRight,
            CarInspectionView.TOP to binding.carInspectionTop
        ).forEach { (side, view) -> view.visibility = if (isDefect && side == inspectionView) View.VISIBLE else View.GONE }
        binding.defectHelperInfo.visibility = if (isDefect) View.VISIBLE else View.GONE
        // With drawing off, the drawable view returns false from its touch handler, so touches
        // pass to the views under it.
        binding.resultDrawableView.enabledDrawing = false
        binding.resultImage.visibility = View.GONE
        binding.doneButton.visibility = View.GONE
        binding.takePhotoProgress.visibility = View.GONE

        binding.closeButton.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.takePhotoButton.setOnClickListener { takePhoto() }
        binding.flashlightButton.setOnClickListener {
            // Toggles the torch: it is turned on whenever its state isn't ON, including when no
            // state value is known yet.
            camera?.let { it.cameraControl.enableTorch(it.cameraInfo.torchState.value != TorchState.ON) }
        }
        binding.doneButton.setOnClickListener {
            // Both fields are written before popBackStack so they are already in place when the
            // previous step is shown again.
            viewModel.currentPhoto = photo
            viewModel.photoDoneMoveToNext = true
            parentFragmentManager.popBackStack()
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
            try {
                // Bound to the view's lifecycle, the camera is released when the view is
                // destroyed; a bind failure shows its message, and OK closes this screen.
                camera = cameraProviderFuture.get().bindToLifecycle(
                    viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture
                )
            } catch (e: Exception) {
                showOkDialog(
                    requireContext(),
                    message = e.message ?: "",
                    okClickListener = { parentFragmentManager.popBackStack() },
                    onCancelDialog = CarInspectionCameraFragmentOnCreateViewClosure2
                )
            }
        }, ContextCompat.getMainExecutor(requireContext()))
        return binding.root
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        binding.takePhotoProgress.visibility = View.VISIBLE
        // A timestamp in the name gives each capture its own file in the cache directory.
        val file = File(requireContext().cacheDir, "inspection_${System.currentTimeMillis()}.jpg")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The callback can arrive after the view is gone, when requireContext and the
                    // binding would fail, so the result is dropped.
                    if (!isAdded || view == null) return
                    // When CameraX reports no saved URI, the URI of the file it was asked to write
                    // is used.
                    val uri = outputFileResults.savedUri ?: Uri.fromFile(file)
                    val bitmap = scaleBitmap(handleSamplingAndRotationBitmap(requireContext(), uri))
                    // The first argument is true only for the DEFECT type; a null type counts as
                    // not a defect.
                    photo = CarInspectionPhoto(photoType == CarInspectionPhotoType.DEFECT, bitmap, encodeAndUploadImage(bitmap))
                    binding.resultImage.setImageBitmap(bitmap)
                    binding.resultImage.visibility = View.VISIBLE
                    binding.doneButton.visibility = View.VISIBLE
                    binding.takePhotoProgress.visibility = View.GONE
                    binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                        CarInspectionCameraFragmentTakePhotoOnImageSavedClosure1x1x1(this@CarInspectionCameraFragment)
                    )
                }

                override fun onError(exception: ImageCaptureException) {
                    if (!isAdded || view == null) return
                    // Only the progress is hidden; the shutter stays, so the user can try again
                    // after the dialog.
                    binding.takePhotoProgress.visibility = View.GONE
                    showOkDialog(
                        requireContext(),
                        message = exception.message ?: "",
                        okClickListener = CarInspectionCameraFragmentTakePhotoOnErrorClosure1x1,
                        onCancelDialog = CarInspectionCameraFragmentTakePhotoOnErrorClosure1x2
                    )
                }
            }
        )
    }
}
