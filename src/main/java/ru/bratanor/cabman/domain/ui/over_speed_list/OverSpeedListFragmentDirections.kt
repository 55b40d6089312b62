/*
 * Builds the navigation requests from the over-speed list to the chat screen and to the over-speed
 * detail screen. Callers use the two companion factories, and each one wraps its argument in a
 * private data class that exposes the action id and a Bundle. Each arguments getter builds a new
 * Bundle on every read. It stores the argument under its own name as Parcelable, or else as
 * Serializable, and throws UnsupportedOperationException if the type is neither.
 */
package ru.bratanor.cabman.domain.ui.over_speed_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.OverSpeedDetailArgs

/**
 * The constructor is private, so the class is used only through its companion functions.
 */
class OverSpeedListFragmentDirections private constructor() {
    /**
     * As a data class, two directions with equal ChatArgs compare equal.
     */
    private data class ToChatFragment(val chatArgs: ChatArgs) : NavDirections {
        override val actionId: Int = R.id.toChatFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is made on each access, so changing one returned Bundle does not
                // affect the next.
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

    /**
     * The key "overSpeedDetailArgs" below follows the property name.
     */
    private data class ToOverSpeedDetailFragment(
        val overSpeedDetailArgs: OverSpeedDetailArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toOverSpeedDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OverSpeedDetailArgs::class.java)) {
                    result.putParcelable("overSpeedDetailArgs",
                            this.overSpeedDetailArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OverSpeedDetailArgs::class.java)) {
                    result.putSerializable("overSpeedDetailArgs",
                            this.overSpeedDetailArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(OverSpeedDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, which keeps the private classes hidden from callers.
         */
        fun toChatFragment(chatArgs: ChatArgs): NavDirections =
                ToChatFragment(chatArgs)

        fun toOverSpeedDetailFragment(overSpeedDetailArgs: OverSpeedDetailArgs):
                NavDirections = ToOverSpeedDetailFragment(overSpeedDetailArgs)
    }
}
