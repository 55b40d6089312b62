/*
 * Carries the single required ChangeCarArgs value into and out of the change-car screen's
 * navigation arguments. toBundle and toSavedStateHandle write it under the key "changeCarArgs",
 * and fromBundle and fromSavedStateHandle read it back under that same key, so the key string must
 * match in all four places. Reading throws when the key is absent or holds null, because the
 * argument has no default value.
 */
package ru.bratanor.cabman.domain.ui.change_car

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.ChangeCarArgs

data class ChangeCarFragmentArgs(
    val changeCarArgs: ChangeCarArgs
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call for this
        // type takes the same branch. Parcelable is tried first, so a type that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChangeCarArgs::class.java)) {
            result.putParcelable("changeCarArgs", this.changeCarArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangeCarArgs::class.java)) {
            result.putSerializable("changeCarArgs", this.changeCarArgs as Serializable)
        } else {
            // Reached only if ChangeCarArgs implements neither interface, and in that case every
            // conversion of these arguments throws.
            throw UnsupportedOperationException(ChangeCarArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChangeCarArgs::class.java)) {
            result.set("changeCarArgs", this.changeCarArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangeCarArgs::class.java)) {
            result.set("changeCarArgs", this.changeCarArgs as Serializable)
        } else {
            throw UnsupportedOperationException(ChangeCarArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeCarFragmentArgs {
            // Sets this class's loader on the bundle so that a parcelled ChangeCarArgs can be
            // rebuilt when the bundle is read.
            bundle.setClassLoader(ChangeCarFragmentArgs::class.java.classLoader)
            val __changeCarArgs : ChangeCarArgs?
            if (bundle.containsKey("changeCarArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ChangeCarArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChangeCarArgs::class.java)) {
                    // get returns the stored object however it was put, so one cast covers both
                    // the Parcelable and the Serializable case. The cast is nullable so that a
                    // stored null reaches the check below.
                    __changeCarArgs = bundle.get("changeCarArgs") as ChangeCarArgs?
                } else {
                    throw UnsupportedOperationException(ChangeCarArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__changeCarArgs == null) {
                    throw IllegalArgumentException("Argument \"changeCarArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error rather than a fallback, since no default value is
                // declared for this argument.
                throw IllegalArgumentException("Required argument \"changeCarArgs\" is missing and does not have an android:defaultValue")
            }
            return ChangeCarFragmentArgs(__changeCarArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeCarFragmentArgs {
            // Unlike fromBundle, no class loader is set here because the value is taken from the
            // handle directly. The missing-key and null rules are the same.
            val __changeCarArgs : ChangeCarArgs?
            if (savedStateHandle.contains("changeCarArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ChangeCarArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChangeCarArgs::class.java)) {
                    __changeCarArgs = savedStateHandle.get<ChangeCarArgs?>("changeCarArgs")
                } else {
                    throw UnsupportedOperationException(ChangeCarArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__changeCarArgs == null) {
                    throw IllegalArgumentException("Argument \"changeCarArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"changeCarArgs\" is missing and does not have an android:defaultValue")
            }
            return ChangeCarFragmentArgs(__changeCarArgs)
        }
    }
}
