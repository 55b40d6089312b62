/*
 * Carries one required PhotocontrolDetailArgs value as navigation arguments. toBundle and
 * toSavedStateHandle store it under the key "photocontrolDetailArgs", and fromBundle and
 * fromSavedStateHandle read it back from that key. Each direction checks whether
 * PhotocontrolDetailArgs implements Parcelable, then Serializable. If it implements neither, the
 * code throws UnsupportedOperationException. Reading throws IllegalArgumentException when the key
 * is absent or holds null.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_detail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import ru.bratanor.cabman.domain.models.PhotocontrolDetailArgs

data class PhotocontrolDetailFragmentArgs(
  val photocontrolDetailArgs: PhotocontrolDetailArgs,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a type that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java)) {
      result.putParcelable("photocontrolDetailArgs", this.photocontrolDetailArgs as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java))
        {
      result.putSerializable("photocontrolDetailArgs", this.photocontrolDetailArgs as
          Serializable)
    } else {
      throw UnsupportedOperationException(PhotocontrolDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same Parcelable-then-Serializable order as toBundle, so
   * fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java)) {
      result.set("photocontrolDetailArgs", this.photocontrolDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java))
        {
      result.set("photocontrolDetailArgs", this.photocontrolDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PhotocontrolDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhotocontrolDetailFragmentArgs {
      // The class loader is set before reading so the stored Parcelable can be unmarshalled into
      // this app's PhotocontrolDetailArgs class.
      bundle.classLoader = PhotocontrolDetailFragmentArgs::class.java.classLoader
      val __photocontrolDetailArgs : PhotocontrolDetailArgs?
      if (bundle.containsKey("photocontrolDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java)) {
          // Bundle.get returns the stored object untyped. The cast is to a nullable type, so a
          // null entry reaches the explicit check below instead of failing here.
          __photocontrolDetailArgs = bundle.get("photocontrolDetailArgs") as
              PhotocontrolDetailArgs?
        } else {
          throw UnsupportedOperationException(PhotocontrolDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, and each
        // case gets its own message.
        if (__photocontrolDetailArgs == null) {
          throw IllegalArgumentException("Argument \"photocontrolDetailArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photocontrolDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return PhotocontrolDetailFragmentArgs(__photocontrolDetailArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotocontrolDetailFragmentArgs {
      val __photocontrolDetailArgs : PhotocontrolDetailArgs?
      if (savedStateHandle.contains("photocontrolDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java)) {
          // The type parameter of get is inferred from the nullable variable, so a null entry also
          // reaches the check below.
          __photocontrolDetailArgs = savedStateHandle["photocontrolDetailArgs"]
        } else {
          throw UnsupportedOperationException(PhotocontrolDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__photocontrolDetailArgs == null) {
          throw IllegalArgumentException("Argument \"photocontrolDetailArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photocontrolDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return PhotocontrolDetailFragmentArgs(__photocontrolDetailArgs)
    }
  }
}
