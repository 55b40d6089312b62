/*
 * Asks the user for camera and external-storage write permissions. Request code 2 identifies the
 * result in the fragment's permission callback.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import android.Manifest

internal class OpenShiftFragmentSetupUIClosure3x2(private val fragment: OpenShiftFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 2
        )
    }
}
