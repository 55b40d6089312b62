/*
 * Holds the single required CarInspectionArgs value passed to the car inspection screen and
 * converts it to and from a Bundle or a SavedStateHandle. Writing and reading both use the key
 * "carInspectionArgs", so toBundle output is what fromBundle expects, and toSavedStateHandle
 * output is what fromSavedStateHandle expects. Renaming the key in only one place breaks that
 * round trip. The type checks are made on the declared CarInspectionArgs class, so they give the
 * same result on every call. A type that is neither Parcelable nor Serializable makes every method
 * throw UnsupportedOperationException.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ru.bratanor.cabman.domain.models.CarInspectionArgs

data class CarInspectionFragmentArgs(
  val carInspectionArgs: CarInspectionArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable and never with putSerializable.
    if (Parcelable::class.java.isAssignableFrom(CarInspectionArgs::class.java)) {
      result.putParcelable("carInspectionArgs", this.carInspectionArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarInspectionArgs::class.java)) {
      result.putSerializable("carInspectionArgs", this.carInspectionArgs as Serializable)
    } else {
      throw UnsupportedOperationException(CarInspectionArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-then-Serializable order as toBundle, so both containers hold the
    // value in the same form.
    if (Parcelable::class.java.isAssignableFrom(CarInspectionArgs::class.java)) {
      result.set("carInspectionArgs", this.carInspectionArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarInspectionArgs::class.java)) {
      result.set("carInspectionArgs", this.carInspectionArgs as Serializable)
    } else {
      throw UnsupportedOperationException(CarInspectionArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): CarInspectionFragmentArgs {
      // Sets the class loader before reading, so the bundle can unmarshal CarInspectionArgs from
      // this app's classes rather than only framework classes.
      bundle.setClassLoader(CarInspectionFragmentArgs::class.java.classLoader)
      val __carInspectionArgs : CarInspectionArgs?
      if (bundle.containsKey("carInspectionArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CarInspectionArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CarInspectionArgs::class.java)) {
          // The untyped, deprecated get is used because the value may have been stored either way,
          // which is why DEPRECATION is suppressed; the nullable cast accepts both forms.
          __carInspectionArgs = bundle.get("carInspectionArgs") as CarInspectionArgs?
        } else {
          throw UnsupportedOperationException(CarInspectionArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may be present while holding null; the property is non-null, so this case is
        // rejected instead of being passed on.
        if (__carInspectionArgs == null) {
          throw IllegalArgumentException("Argument \"carInspectionArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key has no fallback value, so callers must always supply the argument.
        throw IllegalArgumentException("Required argument \"carInspectionArgs\" is missing and does not have an android:defaultValue")
      }
      return CarInspectionFragmentArgs(__carInspectionArgs)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarInspectionFragmentArgs {
      val __carInspectionArgs : CarInspectionArgs?
      if (savedStateHandle.contains("carInspectionArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CarInspectionArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CarInspectionArgs::class.java)) {
          // No class loader step is needed here; the value is read straight from the handle's map
          // under the same key.
          __carInspectionArgs = savedStateHandle.get<CarInspectionArgs?>("carInspectionArgs")
        } else {
          throw UnsupportedOperationException(CarInspectionArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__carInspectionArgs == null) {
          throw IllegalArgumentException("Argument \"carInspectionArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carInspectionArgs\" is missing and does not have an android:defaultValue")
      }
      return CarInspectionFragmentArgs(__carInspectionArgs)
    }
  }
}
