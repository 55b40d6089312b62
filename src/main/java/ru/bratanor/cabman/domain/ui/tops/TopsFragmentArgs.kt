/*
 * Carries one required TopsArgs value as a fragment's navigation arguments and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "topsArgs". toBundle and toSavedStateHandle
 * write the value, and fromBundle and fromSavedStateHandle read it back, so the key string must
 * match on both sides. Every path tests the TopsArgs class at runtime for Parcelable first, then
 * Serializable, and throws UnsupportedOperationException when it is neither. On reading, a missing
 * key or a stored null throws IllegalArgumentException instead of yielding an object.
 */
package ru.bratanor.cabman.domain.ui.tops

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.TopsArgs

data class TopsFragmentArgs(
  val topsArgs: TopsArgs
) : NavArgs {
  /**
   * The casts below are only reached after the class check proves them valid, so the cast warning
   * is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    // The test is on the declared class, not the instance, so if TopsArgs implements both
    // interfaces the Parcelable branch always wins.
    if (Parcelable::class.java.isAssignableFrom(TopsArgs::class.java)) {
      __result.putParcelable("topsArgs", this.topsArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopsArgs::class.java)) {
      __result.putSerializable("topsArgs", this.topsArgs as Serializable)
    } else {
      throw UnsupportedOperationException(TopsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TopsArgs::class.java)) {
      __result.set("topsArgs", this.topsArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopsArgs::class.java)) {
      __result.set("topsArgs", this.topsArgs as Serializable)
    } else {
      throw UnsupportedOperationException(TopsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopsFragmentArgs {
      // Gives the bundle this class's loader so that unparcelling the stored object can find the
      // TopsArgs class.
      bundle.setClassLoader(TopsFragmentArgs::class.java.classLoader)
      val __topsArgs : TopsArgs?
      if (bundle.containsKey("topsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TopsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsArgs::class.java)) {
          // A value of some other type stored under this key would fail this cast with
          // ClassCastException.
          __topsArgs = bundle.get("topsArgs") as TopsArgs?
        } else {
          throw UnsupportedOperationException(TopsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, because the field is non-null.
        if (__topsArgs == null) {
          throw IllegalArgumentException("Argument \"topsArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topsArgs\" is missing and does not have an android:defaultValue")
      }
      return TopsFragmentArgs(__topsArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopsFragmentArgs {
      val __topsArgs : TopsArgs?
      if (savedStateHandle.contains("topsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TopsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsArgs::class.java)) {
          __topsArgs = savedStateHandle.get<TopsArgs?>("topsArgs")
        } else {
          throw UnsupportedOperationException(TopsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__topsArgs == null) {
          throw IllegalArgumentException("Argument \"topsArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topsArgs\" is missing and does not have an android:defaultValue")
      }
      return TopsFragmentArgs(__topsArgs)
    }
  }
}
