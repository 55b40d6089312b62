package ru.bratanor.cabman.domain.ui.open_shift

/**
 * No-op callback, stateless and shared as a single object.
 */
internal object OpenShiftFragmentObserveUploadCarPhotoChangeClosure1x1x2 : () -> Unit {
    override fun invoke() {
    }
}
