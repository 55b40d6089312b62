/*
 * Singleton function object with no behaviour; calling it does nothing.
 */
package ru.bratanor.cabman.domain.ui.parks_list

internal object ParksListFragmentObserveCheckPasswordChangeClosure1x1x2x4 : () -> Unit { override fun invoke() { } }
