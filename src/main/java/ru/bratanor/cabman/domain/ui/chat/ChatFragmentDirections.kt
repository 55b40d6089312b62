/*
 * Defines the navigation actions out of the chat screen. Each companion factory returns a private
 * NavDirections whose actionId is an R.id action. Its arguments getter builds a new Bundle on
 * every read. The chats-list action stores chatsListArgs as Parcelable, else as Serializable, and
 * otherwise throws UnsupportedOperationException. The camera action stores the boolean
 * enableComment.
 */
package ru.bratanor.cabman.domain.ui.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatsListArgs

public class ChatFragmentDirections private constructor() {
  public companion object {
    public fun toChatsListFragment(chatsListArgs: ChatsListArgs): NavDirections =
        ToChatsListFragment(chatsListArgs)

    /**
     * enableComment defaults to false, so a call with no arguments opens the camera with the flag
     * off.
     */
    public fun toCameraFragment(enableComment: Boolean = false): NavDirections =
        ToCameraFragment(enableComment)
  }

  private data class ToChatsListFragment(
    public val chatsListArgs: ChatsListArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toChatsListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatsListArgs::class.java)) {
          result.putParcelable("chatsListArgs", this.chatsListArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatsListArgs::class.java)) {
          result.putSerializable("chatsListArgs", this.chatsListArgs as Serializable)
        } else {
          throw UnsupportedOperationException(ChatsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToCameraFragment(
    public val enableComment: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.toCameraFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("enableComment", this.enableComment)
        return result
      }
  }
}
