/*
 * Builds the navigation actions that leave the replenish-balance screen. The only action uses
 * R.id.toChatFragment and carries a ChatArgs under the key "chatArgs". Both the outer constructor
 * and the action class are private, so callers get the action only through toChatFragment.
 */
package ru.bratanor.cabman.domain.ui.replenish_balance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

class ReplenishBalanceFragmentDirections private constructor() {
  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    /**
     * The Bundle is rebuilt on every read. If ChatArgs implements neither interface, the exception
     * is raised here when the arguments are read, not when the action is created.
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

  companion object {
    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)
  }
}
