/*
 * Builds the navigation action from the park contacts screen to the chat screen by wrapping the
 * ChatArgs in a NavDirections whose Bundle holds them under the key "chatArgs".
 */
package ru.bratanor.cabman.domain.ui.park_contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

class ParkContactsFragmentDirections private constructor() {
    private data class ToChatFragment(
        val chatArgs: ChatArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toChatFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, and Parcelable is chosen over Serializable
                // when ChatArgs implements both.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    result.putParcelable("chatArgs", this.chatArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    result.putSerializable("chatArgs", this.chatArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(ChatArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * This is the only way to get a ToChatFragment, because both that class and the outer
         * constructor are private.
         */
        fun toChatFragment(chatArgs: ChatArgs) : NavDirections {
            return ParkContactsFragmentDirections.ToChatFragment(chatArgs)
        }
    }
}
