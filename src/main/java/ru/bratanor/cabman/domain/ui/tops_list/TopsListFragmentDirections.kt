/*
 * Builds the navigation actions that lead away from the tops list screen: one toward a top's
 * detail screen and one toward a chat screen. Callers get a NavDirections from the companion
 * factories, and each private data class pairs an action id from R.id with a Bundle holding its
 * single argument under "topDetailArgs" or "chatArgs". The Bundle is rebuilt on every read of
 * arguments. It prefers Parcelable over Serializable based on the argument's class, and throws
 * UnsupportedOperationException when the class is neither.
 */
package ru.bratanor.cabman.domain.ui.tops_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.TopDetailArgs

/**
 * The private constructor leaves the class as a namespace for the companion factories only.
 */
class TopsListFragmentDirections private constructor() {
  private data class ToTopDetailFragment(
    val topDetailArgs: TopDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toTopDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TopDetailArgs::class.java)) {
          result.putParcelable("topDetailArgs", this.topDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopDetailArgs::class.java)) {
          result.putSerializable("topDetailArgs", this.topDetailArgs as Serializable)
        } else {
          throw UnsupportedOperationException(TopDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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

  companion object {
    /**
     * Returning the interface type keeps the data classes private, and as data classes, two
     * directions with equal arguments compare equal.
     */
    fun toTopDetailFragment(topDetailArgs: TopDetailArgs): NavDirections =
        ToTopDetailFragment(topDetailArgs)

    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)
  }
}
