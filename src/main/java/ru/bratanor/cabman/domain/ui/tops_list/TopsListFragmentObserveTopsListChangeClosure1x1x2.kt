/*
 * A callback with no arguments that does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.tops_list

object TopsListFragmentObserveTopsListChangeClosure1x1x2: Function0<Unit> {
    override fun invoke() {
    }
}
