/*
 * Asks the parent inspection fragment for the camera permission; passed as
 * checkPermissionToTakePhoto's second callback.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.Manifest

internal class CarInspectionGeneralPhotoFragmentStartCameraFragmentClosure2(private val parentFragment: CarInspectionFragment) : () -> Unit {

    override fun invoke() {
        parentFragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 3)
    }
}
