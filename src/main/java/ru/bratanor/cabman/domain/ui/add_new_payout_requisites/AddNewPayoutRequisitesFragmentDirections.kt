/*
 * Builds the navigation action from the add-payout-requisites screen to the chat screen. Callers
 * use the companion function, which wraps a ChatArgs value in a private NavDirections. That object
 * builds its argument bundle each time the bundle is read.
 */
package ru.bratanor.cabman.domain.ui.add_new_payout_requisites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

class AddNewPayoutRequisitesFragmentDirections private constructor() {
  private data class ToChatFragment(
    public val chatArgs: ChatArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toChatFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the ChatArgs class, not on the instance, so every read takes the same
        // branch and stores the value under the key "chatArgs".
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
    /**
     * This is the only way to create the action, since the outer class has a private constructor.
     */
    public fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)
  }
}
