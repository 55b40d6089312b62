/*
 * A no-argument callback that, when invoked, moves the chat fragment's navigation controller to
 * the camera destination defined in the generated chat directions.
 */
package ru.bratanor.cabman.domain.ui.chat

import androidx.navigation.fragment.findNavController

class ChatFragmentAttachClickedClosure1x1(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        val action = ChatFragmentDirections.toCameraFragment()
        fragment.findNavController().navigate(action)
    }
}
