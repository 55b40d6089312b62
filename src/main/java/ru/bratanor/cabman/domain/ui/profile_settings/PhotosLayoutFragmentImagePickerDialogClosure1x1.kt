package ru.bratanor.cabman.domain.ui.profile_settings

import androidx.navigation.fragment.findNavController

internal class PhotosLayoutFragmentImagePickerDialogClosure1x1(
    private val fragment: PhotosLayoutFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Any open image viewer is dismissed before navigating away.
        fragment.currentImageViewer?.dismiss()
        // Navigation to the camera only happens when hosted inside the profile settings screen
        val controller = (fragment.parentFragment as? ProfileSettingsFragment)?.findNavController()
        // The safe cast and null-safe call make this a silent no-op when the parent is not a
        // ProfileSettingsFragment.
        controller?.navigate(
         ProfileSettingsFragmentDirections.toCameraFragment(),
        )
    }
}
