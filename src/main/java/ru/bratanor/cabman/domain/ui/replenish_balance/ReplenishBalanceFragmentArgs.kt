/*
 * Holds the single required replenishBalanceArgs value for a navigation destination and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "replenishBalanceArgs". The two
 * writers check at runtime whether ReplenishBalanceArgs implements Parcelable, then Serializable,
 * and store it the matching way. The two readers make the same check and cast the stored value
 * back. Reading throws IllegalArgumentException when the key is absent or holds null, and
 * UnsupportedOperationException when the type implements neither interface. All four methods must
 * use the same key string.
 */
package ru.bratanor.cabman.domain.ui.replenish_balance

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.ReplenishBalanceArgs

data class ReplenishBalanceFragmentArgs(
  val replenishBalanceArgs: ReplenishBalanceArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ReplenishBalanceArgs::class.java)) {
      result.putParcelable("replenishBalanceArgs", this.replenishBalanceArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReplenishBalanceArgs::class.java)) {
      result.putSerializable("replenishBalanceArgs", this.replenishBalanceArgs as Serializable)
    } else {
      // Reached only when ReplenishBalanceArgs implements neither interface, and it throws before
      // the Bundle is returned, so callers never receive a Bundle without the argument.
      throw UnsupportedOperationException(ReplenishBalanceArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same order of checks as toBundle but stores the value in a SavedStateHandle, so
   * either reader can rebuild the arguments.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ReplenishBalanceArgs::class.java)) {
      result.set("replenishBalanceArgs", this.replenishBalanceArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReplenishBalanceArgs::class.java)) {
      result.set("replenishBalanceArgs", this.replenishBalanceArgs as Serializable)
    } else {
      throw UnsupportedOperationException(ReplenishBalanceArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReplenishBalanceFragmentArgs {
      // Setting the class loader first lets the Bundle resolve the app's ReplenishBalanceArgs
      // class when it unparcels the value.
      bundle.setClassLoader(ReplenishBalanceFragmentArgs::class.java.classLoader)
      val __replenishBalanceArgs : ReplenishBalanceArgs?
      if (bundle.containsKey("replenishBalanceArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ReplenishBalanceArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ReplenishBalanceArgs::class.java)) {
          // The untyped get with a nullable cast throws ClassCastException if the key holds a
          // value of some other type.
          __replenishBalanceArgs = bundle.get("replenishBalanceArgs") as ReplenishBalanceArgs?
        } else {
          throw UnsupportedOperationException(ReplenishBalanceArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case below.
        if (__replenishBalanceArgs == null) {
          throw IllegalArgumentException("Argument \"replenishBalanceArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"replenishBalanceArgs\" is missing and does not have an android:defaultValue")
      }
      return ReplenishBalanceFragmentArgs(__replenishBalanceArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReplenishBalanceFragmentArgs {
      val __replenishBalanceArgs : ReplenishBalanceArgs?
      if (savedStateHandle.contains("replenishBalanceArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ReplenishBalanceArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ReplenishBalanceArgs::class.java)) {
          __replenishBalanceArgs = savedStateHandle.get<ReplenishBalanceArgs?>("replenishBalanceArgs")
        } else {
          throw UnsupportedOperationException(ReplenishBalanceArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__replenishBalanceArgs == null) {
          throw IllegalArgumentException("Argument \"replenishBalanceArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"replenishBalanceArgs\" is missing and does not have an android:defaultValue")
      }
      return ReplenishBalanceFragmentArgs(__replenishBalanceArgs)
    }
  }
}
