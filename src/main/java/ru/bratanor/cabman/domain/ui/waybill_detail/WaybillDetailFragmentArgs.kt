/*
 * Converts the waybill detail screen's single required WaybillDetailArgs value between a typed
 * object and either a navigation Bundle or a SavedStateHandle, always under the key
 * "waybillDetailArgs". toBundle and toSavedStateHandle write the value, and fromBundle and
 * fromSavedStateHandle read it back and rebuild the data class, so writers and readers must use
 * the same key. Every path checks at runtime whether WaybillDetailArgs is Parcelable or
 * Serializable, and throws UnsupportedOperationException if it is neither.
 */
package ru.bratanor.cabman.domain.ui.waybill_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.WaybillDetailArgs

/**
 * Implementing NavArgs with a static fromBundle lets the navigation library's navArgs() delegate
 * build this object from the fragment's arguments.
 */
data class WaybillDetailFragmentArgs(
  val waybillDetailArgs: WaybillDetailArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(WaybillDetailArgs::class.java)) {
      result.putParcelable("waybillDetailArgs", this.waybillDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WaybillDetailArgs::class.java)) {
      result.putSerializable("waybillDetailArgs", this.waybillDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(WaybillDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WaybillDetailArgs::class.java)) {
      result.set("waybillDetailArgs", this.waybillDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WaybillDetailArgs::class.java)) {
      result.set("waybillDetailArgs", this.waybillDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(WaybillDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WaybillDetailFragmentArgs {
      // The class loader lets the Bundle find the app's WaybillDetailArgs class when it unparcels
      // the stored value.
      bundle.setClassLoader(WaybillDetailFragmentArgs::class.java.classLoader)
      val __waybillDetailArgs : WaybillDetailArgs?
      if (bundle.containsKey("waybillDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(WaybillDetailArgs::class.java) || Serializable::class.java.isAssignableFrom(WaybillDetailArgs::class.java)) {
          // The untyped get plus the cast throws ClassCastException if the key holds an object of
          // some other type.
          __waybillDetailArgs = bundle.get("waybillDetailArgs") as WaybillDetailArgs?
        } else {
          throw UnsupportedOperationException(WaybillDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // property is non-null.
        if (__waybillDetailArgs == null) {
          throw IllegalArgumentException("Argument \"waybillDetailArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"waybillDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return WaybillDetailFragmentArgs(__waybillDetailArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WaybillDetailFragmentArgs {
      // Mirrors fromBundle, with the same type check and the same IllegalArgumentException for a
      // null or missing value.
      val __waybillDetailArgs : WaybillDetailArgs?
      if (savedStateHandle.contains("waybillDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(WaybillDetailArgs::class.java) || Serializable::class.java.isAssignableFrom(WaybillDetailArgs::class.java)) {
          __waybillDetailArgs = savedStateHandle.get<WaybillDetailArgs?>("waybillDetailArgs")
        } else {
          throw UnsupportedOperationException(WaybillDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__waybillDetailArgs == null) {
          throw IllegalArgumentException("Argument \"waybillDetailArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"waybillDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return WaybillDetailFragmentArgs(__waybillDetailArgs)
    }
  }
}
