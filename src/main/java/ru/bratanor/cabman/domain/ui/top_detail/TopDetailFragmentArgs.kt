/*
 * Carries the one required TopDetailArgs navigation argument for the top detail screen and
 * converts it to and from a Bundle or SavedStateHandle under the key "topDetailArgs". Every path
 * checks at runtime whether TopDetailArgs is Parcelable or Serializable, picks the matching way to
 * store or read it, and throws UnsupportedOperationException if it is neither. Reading rejects a
 * missing key or a stored null with IllegalArgumentException, so an instance built from saved
 * state holds a non-null value.
 */
package ru.bratanor.cabman.domain.ui.top_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.TopDetailArgs

data class TopDetailFragmentArgs(
  val topDetailArgs: TopDetailArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(TopDetailArgs::class.java)) {
      result.putParcelable("topDetailArgs", this.topDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopDetailArgs::class.java)) {
      result.putSerializable("topDetailArgs", this.topDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(TopDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks and order as toBundle, so a SavedStateHandle built here holds the
   * value in the same form that fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TopDetailArgs::class.java)) {
      result.set("topDetailArgs", this.topDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopDetailArgs::class.java)) {
      result.set("topDetailArgs", this.topDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(TopDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopDetailFragmentArgs {
      // The bundle needs a class loader that can resolve TopDetailArgs before get() unparcels it.
      bundle.classLoader = TopDetailFragmentArgs::class.java.classLoader
      val __topDetailArgs : TopDetailArgs?
      if (bundle.containsKey("topDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TopDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TopDetailArgs::class.java)) {
          // bundle.get returns the stored object whether putParcelable or putSerializable wrote
          // it, so one cast covers both cases.
          __topDetailArgs = bundle.get("topDetailArgs") as TopDetailArgs?
        } else {
          throw UnsupportedOperationException(TopDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is also true when null was stored under the key, so a null value needs its
        // own check.
        if (__topDetailArgs == null) {
          throw IllegalArgumentException("Argument \"topDetailArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return TopDetailFragmentArgs(__topDetailArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopDetailFragmentArgs {
      val __topDetailArgs : TopDetailArgs?
      if (savedStateHandle.contains("topDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TopDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TopDetailArgs::class.java)) {
          // The typed get returns the stored object in either form, so the same one-branch read
          // serves Parcelable and Serializable.
          __topDetailArgs = savedStateHandle.get<TopDetailArgs?>("topDetailArgs")
        } else {
          throw UnsupportedOperationException(TopDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__topDetailArgs == null) {
          throw IllegalArgumentException("Argument \"topDetailArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return TopDetailFragmentArgs(__topDetailArgs)
    }
  }
}
