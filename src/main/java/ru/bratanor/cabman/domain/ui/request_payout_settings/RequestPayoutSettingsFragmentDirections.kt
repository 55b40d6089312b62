/*
 * Builds the two navigation actions that leave the payout-settings screen: one to a chat screen
 * carrying ChatArgs, and one to adding new payout requisites carrying AddNewPayoutRequisitesArgs.
 * Callers go only through the companion factories, which wrap the argument in a private
 * NavDirections class that pairs a fixed action id with the argument. The argument Bundle is
 * rebuilt on each read of arguments. It stores the value as Parcelable if the type supports it,
 * else as Serializable, and otherwise throws UnsupportedOperationException.
 */
package ru.bratanor.cabman.domain.ui.request_payout_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.cabman.domain.models.ChatArgs

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class RequestPayoutSettingsFragmentDirections private constructor() {
  private data class ToChatFragment(val chatArgs: ChatArgs) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
          // Stored under "chatArgs", and the destination must read it back with that same key.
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

  private data class ToAddNewPayoutRequisitesFragment(val addNewPayoutRequisitesArgs: AddNewPayoutRequisitesArgs) :
      NavDirections {
    override val actionId: Int = R.id.toAddNewPayoutRequisitesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java)) {
          result.putParcelable("addNewPayoutRequisitesArgs",
              this.addNewPayoutRequisitesArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java)) {
          result.putSerializable("addNewPayoutRequisitesArgs",
              this.addNewPayoutRequisitesArgs as Serializable)
        } else {
          throw UnsupportedOperationException(AddNewPayoutRequisitesArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    fun toAddNewPayoutRequisitesFragment(addNewPayoutRequisitesArgs: AddNewPayoutRequisitesArgs):
        NavDirections = ToAddNewPayoutRequisitesFragment(addNewPayoutRequisitesArgs)
  }
}
