/*
 * Holds the one required RequisitesListArgs value passed to a screen through navigation, and moves
 * it into or out of a Bundle or a SavedStateHandle under the key "requisitesListArgs". When
 * writing, the code checks by reflection on the class, not the instance: it stores the value as
 * Parcelable if RequisitesListArgs implements Parcelable, otherwise as Serializable, and otherwise
 * throws UnsupportedOperationException. The readers use the same key, so fromBundle reads what
 * toBundle writes and fromSavedStateHandle reads what toSavedStateHandle writes. A missing key or
 * a stored null is rejected with IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.requisites_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.RequisitesListArgs

data class RequisitesListFragmentArgs(
  val requisitesListArgs: RequisitesListArgs
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RequisitesListArgs::class.java)) {
      result.putParcelable("requisitesListArgs", this.requisitesListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RequisitesListArgs::class.java)) {
      result.putSerializable("requisitesListArgs", this.requisitesListArgs as Serializable)
    } else {
      // Reached only when RequisitesListArgs implements neither interface, and then no Bundle is
      // returned.
      throw UnsupportedOperationException(RequisitesListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type check and key as toBundle, but stores the value with set in a fresh
   * SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RequisitesListArgs::class.java)) {
      result.set("requisitesListArgs", this.requisitesListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RequisitesListArgs::class.java)) {
      result.set("requisitesListArgs", this.requisitesListArgs as Serializable)
    } else {
      throw UnsupportedOperationException(RequisitesListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequisitesListFragmentArgs {
      // Setting the class loader lets a parcelled RequisitesListArgs be rebuilt from the bundle.
      bundle.setClassLoader(RequisitesListFragmentArgs::class.java.classLoader)
      val __requisitesListArgs : RequisitesListArgs?
      if (bundle.containsKey("requisitesListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(RequisitesListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RequisitesListArgs::class.java)) {
          // The type check only rejects an unsupported type, and the stored value is then cast as
          // it is, so a value of some other type under this key fails with ClassCastException.
          __requisitesListArgs = bundle.get("requisitesListArgs") as RequisitesListArgs?
        } else {
          throw UnsupportedOperationException(RequisitesListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still an error, because the argument is
        // non-null.
        if (__requisitesListArgs == null) {
          throw IllegalArgumentException("Argument \"requisitesListArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key fails instead of falling back.
        throw IllegalArgumentException("Required argument \"requisitesListArgs\" is missing and does not have an android:defaultValue")
      }
      return RequisitesListFragmentArgs(__requisitesListArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequisitesListFragmentArgs {
      // Works like fromBundle but reads through SavedStateHandle.get, and sets no class loader.
      val __requisitesListArgs : RequisitesListArgs?
      if (savedStateHandle.contains("requisitesListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(RequisitesListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RequisitesListArgs::class.java)) {
          __requisitesListArgs = savedStateHandle.get<RequisitesListArgs?>("requisitesListArgs")
        } else {
          throw UnsupportedOperationException(RequisitesListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__requisitesListArgs == null) {
          throw IllegalArgumentException("Argument \"requisitesListArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requisitesListArgs\" is missing and does not have an android:defaultValue")
      }
      return RequisitesListFragmentArgs(__requisitesListArgs)
    }
  }
}
