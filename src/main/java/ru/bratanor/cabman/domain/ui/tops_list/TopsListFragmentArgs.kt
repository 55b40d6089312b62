/*
 * Carries the one TopsListArgs value that the tops list screen receives through navigation, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "topsListArgs". When
 * writing, the code chooses Parcelable before Serializable by checking the static type
 * TopsListArgs, so every instance takes the same branch. A type that is neither makes every
 * conversion throw UnsupportedOperationException. When reading, the key must be present and its
 * value non-null, so toBundle followed by fromBundle, or toSavedStateHandle followed by
 * fromSavedStateHandle, gives back an instance wrapping the restored value.
 */
package ru.bratanor.cabman.domain.ui.tops_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.TopsListArgs

data class TopsListFragmentArgs(
  val topsListArgs: TopsListArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the class, not the value, so a TopsListArgs that implements both
    // interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TopsListArgs::class.java)) {
      result.putParcelable("topsListArgs", this.topsListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopsListArgs::class.java)) {
      result.putSerializable("topsListArgs", this.topsListArgs as Serializable)
    } else {
      throw UnsupportedOperationException(TopsListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TopsListArgs::class.java)) {
      result.set("topsListArgs", this.topsListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopsListArgs::class.java)) {
      result.set("topsListArgs", this.topsListArgs as Serializable)
    } else {
      throw UnsupportedOperationException(TopsListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopsListFragmentArgs {
      // Setting the class loader lets unparcelling resolve the app's own TopsListArgs class when
      // the value is read below.
      bundle.setClassLoader(TopsListFragmentArgs::class.java.classLoader)
      val __topsListArgs : TopsListArgs?
      if (bundle.containsKey("topsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TopsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsListArgs::class.java)) {
          // Both stored forms are read back with the same untyped get and then cast, so a value of
          // some other type under this key fails the cast with ClassCastException.
          __topsListArgs = bundle.get("topsListArgs") as TopsListArgs?
        } else {
          throw UnsupportedOperationException(TopsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case below.
        if (__topsListArgs == null) {
          throw IllegalArgumentException("Argument \"topsListArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topsListArgs\" is missing and does not have an android:defaultValue")
      }
      return TopsListFragmentArgs(__topsListArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopsListFragmentArgs {
      val __topsListArgs : TopsListArgs?
      if (savedStateHandle.contains("topsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TopsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsListArgs::class.java)) {
          // The missing key was ruled out above, so a null here can only mean that a null was
          // stored under "topsListArgs".
          __topsListArgs = savedStateHandle.get<TopsListArgs?>("topsListArgs")
        } else {
          throw UnsupportedOperationException(TopsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__topsListArgs == null) {
          throw IllegalArgumentException("Argument \"topsListArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topsListArgs\" is missing and does not have an android:defaultValue")
      }
      return TopsListFragmentArgs(__topsListArgs)
    }
  }
}
