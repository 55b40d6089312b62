package ru.bratanor.cabman.domain.ui.registration

// Второй пустой колбэк, такой же, как первый.
internal object RegistrationFragmentObserveRegistrationChangeClosure1x1x2 : () -> Unit {
    /**
     * Same no-op as the first closure object; a distinct singleton, so the two are not the same
     * instance.
     */
    override fun invoke() = Unit
}
