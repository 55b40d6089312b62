/*
 * A callback that asks for the external storage write permission through the chat fragment; the
 * answer returns to the fragment under request code 1.
 */
package ru.bratanor.cabman.domain.ui.chat

import android.Manifest

class ChatFragmentInitChatRecyclerClosure4x2(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1
        )
    }
}
