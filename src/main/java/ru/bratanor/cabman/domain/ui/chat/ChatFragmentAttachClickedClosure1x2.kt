/*
 * A callback that asks for the camera permission through the chat fragment; the answer reaches the
 * fragment's onRequestPermissionsResult under request code 3.
 */
package ru.bratanor.cabman.domain.ui.chat

import android.Manifest

class ChatFragmentAttachClickedClosure1x2(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            3
        )
    }
}
