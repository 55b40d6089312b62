/*
 * Builds the navigation action that opens the chat screen, carrying one ChatArgs value as its
 * argument. Callers get only the NavDirections interface, from the companion factory.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

public class CarInspectionDetailFragmentDirections private constructor() {
  private data class ToChatFragment(
    public val chatArgs: ChatArgs,
  ) : NavDirections {
    /**
     * The action id that the navigation graph uses to find the chat destination.
     */
    public override val actionId: Int = R.id.toChatFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
    /**
     * Returns the private data class as NavDirections, so the concrete type is not visible outside
     * this class.
     */
    public fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)
  }
}
