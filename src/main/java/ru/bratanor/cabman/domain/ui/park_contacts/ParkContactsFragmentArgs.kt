/*
 * Carries the single required navigation argument of the park contacts screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "parkContactsArgs". When writing, it
 * chooses putParcelable or putSerializable by checking at runtime which interface ParkContactsArgs
 * implements, and prefers Parcelable when both apply. When reading, the key must be present and
 * non-null, so a screen opened without the argument fails at once with IllegalArgumentException
 * instead of failing later on a null.
 */
package ru.bratanor.cabman.domain.ui.park_contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.ParkContactsArgs

data class ParkContactsFragmentArgs(
    val parkContactsArgs: ParkContactsArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, so every call takes the same
        // branch, and the cast cannot fail once the check passes.
        if (Parcelable::class.java.isAssignableFrom(ParkContactsArgs::class.java)) {
            result.putParcelable("parkContactsArgs", this.parkContactsArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParkContactsArgs::class.java)) {
            result.putSerializable("parkContactsArgs", this.parkContactsArgs as Serializable)
        } else {
            throw UnsupportedOperationException(ParkContactsArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The branch choice is the same as in toBundle, so both conversions store the value under
        // the same key in the same form.
        if (Parcelable::class.java.isAssignableFrom(ParkContactsArgs::class.java)) {
            result.set("parkContactsArgs", this.parkContactsArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParkContactsArgs::class.java)) {
            result.set("parkContactsArgs", this.parkContactsArgs as Serializable)
        } else {
            throw UnsupportedOperationException(ParkContactsArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParkContactsFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal ParkContactsArgs, which is
            // an app class, when the value was stored as a Parcelable.
            bundle.classLoader = ParkContactsFragmentArgs::class.java.classLoader
            val args: ParkContactsArgs?
            if (bundle.containsKey("parkContactsArgs")) {
                if (!Parcelable::class.java.isAssignableFrom(ParkContactsArgs::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ParkContactsArgs::class.java)) {
                    throw UnsupportedOperationException(ParkContactsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value reaches this cast as null and is
                // rejected just below, so the constructor only ever receives a non-null value.
                args = bundle.get("parkContactsArgs") as ParkContactsArgs?
                if (args == null) {
                    throw IllegalArgumentException(
                        "Argument \"parkContactsArgs\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // This argument has no default, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException(
                    "Required argument \"parkContactsArgs\" is missing and does not have an android:defaultValue"
                )
            }
            return ParkContactsFragmentArgs(args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ParkContactsFragmentArgs {
            val args: ParkContactsArgs?
            if (savedStateHandle.contains("parkContactsArgs")) {
                if (!Parcelable::class.java.isAssignableFrom(ParkContactsArgs::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ParkContactsArgs::class.java)) {
                    throw UnsupportedOperationException(ParkContactsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike fromBundle, no class loader is set here: the stored value is read
                // straight from the handle, and the same null rule follows.
                args = savedStateHandle.get<ParkContactsArgs?>("parkContactsArgs")
                if (args == null) {
                    throw IllegalArgumentException(
                        "Argument \"parkContactsArgs\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"parkContactsArgs\" is missing and does not have an android:defaultValue"
                )
            }
            return ParkContactsFragmentArgs(args)
        }
    }
}
