/*
 * Carries the one required PhotocontrolsListArgs value for the photocontrols list screen and moves
 * it in and out of a Bundle or a SavedStateHandle under the key "photocontrolsListArgs". toBundle
 * and toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back, so
 * all four must keep the same key string. Each method checks at run time whether the type is
 * Parcelable or Serializable and throws UnsupportedOperationException if it is neither. On read, a
 * missing key or a null value throws IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.photocontrols_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs

data class PhotocontrolsListFragmentArgs(
  val photocontrolsListArgs: PhotocontrolsListArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is always stored as
    // a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
      result.putParcelable("photocontrolsListArgs", this.photocontrolsListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
      result.putSerializable("photocontrolsListArgs", this.photocontrolsListArgs as
          Serializable)
    } else {
      throw UnsupportedOperationException(PhotocontrolsListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The returned Bundle holds only this one key, so it can be handed straight to the fragment as
    // its arguments.
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // A new handle is built on each call, holding just this one entry.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
      result.set("photocontrolsListArgs", this.photocontrolsListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
      result.set("photocontrolsListArgs", this.photocontrolsListArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PhotocontrolsListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhotocontrolsListFragmentArgs {
      // Setting this class's loader lets the Bundle find the argument's class when it unparcels a
      // custom Parcelable; without it reading can fail with ClassNotFoundException.
      bundle.setClassLoader(PhotocontrolsListFragmentArgs::class.java.classLoader)
      val __photocontrolsListArgs : PhotocontrolsListArgs?
      if (bundle.containsKey("photocontrolsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
          // The nullable cast lets a stored null through to the check below, while a value of some
          // other type throws ClassCastException here.
          __photocontrolsListArgs = bundle.get("photocontrolsListArgs") as PhotocontrolsListArgs?
        } else {
          throw UnsupportedOperationException(PhotocontrolsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The property is non-null, so a present-but-null entry is rejected instead of building
        // args with null.
        if (__photocontrolsListArgs == null) {
          throw IllegalArgumentException("Argument \"photocontrolsListArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value to fall back on, so an absent key is always an error.
        throw IllegalArgumentException("Required argument \"photocontrolsListArgs\" is missing and does not have an android:defaultValue")
      }
      return PhotocontrolsListFragmentArgs(__photocontrolsListArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotocontrolsListFragmentArgs {
      val __photocontrolsListArgs : PhotocontrolsListArgs?
      if (savedStateHandle.contains("photocontrolsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
          // The indexed get takes its type from the declared variable, and no class loader is set
          // here, unlike fromBundle.
          __photocontrolsListArgs = savedStateHandle["photocontrolsListArgs"]
        } else {
          throw UnsupportedOperationException(PhotocontrolsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__photocontrolsListArgs == null) {
          throw IllegalArgumentException("Argument \"photocontrolsListArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        // Both readers fail the same way on a missing key, so callers see one exception type from
        // either source.
        throw IllegalArgumentException("Required argument \"photocontrolsListArgs\" is missing and does not have an android:defaultValue")
      }
      return PhotocontrolsListFragmentArgs(__photocontrolsListArgs)
    }
  }
}
