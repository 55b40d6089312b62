/*
 * Holds the optional trips-list argument for navigation and converts it to and from a Bundle or a
 * SavedStateHandle under the key "tripsListArgs". Each direction checks at runtime whether
 * TripsListArgs is Parcelable or Serializable to decide how to store or read the value. A missing
 * key produces args with a null value.
 */
package ru.bratanor.cabman.domain.ui.trips_list

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import ru.bratanor.cabman.domain.models.TripsListArgs

data class TripsListFragmentArgs(
  val tripsListArgs: TripsListArgs? = null
) : NavArgs {
  
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable. If the
    // type implements neither, nothing is put, and fromBundle later reads null args.
    if (Parcelable::class.java.isAssignableFrom(TripsListArgs::class.java)) {
      // A null tripsListArgs is still written under the key, so on reading containsKey is true and
      // the value comes back as null.
      result.putParcelable("tripsListArgs", this.tripsListArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TripsListArgs::class.java)) {
      result.putSerializable("tripsListArgs", this.tripsListArgs as Serializable?)
    }
    return result
  }
  
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TripsListArgs::class.java)) {
      result.set("tripsListArgs", this.tripsListArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TripsListArgs::class.java)) {
      result.set("tripsListArgs", this.tripsListArgs as Serializable?)
    }
    return result
  }
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripsListFragmentArgs {
      // The class loader is set so the bundle can rebuild the custom type when it is read.
      bundle.classLoader = TripsListFragmentArgs::class.java.classLoader
      val __tripsListArgs : TripsListArgs?
      if (bundle.containsKey("tripsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TripsListArgs::class.java) ||
                Serializable::class.java.isAssignableFrom(TripsListArgs::class.java)) {
          // If a value of some other type sits under this key, the cast throws ClassCastException.
          __tripsListArgs = bundle.get("tripsListArgs") as TripsListArgs?
        } else {
          // This is reached only when the key is present and the type implements neither
          // interface.
          throw UnsupportedOperationException(TripsListArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __tripsListArgs = null
      }
      return TripsListFragmentArgs(__tripsListArgs)
    }
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TripsListFragmentArgs {
      val __tripsListArgs : TripsListArgs?
      if (savedStateHandle.contains("tripsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TripsListArgs::class.java) ||
                Serializable::class.java.isAssignableFrom(TripsListArgs::class.java)) {
          __tripsListArgs = savedStateHandle.get<TripsListArgs?>("tripsListArgs")
        } else {
          throw UnsupportedOperationException(TripsListArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __tripsListArgs = null
      }
      return TripsListFragmentArgs(__tripsListArgs)
    }
  }
}
