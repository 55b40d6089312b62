/*
 * Converts one required ProfileSettingsArgs value to and from a Bundle or a SavedStateHandle,
 * always under the key "profileSettingsArgs". Writing stores the value as Parcelable if
 * ProfileSettingsArgs implements Parcelable, otherwise as Serializable, and throws if it
 * implements neither. Reading makes the same type check, then requires the key to be present and
 * its value to be non-null, so a round trip through toBundle and fromBundle gives back an equal
 * instance.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ru.bratanor.cabman.domain.models.ProfileSettingsArgs

/**
 * As a data class, two instances are equal exactly when their profileSettingsArgs values are
 * equal.
 */
data class ProfileSettingsFragmentArgs(
    val profileSettingsArgs: ProfileSettingsArgs
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the runtime object, and Parcelable is tried
        // first, so a type implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java)) {
            result.putParcelable("profileSettingsArgs", this.profileSettingsArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java)) {
            result.putSerializable("profileSettingsArgs", this.profileSettingsArgs as Serializable)
        } else {
            // This is reached only when ProfileSettingsArgs implements neither interface, so no
            // Bundle is returned.
            throw UnsupportedOperationException(ProfileSettingsArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java)) {
            // The same key and the same Parcelable-first order as toBundle are used, so
            // fromSavedStateHandle can read this back.
            result.set("profileSettingsArgs", this.profileSettingsArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java)) {
            result.set("profileSettingsArgs", this.profileSettingsArgs as Serializable)
        } else {
            throw UnsupportedOperationException(ProfileSettingsArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileSettingsFragmentArgs {
            // The bundle needs this class loader to unmarshal app-defined Parcelable or
            // Serializable classes when get is called below.
            bundle.classLoader = ProfileSettingsFragmentArgs::class.java.classLoader
            val __profileSettingsArgs : ProfileSettingsArgs?
            if (bundle.containsKey("profileSettingsArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException
                    // instead of returning null.
                    __profileSettingsArgs = bundle.get("profileSettingsArgs") as ProfileSettingsArgs?
                } else {
                    throw UnsupportedOperationException(ProfileSettingsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from a missing
                // key.
                if (__profileSettingsArgs == null) {
                    throw IllegalArgumentException("Argument \"profileSettingsArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key always fails.
                throw IllegalArgumentException("Required argument \"profileSettingsArgs\" is missing and does not have an android:defaultValue")
            }
            return ProfileSettingsFragmentArgs(__profileSettingsArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfileSettingsFragmentArgs {
            val __profileSettingsArgs : ProfileSettingsArgs?
            if (savedStateHandle.contains("profileSettingsArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java)) {
                    // Unlike fromBundle, no class loader is set before reading from the handle.
                    __profileSettingsArgs =
                            savedStateHandle.get<ProfileSettingsArgs?>("profileSettingsArgs")
                } else {
                    throw UnsupportedOperationException(ProfileSettingsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__profileSettingsArgs == null) {
                    throw IllegalArgumentException("Argument \"profileSettingsArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profileSettingsArgs\" is missing and does not have an android:defaultValue")
            }
            return ProfileSettingsFragmentArgs(__profileSettingsArgs)
        }
    }
}
