/*
 * Holds the one required navigation argument for the auto-registration list screen and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "autoRegListArgs". The writing
 * methods choose the storage call by checking at runtime whether AutoRegListArgs is Parcelable or
 * Serializable. The reading methods need the key to be present and its value to be non-null, and
 * throw IllegalArgumentException otherwise. Each writer and reader pair uses the same key, so a
 * value stored by toBundle can be read back by fromBundle.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.AutoRegListArgs

data class AutoRegListFragmentArgs(
    val autoRegListArgs: AutoRegListArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AutoRegListArgs::class.java)) {
            result.putParcelable("autoRegListArgs", this.autoRegListArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoRegListArgs::class.java)) {
            result.putSerializable("autoRegListArgs", this.autoRegListArgs as Serializable)
        } else {
            // Reached only when the type implements neither interface; the method then fails and
            // returns no Bundle.
            throw UnsupportedOperationException(AutoRegListArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Works like toBundle, but stores the value in a new SavedStateHandle through set, with the
     * same key and the same Parcelable-first order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AutoRegListArgs::class.java)) {
            result.set("autoRegListArgs", this.autoRegListArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoRegListArgs::class.java)) {
            result.set("autoRegListArgs", this.autoRegListArgs as Serializable)
        } else {
            throw UnsupportedOperationException(AutoRegListArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoRegListFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel the app's own
            // AutoRegListArgs class; without it, reading such a Parcelable can fail with a
            // class-not-found error.
            bundle.classLoader = AutoRegListFragmentArgs::class.java.classLoader
            val __autoRegListArgs : AutoRegListArgs?
            if (bundle.containsKey("autoRegListArgs")) {
                if (Parcelable::class.java.isAssignableFrom(AutoRegListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutoRegListArgs::class.java)) {
                    // The cast lets a null value through, which is rejected just below; a stored
                    // value of another type throws ClassCastException here.
                    __autoRegListArgs = bundle.get("autoRegListArgs") as AutoRegListArgs?
                } else {
                    throw UnsupportedOperationException(AutoRegListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is handled apart from a missing key, so the
                // two cases give different messages.
                if (__autoRegListArgs == null) {
                    throw IllegalArgumentException("Argument \"autoRegListArgs\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // No default value exists, so a Bundle without this key can never produce an
                // instance.
                throw IllegalArgumentException("Required argument \"autoRegListArgs\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return AutoRegListFragmentArgs(__autoRegListArgs)
        }

        /**
         * Does the same checks as fromBundle on a SavedStateHandle, with no class loader setup.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AutoRegListFragmentArgs {
            val __autoRegListArgs : AutoRegListArgs?
            if (savedStateHandle.contains("autoRegListArgs")) {
                if (Parcelable::class.java.isAssignableFrom(AutoRegListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutoRegListArgs::class.java)) {
                    __autoRegListArgs = savedStateHandle.get<AutoRegListArgs?>("autoRegListArgs")
                } else {
                    throw UnsupportedOperationException(AutoRegListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__autoRegListArgs == null) {
                    throw IllegalArgumentException("Argument \"autoRegListArgs\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"autoRegListArgs\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return AutoRegListFragmentArgs(__autoRegListArgs)
        }
    }
}
