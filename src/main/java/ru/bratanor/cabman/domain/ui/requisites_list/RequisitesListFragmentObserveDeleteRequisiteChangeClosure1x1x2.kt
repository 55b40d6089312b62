/*
 * Singleton no-argument callback whose invoke does nothing at all.
 */
package ru.bratanor.cabman.domain.ui.requisites_list

internal object RequisitesListFragmentObserveDeleteRequisiteChangeClosure1x1x2 : Function0<Unit> {
    override fun invoke() {
    }
}
