/*
 * Carries the single required OverSpeedListArgs value into and out of a Bundle or a
 * SavedStateHandle, always under the key "overSpeedListArgs". The writers test the argument class
 * at runtime and store it as Parcelable if they can, otherwise as Serializable, and throw
 * UnsupportedOperationException if it is neither. The readers throw IllegalArgumentException if
 * the key is absent or holds null. Because each writer and reader pair uses the same key, a value
 * written by toBundle reads back through fromBundle, and the same holds for the SavedStateHandle
 * pair.
 */
package ru.bratanor.cabman.domain.ui.over_speed_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

import ru.bratanor.cabman.domain.models.OverSpeedListArgs

data class OverSpeedListFragmentArgs(
    val overSpeedListArgs: OverSpeedListArgs
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OverSpeedListArgs::class.java)) {
            result.putParcelable("overSpeedListArgs", this.overSpeedListArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OverSpeedListArgs::class.java)) {
            result.putSerializable("overSpeedListArgs", this.overSpeedListArgs as Serializable)
        } else {
            // Thrown on every call, not at build time, whenever the argument type implements
            // neither interface.
            throw UnsupportedOperationException(OverSpeedListArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OverSpeedListArgs::class.java)) {
            // SavedStateHandle.set accepts these values directly, with the same Parcelable-first
            // choice as toBundle.
            result.set("overSpeedListArgs", this.overSpeedListArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OverSpeedListArgs::class.java)) {
            result.set("overSpeedListArgs", this.overSpeedListArgs as Serializable)
        } else {
            throw UnsupportedOperationException(OverSpeedListArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): OverSpeedListFragmentArgs {
            // The bundle needs this class loader to unmarshal an app-defined Parcelable or
            // Serializable value; without it, reading a value that came back from a parcel can
            // fail to find the class.
            bundle.classLoader = OverSpeedListFragmentArgs::class.java.classLoader
            val __overSpeedListArgs : OverSpeedListArgs?
            if (bundle.containsKey("overSpeedListArgs")) {
                if (Parcelable::class.java.isAssignableFrom(OverSpeedListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OverSpeedListArgs::class.java)) {
                    // The untyped Bundle.get is deprecated, which is why DEPRECATION is
                    // suppressed; a stored value of another class fails here with
                    // ClassCastException.
                    __overSpeedListArgs = bundle.get("overSpeedListArgs") as OverSpeedListArgs?
                } else {
                    throw UnsupportedOperationException(OverSpeedListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the property is
                // non-null.
                if (__overSpeedListArgs == null) {
                    throw IllegalArgumentException("Argument \"overSpeedListArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key always fails.
                throw IllegalArgumentException("Required argument \"overSpeedListArgs\" is missing and does not have an android:defaultValue")
            }
            return OverSpeedListFragmentArgs(__overSpeedListArgs)
        }

        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OverSpeedListFragmentArgs {
            // Unlike fromBundle, no class loader is set here, because SavedStateHandle holds the
            // values as objects.
            val __overSpeedListArgs : OverSpeedListArgs?
            if (savedStateHandle.contains("overSpeedListArgs")) {
                if (Parcelable::class.java.isAssignableFrom(OverSpeedListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OverSpeedListArgs::class.java)) {
                    __overSpeedListArgs = savedStateHandle["overSpeedListArgs"]
                } else {
                    throw UnsupportedOperationException(OverSpeedListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__overSpeedListArgs == null) {
                    throw IllegalArgumentException("Argument \"overSpeedListArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"overSpeedListArgs\" is missing and does not have an android:defaultValue")
            }
            return OverSpeedListFragmentArgs(__overSpeedListArgs)
        }
    }
}
