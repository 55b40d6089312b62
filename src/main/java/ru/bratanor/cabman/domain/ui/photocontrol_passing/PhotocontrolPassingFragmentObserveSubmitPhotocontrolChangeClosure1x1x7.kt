/*
 * Asks the fragment's view model to close the shift, using the park and user ids from the
 * fragment's arguments.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

internal class PhotocontrolPassingFragmentObserveSubmitPhotocontrolChangeClosure1x1x7(
        private val fragment: PhotocontrolPassingFragment
        ) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.closeShift(fragment.args.parkId, fragment.args.userId)
    }
}
