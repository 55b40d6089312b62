/*
 * Asks the system, through the fragment, for camera and external-storage write permissions, using
 * request code 2 so the result callback can match the reply.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import android.Manifest

internal class PhotocontrolPassingFragmentSetupUIClosure3x2(private val fragment: PhotocontrolPassingFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestPermissions(arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        ), 2)
    }
}
