/*
 * Wraps one required BottomNavigationArgs value and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "bottomNavigationArgs". The to-methods store the value as
 * Parcelable or Serializable, choosing by a reflection check on the BottomNavigationArgs class
 * rather than on the instance. The from-methods read the same key back and throw when the key is
 * absent or its value is null. Because both directions share the key and the type check, toBundle
 * pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package ru.bratanor.cabman.domain.ui.bottom_navigation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import ru.bratanor.cabman.domain.models.BottomNavigationArgs

data class BottomNavigationFragmentArgs(
  val bottomNavigationArgs: BottomNavigationArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
      result.putParcelable("bottomNavigationArgs", this.bottomNavigationArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
      result.putSerializable("bottomNavigationArgs", this.bottomNavigationArgs as Serializable)
    } else {
      // Reached only when BottomNavigationArgs implements neither interface; the check depends on
      // the class alone, so every call then fails the same way.
      throw UnsupportedOperationException(BottomNavigationArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
      result.set("bottomNavigationArgs", this.bottomNavigationArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
      result.set("bottomNavigationArgs", this.bottomNavigationArgs as Serializable)
    } else {
      throw UnsupportedOperationException(BottomNavigationArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BottomNavigationFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild a Parcelable of this
      // app's BottomNavigationArgs class.
      bundle.classLoader = BottomNavigationFragmentArgs::class.java.classLoader
      val __bottomNavigationArgs : BottomNavigationArgs?
      if (bundle.containsKey("bottomNavigationArgs")) {
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
          __bottomNavigationArgs = bundle.get("bottomNavigationArgs") as BottomNavigationArgs?
        } else {
          throw UnsupportedOperationException(BottomNavigationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey can be true while the stored value is null, so presence alone does not
        // satisfy the non-null property.
        if (__bottomNavigationArgs == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"bottomNavigationArgs\" is missing and does not have an android:defaultValue")
      }
      return BottomNavigationFragmentArgs(__bottomNavigationArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BottomNavigationFragmentArgs {
      val __bottomNavigationArgs : BottomNavigationArgs?
      if (savedStateHandle.contains("bottomNavigationArgs")) {
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
          __bottomNavigationArgs = savedStateHandle.get<BottomNavigationArgs?>("bottomNavigationArgs")
        } else {
          throw UnsupportedOperationException(BottomNavigationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule as fromBundle: a key mapped to null is rejected, not turned into a default.
        if (__bottomNavigationArgs == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bottomNavigationArgs\" is missing and does not have an android:defaultValue")
      }
      return BottomNavigationFragmentArgs(__bottomNavigationArgs)
    }
  }
}
