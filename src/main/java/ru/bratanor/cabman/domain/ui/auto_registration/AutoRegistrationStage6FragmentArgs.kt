/*
 * Holds the one required AutoRegistrationArgs value for the stage-6 registration screen and moves
 * it in and out of a Bundle or a SavedStateHandle under the key "autoRegArgs". The writers choose
 * Parcelable storage before Serializable by checking the argument class through reflection, and
 * the readers accept either form and cast it back. Both readers throw IllegalArgumentException
 * when the key is absent or holds null. A reader therefore only succeeds on a container filled by
 * the matching writer, or by other code using the same key.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs

data class AutoRegistrationStage6FragmentArgs(
  val autoRegArgs: AutoRegistrationArgs
) : NavArgs {
  /**
   * toBundle and toSavedStateHandle write the same key, so either container can be read back by
   * the matching companion method.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the instance, so every call takes the same branch;
    // a class implementing both interfaces is stored as Parcelable.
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
    fun fromBundle(bundle: Bundle): AutoRegistrationStage6FragmentArgs {
      // The class loader is set before reading so that a parcelled AutoRegistrationArgs can be
      // rebuilt with this app's classes.
      bundle.setClassLoader(AutoRegistrationStage6FragmentArgs::class.java.classLoader)
      val __autoRegArgs : AutoRegistrationArgs?
      if (bundle.containsKey("autoRegArgs")) {
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
          // Casting to the nullable type lets a stored null reach the explicit check below instead
          // of failing inside the cast.
          __autoRegArgs = bundle.get("autoRegArgs") as AutoRegistrationArgs?
        } else {
          throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__autoRegArgs == null) {
          throw IllegalArgumentException("Argument \"autoRegArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"autoRegArgs\" is missing and does not have an android:defaultValue")
      }
      return AutoRegistrationStage6FragmentArgs(__autoRegArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoRegistrationStage6FragmentArgs {
      // Mirrors the key and null checks of fromBundle, without setting a class loader.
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
      return AutoRegistrationStage6FragmentArgs(__autoRegArgs)
    }
  }
}
