/*
 * Zero-argument no-op callback whose invoke returns immediately.
 */
package ru.bratanor.cabman.domain.ui.parks_list

internal object ParksListFragmentObserveKillAuthChangeClosure1x1x2 : () -> Unit { override fun invoke() { } }
