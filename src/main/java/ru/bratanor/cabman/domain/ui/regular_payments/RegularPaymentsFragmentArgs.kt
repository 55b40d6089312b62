/*
 * Carries the single required navigation argument regularPaymentsArgs and converts it to and from
 * a Bundle or a SavedStateHandle, always under the key "regularPaymentsArgs", so all four methods
 * must keep that key in step. The writers choose Parcelable or Serializable storage by checking
 * the RegularPaymentsArgs class at runtime. The readers accept either form and reject a missing
 * key or a null value with IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.regular_payments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.RegularPaymentsArgs

data class RegularPaymentsFragmentArgs(
  val regularPaymentsArgs: RegularPaymentsArgs,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable. The test is made on the declared class, not on the instance.
    if (Parcelable::class.java.isAssignableFrom(RegularPaymentsArgs::class.java)) {
      result.putParcelable("regularPaymentsArgs", this.regularPaymentsArgs as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegularPaymentsArgs::class.java)) {
      result.putSerializable("regularPaymentsArgs", this.regularPaymentsArgs as
          Serializable)
    } else {
      // Reached only when RegularPaymentsArgs implements neither interface, and in that case every
      // conversion throws.
      throw UnsupportedOperationException(RegularPaymentsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RegularPaymentsArgs::class.java)) {
      result.set("regularPaymentsArgs", this.regularPaymentsArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegularPaymentsArgs::class.java)) {
      result.set("regularPaymentsArgs", this.regularPaymentsArgs as Serializable)
    } else {
      throw UnsupportedOperationException(RegularPaymentsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegularPaymentsFragmentArgs {
      // Reading an app-defined Parcelable back needs the app's class loader; without it the read
      // can fail with ClassNotFoundException.
      bundle.setClassLoader(RegularPaymentsFragmentArgs::class.java.classLoader)
      val __regularPaymentsArgs : RegularPaymentsArgs?
      if (bundle.containsKey("regularPaymentsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(RegularPaymentsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RegularPaymentsArgs::class.java)) {
          // Bundle.get returns whichever form was stored, so one cast covers both the Parcelable
          // and the Serializable case.
          __regularPaymentsArgs = bundle.get("regularPaymentsArgs") as RegularPaymentsArgs?
        } else {
          throw UnsupportedOperationException(RegularPaymentsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from an absent key, with a
        // different message.
        if (__regularPaymentsArgs == null) {
          throw IllegalArgumentException("Argument \"regularPaymentsArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"regularPaymentsArgs\" is missing and does not have an android:defaultValue")
      }
      return RegularPaymentsFragmentArgs(__regularPaymentsArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegularPaymentsFragmentArgs {
      val __regularPaymentsArgs : RegularPaymentsArgs?
      if (savedStateHandle.contains("regularPaymentsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(RegularPaymentsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RegularPaymentsArgs::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is read back in the form
          // that set stored it.
          __regularPaymentsArgs = savedStateHandle.get<RegularPaymentsArgs?>("regularPaymentsArgs")
        } else {
          throw UnsupportedOperationException(RegularPaymentsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__regularPaymentsArgs == null) {
          throw IllegalArgumentException("Argument \"regularPaymentsArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"regularPaymentsArgs\" is missing and does not have an android:defaultValue")
      }
      return RegularPaymentsFragmentArgs(__regularPaymentsArgs)
    }
  }
}
