/*
 * Offers the one navigation action out of the waybill detail screen. toChatFragment wraps a
 * ChatArgs in a NavDirections whose actionId is R.id.toChatFragment and whose arguments Bundle
 * holds it under "chatArgs". That Bundle is rebuilt on every read of arguments, and the read
 * throws UnsupportedOperationException if ChatArgs is neither Parcelable nor Serializable.
 */
package ru.bratanor.cabman.domain.ui.waybill_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

/**
 * The private constructor leaves the companion's factory as the only entry point.
 */
class WaybillDetailFragmentDirections private constructor() {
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
    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)
  }
}
