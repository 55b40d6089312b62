/*
 * Carries the single required argument of the rental agreement detail screen and converts it to
 * and from a Bundle or a SavedStateHandle, always under the key "rentalAgreementDetailArgs".
 * toBundle and toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it
 * back. A value written by one writer can be rebuilt by the matching reader only while the key
 * strings stay identical. Each path prefers Parcelable storage over Serializable by checking the
 * class, and throws UnsupportedOperationException when the class is neither.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.RentalAgreementDetailArgs

data class RentalAgreementDetailFragmentArgs(
    val rentalAgreementDetailArgs: RentalAgreementDetailArgs
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch, and Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)) {
            result.putParcelable("rentalAgreementDetailArgs", this.rentalAgreementDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)) {
            result.putSerializable("rentalAgreementDetailArgs",
                    this.rentalAgreementDetailArgs as Serializable)
        } else {
            throw UnsupportedOperationException(RentalAgreementDetailArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)) {
            result.set("rentalAgreementDetailArgs", this.rentalAgreementDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)) {
            result.set("rentalAgreementDetailArgs", this.rentalAgreementDetailArgs as Serializable)
        } else {
            throw UnsupportedOperationException(RentalAgreementDetailArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalAgreementDetailFragmentArgs {
            // Setting the class loader lets the Bundle unparcel app-defined classes when get is
            // called below.
            bundle.classLoader = RentalAgreementDetailFragmentArgs::class.java.classLoader
            // A missing key and a stored null are separate failures: this one reports absence, and
            // the null check below reports a null value.
            if (!bundle.containsKey("rentalAgreementDetailArgs")) {
                throw IllegalArgumentException("Required argument \"rentalAgreementDetailArgs\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)
                    && !Serializable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)) {
                throw UnsupportedOperationException(RentalAgreementDetailArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The nullable cast still throws ClassCastException if the key holds a non-null value
            // of another type.
            val rentalAgreementDetailArgs : RentalAgreementDetailArgs? =
                    bundle.get("rentalAgreementDetailArgs") as RentalAgreementDetailArgs?
            if (rentalAgreementDetailArgs == null) {
                throw IllegalArgumentException("Argument \"rentalAgreementDetailArgs\" is marked as non-null but was passed a null value.")
            }
            return RentalAgreementDetailFragmentArgs(rentalAgreementDetailArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RentalAgreementDetailFragmentArgs {
            // contains is checked first because the indexed read below returns null both for a
            // missing key and for a stored null.
            if (!savedStateHandle.contains("rentalAgreementDetailArgs")) {
                throw IllegalArgumentException("Required argument \"rentalAgreementDetailArgs\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)
                    && !Serializable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)) {
                throw UnsupportedOperationException(RentalAgreementDetailArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The expected type is taken from the declared variable, so no explicit cast is
            // written here.
            val rentalAgreementDetailArgs : RentalAgreementDetailArgs? =
                    savedStateHandle["rentalAgreementDetailArgs"]
            if (rentalAgreementDetailArgs == null) {
                throw IllegalArgumentException("Argument \"rentalAgreementDetailArgs\" is marked as non-null but was passed a null value")
            }
            return RentalAgreementDetailFragmentArgs(rentalAgreementDetailArgs)
        }
    }
}
