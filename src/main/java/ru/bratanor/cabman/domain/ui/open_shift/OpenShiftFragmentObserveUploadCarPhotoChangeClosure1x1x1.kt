package ru.bratanor.cabman.domain.ui.open_shift

/**
 * Does nothing when invoked; it only fills a required callback slot.
 */
internal object OpenShiftFragmentObserveUploadCarPhotoChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
