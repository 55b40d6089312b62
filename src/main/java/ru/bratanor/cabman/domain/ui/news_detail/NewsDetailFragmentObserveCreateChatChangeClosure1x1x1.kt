/*
 * A do-nothing function object for places that need a Function0.
 */
package ru.bratanor.cabman.domain.ui.news_detail

internal object NewsDetailFragmentObserveCreateChatChangeClosure1x1x1 : Function0<Unit> {
  override operator fun invoke() {
    // No operation.
  }
}
