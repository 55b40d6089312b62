/*
 * Carries the one required navigation argument of PhotocontrolPassingFragment under the key
 * "photocontrolPassingArgs" and converts it to and from a Bundle or a SavedStateHandle. Writers
 * choose the storage form by a runtime test on the declared class: Parcelable first, then
 * Serializable. If the class implements neither, they throw UnsupportedOperationException. Readers
 * check for the key first, then run the same type test, then reject a stored null, so any outcome
 * other than a returned instance is an exception. All four methods use the same key string, and it
 * must stay identical in each for a round trip to work.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs

/**
 * Declare args to be used in PhotocontrolPassingFragment
 * Use [photocontrolPassingArgs] to get args with [PhotocontrolPassingArgs] data class
 */
data class PhotocontrolPassingFragmentArgs(
    val photocontrolPassingArgs: PhotocontrolPassingArgs
) : NavArgs {
    /**
     * The type test looks only at the declared class, so every call takes the same branch, and a
     * class implementing both interfaces is always stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
            // This cast cannot fail, because the branch runs only when the class is assignable to
            // Parcelable.
            result.putParcelable("photocontrolPassingArgs", this.photocontrolPassingArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
            result.putSerializable("photocontrolPassingArgs", this.photocontrolPassingArgs as Serializable)
        } else {
            // Nothing is returned in this case; the caller gets the exception rather than an empty
            // Bundle.
            throw UnsupportedOperationException(PhotocontrolPassingArgs::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order and key as toBundle, so fromSavedStateHandle can read the value
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
            result.set("photocontrolPassingArgs", this.photocontrolPassingArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
            result.set("photocontrolPassingArgs", this.photocontrolPassingArgs as Serializable)
        } else {
            throw UnsupportedOperationException(PhotocontrolPassingArgs::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotocontrolPassingFragmentArgs {
            // Sets the class loader before reading, so a Parcelable value can be unmarshalled with
            // the app's own classes.
            bundle.classLoader = PhotocontrolPassingFragmentArgs::class.java.classLoader
            val __photocontrolPassingArgs : PhotocontrolPassingArgs?
            if (bundle.containsKey("photocontrolPassingArgs")) {
                if (Parcelable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
                    // The stored value is cast to the nullable type; a value of some other type
                    // fails here with ClassCastException.
                    __photocontrolPassingArgs =
                            bundle.get("photocontrolPassingArgs") as PhotocontrolPassingArgs?
                    if (__photocontrolPassingArgs == null) {
                        // A key that is present but holds null is rejected with its own message,
                        // separate from the missing-key case below.
                        throw IllegalArgumentException("Argument \"photocontrolPassingArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PhotocontrolPassingArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a Bundle without the key always ends here.
                throw IllegalArgumentException("Required argument \"photocontrolPassingArgs\" is missing and does not have an android:defaultValue")
            }
            // Every path that leaves the local unset or null has already thrown, so it is non-null
            // here.
            return PhotocontrolPassingFragmentArgs(__photocontrolPassingArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotocontrolPassingFragmentArgs
                {
            // No class-loader step is done here, unlike fromBundle; the value is read straight
            // from the handle with the same key and the same checks.
            val __photocontrolPassingArgs : PhotocontrolPassingArgs?
            if (savedStateHandle.contains("photocontrolPassingArgs")) {
                if (Parcelable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
                    __photocontrolPassingArgs =
                            savedStateHandle.get<PhotocontrolPassingArgs?>("photocontrolPassingArgs")
                    if (__photocontrolPassingArgs == null) {
                        throw IllegalArgumentException("Argument \"photocontrolPassingArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PhotocontrolPassingArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photocontrolPassingArgs\" is missing and does not have an android:defaultValue")
            }
            return PhotocontrolPassingFragmentArgs(__photocontrolPassingArgs)
        }
    }
}
