/*
 * Builds the navigation action from the trip-detail screen to the chat screen. toChatFragment
 * wraps a ChatArgs in a NavDirections whose actionId is R.id.toChatFragment and whose arguments
 * bundle stores it under the key "chatArgs".
 */
package ru.bratanor.cabman.domain.ui.trip_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

class TripDetailFragmentDirections private constructor() {
  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.toChatFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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

  public companion object {
    public fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)
  }
}
