/*
 * A stateless singleton callback whose invoke body is empty, so calling it changes nothing.
 */
package ru.bratanor.cabman.domain.ui.chat

object ChatFragmentObserveUploadAttachmentFileChangeClosure1x1x4 : () -> Unit {
    override fun invoke() {
    }
}
