package ru.bratanor.cabman.domain.car_inspection.master

import android.Manifest

/**
 * Asks for the camera permission through the parent inspection fragment, not this one.
 */
internal class CarInspectionCustomPhotoFragmentStartCameraFragmentClosure2(private val parentFragment: CarInspectionFragment): () -> Unit {
    override fun invoke() {
        // 3 is the request code for the camera permission
        parentFragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 3)
    }
}
