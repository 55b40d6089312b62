/*
 * Carries the screen's one required AutoRegDetailArgs value to and from a Bundle or a
 * SavedStateHandle, always under the key "autoRegDetailArgs". toBundle and toSavedStateHandle
 * write the value, and fromBundle and fromSavedStateHandle read it back. The readers throw
 * IllegalArgumentException when the key is missing or holds null. Every path checks at runtime
 * whether AutoRegDetailArgs is Parcelable or Serializable, and throws
 * UnsupportedOperationException when it is neither.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_detail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import ru.bratanor.cabman.domain.models.AutoRegDetailArgs

/**
 * Holds the only argument, which has no default, so every construction path must supply a non-null
 * value.
 */
data class AutoRegDetailFragmentArgs(
  public val autoRegDetailArgs: AutoRegDetailArgs
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a type implementing both is stored with
   * putParcelable. The test is on the declared class, so the same branch is taken on every call.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(AutoRegDetailArgs::class.java)) {
      result.putParcelable("autoRegDetailArgs", this.autoRegDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AutoRegDetailArgs::class.java)) {
      result.putSerializable("autoRegDetailArgs", this.autoRegDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(AutoRegDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and branch order as toBundle, but writes into a newly created
   * SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AutoRegDetailArgs::class.java)) {
      result.set("autoRegDetailArgs", this.autoRegDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AutoRegDetailArgs::class.java)) {
      result.set("autoRegDetailArgs", this.autoRegDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(AutoRegDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AutoRegDetailFragmentArgs {
      // Points the Bundle at this class's loader so the app's AutoRegDetailArgs class can be
      // resolved when the value is unparcelled.
      bundle.setClassLoader(AutoRegDetailFragmentArgs::class.java.classLoader)
      val __autoRegDetailArgs : AutoRegDetailArgs?
      if (bundle.containsKey("autoRegDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(AutoRegDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(AutoRegDetailArgs::class.java)) {
          // A value of another type stored under this key fails this cast with ClassCastException
          // before the null check is reached.
          __autoRegDetailArgs = bundle.get("autoRegDetailArgs") as AutoRegDetailArgs?
          if (__autoRegDetailArgs == null) {
            throw IllegalArgumentException("Argument \"autoRegDetailArgs\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AutoRegDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a key that holds null give different IllegalArgumentException
        // messages, so the two cases can be told apart.
        throw IllegalArgumentException("Required argument \"autoRegDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return AutoRegDetailFragmentArgs(__autoRegDetailArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoRegDetailFragmentArgs {
      val __autoRegDetailArgs : AutoRegDetailArgs?
      if (savedStateHandle.contains("autoRegDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(AutoRegDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(AutoRegDetailArgs::class.java)) {
          // Applies the same checks as fromBundle, but sets no class loader because a
          // SavedStateHandle is not a Bundle.
          __autoRegDetailArgs = savedStateHandle.get<AutoRegDetailArgs?>("autoRegDetailArgs")
          if (__autoRegDetailArgs == null) {
            throw IllegalArgumentException("Argument \"autoRegDetailArgs\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(AutoRegDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"autoRegDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return AutoRegDetailFragmentArgs(__autoRegDetailArgs)
    }
  }
}
