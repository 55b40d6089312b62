/*
 * Carries the AutoRegistrationArgs value into the second registration stage and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "autoRegArgs". The two to-methods
 * store it as Parcelable when the type allows, else as Serializable. The two from-methods read it
 * back. All four throw UnsupportedOperationException when the type is neither, and reading also
 * rejects a missing key or a stored null with IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs

data class AutoRegistrationStage2FragmentArgs(
  val autoRegArgs: AutoRegistrationArgs,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
      result.putParcelable("autoRegArgs", this.autoRegArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
      result.putSerializable("autoRegArgs", this.autoRegArgs as Serializable)
    } else {
      throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): AutoRegistrationStage2FragmentArgs {
      // Sets the class loader so that the stored Parcelable or Serializable resolves to the app's
      // own AutoRegistrationArgs class when it is read.
      bundle.setClassLoader(AutoRegistrationStage2FragmentArgs::class.java.classLoader)
      val __autoRegArgs : AutoRegistrationArgs?
      if (bundle.containsKey("autoRegArgs")) {
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
          // A value of some other type stored under the key fails this cast with
          // ClassCastException.
          __autoRegArgs = bundle.get("autoRegArgs") as AutoRegistrationArgs?
        } else {
          throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value, and that case is reported apart from a missing
        // key.
        if (__autoRegArgs == null) {
          throw IllegalArgumentException("Argument \"autoRegArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"autoRegArgs\" is missing and does not have an android:defaultValue")
      }
      // Reached only with a non-null value, so the constructor always gets a non-null argument.
      return AutoRegistrationStage2FragmentArgs(__autoRegArgs)
    }

    /**
     * Follows fromBundle step for step, but reads from the handle instead of a Bundle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AutoRegistrationStage2FragmentArgs {
      val __autoRegArgs : AutoRegistrationArgs?
      if (savedStateHandle.contains("autoRegArgs")) {
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
          __autoRegArgs = savedStateHandle["autoRegArgs"]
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
      return AutoRegistrationStage2FragmentArgs(__autoRegArgs)
    }
  }
}
