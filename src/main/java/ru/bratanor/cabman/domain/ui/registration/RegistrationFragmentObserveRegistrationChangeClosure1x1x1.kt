package ru.bratanor.cabman.domain.ui.registration

/**
 * Пустой колбэк: ничего не делает, передаётся туда, где требуется функция без действия.
 */
internal object RegistrationFragmentObserveRegistrationChangeClosure1x1x1 : () -> Unit {
    /**
     * The result is always Unit, so callers get no value and no side effect from it.
     */
    override fun invoke() = Unit
}
