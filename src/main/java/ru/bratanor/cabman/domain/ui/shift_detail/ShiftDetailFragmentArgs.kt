/*
 * Carries the one required ShiftDetailArgs value for the shift detail screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "shiftDetailArgs". The writers pick
 * Parcelable storage first and Serializable second by checking the class at runtime. The readers
 * accept either form and reject a missing key or a null value. A value written by toBundle or
 * toSavedStateHandle is read back by the matching from method, which uses the same key.
 */
package ru.bratanor.cabman.domain.ui.shift_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.ShiftDetailArgs

data class ShiftDetailFragmentArgs(
        val shiftDetailArgs: ShiftDetailArgs
) : NavArgs {
    fun toBundle(): Bundle {
        // Builds a new Bundle on every call, so each caller gets its own copy to pass on.
        val result = Bundle()
        // Parcelable wins when ShiftDetailArgs implements both interfaces, so a Serializable entry
        // is never written in that case.
        if (Parcelable::class.java.isAssignableFrom(ShiftDetailArgs::class.java)) {
            result.putParcelable("shiftDetailArgs", this.shiftDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShiftDetailArgs::class.java)) {
            result.putSerializable("shiftDetailArgs", this.shiftDetailArgs as Serializable)
        } else {
            // Reached only when ShiftDetailArgs implements neither interface; the check runs on
            // every call, not when the object is built.
            throw UnsupportedOperationException(ShiftDetailArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ShiftDetailArgs::class.java)) {
            result.set("shiftDetailArgs", this.shiftDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShiftDetailArgs::class.java)) {
            result.set("shiftDetailArgs", this.shiftDetailArgs as Serializable)
        } else {
            throw UnsupportedOperationException(ShiftDetailArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShiftDetailFragmentArgs {
            // Sets the loader before reading so that a Parcelable entry can be rebuilt with this
            // app's classes.
            bundle.classLoader = ShiftDetailFragmentArgs::class.java.classLoader
            val __shiftDetailArgs : ShiftDetailArgs?
            if (bundle.containsKey("shiftDetailArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ShiftDetailArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShiftDetailArgs::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of some other
                    // type.
                    __shiftDetailArgs = bundle.get("shiftDetailArgs") as ShiftDetailArgs?
                } else {
                    throw UnsupportedOperationException(ShiftDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is an error of its own, separate from the
                // missing-key error below.
                if (__shiftDetailArgs == null) {
                    throw IllegalArgumentException("Argument \"shiftDetailArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shiftDetailArgs\" is missing and does not have an android:defaultValue")
            }
            return ShiftDetailFragmentArgs(__shiftDetailArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShiftDetailFragmentArgs {
            val __shiftDetailArgs : ShiftDetailArgs?
            if (savedStateHandle.contains("shiftDetailArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ShiftDetailArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShiftDetailArgs::class.java)) {
                    __shiftDetailArgs = savedStateHandle.get<ShiftDetailArgs?>("shiftDetailArgs")
                } else {
                    throw UnsupportedOperationException(ShiftDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__shiftDetailArgs == null) {
                    throw IllegalArgumentException("Argument \"shiftDetailArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shiftDetailArgs\" is missing and does not have an android:defaultValue")
            }
            return ShiftDetailFragmentArgs(__shiftDetailArgs)
        }
    }
}
