/*
 * Builds navigation actions out of the waybills list screen. Each companion factory wraps its
 * argument in a private NavDirections whose actionId names the destination. Its arguments getter
 * packs the argument into a fresh Bundle on every read, "waybillDetailArgs" for the detail action
 * and "chatArgs" for the chat action. The receiving side must read the same key. An argument type
 * that is neither Parcelable nor Serializable makes the getter throw UnsupportedOperationException
 * when it is read.
 */
package ru.bratanor.cabman.domain.ui.waybills_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.WaybillDetailArgs

/**
 * The private constructor leaves the companion factories as the only way to get these actions.
 */
class WaybillsListFragmentDirections private constructor() {
  private data class ToWaybillDetailFragment(
    val waybillDetailArgs: WaybillDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toWaybillDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable takes priority over Serializable when the type implements both.
        if (Parcelable::class.java.isAssignableFrom(WaybillDetailArgs::class.java)) {
          result.putParcelable("waybillDetailArgs", this.waybillDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WaybillDetailArgs::class.java)) {
          result.putSerializable("waybillDetailArgs", this.waybillDetailArgs as Serializable)
        } else {
          throw UnsupportedOperationException(WaybillDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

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
    fun toWaybillDetailFragment(waybillDetailArgs: WaybillDetailArgs): NavDirections =
        ToWaybillDetailFragment(waybillDetailArgs)

    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)
  }
}
