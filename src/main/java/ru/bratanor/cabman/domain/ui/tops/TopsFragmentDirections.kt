/*
 * Builds navigation actions that lead from the tops screen to four destinations, each carrying one
 * argument object. Four private data classes implement NavDirections, each pairing an action
 * resource id with a Bundle that is rebuilt on every read of arguments. Callers reach them only
 * through the companion factories, which return the plain NavDirections interface, and hand the
 * result to navigation code that reads actionId and arguments.
 */
package ru.bratanor.cabman.domain.ui.tops

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.TopDetailArgs
import ru.bratanor.cabman.domain.models.TopsListArgs
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs

/**
 * The private constructor keeps this class from being instantiated, so only its companion object
 * is used.
 */
class TopsFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal chatArgs are equal and share a hash code.
   */
  private data class ToChatFragment(
    public val chatArgs: ChatArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toChatFragment

    /**
     * The casts compile whatever ChatArgs implements, and the isAssignableFrom checks below decide
     * at run time which cast is reached.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read, so changes made to one returned
        // Bundle do not carry over to the next.
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
          result.putParcelable("chatArgs", this.chatArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
          result.putSerializable("chatArgs", this.chatArgs as Serializable)
        } else {
          // If ChatArgs implements neither interface, every read of arguments throws instead of
          // returning an empty Bundle.
          throw UnsupportedOperationException(ChatArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToTopsListFragment(
    public val topsListArgs: TopsListArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toTopsListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TopsListArgs::class.java)) {
          // The key topsListArgs is the name the receiving side must use to read this value back.
          result.putParcelable("topsListArgs", this.topsListArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopsListArgs::class.java)) {
          result.putSerializable("topsListArgs", this.topsListArgs as Serializable)
        } else {
          throw UnsupportedOperationException(TopsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Follows the same pattern as ToChatFragment, storing TopDetailArgs under the key topDetailArgs.
   */
  private data class ToTopDetailFragment(
    public val topDetailArgs: TopDetailArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toTopDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TopDetailArgs::class.java)) {
          result.putParcelable("topDetailArgs", this.topDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopDetailArgs::class.java)) {
          result.putSerializable("topDetailArgs", this.topDetailArgs as Serializable)
        } else {
          throw UnsupportedOperationException(TopDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same pattern again, storing OverlayBannerArgs under the key overlayBannerArgs.
   */
  private data class ToOverlayBannerFragment(
    public val overlayBannerArgs: OverlayBannerArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toOverlayBannerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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
   * Each factory wraps its argument in the matching private class and exposes only NavDirections.
   */
  public companion object {
    public fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    public fun toTopsListFragment(topsListArgs: TopsListArgs): NavDirections =
        ToTopsListFragment(topsListArgs)

    public fun toTopDetailFragment(topDetailArgs: TopDetailArgs): NavDirections =
        ToTopDetailFragment(topDetailArgs)

    public fun toOverlayBannerFragment(overlayBannerArgs: OverlayBannerArgs): NavDirections =
        ToOverlayBannerFragment(overlayBannerArgs)
  }
}
