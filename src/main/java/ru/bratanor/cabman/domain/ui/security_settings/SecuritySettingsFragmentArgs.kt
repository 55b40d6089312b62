/*
 * Holds the one required SecuritySettingsArgs value for the security settings screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "securitySettingsArgs". When
 * writing, the code checks the class at run time and stores the value as Parcelable if the class
 * implements it, else as Serializable, and otherwise throws UnsupportedOperationException. When
 * reading, the key must be present and its value non-null, or IllegalArgumentException is thrown.
 * A value written by toBundle or toSavedStateHandle can therefore be read back by the matching
 * fromBundle or fromSavedStateHandle.
 */
package ru.bratanor.cabman.domain.ui.security_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.SecuritySettingsArgs

data class SecuritySettingsFragmentArgs(
  val securitySettingsArgs: SecuritySettingsArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the instance, so every call takes the same
    // branch; if the class implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(SecuritySettingsArgs::class.java)) {
      result.putParcelable("securitySettingsArgs", this.securitySettingsArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SecuritySettingsArgs::class.java)) {
      result.putSerializable("securitySettingsArgs", this.securitySettingsArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SecuritySettingsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // This uses the same key and branch order as toBundle, so fromSavedStateHandle reads back what
    // this writes.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SecuritySettingsArgs::class.java)) {
      result.set("securitySettingsArgs", this.securitySettingsArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SecuritySettingsArgs::class.java)) {
      result.set("securitySettingsArgs", this.securitySettingsArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SecuritySettingsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SecuritySettingsFragmentArgs {
      // Set before any read so that unparceling a Parcelable value resolves the app's classes
      // through this class's loader.
      bundle.classLoader = SecuritySettingsFragmentArgs::class.java.classLoader
      val __securitySettingsArgs : SecuritySettingsArgs?
      if (bundle.containsKey("securitySettingsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SecuritySettingsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SecuritySettingsArgs::class.java)) {
          // The raw value is cast back to SecuritySettingsArgs; an object of another type stored
          // under this key makes this unchecked cast throw ClassCastException.
          __securitySettingsArgs = bundle.get("securitySettingsArgs") as SecuritySettingsArgs?
        } else {
          throw UnsupportedOperationException(SecuritySettingsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // returned object never wraps null.
        if (__securitySettingsArgs == null) {
          throw IllegalArgumentException("Argument \"securitySettingsArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securitySettingsArgs\" is missing and does not have an android:defaultValue")
      }
      return SecuritySettingsFragmentArgs(__securitySettingsArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecuritySettingsFragmentArgs {
      val __securitySettingsArgs : SecuritySettingsArgs?
      if (savedStateHandle.contains("securitySettingsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SecuritySettingsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SecuritySettingsArgs::class.java)) {
          // The typed get takes its type, SecuritySettingsArgs?, from the declared variable;
          // unlike fromBundle, no class loader is set first.
          __securitySettingsArgs = savedStateHandle["securitySettingsArgs"]
        } else {
          throw UnsupportedOperationException(SecuritySettingsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__securitySettingsArgs == null) {
          throw IllegalArgumentException("Argument \"securitySettingsArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securitySettingsArgs\" is missing and does not have an android:defaultValue")
      }
      return SecuritySettingsFragmentArgs(__securitySettingsArgs)
    }
  }
}
