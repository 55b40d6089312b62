/*
 * Carries the single required OpenShiftArgs navigation argument for the open-shift screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "openShiftArgs". When
 * writing, the storage form is chosen by a runtime check on the class: Parcelable first, then
 * Serializable. When reading, a missing key and a null value each throw IllegalArgumentException.
 * Each to/from pair must use the same key string for a round trip to work.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.OpenShiftArgs

data class OpenShiftFragmentArgs(
    val openShiftArgs: OpenShiftArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored as
        // Parcelable; a class implementing neither makes this throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(OpenShiftArgs::class.java)) {
            result.putParcelable("openShiftArgs", this.openShiftArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OpenShiftArgs::class.java)) {
            result.putSerializable("openShiftArgs", this.openShiftArgs as Serializable)
        } else {
            throw UnsupportedOperationException(OpenShiftArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OpenShiftArgs::class.java)) {
            result.set("openShiftArgs", this.openShiftArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OpenShiftArgs::class.java)) {
            result.set("openShiftArgs", this.openShiftArgs as Serializable)
        } else {
            throw UnsupportedOperationException(OpenShiftArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenShiftFragmentArgs {
            // Sets the class loader so that unparcelling can resolve the app's OpenShiftArgs class
            // from the Bundle.
            bundle.classLoader = OpenShiftFragmentArgs::class.java.classLoader
            val __openShiftArgs : OpenShiftArgs?
            if (bundle.containsKey("openShiftArgs")) {
                if (Parcelable::class.java.isAssignableFrom(OpenShiftArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OpenShiftArgs::class.java)) {
                    // The cast throws ClassCastException if the key holds a non-null value of
                    // another type.
                    __openShiftArgs = bundle.get("openShiftArgs") as OpenShiftArgs?
                } else {
                    throw UnsupportedOperationException(OpenShiftArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__openShiftArgs == null) {
                    throw IllegalArgumentException("Argument \"openShiftArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"openShiftArgs\" is missing and does not have an android:defaultValue")
            }

            // The earlier throws rule out null, so the value is smart-cast to the non-null
            // constructor parameter.
            return OpenShiftFragmentArgs(__openShiftArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OpenShiftFragmentArgs {
            val __openShiftArgs : OpenShiftArgs?
            if (savedStateHandle.contains("openShiftArgs")) {
                if (Parcelable::class.java.isAssignableFrom(OpenShiftArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OpenShiftArgs::class.java)) {
                    // The element type is inferred from the declared OpenShiftArgs? variable.
                    __openShiftArgs = savedStateHandle["openShiftArgs"]
                } else {
                    throw UnsupportedOperationException(OpenShiftArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__openShiftArgs == null) {
                    throw IllegalArgumentException("Argument \"openShiftArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"openShiftArgs\" is missing and does not have an android:defaultValue")
            }

            return OpenShiftFragmentArgs(__openShiftArgs)
        }
    }
}
