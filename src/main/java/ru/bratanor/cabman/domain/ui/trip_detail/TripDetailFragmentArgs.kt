/*
 * Wraps the single required tripDetailArgs value that the trip-detail screen receives, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "tripDetailArgs". toBundle
 * and toSavedStateHandle write the value, and the companion's fromBundle and fromSavedStateHandle
 * read it back, so both sides must keep the same key. Each path uses reflection to check whether
 * TripDetailArgs is Parcelable or Serializable, and throws UnsupportedOperationException if it is
 * neither. The readers also throw IllegalArgumentException when the key is missing or holds null.
 */
package ru.bratanor.cabman.domain.ui.trip_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.TripDetailArgs

data class TripDetailFragmentArgs(
  val tripDetailArgs: TripDetailArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(TripDetailArgs::class.java)) {
      result.putParcelable("tripDetailArgs", this.tripDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripDetailArgs::class.java)) {
      result.putSerializable("tripDetailArgs", this.tripDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(TripDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TripDetailArgs::class.java)) {
      result.set("tripDetailArgs", this.tripDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripDetailArgs::class.java)) {
      result.set("tripDetailArgs", this.tripDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(TripDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TripDetailFragmentArgs {
      // The class loader is set before reading so the bundle can unmarshal the app's own
      // TripDetailArgs class.
      bundle.classLoader = TripDetailFragmentArgs::class.java.classLoader
      val __tripDetailArgs : TripDetailArgs?
      if (bundle.containsKey("tripDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TripDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TripDetailArgs::class.java)) {
          // The Parcelable/Serializable check only decides whether to read at all; the value
          // itself is fetched untyped and cast to TripDetailArgs?.
          __tripDetailArgs = bundle.get("tripDetailArgs") as TripDetailArgs?
        } else {
          throw UnsupportedOperationException(TripDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the constructor takes a
        // non-null TripDetailArgs.
        if (__tripDetailArgs == null) {
          throw IllegalArgumentException("Argument \"tripDetailArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return TripDetailFragmentArgs(__tripDetailArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TripDetailFragmentArgs {
      // Unlike fromBundle, no class loader is set here; the handle returns the stored object as it
      // is.
      val __tripDetailArgs : TripDetailArgs?
      if (savedStateHandle.contains("tripDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TripDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TripDetailArgs::class.java)) {
          __tripDetailArgs = savedStateHandle.get<TripDetailArgs?>("tripDetailArgs")
        } else {
          throw UnsupportedOperationException(TripDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tripDetailArgs == null) {
          throw IllegalArgumentException("Argument \"tripDetailArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return TripDetailFragmentArgs(__tripDetailArgs)
    }
  }
}
