/*
 * Singleton no-argument function whose invoke does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.news_list

internal object NewsListFragmentObserveNewsConfirmedChangeClosure1x1x1 : Function0<Unit> {
    override fun invoke() { // ignored
    }
}
