/*
 * Offers three navigation actions from the rental agreement screen, each pairing a navigation
 * action id with one argument object packed into a Bundle. Callers get plain NavDirections from
 * the companion factories and never see the private data classes behind them. Every arguments
 * getter builds a fresh Bundle on each read. It stores the value as Parcelable when its class
 * implements that interface, otherwise as Serializable, and throws when the class is neither.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.RentalAgreementDetailArgs
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs

/**
 * The private constructor leaves this class usable only through its companion factories.
 */
public class RentalAgreementFragmentDirections private constructor() {
  /**
   * As a data class, this compares equal to another instance that holds equal args.
   */
  private data class ToRentalAgreementDetailFragment(
    public val rentalAgreementDetailArgs: RentalAgreementDetailArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.toRentalAgreementDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends only on the class of RentalAgreementDetailArgs, so it is fixed for
        // all calls. The key string must match the key the destination's args class reads.
        if (Parcelable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)) {
          result.putParcelable("rentalAgreementDetailArgs",
              this.rentalAgreementDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java))
            {
          result.putSerializable("rentalAgreementDetailArgs",
              this.rentalAgreementDetailArgs as Serializable)
        } else {
          throw UnsupportedOperationException(RentalAgreementDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToChatFragment(
    public val chatArgs: ChatArgs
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

  private data class ToOverlayBannerFragment(
    public val overlayBannerArgs: OverlayBannerArgs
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
   * Each factory wraps its argument in the matching private class and returns it typed as
   * NavDirections. No check on the argument's type runs until arguments is read.
   */
  public companion object {
    public fun toRentalAgreementDetailFragment(rentalAgreementDetailArgs: RentalAgreementDetailArgs):
        NavDirections = ToRentalAgreementDetailFragment(rentalAgreementDetailArgs)

    public fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    public fun toOverlayBannerFragment(overlayBannerArgs: OverlayBannerArgs): NavDirections =
        ToOverlayBannerFragment(overlayBannerArgs)
  }
}
