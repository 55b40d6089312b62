/*
 * Builds typed navigation requests that lead out of the park user detail screen. Each companion
 * function wraps its argument in a private data class that implements NavDirections, which pairs a
 * fixed action id with a Bundle. The Bundle is built each time arguments is read: the getter
 * checks at runtime whether the argument type is Parcelable or Serializable and stores the value
 * under a key equal to the parameter name. The receiving screen must read the same key. Being data
 * classes, two requests with equal arguments compare equal.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.domain.models.MenuArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.domain.models.RequestPayoutSettingsArgs

/**
 * The private constructor blocks instances of the outer class, so callers can only use the
 * companion functions.
 */
class ParkUserDetailFragmentDirections private constructor() {
  /**
   * This is the only request whose argument is nullable and defaults to null.
   */
  private data class ToMenuFragment(
    public val menuArgs: MenuArgs? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.toMenuFragment

    /**
     * Unlike the other requests, there is no fallback branch here. If MenuArgs is neither
     * Parcelable nor Serializable, an empty Bundle is returned without an error.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MenuArgs::class.java)) {
          // The safe cast gives null when menuArgs is null, so the key is still stored, holding a
          // null value.
          result.putParcelable("menuArgs", this.menuArgs as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MenuArgs::class.java)) {
          result.putSerializable("menuArgs", this.menuArgs as? Serializable)
        }
        return result
      }
  }

  private data class ToNewsDetailFragment(
    public val newsDetailArgs: NewsDetailArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.toNewsDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
          // This hard cast runs only after the assignability check has passed, so it cannot throw
          // a ClassCastException.
          result.putParcelable("newsDetailArgs", this.newsDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
          result.putSerializable("newsDetailArgs", this.newsDetailArgs as Serializable)
        } else {
          // The exception is thrown on each read of arguments, not when the request is created, so
          // a bad argument type shows up only at navigation time.
          throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToRequestPayoutFragment(
    public val requestPayoutArgs: RequestPayoutArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.toRequestPayoutFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RequestPayoutArgs::class.java)) {
          result.putParcelable("requestPayoutArgs", this.requestPayoutArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestPayoutArgs::class.java)) {
          result.putSerializable("requestPayoutArgs", this.requestPayoutArgs as Serializable)
        } else {
          throw UnsupportedOperationException(RequestPayoutArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToRequestPayoutSettingsFragment(
    public val requestPayoutSettingsArgs: RequestPayoutSettingsArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.toRequestPayoutSettingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java)) {
          result.putParcelable("requestPayoutSettingsArgs",
              this.requestPayoutSettingsArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java)) {
          result.putSerializable("requestPayoutSettingsArgs",
              this.requestPayoutSettingsArgs as Serializable)
        } else {
          throw UnsupportedOperationException(RequestPayoutSettingsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToAutoRegistrationFragment(
    public val autoRegArgs: AutoRegistrationArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.toAutoRegistrationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
          // The key is "autoRegArgs", not the type name, so the destination has to read this exact
          // string.
          result.putParcelable("autoRegArgs", this.autoRegArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
          result.putSerializable("autoRegArgs", this.autoRegArgs as Serializable)
        } else {
          throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Because of the default, callers can open the menu without passing any arguments.
     */
    public fun toMenuFragment(menuArgs: MenuArgs? = null): NavDirections =
        ToMenuFragment(menuArgs)

    public fun toNewsDetailFragment(newsDetailArgs: NewsDetailArgs): NavDirections =
        ToNewsDetailFragment(newsDetailArgs)

    public fun toRequestPayoutFragment(requestPayoutArgs: RequestPayoutArgs): NavDirections =
        ToRequestPayoutFragment(requestPayoutArgs)

    /**
     * The request object is built here, but its Bundle is not built until the navigation
     * controller reads arguments.
     */
    public fun toRequestPayoutSettingsFragment(requestPayoutSettingsArgs: RequestPayoutSettingsArgs):
        NavDirections = ToRequestPayoutSettingsFragment(requestPayoutSettingsArgs)

    public fun toAutoRegistrationFragment(autoRegArgs: AutoRegistrationArgs): NavDirections =
        ToAutoRegistrationFragment(autoRegArgs)
  }
}
