/*
 * Builds the NavDirections for the two destinations reachable from the penalties list: chat and
 * penalty detail. Each private data class pairs an action id from R.id with one argument. Its
 * arguments getter packs that argument into a new Bundle on every read, preferring Parcelable over
 * Serializable. Callers obtain instances only through the companion factories. The receiving
 * screens must read the keys "chatArgs" and "penaltyDetailArgs".
 */
package ru.bratanor.cabman.domain.ui.penalties_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PenaltyDetailArgs

class PenaltiesListFragmentDirections private constructor() {
  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If ChatArgs implements neither interface, the exception is thrown when navigation reads
        // the arguments, not when the direction is created.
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

  private data class ToPenaltyDetailFragment(
    val penaltyDetailArgs: PenaltyDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toPenaltyDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PenaltyDetailArgs::class.java)) {
          result.putParcelable("penaltyDetailArgs", this.penaltyDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PenaltyDetailArgs::class.java)) {
          result.putSerializable("penaltyDetailArgs", this.penaltyDetailArgs as Serializable)
        } else {
          throw UnsupportedOperationException(PenaltyDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The declared return type is NavDirections, so callers never see the private class. As data
     * classes, two directions with equal arguments compare equal.
     */
    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    fun toPenaltyDetailFragment(penaltyDetailArgs: PenaltyDetailArgs): NavDirections =
        ToPenaltyDetailFragment(penaltyDetailArgs)
  }
}
