/*
 * Passes one required AutoRegistrationArgs value into the stage 3 screen through Android state
 * containers. toBundle and toSavedStateHandle store the value under the key "autoRegArgs".
 * fromBundle and fromSavedStateHandle read that same key and rebuild the data class, so the key
 * string must stay identical across all four methods. Both readers throw IllegalArgumentException
 * when the key is absent or holds null. If AutoRegistrationArgs is neither Parcelable nor
 * Serializable, both writers throw UnsupportedOperationException, and so does reading a key that
 * is present.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs

data class AutoRegistrationStage3FragmentArgs(
    val autoRegArgs: AutoRegistrationArgs
) : NavArgs {
    /**
     * Returns a new Bundle holding only the "autoRegArgs" entry, which fromBundle can read back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch; a class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
            result.putParcelable("autoRegArgs", this.autoRegArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
            result.putSerializable("autoRegArgs", this.autoRegArgs as Serializable)
        } else {
            // Reached only when AutoRegistrationArgs implements neither interface, so nothing is
            // written.
            throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Does the same as toBundle but writes into a fresh SavedStateHandle, using the key that
     * fromSavedStateHandle expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
            result.set("autoRegArgs", this.autoRegArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
            result.set("autoRegArgs", this.autoRegArgs as Serializable)
        } else {
            throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoRegistrationStage3FragmentArgs {
            // Gives the bundle this class's loader before reading, so a parcelled
            // AutoRegistrationArgs can be resolved when it is unpacked.
            bundle.setClassLoader(AutoRegistrationStage3FragmentArgs::class.java.classLoader)
            // Kept nullable so that a stored null can be told apart from a missing key and
            // rejected with its own message.
            val __autoRegArgs : AutoRegistrationArgs?
            if (bundle.containsKey("autoRegArgs")) {
                if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
                    // get returns whatever was stored, whichever put method wrote it. The nullable
                    // cast lets a stored null reach the check below, while an object of another
                    // type fails here with ClassCastException.
                    __autoRegArgs = bundle.get("autoRegArgs") as AutoRegistrationArgs?
                } else {
                    throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: putParcelable("autoRegArgs", null) leaves the key present but the value
                // null, so reading it ends at this throw.
                if (__autoRegArgs == null) {
                    throw IllegalArgumentException("Argument \"autoRegArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so an absent key cannot be filled in.
                throw IllegalArgumentException("Required argument \"autoRegArgs\" is missing and does not have an android:defaultValue")
            }
            // Both checks above have passed, so the value is non-null here and is smart-cast.
            return AutoRegistrationStage3FragmentArgs(__autoRegArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AutoRegistrationStage3FragmentArgs {
            val __autoRegArgs : AutoRegistrationArgs?
            if (savedStateHandle.contains("autoRegArgs")) {
                if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
                    // Read as Any? and then cast, the same way the Bundle path reads, so a stored
                    // null passes through to the explicit check.
                    __autoRegArgs = savedStateHandle.get<Any?>("autoRegArgs") as AutoRegistrationArgs?
                } else {
                    throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__autoRegArgs == null) {
                    throw IllegalArgumentException("Argument \"autoRegArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"autoRegArgs\" is missing and does not have an android:defaultValue")
            }
            return AutoRegistrationStage3FragmentArgs(__autoRegArgs)
        }
    }
}
