/*
 * Builds NavDirections for three navigation actions: to the chat, to adding new payout requisites,
 * and to the overlay banner. Each companion factory wraps its one argument in a private data class
 * that reports its action id from R.id. Each such class also builds a new Bundle every time its
 * arguments property is read. The argument is stored as Parcelable if its class implements
 * Parcelable, otherwise as Serializable, and otherwise the getter throws
 * UnsupportedOperationException. That failure shows up when arguments is read, not when the
 * direction is created. The private constructor stops anyone from creating the outer class.
 */
package ru.bratanor.cabman.domain.ui.requisites_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs

class RequisitesListFragmentDirections private constructor() {
  /**
   * Because this is a data class, two directions holding equal chatArgs compare as equal.
   */
  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    /**
     * This is computed again on every read, so each caller gets its own new Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable takes priority over Serializable when a type implements both.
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

  private data class ToAddNewPayoutRequisitesFragment(
    val addNewPayoutRequisitesArgs: AddNewPayoutRequisitesArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toAddNewPayoutRequisitesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java)) {
          // The key is the argument's name, "addNewPayoutRequisitesArgs", matching the property.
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

  private data class ToOverlayBannerFragment(
    val overlayBannerArgs: OverlayBannerArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toOverlayBannerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OverlayBannerArgs::class.java)) {
          // Stored under the key "overlayBannerArgs" with the same Parcelable-first rule.
          result.putParcelable("overlayBannerArgs", this.overlayBannerArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OverlayBannerArgs::class.java)) {
          result.putSerializable("overlayBannerArgs", this.overlayBannerArgs as Serializable)
        } else {
          throw UnsupportedOperationException(OverlayBannerArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each factory returns the NavDirections interface type, so callers never see the private
     * classes.
     */
    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    fun toAddNewPayoutRequisitesFragment(addNewPayoutRequisitesArgs: AddNewPayoutRequisitesArgs):
        NavDirections = ToAddNewPayoutRequisitesFragment(addNewPayoutRequisitesArgs)

    fun toOverlayBannerFragment(overlayBannerArgs: OverlayBannerArgs): NavDirections =
        ToOverlayBannerFragment(overlayBannerArgs)
  }
}
