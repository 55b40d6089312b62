/*
 * Stateless callback object whose invoke is empty and has no side effects.
 */
package ru.bratanor.cabman.domain.ui.menu

internal object MenuFragmentObserveProfilePhotoChangeClosure1x1x4 : () -> Unit {
    override fun invoke() {}
}
