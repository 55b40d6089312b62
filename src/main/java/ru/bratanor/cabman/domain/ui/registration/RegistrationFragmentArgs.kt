/*
 * Carries the optional registrationArgs navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle, always under the key "registrationArgs". The writers choose how to store
 * the value at runtime: as Parcelable if RegistrationArgs implements it, otherwise as
 * Serializable. The companion readers look up the same key and rebuild the data class. A missing
 * key gives null rather than an error, so writer and reader must use the same key string.
 */
package ru.bratanor.cabman.domain.ui.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.RegistrationArgs

data class RegistrationFragmentArgs(
    val registrationArgs: RegistrationArgs? = null
) : NavArgs {
    /**
     * If RegistrationArgs implements neither interface, the bundle comes back empty, and
     * fromBundle then finds no key and restores null.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
            bundle.putParcelable("registrationArgs", this.registrationArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
            bundle.putSerializable("registrationArgs", this.registrationArgs as Serializable?)
        }
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
            savedStateHandle.set("registrationArgs", this.registrationArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
            savedStateHandle.set("registrationArgs", this.registrationArgs as Serializable?)
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
            // Setting this class's loader lets bundle.get rebuild app-defined Parcelable classes
            // while unparceling.
            bundle.classLoader = RegistrationFragmentArgs::class.java.classLoader
            val registrationArgs: RegistrationArgs?
            if (bundle.containsKey("registrationArgs")) {
                if (Parcelable::class.java.isAssignableFrom(RegistrationArgs::class.java)
                    || Serializable::class.java.isAssignableFrom(RegistrationArgs::class.java)
                ) {
                    // A stored null passes the nullable cast and gives null, but a stored value of
                    // another type throws ClassCastException.
                    registrationArgs = bundle.get("registrationArgs") as RegistrationArgs?
                } else {
                    // Reached only when the key is present but the type fits neither interface,
                    // and that answer is the same on every call.
                    throw UnsupportedOperationException(
                        (RegistrationArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    )
                }
            } else {
                // An absent key falls back to null, the same as the constructor default.
                registrationArgs = null
            }

            return RegistrationFragmentArgs(registrationArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegistrationFragmentArgs {
            val registrationArgs: RegistrationArgs?
            if (savedStateHandle.contains("registrationArgs")) {
                if (Parcelable::class.java.isAssignableFrom(RegistrationArgs::class.java)
                    || Serializable::class.java.isAssignableFrom(RegistrationArgs::class.java)
                ) {
                    // Follows the same rule as fromBundle: a stored null passes the cast, and a
                    // value of another type fails it.
                    registrationArgs = savedStateHandle.get("registrationArgs") as RegistrationArgs?
                } else {
                    throw UnsupportedOperationException(
                        (RegistrationArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    )
                }
            } else {
                registrationArgs = null
            }

            return RegistrationFragmentArgs(registrationArgs)
        }
    }
}
