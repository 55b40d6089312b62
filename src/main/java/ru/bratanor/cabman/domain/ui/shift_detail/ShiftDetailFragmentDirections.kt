/*
 * Builds the navigation action from the shift detail screen to the chat screen. toChatFragment
 * wraps a ChatArgs in a NavDirections whose action id is R.id.toChatFragment and whose arguments
 * Bundle holds that value under "chatArgs".
 */
package ru.bratanor.cabman.domain.ui.shift_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

/**
 * The private constructor leaves the companion factory as the only way to get directions.
 */
class ShiftDetailFragmentDirections private constructor() {
    private data class ToChatFragment(
        val chatArgs: ChatArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toChatFragment

        /**
         * The getter builds a new Bundle on every read and prefers Parcelable over Serializable.
         */
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    result.putParcelable("chatArgs", this.chatArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    result.putSerializable("chatArgs", this.chatArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(ChatArgs::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toChatFragment(chatArgs: ChatArgs): NavDirections =
                ToChatFragment(chatArgs)
    }
}
