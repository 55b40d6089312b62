/*
 * Builds NavDirections for the two actions that leave the news detail screen: one to the chat
 * screen carrying ChatArgs, and one to the bottom navigation screen carrying BottomNavigationArgs.
 * The constructor and both direction classes are private, so callers can reach them only through
 * the companion factory methods. Each direction pairs an R.id action ID with a Bundle. Every read
 * of arguments builds that Bundle, storing the value as Parcelable if its class implements it,
 * otherwise as Serializable, and otherwise throwing UnsupportedOperationException.
 */
package ru.bratanor.cabman.domain.ui.news_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.ChatArgs

class NewsDetailFragmentDirections private constructor() {
    private data class ToChatFragment(
            val chatArgs: ChatArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toChatFragment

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

    private data class ToBottomNavigationFragment(
            val bottomNavigationArgs: BottomNavigationArgs
    ) : NavDirections {
        /**
         * The NavController uses this action ID to pick the destination, and the bundle below
         * supplies that destination's argument.
         */
        override val actionId: Int = R.id.toBottomNavigationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
                    result.putParcelable("bottomNavigationArgs",
                            this.bottomNavigationArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
                    result.putSerializable("bottomNavigationArgs",
                            this.bottomNavigationArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(BottomNavigationArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The factory returns the private type as NavDirections; because it is a data class, two
         * directions with equal arguments compare equal.
         */
        fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

        fun toBottomNavigationFragment(bottomNavigationArgs: BottomNavigationArgs): NavDirections =
                ToBottomNavigationFragment(bottomNavigationArgs)
    }
}
