/*
 * Carries one required CarInspectionDetailArgs value and writes it to, or reads it from, a Bundle
 * or SavedStateHandle under the key "carInspectionDetailArgs". When writing, the value is stored
 * as Parcelable if its class implements Parcelable, otherwise as Serializable, and an
 * UnsupportedOperationException is thrown if the class implements neither. Both readers require
 * the key to be present and its value to be non-null, and throw IllegalArgumentException
 * otherwise, because there is no default value.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import ru.bratanor.cabman.domain.models.CarInspectionDetailArgs

public data class CarInspectionDetailFragmentArgs(
  public val carInspectionDetailArgs: CarInspectionDetailArgs,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the declared class, not the instance, so every call takes the same branch.
    // If the class implements both interfaces, the Parcelable branch wins.
    if (Parcelable::class.java.isAssignableFrom(CarInspectionDetailArgs::class.java)) {
      result.putParcelable("carInspectionDetailArgs", this.carInspectionDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarInspectionDetailArgs::class.java)) {
      result.putSerializable("carInspectionDetailArgs", this.carInspectionDetailArgs as
          Serializable)
    } else {
      throw UnsupportedOperationException(CarInspectionDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-then-Serializable order as toBundle, so both writers store the
    // value the same way.
    if (Parcelable::class.java.isAssignableFrom(CarInspectionDetailArgs::class.java)) {
      result.set("carInspectionDetailArgs", this.carInspectionDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarInspectionDetailArgs::class.java)) {
      result.set("carInspectionDetailArgs", this.carInspectionDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(CarInspectionDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CarInspectionDetailFragmentArgs {
      // The class loader is set before bundle.get so that the custom CarInspectionDetailArgs type
      // can be resolved when the stored value is read.
      bundle.setClassLoader(CarInspectionDetailFragmentArgs::class.java.classLoader)
      val __carInspectionDetailArgs : CarInspectionDetailArgs?
      if (bundle.containsKey("carInspectionDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CarInspectionDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CarInspectionDetailArgs::class.java)) {
          // bundle.get returns an untyped value, which is cast to the nullable argument type. A
          // value of some other type stored under this key would fail the cast with a
          // ClassCastException.
          __carInspectionDetailArgs = bundle.get("carInspectionDetailArgs") as
              CarInspectionDetailArgs?
          if (__carInspectionDetailArgs == null) {
            throw IllegalArgumentException("Argument \"carInspectionDetailArgs\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CarInspectionDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Unlike the camera flag, this argument has no fallback, so an empty Bundle makes
        // fromBundle throw.
        throw IllegalArgumentException("Required argument \"carInspectionDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return CarInspectionDetailFragmentArgs(__carInspectionDetailArgs)
    }

    @JvmStatic
    public
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarInspectionDetailFragmentArgs {
      val __carInspectionDetailArgs : CarInspectionDetailArgs?
      if (savedStateHandle.contains("carInspectionDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CarInspectionDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CarInspectionDetailArgs::class.java)) {
          // The value read here takes its type from the declared variable. A stored null is caught
          // just below rather than passed on to the constructor.
          __carInspectionDetailArgs = savedStateHandle["carInspectionDetailArgs"]
          if (__carInspectionDetailArgs == null) {
            throw IllegalArgumentException("Argument \"carInspectionDetailArgs\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(CarInspectionDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is an error here too, so a SavedStateHandle must have been filled by
        // toSavedStateHandle or an equivalent writer.
        throw IllegalArgumentException("Required argument \"carInspectionDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return CarInspectionDetailFragmentArgs(__carInspectionDetailArgs)
    }
  }
}
