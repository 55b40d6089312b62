/*
 * Builds the NavDirections for the two actions that leave the open-shift screen. Each private data
 * class pairs an action id from R with an argument Bundle. Instances come only from the companion
 * factories, because the outer constructor and both classes are private. Chat arguments go under
 * "chatArgs", Parcelable taking priority over Serializable. The camera action carries a single
 * boolean, "enableComment", which defaults to false.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

class OpenShiftFragmentDirections private constructor() {
    private data class ToChatFragment(
        val chatArgs: ChatArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toChatFragment

        /**
         * A new Bundle is built on each read. It throws UnsupportedOperationException if ChatArgs
         * is neither Parcelable nor Serializable.
         */
        override val arguments: Bundle
            get() {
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

    private data class ToCameraFragment(
        val enableComment: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.toCameraFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is written even when false, so the destination always receives an
                // explicit value.
                result.putBoolean("enableComment", this.enableComment)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface so callers never see the private class, and
         * data-class equality makes two calls with equal arguments compare equal.
         */
        fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

        fun toCameraFragment(enableComment: Boolean = false): NavDirections =
            ToCameraFragment(enableComment)
    }
}
