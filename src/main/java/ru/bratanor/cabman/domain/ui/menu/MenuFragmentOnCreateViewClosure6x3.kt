/*
 * Stateless function object with an empty invoke and no side effects.
 */
package ru.bratanor.cabman.domain.ui.menu

internal object MenuFragmentOnCreateViewClosure6x3 : () -> Unit {
    override fun invoke() {}
}
