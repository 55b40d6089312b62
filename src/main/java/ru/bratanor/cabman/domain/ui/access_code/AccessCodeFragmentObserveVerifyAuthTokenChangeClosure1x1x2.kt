package ru.bratanor.cabman.domain.ui.access_code

/**
 * An empty no-argument callback that does nothing whenever it is invoked.
 */
object AccessCodeFragmentObserveVerifyAuthTokenChangeClosure1x1x2 : () -> Unit {
    override fun invoke() {
        /* no op */
    }
}
