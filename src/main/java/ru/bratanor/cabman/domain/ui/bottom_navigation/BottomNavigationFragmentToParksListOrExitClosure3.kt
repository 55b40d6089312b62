/*
 * A second callback whose invoke has no effect, fitting any () -> Unit parameter.
 */
package ru.bratanor.cabman.domain.ui.bottom_navigation

internal object BottomNavigationFragmentToParksListOrExitClosure3 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
