/*
 * Requests camera and storage-write permissions through the photos fragment, so the outcome
 * reaches its permission-result callback under code 2.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

internal class PhotosLayoutFragmentImagePickerDialogClosure1x2(
    private val fragment: PhotosLayoutFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.requestPermissions(
            arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"),
            2,
        )
    }
}
