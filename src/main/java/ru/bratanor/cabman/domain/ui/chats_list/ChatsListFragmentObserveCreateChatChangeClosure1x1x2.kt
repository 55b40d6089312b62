/*
 * Singleton no-argument callback; invoke returns Unit with no side effects.
 */
package ru.bratanor.cabman.domain.ui.chats_list

/**
 * Does nothing.
 */
internal object ChatsListFragmentObserveCreateChatChangeClosure1x1x2 : Function0<Unit> {
  override fun invoke() {
  }
}
