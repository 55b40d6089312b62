/*
 * Holds the single required argument of the penalties list screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "penaltiesListArgs". When writing, it checks at
 * runtime whether PenaltiesListArgs implements Parcelable or Serializable and stores it that way.
 * When reading, it checks that the key exists and that its value is non-null before building the
 * data class. Each to/from pair must use the same key string, or reading will fail with
 * IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.penalties_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.PenaltiesListArgs

data class PenaltiesListFragmentArgs(
  val penaltiesListArgs: PenaltiesListArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable. If it implements neither, the method throws UnsupportedOperationException and
    // returns no Bundle.
    if (Parcelable::class.java.isAssignableFrom(PenaltiesListArgs::class.java)) {
      result.putParcelable("penaltiesListArgs", this.penaltiesListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PenaltiesListArgs::class.java)) {
      result.putSerializable("penaltiesListArgs", this.penaltiesListArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PenaltiesListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PenaltiesListArgs::class.java)) {
      result.set("penaltiesListArgs", this.penaltiesListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PenaltiesListArgs::class.java)) {
      result.set("penaltiesListArgs", this.penaltiesListArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PenaltiesListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PenaltiesListFragmentArgs {
      // The Bundle needs the app's class loader to unmarshal the app-defined PenaltiesListArgs
      // class when the value is read below.
      bundle.classLoader = PenaltiesListFragmentArgs::class.java.classLoader
      val __penaltiesListArgs : PenaltiesListArgs?
      if (bundle.containsKey("penaltiesListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PenaltiesListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PenaltiesListArgs::class.java)) {
          // bundle.get returns the stored object however it was written. The cast is to the
          // nullable type so that a stored null reaches the explicit check below instead of
          // failing inside the cast.
          __penaltiesListArgs = bundle.get("penaltiesListArgs") as PenaltiesListArgs?
        } else {
          throw UnsupportedOperationException(PenaltiesListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null and a key that is missing both throw
        // IllegalArgumentException, each with its own message, so callers never receive a null
        // argument.
        if (__penaltiesListArgs == null) {
          throw IllegalArgumentException("Argument \"penaltiesListArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"penaltiesListArgs\" is missing and does not have an android:defaultValue")
      }
      return PenaltiesListFragmentArgs(__penaltiesListArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PenaltiesListFragmentArgs {
      val __penaltiesListArgs : PenaltiesListArgs?
      if (savedStateHandle.contains("penaltiesListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PenaltiesListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PenaltiesListArgs::class.java)) {
          __penaltiesListArgs = savedStateHandle.get<PenaltiesListArgs?>("penaltiesListArgs")
        } else {
          throw UnsupportedOperationException(PenaltiesListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__penaltiesListArgs == null) {
          throw IllegalArgumentException("Argument \"penaltiesListArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"penaltiesListArgs\" is missing and does not have an android:defaultValue")
      }
      return PenaltiesListFragmentArgs(__penaltiesListArgs)
    }
  }
}
