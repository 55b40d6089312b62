/*
 * Builds the navigation actions that lead away from the chats list screen. Each companion factory
 * wraps one argument in a private NavDirections class. That class pairs a fixed action resource id
 * with an arguments getter that packs the value into a Bundle. Callers only see the NavDirections
 * interface. Each value goes in under a key equal to its parameter name, and the destination's
 * args class must read that same key. Packing tries Parcelable first, then Serializable, and
 * throws if the type has neither.
 */
package ru.bratanor.cabman.domain.ui.chats_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs

/**
 * The private constructor means these actions can only be built through the companion factories.
 */
public class ChatsListFragmentDirections private constructor() {
  private data class ToChatFragment(
    public val chatArgs: ChatArgs,
  ) : NavDirections {
    /**
     * The action id is fixed from the resource when the object is created.
     */
    public override val actionId: Int = R.id.toChatFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle does not change
        // later ones.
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

  private data class ToBottomNavigationFragment(
    public val bottomNavigationArgs: BottomNavigationArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.toBottomNavigationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
          result.putParcelable("bottomNavigationArgs", this.bottomNavigationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
          result.putSerializable("bottomNavigationArgs", this.bottomNavigationArgs as Serializable)
        } else {
          throw UnsupportedOperationException(BottomNavigationArgs::class.java.name +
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

  public companion object {
    /**
     * Because the wrappers are data classes, two actions built with equal arguments are equal.
     */
    public fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    public fun toBottomNavigationFragment(bottomNavigationArgs: BottomNavigationArgs): NavDirections
        = ToBottomNavigationFragment(bottomNavigationArgs)

    public fun toOverlayBannerFragment(overlayBannerArgs: OverlayBannerArgs): NavDirections =
        ToOverlayBannerFragment(overlayBannerArgs)
  }
}
