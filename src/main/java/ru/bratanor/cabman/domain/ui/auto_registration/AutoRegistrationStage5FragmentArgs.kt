/*
 * Carries the single required AutoRegistrationArgs value for the stage-5 screen between a typed
 * object and either a navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the value under the key "autoRegArgs", and fromBundle and fromSavedStateHandle read that
 * same key back, so the string must match in all four methods. The storage form is chosen at run
 * time by whether AutoRegistrationArgs implements Parcelable, which is checked first, or
 * Serializable. A type that is neither causes UnsupportedOperationException, and reading throws
 * IllegalArgumentException when the key is absent or maps to null.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs

data class AutoRegistrationStage5FragmentArgs(
  val autoRegArgs: AutoRegistrationArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a type implementing both is stored as a
    // Parcelable. toSavedStateHandle and the stage-6 directions use the same order.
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
    // Mirrors toBundle but fills a SavedStateHandle, for use where that handle rather than a
    // Bundle carries the argument, and it pairs with fromSavedStateHandle.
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
    fun fromBundle(bundle: Bundle): AutoRegistrationStage5FragmentArgs {
      // Sets the class loader before any read so that the app's own Parcelable or Serializable
      // class can be resolved when the Bundle is unparcelled.
      bundle.setClassLoader(AutoRegistrationStage5FragmentArgs::class.java.classLoader)
      val __autoRegArgs : AutoRegistrationArgs?
      if (bundle.containsKey("autoRegArgs")) {
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
          __autoRegArgs = bundle.get("autoRegArgs") as AutoRegistrationArgs?
        } else {
          throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected just like a missing key, so the
        // returned object never holds a null value.
        if (__autoRegArgs == null) {
          throw IllegalArgumentException("Argument \"autoRegArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"autoRegArgs\" is missing and does not have an android:defaultValue")
      }
      return AutoRegistrationStage5FragmentArgs(__autoRegArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AutoRegistrationStage5FragmentArgs {
      val __autoRegArgs : AutoRegistrationArgs?
      if (savedStateHandle.contains("autoRegArgs")) {
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
          __autoRegArgs = savedStateHandle.get<AutoRegistrationArgs?>("autoRegArgs")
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
      return AutoRegistrationStage5FragmentArgs(__autoRegArgs)
    }
  }
}
