/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.camera

internal object CameraFragmentTakePhotoOnErrorClosure1x1 : () -> Unit {
    override fun invoke() = Unit
}
