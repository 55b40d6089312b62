/*
 * A no-op callback for the image picker dialog; invoking it does nothing.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

internal object PhotosLayoutFragmentImagePickerDialogClosure3 : Function0<Unit> {
    override fun invoke() = Unit
}
