/*
 * Builds the navigation actions that lead away from the request-payout screen. Each companion
 * function wraps its argument in a private data class that implements NavDirections, pairing a
 * fixed action id with a Bundle. The Bundle is built only when `arguments` is read. At that point
 * the code checks at runtime whether the argument's class is Parcelable or Serializable and stores
 * the value under a fixed key, which the destination must read back under the same name.
 */
package ru.bratanor.cabman.domain.ui.request_payout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PayoutSettingsArgs
import ru.bratanor.cabman.domain.models.PayoutsListArgs
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs

/**
 * The private constructor means the class is never instantiated, so callers reach the actions only
 * through the companion functions.
 */
class RequestPayoutFragmentDirections private constructor() {
  /**
   * As a data class, equality and hashCode follow the wrapped argument, so two actions built with
   * equal arguments compare equal.
   */
  private data class ToPayoutSettingsFragment(
    public val payoutSettingsArgs: PayoutSettingsArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toPayoutSettingsFragment

    /**
     * This getter runs on every read, so each access returns a new Bundle built from the current
     * argument.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
          result.putParcelable("payoutSettingsArgs", this.payoutSettingsArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
          result.putSerializable("payoutSettingsArgs", this.payoutSettingsArgs as Serializable)
        } else {
          // Thrown when `arguments` is read rather than when the action is created, and only for a
          // type implementing neither interface.
          throw UnsupportedOperationException(PayoutSettingsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The argument is optional and defaults to null.
   */
  private data class ToPayoutsListFragment(
    public val payoutsListArgs: PayoutsListArgs? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.toPayoutsListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
          // The nullable cast lets a null argument be stored, so the key is still present in the
          // Bundle but holds null.
          result.putParcelable("payoutsListArgs", this.payoutsListArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
          // With no else branch, a type implementing neither interface yields an empty Bundle
          // instead of an exception.
          result.putSerializable("payoutsListArgs", this.payoutsListArgs as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries a required chat argument to the chat destination under the key "chatArgs".
   */
  private data class ToChatFragment(
    public val chatArgs: ChatArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toChatFragment

    public override val arguments: Bundle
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

  /**
   * Carries a required requisites argument to the add-requisites destination.
   */
  private data class ToAddNewPayoutRequisitesFragment(
    public val addNewPayoutRequisitesArgs: AddNewPayoutRequisitesArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toAddNewPayoutRequisitesFragment

    public override val arguments: Bundle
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

  /**
   * Carries a required banner argument to the overlay banner destination.
   */
  private data class ToOverlayBannerFragment(
    public val overlayBannerArgs: OverlayBannerArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toOverlayBannerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OverlayBannerArgs::class.java)) {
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

  /**
   * These functions are the only public way to get the private action classes, and each returns
   * them typed as NavDirections.
   */
  companion object {
    public fun toPayoutSettingsFragment(payoutSettingsArgs: PayoutSettingsArgs): NavDirections =
        ToPayoutSettingsFragment(payoutSettingsArgs)

    /**
     * Called with no argument, this gives an action whose Bundle maps "payoutsListArgs" to null.
     */
    public fun toPayoutsListFragment(payoutsListArgs: PayoutsListArgs? = null): NavDirections =
        ToPayoutsListFragment(payoutsListArgs)

    public fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    public
        fun toAddNewPayoutRequisitesFragment(addNewPayoutRequisitesArgs: AddNewPayoutRequisitesArgs):
        NavDirections = ToAddNewPayoutRequisitesFragment(addNewPayoutRequisitesArgs)

    public fun toOverlayBannerFragment(overlayBannerArgs: OverlayBannerArgs): NavDirections =
        ToOverlayBannerFragment(overlayBannerArgs)
  }
}
