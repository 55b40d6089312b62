/*
 * Carries the single required WaybillsListArgs value to the waybills list screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "waybillsListArgs". When writing,
 * Parcelable storage is used if the argument type implements Parcelable, Serializable storage
 * otherwise, and UnsupportedOperationException is thrown for any other type. Reading makes the
 * same type check and then casts. The companion factories reject a missing key or a stored null
 * with IllegalArgumentException, so any instance they return holds a non-null argument.
 */
package ru.bratanor.cabman.domain.ui.waybills_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.WaybillsListArgs

data class WaybillsListFragmentArgs(
  val waybillsListArgs: WaybillsListArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch.
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(WaybillsListArgs::class.java)) {
      result.putParcelable("waybillsListArgs", this.waybillsListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WaybillsListArgs::class.java)) {
      result.putSerializable("waybillsListArgs", this.waybillsListArgs as Serializable)
    } else {
      throw UnsupportedOperationException(WaybillsListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same type order as toBundle, so either container can be read back by
   * its matching factory below.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WaybillsListArgs::class.java)) {
      result.set("waybillsListArgs", this.waybillsListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WaybillsListArgs::class.java)) {
      result.set("waybillsListArgs", this.waybillsListArgs as Serializable)
    } else {
      throw UnsupportedOperationException(WaybillsListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WaybillsListFragmentArgs {
      // The class loader is set before reading so that a Parcelable argument can be recreated with
      // this class's loader instead of the framework default.
      bundle.setClassLoader(WaybillsListFragmentArgs::class.java.classLoader)
      val __waybillsListArgs : WaybillsListArgs?
      if (bundle.containsKey("waybillsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(WaybillsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(WaybillsListArgs::class.java)) {
          // The cast is checked at runtime: a value of another type stored under this key fails
          // here with ClassCastException.
          __waybillsListArgs = bundle.get("waybillsListArgs") as WaybillsListArgs?
        } else {
          throw UnsupportedOperationException(WaybillsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected here, apart from the missing-key case
        // below.
        if (__waybillsListArgs == null) {
          throw IllegalArgumentException("Argument \"waybillsListArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"waybillsListArgs\" is missing and does not have an android:defaultValue")
      }
      return WaybillsListFragmentArgs(__waybillsListArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WaybillsListFragmentArgs {
      val __waybillsListArgs : WaybillsListArgs?
      if (savedStateHandle.contains("waybillsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(WaybillsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(WaybillsListArgs::class.java)) {
          // The value is read through the handle's generic get and goes through the same type gate
          // and null check as the Bundle path.
          __waybillsListArgs = savedStateHandle.get<WaybillsListArgs?>("waybillsListArgs")
        } else {
          throw UnsupportedOperationException(WaybillsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__waybillsListArgs == null) {
          throw IllegalArgumentException("Argument \"waybillsListArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"waybillsListArgs\" is missing and does not have an android:defaultValue")
      }
      return WaybillsListFragmentArgs(__waybillsListArgs)
    }
  }
}
