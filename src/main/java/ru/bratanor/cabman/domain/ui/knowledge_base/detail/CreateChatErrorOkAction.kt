/*
 * No-op callback used as the OK action of the chat-creation error dialog.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.detail

internal object CreateChatErrorOkAction: () -> Unit {
	override fun invoke() {
	}
}
