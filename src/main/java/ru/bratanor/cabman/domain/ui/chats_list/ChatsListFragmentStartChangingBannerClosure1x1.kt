package ru.bratanor.cabman.domain.ui.chats_list

import kotlinx.coroutines.CoroutineScope

/**
 * Switches the fragment to its next banner.
 */
internal class ChatsListFragmentStartChangingBannerClosure1x1(
  private val fragment: ChatsListFragment
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is unused; the work is one fragment call made from the coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.changeCurrentBanner()
  }
}
