/*
 * Carries the one required navigation argument of the fuel stations list screen, a
 * FuelStationsListArgs stored under the key "args". toBundle and toSavedStateHandle write it, and
 * fromBundle and fromSavedStateHandle read it back into this class, so both sides must use the
 * same key. On every call, each method checks whether FuelStationsListArgs is Parcelable or
 * Serializable and stores or reads it to match. It throws UnsupportedOperationException when the
 * type is neither.
 */
package ru.bratanor.cabman.domain.ui.fuel_stations_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.FuelStationsListArgs

data class FuelStationsListFragmentArgs(
    val args: FuelStationsListArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FuelStationsListArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FuelStationsListArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(FuelStationsListArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Returns a new handle whose only entry is "args".
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FuelStationsListArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FuelStationsListArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(FuelStationsListArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FuelStationsListFragmentArgs {
            // Setting this class's loader lets the bundle unmarshal the app's own Parcelable type
            // when the value is read.
            bundle.classLoader = FuelStationsListFragmentArgs::class.java.classLoader
            val __args : FuelStationsListArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(FuelStationsListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(FuelStationsListArgs::class.java)) {
                    // A stored value of any other type fails this cast with ClassCastException
                    // instead of becoming null.
                    __args = bundle.get("args") as FuelStationsListArgs?
                } else {
                    throw UnsupportedOperationException(FuelStationsListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An explicit null under the key is rejected in the same way as a missing key,
                // with IllegalArgumentException in both cases.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return FuelStationsListFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FuelStationsListFragmentArgs {
            val __args : FuelStationsListArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(FuelStationsListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(FuelStationsListArgs::class.java)) {
                    // Unlike fromBundle, this path sets no class loader and reads the value
                    // through the handle's typed get.
                    __args = savedStateHandle["args"]
                } else {
                    throw UnsupportedOperationException(FuelStationsListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return FuelStationsListFragmentArgs(__args)
        }
    }
}
