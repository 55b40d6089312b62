/*
 * An object callable as a no-argument function, and invoking it does nothing.
 */
package ru.bratanor.cabman.domain.ui.photocontrols_list

internal object PhotocontrolsListFragmentObserveCreateChatChangeClosure1x1x1 : () -> Unit { override fun invoke() = Unit }
