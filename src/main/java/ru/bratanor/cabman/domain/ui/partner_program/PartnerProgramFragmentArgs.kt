/*
 * Carries the single required PartnerProgramArgs value for the partner program screen and converts
 * it to and from a Bundle or SavedStateHandle under the key "partnerProgramArgs". On writing, the
 * declared class is checked at runtime and stored as Parcelable first, then as Serializable.
 * Reading accepts either form and rejects a missing key or a null value. All four methods spell
 * the key literally, so renaming it means changing every occurrence together.
 */
package ru.bratanor.cabman.domain.ui.partner_program

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.PartnerProgramArgs

data class PartnerProgramFragmentArgs(
    val partnerProgramArgs: PartnerProgramArgs
) : NavArgs {


    /**
     * The suppression silences the cast warning. The isAssignableFrom check ahead of each cast
     * picks the branch, so a cast only runs when the class implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PartnerProgramArgs::class.java)) {
            result.putParcelable("partnerProgramArgs", this.partnerProgramArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PartnerProgramArgs::class.java)) {
            result.putSerializable("partnerProgramArgs", this.partnerProgramArgs as Serializable)
        } else {
            // Reached only when the type implements neither interface, so the call fails instead
            // of returning a Bundle that lacks the required argument.
            throw UnsupportedOperationException(PartnerProgramArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle, but writes into a new SavedStateHandle instead of a
     * Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PartnerProgramArgs::class.java)) {
            result.set("partnerProgramArgs", this.partnerProgramArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PartnerProgramArgs::class.java)) {
            result.set("partnerProgramArgs", this.partnerProgramArgs as Serializable)
        } else {
            throw UnsupportedOperationException(PartnerProgramArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PartnerProgramFragmentArgs {
            // Pointing the Bundle at this class's loader before reading lets it unmarshal the
            // app's own classes, which the default loader may not find.
            bundle.classLoader = PartnerProgramFragmentArgs::class.java.classLoader
            val __partnerProgramArgs : PartnerProgramArgs?
            if (bundle.containsKey("partnerProgramArgs")) {
                if (Parcelable::class.java.isAssignableFrom(PartnerProgramArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(PartnerProgramArgs::class.java)) {
                    // Casting to the nullable type lets a stored null pass here, so the explicit
                    // check below reports it with a clearer message.
                    __partnerProgramArgs = bundle.get("partnerProgramArgs") as PartnerProgramArgs?
                } else {
                    throw UnsupportedOperationException(PartnerProgramArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Catches a key that is present but holds null, for example one written with
                // putParcelable("partnerProgramArgs", null).
                if (__partnerProgramArgs == null) {
                    throw IllegalArgumentException("Argument \"partnerProgramArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"partnerProgramArgs\" is missing and does not have an android:defaultValue")
            }
            return PartnerProgramFragmentArgs(__partnerProgramArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PartnerProgramFragmentArgs {
            val __partnerProgramArgs : PartnerProgramArgs?
            if (savedStateHandle.contains("partnerProgramArgs")) {
                if (Parcelable::class.java.isAssignableFrom(PartnerProgramArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(PartnerProgramArgs::class.java)) {
                    // The generic get takes its type from the declared variable type,
                    // PartnerProgramArgs?.
                    __partnerProgramArgs = savedStateHandle["partnerProgramArgs"]
                } else {
                    throw UnsupportedOperationException(PartnerProgramArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__partnerProgramArgs == null) {
                    throw IllegalArgumentException("Argument \"partnerProgramArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"partnerProgramArgs\" is missing and does not have an android:defaultValue")
            }
            return PartnerProgramFragmentArgs(__partnerProgramArgs)
        }
    }
}
