/*
 * Carries the single required RequestPayoutSettingsArgs value for the payout-settings screen and
 * moves it into and out of a Bundle or SavedStateHandle under the key "requestPayoutSettingsArgs".
 * The writers (toBundle, toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle)
 * must use the same key, so a value written by one side can be read back by the other. The storage
 * form is chosen at run time: Parcelable is tried first, then Serializable, and any other type
 * raises UnsupportedOperationException. The readers raise IllegalArgumentException for a missing
 * key and for a stored null, so every instance they build holds a non-null value.
 */
package ru.bratanor.cabman.domain.ui.request_payout_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ru.bratanor.cabman.domain.models.RequestPayoutSettingsArgs

data class RequestPayoutSettingsFragmentArgs(val requestPayoutSettingsArgs:
                                             ru.bratanor.cabman.domain.models.RequestPayoutSettingsArgs) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A type that implements both interfaces takes this branch, so it is parceled rather than
    // serialized.
    if (Parcelable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java)) {
      result.putParcelable("requestPayoutSettingsArgs", this.requestPayoutSettingsArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java)) {
      result.putSerializable("requestPayoutSettingsArgs", this.requestPayoutSettingsArgs as Serializable)
    } else {
      throw UnsupportedOperationException(RequestPayoutSettingsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branch order and key as toBundle, so fromSavedStateHandle reads back what this
   * stores.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java)) {
      result.set("requestPayoutSettingsArgs", this.requestPayoutSettingsArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java)) {
      result.set("requestPayoutSettingsArgs", this.requestPayoutSettingsArgs as Serializable)
    } else {
      throw UnsupportedOperationException(RequestPayoutSettingsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestPayoutSettingsFragmentArgs {
      // Sets this class's loader on the bundle before reading, so the bundle can unparcel the
      // app's own model class.
      bundle.setClassLoader(RequestPayoutSettingsFragmentArgs::class.java.classLoader)
      val __requestPayoutSettingsArgs : RequestPayoutSettingsArgs?
      if (bundle.containsKey("requestPayoutSettingsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java)) {
          // Reads the stored object untyped and casts it, so a value of some other type under this
          // key fails with ClassCastException.
          __requestPayoutSettingsArgs = bundle.get("requestPayoutSettingsArgs") as RequestPayoutSettingsArgs?
        } else {
          throw UnsupportedOperationException(RequestPayoutSettingsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected here, with a different message from
        // the missing-key case below.
        if (__requestPayoutSettingsArgs == null) {
          throw IllegalArgumentException("Argument \"requestPayoutSettingsArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestPayoutSettingsArgs\" is missing and does not have an android:defaultValue")
      }
      return RequestPayoutSettingsFragmentArgs(__requestPayoutSettingsArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestPayoutSettingsFragmentArgs {
      // Unlike fromBundle, no class loader is set here, because the handle returns the object that
      // was stored under the key.
      val __requestPayoutSettingsArgs : RequestPayoutSettingsArgs?
      if (savedStateHandle.contains("requestPayoutSettingsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java)) {
          __requestPayoutSettingsArgs = savedStateHandle.get<RequestPayoutSettingsArgs?>("requestPayoutSettingsArgs")
        } else {
          throw UnsupportedOperationException(RequestPayoutSettingsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__requestPayoutSettingsArgs == null) {
          throw IllegalArgumentException("Argument \"requestPayoutSettingsArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestPayoutSettingsArgs\" is missing and does not have an android:defaultValue")
      }
      return RequestPayoutSettingsFragmentArgs(__requestPayoutSettingsArgs)
    }
  }
}
