/*
 * Builds the navigation actions that lead from the transactions list screen to a news detail
 * screen or a chat screen. Each companion function wraps its argument in a private data class that
 * implements NavDirections. The navigation component reads actionId to pick the destination and
 * arguments to get a Bundle, which is built anew on every read and keyed by the parameter name.
 */
package ru.bratanor.cabman.domain.ui.transactions_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class TransactionsListFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal args compare equal.
   */
  private data class ToNewsDetailFragment(
    val newsDetailArgs: NewsDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toNewsDetailFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The test is on the declared class rather than the instance, so each type always takes the
      // same branch. Parcelable is tried first, so a type implementing both is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
        result.putParcelable("newsDetailArgs", this.newsDetailArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
        result.putSerializable("newsDetailArgs", this.newsDetailArgs as Serializable)
      } else {
        // Reached only if the type implements neither interface, and thrown when arguments is read
        // rather than when the direction is created.
        throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Same branching as for the news detail args, under the key "chatArgs".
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
    fun toNewsDetailFragment(newsDetailArgs: NewsDetailArgs): NavDirections =
        ToNewsDetailFragment(newsDetailArgs)

    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)
  }
}
