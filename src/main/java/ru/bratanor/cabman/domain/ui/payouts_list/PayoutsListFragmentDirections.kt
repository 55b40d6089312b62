/*
 * Describes the three navigation actions out of the payouts list screen: to news detail, to chat
 * and to an overlay banner. Each action is a private data class that implements NavDirections.
 * Callers can reach them only through the companion functions, which return the plain
 * NavDirections type. Each class pairs a fixed R.id action with one argument object and builds a
 * Bundle for it on every read of arguments, using a key equal to the property name.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class PayoutsListFragmentDirections private constructor() {
  /**
   * As a data class, two directions that hold equal NewsDetailArgs compare equal and share a hash
   * code.
   */
  private data class ToNewsDetailFragment(
    public val newsDetailArgs: NewsDetailArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toNewsDetailFragment

    /**
     * A new Bundle is built on every read, so changing one result does not affect later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces goes through
        // putParcelable; the test is on the declared class, so every instance takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
          result.putParcelable("newsDetailArgs", this.newsDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
          result.putSerializable("newsDetailArgs", this.newsDetailArgs as Serializable)
        } else {
          // This throws only when arguments is read, not when the direction is built, so an
          // unsupported type fails at navigation time.
          throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToChatFragment(
    public val chatArgs: ChatArgs,
  ) : NavDirections {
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

  private data class ToOverlayBannerFragment(
    public val overlayBannerArgs: OverlayBannerArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toOverlayBannerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
   * Each function wraps its argument as given and returns it typed as NavDirections, ready for a
   * NavController.
   */
  public companion object {
    public fun toNewsDetailFragment(newsDetailArgs: NewsDetailArgs): NavDirections =
        ToNewsDetailFragment(newsDetailArgs)

    public fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    public fun toOverlayBannerFragment(overlayBannerArgs: OverlayBannerArgs): NavDirections =
        ToOverlayBannerFragment(overlayBannerArgs)
  }
}
