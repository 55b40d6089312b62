/*
 * Singleton callback that ignores its call entirely; invoking it has no effect.
 */
package ru.bratanor.cabman.domain.ui.tops

internal object TopsFragmentObserveHideNameChangeClosure1x1x2 : () -> Unit {
    override fun invoke() {
    }
}
