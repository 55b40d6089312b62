/*
 * Carries the one required AutoRegistrationArgs value between screens, writing it under the key
 * "autoRegArgs" into a Bundle or SavedStateHandle and reading it back. Writers and readers must
 * use that same key. Each reader checks, in order, that the key is present, that the type can be
 * stored, and that the stored value is non-null, and it throws on the first check that fails.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs

data class AutoRegistrationStage1FragmentArgs(
    val autoRegArgs: AutoRegistrationArgs
) : NavArgs {
    /**
     * Uses putParcelable when AutoRegistrationArgs implements Parcelable and putSerializable
     * otherwise, so Parcelable wins if the type implements both.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
            result.putParcelable("autoRegArgs", this.autoRegArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
            result.putSerializable("autoRegArgs", this.autoRegArgs as Serializable)
        } else {
            // The check is made on the class, not the instance, so this throws for every value
            // alike if the type implements neither interface.
            throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same type checks and key as toBundle, so a handle built here can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
            result.set("autoRegArgs", this.autoRegArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
            result.set("autoRegArgs", this.autoRegArgs as Serializable)
        } else {
            throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoRegistrationStage1FragmentArgs {
            // Sets the class loader so the stored object can be unmarshalled into this app's
            // AutoRegistrationArgs class.
            bundle.classLoader = AutoRegistrationStage1FragmentArgs::class.java.classLoader
            val __autoRegArgs : AutoRegistrationArgs?
            if (bundle.containsKey("autoRegArgs")) {
                if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
                    // bundle.get returns an untyped object, so the cast throws ClassCastException
                    // if a value of another type was stored under the key.
                    __autoRegArgs = bundle.get("autoRegArgs") as AutoRegistrationArgs?
                } else {
                    throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected apart from a missing key, so
                // each case gets its own message.
                if (__autoRegArgs == null) {
                    throw IllegalArgumentException("Argument \"autoRegArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"autoRegArgs\" is missing and does not have an android:defaultValue")
            }
            return AutoRegistrationStage1FragmentArgs(__autoRegArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AutoRegistrationStage1FragmentArgs {
            // Unlike fromBundle, no class loader is set before reading from the handle.
            val __autoRegArgs : AutoRegistrationArgs?
            if (savedStateHandle.contains("autoRegArgs")) {
                if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
                    __autoRegArgs = savedStateHandle.get<AutoRegistrationArgs?>("autoRegArgs")
                } else {
                    throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__autoRegArgs == null) {
                    throw IllegalArgumentException("Argument \"autoRegArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"autoRegArgs\" is missing and does not have an android:defaultValue")
            }
            return AutoRegistrationStage1FragmentArgs(__autoRegArgs)
        }
    }
}
