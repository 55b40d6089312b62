/*
 * Carries the one required penalty-detail argument of a navigation destination, stored under the
 * key "penaltyDetailArgs" in either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back, so all
 * four must agree on that key string. Each path checks at run time whether PenaltyDetailArgs is
 * Parcelable or Serializable and throws UnsupportedOperationException if it is neither. Reads also
 * reject a missing key or a null value with IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.penalty_detail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import ru.bratanor.cabman.domain.models.PenaltyDetailArgs

data class PenaltyDetailFragmentArgs(
  val penaltyDetailArgs: PenaltyDetailArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type implementing both interfaces is stored through
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PenaltyDetailArgs::class.java)) {
      result.putParcelable("penaltyDetailArgs", this.penaltyDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PenaltyDetailArgs::class.java)) {
      result.putSerializable("penaltyDetailArgs", this.penaltyDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PenaltyDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same type check as toBundle decides which type the value is cast to before it is set in
    // the handle.
    if (Parcelable::class.java.isAssignableFrom(PenaltyDetailArgs::class.java)) {
      result.set("penaltyDetailArgs", this.penaltyDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PenaltyDetailArgs::class.java)) {
      result.set("penaltyDetailArgs", this.penaltyDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PenaltyDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PenaltyDetailFragmentArgs {
      // Setting the loader lets the Bundle unmarshal a Parcelable of an app-defined class when the
      // value is read.
      bundle.setClassLoader(PenaltyDetailFragmentArgs::class.java.getClassLoader())
      val __penaltyDetailArgs : PenaltyDetailArgs?
      if (bundle.containsKey("penaltyDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PenaltyDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PenaltyDetailArgs::class.java)) {
          // bundle.get returns the stored object untyped, and the cast throws ClassCastException
          // if the key holds some other type.
          __penaltyDetailArgs = bundle.get("penaltyDetailArgs") as PenaltyDetailArgs?
        } else {
          throw UnsupportedOperationException(PenaltyDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, apart from the missing-key error
        // below.
        if (__penaltyDetailArgs == null) {
          throw IllegalArgumentException("Argument \"penaltyDetailArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"penaltyDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return PenaltyDetailFragmentArgs(__penaltyDetailArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PenaltyDetailFragmentArgs {
      val __penaltyDetailArgs : PenaltyDetailArgs?
      if (savedStateHandle.contains("penaltyDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PenaltyDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PenaltyDetailArgs::class.java)) {
          __penaltyDetailArgs = savedStateHandle.get<PenaltyDetailArgs?>("penaltyDetailArgs")
        } else {
          throw UnsupportedOperationException(PenaltyDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__penaltyDetailArgs == null) {
          throw IllegalArgumentException("Argument \"penaltyDetailArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"penaltyDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return PenaltyDetailFragmentArgs(__penaltyDetailArgs)
    }
  }
}
