package ru.bratanor.cabman.domain.ui.top_detail

// Callback that intentionally does nothing
internal object TopDetailFragmentObserveTopDetailChangeClosure1x1x2 : () -> Unit {
    /**
     * Stateless singleton, so every use shares one instance and calling it has no effect.
     */
    override fun invoke() {}
}
