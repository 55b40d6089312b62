/*
 * Builds the navigation action from the auto-registration detail screen to the chat screen.
 * toChatFragment wraps a ChatArgs in a NavDirections whose actionId is R.id.toChatFragment and
 * whose argument is stored under "chatArgs".
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_detail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

/**
 * The constructor is private, so the companion's toChatFragment is the only way to create these
 * directions.
 */
class AutoRegDetailFragmentDirections private constructor() {
  private data class ToChatFragment(
    public val chatArgs: ChatArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.toChatFragment

    /**
     * Builds a new Bundle on every read, so a ChatArgs that is neither Parcelable nor Serializable
     * throws only here and not in toChatFragment.
     */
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
