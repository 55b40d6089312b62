/*
 * Builds the NavDirections for leaving the regular payments screen through the toChatFragment
 * action, carrying one ChatArgs value. Both the constructor and ToChatFragment are private, so the
 * companion factory is the only way to create one.
 */
package ru.bratanor.cabman.domain.ui.regular_payments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

class RegularPaymentsFragmentDirections private constructor() {
  private data class ToChatFragment(
    val chatArgs: ChatArgs,
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    /**
     * The bundle is rebuilt on every read. ChatArgs goes under "chatArgs" as a Parcelable if its
     * class implements that, else as a Serializable, else an exception is thrown.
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
