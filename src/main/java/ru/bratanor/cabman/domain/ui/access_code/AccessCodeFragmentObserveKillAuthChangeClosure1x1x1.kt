package ru.bratanor.cabman.domain.ui.access_code

/**
 * An empty callback singleton that does nothing when it is invoked.
 */
object AccessCodeFragmentObserveKillAuthChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {
        /* no op */
    }
}
