package ru.bratanor.cabman.domain.ui.access_code

/**
 * Does nothing when invoked, serving as an empty no-argument callback.
 */
object AccessCodeFragmentMatchAccessCodesClosure : () -> Unit {
    override fun invoke() {
        /* no op */
    }
}
