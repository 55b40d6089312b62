/*
 * Carries the single required fullStatsArgs value into the full-stats screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "fullStatsArgs". toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle, so each writer and reader
 * must use the same key string. Every conversion checks at runtime whether
 * PartnerProgramFullStatsArgs implements Parcelable or Serializable. If it implements neither, the
 * conversion throws UnsupportedOperationException.
 */
package ru.bratanor.cabman.domain.ui.partner_program.full_stats

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.PartnerProgramFullStatsArgs

data class PartnerProgramFullStatsFragmentArgs(
  val fullStatsArgs: PartnerProgramFullStatsArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored with putParcelable.
    // The cast cannot fail once the check passes.
    if (Parcelable::class.java.isAssignableFrom(PartnerProgramFullStatsArgs::class.java)) {
      result.putParcelable("fullStatsArgs", this.fullStatsArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PartnerProgramFullStatsArgs::class.java)) {
      result.putSerializable("fullStatsArgs", this.fullStatsArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PartnerProgramFullStatsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PartnerProgramFullStatsArgs::class.java)) {
      result.set("fullStatsArgs", this.fullStatsArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PartnerProgramFullStatsArgs::class.java)) {
      result.set("fullStatsArgs", this.fullStatsArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PartnerProgramFullStatsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PartnerProgramFullStatsFragmentArgs {
      // Sets the class loader before reading so the Bundle can rebuild the app's own argument
      // class when unparcelling it.
      bundle.classLoader = PartnerProgramFullStatsFragmentArgs::class.java.classLoader
      val __fullStatsArgs : PartnerProgramFullStatsArgs?
      if (bundle.containsKey("fullStatsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PartnerProgramFullStatsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PartnerProgramFullStatsArgs::class.java)) {
          // bundle.get returns whichever stored form is present, so one cast covers both the
          // Parcelable path and the Serializable path.
          __fullStatsArgs = bundle.get("fullStatsArgs") as PartnerProgramFullStatsArgs?
        } else {
          throw UnsupportedOperationException(PartnerProgramFullStatsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so a
        // successful return always holds a non-null argument.
        if (__fullStatsArgs == null) {
          throw IllegalArgumentException("Argument \"fullStatsArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fullStatsArgs\" is missing and does not have an android:defaultValue")
      }
      return PartnerProgramFullStatsFragmentArgs(__fullStatsArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PartnerProgramFullStatsFragmentArgs {
      // Reads the same key that toSavedStateHandle writes. Unlike fromBundle it sets no class
      // loader, but it fails in the same two ways on a missing or null value.
      val __fullStatsArgs : PartnerProgramFullStatsArgs?
      if (savedStateHandle.contains("fullStatsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PartnerProgramFullStatsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PartnerProgramFullStatsArgs::class.java)) {
          __fullStatsArgs = savedStateHandle.get<PartnerProgramFullStatsArgs?>("fullStatsArgs")
        } else {
          throw UnsupportedOperationException(PartnerProgramFullStatsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fullStatsArgs == null) {
          throw IllegalArgumentException("Argument \"fullStatsArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fullStatsArgs\" is missing and does not have an android:defaultValue")
      }
      return PartnerProgramFullStatsFragmentArgs(__fullStatsArgs)
    }
  }
}
