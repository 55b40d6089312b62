/*
 * Holds the one required CarInspectionsListArgs argument for the car inspections list screen. It
 * converts that argument to and from a Bundle or a SavedStateHandle under the key
 * "carInspectionsListArgs". When writing, it chooses the Parcelable or Serializable form by
 * checking which interface the argument class implements. When reading, it accepts either form and
 * casts back. Reading throws IllegalArgumentException if the key is absent or holds null. Both
 * directions throw UnsupportedOperationException if the class implements neither interface.
 */
package ru.bratanor.cabman.domain.ui.car_inspections_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.CarInspectionsListArgs

data class CarInspectionsListFragmentArgs(
  val carInspectionsListArgs: CarInspectionsListArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the instance, so the branch is fixed for
    // every call. A class implementing both interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CarInspectionsListArgs::class.java)) {
      result.putParcelable("carInspectionsListArgs", this.carInspectionsListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarInspectionsListArgs::class.java)) {
      result.putSerializable("carInspectionsListArgs", this.carInspectionsListArgs as Serializable)
    } else {
      throw UnsupportedOperationException(CarInspectionsListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CarInspectionsListArgs::class.java)) {
      result.set("carInspectionsListArgs", this.carInspectionsListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarInspectionsListArgs::class.java)) {
      result.set("carInspectionsListArgs", this.carInspectionsListArgs as Serializable)
    } else {
      throw UnsupportedOperationException(CarInspectionsListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarInspectionsListFragmentArgs {
      // Parcelable values of app classes need the app's class loader to be rebuilt when read, so
      // it is set on the bundle before any get.
      bundle.setClassLoader(CarInspectionsListFragmentArgs::class.java.classLoader)
      val __carInspectionsListArgs : CarInspectionsListArgs?
      if (bundle.containsKey("carInspectionsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CarInspectionsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CarInspectionsListArgs::class.java)) {
          // The cast targets a nullable type, so a stored null reaches the explicit null check
          // below and fails with a clear message. A value of the wrong type still fails here with
          // ClassCastException.
          __carInspectionsListArgs = bundle.get("carInspectionsListArgs") as CarInspectionsListArgs?
        } else {
          throw UnsupportedOperationException(CarInspectionsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key, because
        // the argument has no default.
        if (__carInspectionsListArgs == null) {
          throw IllegalArgumentException("Argument \"carInspectionsListArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carInspectionsListArgs\" is missing and does not have an android:defaultValue")
      }
      return CarInspectionsListFragmentArgs(__carInspectionsListArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarInspectionsListFragmentArgs {
      // No class loader step is needed here because SavedStateHandle holds the objects themselves
      // rather than marshalled bytes.
      val __carInspectionsListArgs : CarInspectionsListArgs?
      if (savedStateHandle.contains("carInspectionsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CarInspectionsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CarInspectionsListArgs::class.java)) {
          __carInspectionsListArgs = savedStateHandle.get<CarInspectionsListArgs?>("carInspectionsListArgs")
        } else {
          throw UnsupportedOperationException(CarInspectionsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__carInspectionsListArgs == null) {
          throw IllegalArgumentException("Argument \"carInspectionsListArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carInspectionsListArgs\" is missing and does not have an android:defaultValue")
      }
      return CarInspectionsListFragmentArgs(__carInspectionsListArgs)
    }
  }
}
