/*
 * Takes no arguments; invoking it does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.penalties_list

object PenaltiesListFragmentObserveCreateChatChangeClosure1x1x2: Function0<Unit> {
    override fun invoke() {

    }

}
