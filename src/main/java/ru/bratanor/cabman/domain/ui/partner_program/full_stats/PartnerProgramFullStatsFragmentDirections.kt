/*
 * Builds the navigation action from the full-stats screen to the chat screen: toChatFragment wraps
 * a ChatArgs in a private NavDirections whose actionId is R.id.toChatFragment. The arguments
 * Bundle is rebuilt on each read. It stores chatArgs under "chatArgs" as Parcelable if possible,
 * otherwise as Serializable, and otherwise throws UnsupportedOperationException.
 */
package ru.bratanor.cabman.domain.ui.partner_program.full_stats

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

/**
 * The private constructor leaves the companion's factory as the only way to obtain directions.
 */
class PartnerProgramFullStatsFragmentDirections private constructor() {
  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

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
