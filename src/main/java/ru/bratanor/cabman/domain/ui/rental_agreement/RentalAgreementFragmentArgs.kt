/*
 * Holds the one required rental-agreement argument for the rental agreement screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "rentalAgreementArgs". Each direction
 * chooses Parcelable or Serializable storage by checking the argument's class, and throws when
 * that class implements neither. Both readers reject an absent key and a stored null, so a
 * constructed instance holds a non-null value.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import ru.bratanor.cabman.domain.models.RentalAgreementArgs

public data class RentalAgreementFragmentArgs(
  public val rentalAgreementArgs: RentalAgreementArgs
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the value, so the same branch runs on every
    // call. Parcelable is chosen when the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(RentalAgreementArgs::class.java)) {
      result.putParcelable("rentalAgreementArgs", this.rentalAgreementArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RentalAgreementArgs::class.java)) {
      result.putSerializable("rentalAgreementArgs", this.rentalAgreementArgs as Serializable)
    } else {
      throw UnsupportedOperationException(RentalAgreementArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This mirrors toBundle with the same key and the same branch order, so fromSavedStateHandle can
   * read back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RentalAgreementArgs::class.java)) {
      result.set("rentalAgreementArgs", this.rentalAgreementArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RentalAgreementArgs::class.java)) {
      result.set("rentalAgreementArgs", this.rentalAgreementArgs as Serializable)
    } else {
      throw UnsupportedOperationException(RentalAgreementArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RentalAgreementFragmentArgs {
      // The class loader is set before reading so that a Parcelable of an app class can be
      // unmarshalled from the bundle.
      bundle.setClassLoader(RentalAgreementFragmentArgs::class.java.classLoader)
      val __rentalAgreementArgs : RentalAgreementArgs?
      if (bundle.containsKey("rentalAgreementArgs")) {
        if (Parcelable::class.java.isAssignableFrom(RentalAgreementArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RentalAgreementArgs::class.java)) {
          // A stored value of some other type fails this cast with a ClassCastException rather
          // than with one of the messages below.
          __rentalAgreementArgs = bundle.get("rentalAgreementArgs") as RentalAgreementArgs?
        } else {
          throw UnsupportedOperationException(RentalAgreementArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present while holding null. The nullable local lets that case reach this
        // explicit check instead of failing at construction.
        if (__rentalAgreementArgs == null) {
          throw IllegalArgumentException("Argument \"rentalAgreementArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rentalAgreementArgs\" is missing and does not have an android:defaultValue")
      }
      return RentalAgreementFragmentArgs(__rentalAgreementArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RentalAgreementFragmentArgs {
      // The checks run in the same order as fromBundle: the key must be present, the class must be
      // storable, and the value must be non-null.
      val __rentalAgreementArgs : RentalAgreementArgs?
      if (savedStateHandle.contains("rentalAgreementArgs")) {
        if (Parcelable::class.java.isAssignableFrom(RentalAgreementArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RentalAgreementArgs::class.java)) {
          __rentalAgreementArgs = savedStateHandle.get<Any?>("rentalAgreementArgs") as RentalAgreementArgs?
        } else {
          throw UnsupportedOperationException(RentalAgreementArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rentalAgreementArgs == null) {
          throw IllegalArgumentException("Argument \"rentalAgreementArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rentalAgreementArgs\" is missing and does not have an android:defaultValue")
      }
      return RentalAgreementFragmentArgs(__rentalAgreementArgs)
    }
  }
}
