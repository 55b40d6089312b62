/*
 * Passes the photos fragment to the chooseImage utility when invoked, and does nothing else.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import ru.bratanor.cabman.utils.chooseImage

internal class PhotosLayoutFragmentImagePickerDialogClosure2x1(
    private val fragment: PhotosLayoutFragment,
) : Function0<Unit> {
    override fun invoke() {
        chooseImage(fragment)
    }
}
