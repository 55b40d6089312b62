/*
 * Carries an optional ParkUserDetailArgs between navigation destinations and converts it to and
 * from a Bundle or a SavedStateHandle under the single key "parkUserDetailArgs". The write methods
 * check at runtime which interface the class implements and store the value through the matching
 * call. The read methods look up the same key. A missing key and a stored null both give an
 * instance whose field is null.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import ru.bratanor.cabman.domain.models.ParkUserDetailArgs

data class ParkUserDetailFragmentArgs(
  val parkUserDetailArgs: ParkUserDetailArgs? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable. If it implements neither, nothing is written and the Bundle comes back empty.
    if (Parcelable::class.java.isAssignableFrom(ParkUserDetailArgs::class.java)) {
      result.putParcelable("parkUserDetailArgs", this.parkUserDetailArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ParkUserDetailArgs::class.java)) {
      result.putSerializable("parkUserDetailArgs", this.parkUserDetailArgs as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ParkUserDetailArgs::class.java)) {
      result.set("parkUserDetailArgs", this.parkUserDetailArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ParkUserDetailArgs::class.java)) {
      result.set("parkUserDetailArgs", this.parkUserDetailArgs as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ParkUserDetailFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own ParkUserDetailArgs class
      // when the value is read.
      bundle.setClassLoader(ParkUserDetailFragmentArgs::class.java.getClassLoader())
      val __parkUserDetailArgs : ParkUserDetailArgs?
      if (bundle.containsKey("parkUserDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ParkUserDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ParkUserDetailArgs::class.java)) {
          // The value is read untyped and then cast, so a non-null value of another type under
          // this key throws ClassCastException.
          __parkUserDetailArgs = bundle.get("parkUserDetailArgs") as ParkUserDetailArgs?
        } else {
          // Reached only when the key is present but the class implements neither interface.
          throw UnsupportedOperationException(ParkUserDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __parkUserDetailArgs = null
      }
      return ParkUserDetailFragmentArgs(__parkUserDetailArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ParkUserDetailFragmentArgs
        {
      val __parkUserDetailArgs : ParkUserDetailArgs?
      if (savedStateHandle.contains("parkUserDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ParkUserDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ParkUserDetailArgs::class.java)) {
          __parkUserDetailArgs = savedStateHandle.get<ParkUserDetailArgs?>("parkUserDetailArgs")
        } else {
          throw UnsupportedOperationException(ParkUserDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __parkUserDetailArgs = null
      }
      return ParkUserDetailFragmentArgs(__parkUserDetailArgs)
    }
  }
}
