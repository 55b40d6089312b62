/*
 * Callback with no state that does nothing when invoked and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

internal object PhotocontrolPassingFragmentObserveUploadCarPhotoChangeClosure1x1x1 : () -> Unit {
    override fun invoke() = Unit
}
