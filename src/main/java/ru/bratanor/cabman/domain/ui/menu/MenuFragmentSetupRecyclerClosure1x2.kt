/*
 * No-argument singleton function object that does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.menu

internal object MenuFragmentSetupRecyclerClosure1x2 : () -> Unit {
    override fun invoke() {}
}
