/*
 * Requests only the storage-write permission through the photos fragment, so the outcome reaches
 * its permission-result callback under code 1.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

internal class PhotosLayoutFragmentImagePickerDialogClosure2x2(
    private val fragment: PhotosLayoutFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.requestPermissions(
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            1,
        )
    }
}
