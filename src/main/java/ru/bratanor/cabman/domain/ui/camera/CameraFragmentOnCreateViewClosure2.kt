/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.camera

internal object CameraFragmentOnCreateViewClosure2 : () -> Unit {
    override fun invoke() = Unit
}
