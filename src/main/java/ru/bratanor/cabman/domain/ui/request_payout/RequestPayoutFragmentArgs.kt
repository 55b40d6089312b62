/*
 * Moves one required navigation argument, a RequestPayoutArgs value, between this args object and
 * either a Bundle or a SavedStateHandle, always under the key "requestPayoutArgs". toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back into
 * the data class, so both sides must agree on that key. Each path checks at runtime whether
 * RequestPayoutArgs implements Parcelable or Serializable, and throws
 * UnsupportedOperationException if it implements neither. Reading throws IllegalArgumentException
 * when the key is absent or holds null.
 */
package ru.bratanor.cabman.domain.ui.request_payout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ru.bratanor.cabman.domain.models.RequestPayoutArgs

data class RequestPayoutFragmentArgs(
  val requestPayoutArgs: RequestPayoutArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RequestPayoutArgs::class.java)) {
      // Both branches call the same set with the same key, so only the cast differs between them.
      result.set("requestPayoutArgs", this.requestPayoutArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RequestPayoutArgs::class.java)) {
      result.set("requestPayoutArgs", this.requestPayoutArgs as Serializable)
    } else {
      throw UnsupportedOperationException(RequestPayoutArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestPayoutFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild the app's
      // RequestPayoutArgs class.
      bundle.setClassLoader(RequestPayoutFragmentArgs::class.java.classLoader)
      val __requestPayoutArgs : RequestPayoutArgs?
      if (bundle.containsKey("requestPayoutArgs")) {
        if (Parcelable::class.java.isAssignableFrom(RequestPayoutArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestPayoutArgs::class.java)) {
          // Either interface is accepted on read, because the value is fetched by key and cast
          // back, whichever way it was written.
          __requestPayoutArgs = bundle.get("requestPayoutArgs") as RequestPayoutArgs?
        } else {
          throw UnsupportedOperationException(RequestPayoutArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, which keeps the
        // constructor argument non-null.
        if (__requestPayoutArgs == null) {
          throw IllegalArgumentException("Argument \"requestPayoutArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestPayoutArgs\" is missing and does not have an android:defaultValue")
      }
      return RequestPayoutFragmentArgs(__requestPayoutArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestPayoutFragmentArgs {
      val __requestPayoutArgs : RequestPayoutArgs?
      if (savedStateHandle.contains("requestPayoutArgs")) {
        if (Parcelable::class.java.isAssignableFrom(RequestPayoutArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestPayoutArgs::class.java)) {
          __requestPayoutArgs = savedStateHandle.get<RequestPayoutArgs?>("requestPayoutArgs")
        } else {
          throw UnsupportedOperationException(RequestPayoutArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__requestPayoutArgs == null) {
          throw IllegalArgumentException("Argument \"requestPayoutArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestPayoutArgs\" is missing and does not have an android:defaultValue")
      }
      return RequestPayoutFragmentArgs(__requestPayoutArgs)
    }
  }
}
