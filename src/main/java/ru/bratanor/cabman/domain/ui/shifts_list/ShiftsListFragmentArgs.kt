/*
 * Carries the one required ShiftsListArgs argument for the shifts list screen and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "shiftsListArgs". The two writers pick
 * Parcelable storage when the ShiftsListArgs class implements it and Serializable otherwise. The
 * two readers require the key to be present and its value to be non-null. Because all four methods
 * hard-code the same key, a value written by toBundle can be read back by fromBundle, and one
 * written by toSavedStateHandle by fromSavedStateHandle.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.ShiftsListArgs

/**
 * Being a data class, two instances are equal when their shiftsListArgs are equal.
 */
data class ShiftsListFragmentArgs(
    val shiftsListArgs: ShiftsListArgs
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, so the branch taken is the same for
        // every call. If ShiftsListArgs implements both interfaces, Parcelable wins.
        if (android.os.Parcelable::class.java.isAssignableFrom(ShiftsListArgs::class.java)) {
            result.putParcelable("shiftsListArgs", this.shiftsListArgs as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ShiftsListArgs::class.java)) {
            result.putSerializable("shiftsListArgs", this.shiftsListArgs as Serializable)
        } else {
            // Reached only when ShiftsListArgs implements neither interface, so either every call
            // throws or none does.
            throw UnsupportedOperationException(
                    ShiftsListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, but stores the value in a new SavedStateHandle through set, using the same
     * key and the same Parcelable-first order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (android.os.Parcelable::class.java.isAssignableFrom(ShiftsListArgs::class.java)) {
            result.set("shiftsListArgs", this.shiftsListArgs as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ShiftsListArgs::class.java)) {
            result.set("shiftsListArgs", this.shiftsListArgs as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ShiftsListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShiftsListFragmentArgs {
            // The bundle's class loader is set to the one that loaded this class so that a stored
            // Parcelable of an app type can be rebuilt when it is read.
            bundle.classLoader = ShiftsListFragmentArgs::class.java.classLoader
            val __shiftsListArgs : ShiftsListArgs?
            if (bundle.containsKey("shiftsListArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ShiftsListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShiftsListArgs::class.java)) {
                    // bundle.get returns whatever object is stored under the key. A value of
                    // another type fails the cast with a ClassCastException rather than reaching
                    // the null check.
                    __shiftsListArgs = bundle.get("shiftsListArgs") as ShiftsListArgs?
                } else {
                    throw UnsupportedOperationException(
                            ShiftsListArgs::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected, so the constructor below
                // always gets a non-null value.
                if (__shiftsListArgs == null) {
                    throw IllegalArgumentException("Argument \"shiftsListArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because this argument has no fallback value.
                throw IllegalArgumentException("Required argument \"shiftsListArgs\" is missing and does not have an android:defaultValue")
            }
            return ShiftsListFragmentArgs(__shiftsListArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShiftsListFragmentArgs {
            val __shiftsListArgs : ShiftsListArgs?
            if (savedStateHandle.contains("shiftsListArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ShiftsListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShiftsListArgs::class.java)) {
                    // The typed get reads the stored value back. A null here is still caught by
                    // the check below.
                    __shiftsListArgs = savedStateHandle.get<ShiftsListArgs?>("shiftsListArgs")
                } else {
                    throw UnsupportedOperationException(
                            ShiftsListArgs::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__shiftsListArgs == null) {
                    throw IllegalArgumentException("Argument \"shiftsListArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shiftsListArgs\" is missing and does not have an android:defaultValue")
            }
            return ShiftsListFragmentArgs(__shiftsListArgs)
        }
    }
}
