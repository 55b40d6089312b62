/*
 * Holds the one required navigation argument for the add-new-payout-requisites screen and converts
 * it to and from a Bundle or a SavedStateHandle under the fixed key "addNewPayoutRequisitesArgs".
 * Writing checks the declared argument class against Parcelable first, then Serializable, and
 * throws UnsupportedOperationException if it is neither. Reading checks the same class, then
 * requires the key to be present and its value non-null, and throws IllegalArgumentException
 * otherwise. The key string must stay identical in all four methods, or a written argument will
 * not be found on read.
 */
package ru.bratanor.cabman.domain.ui.add_new_payout_requisites

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs

public data class AddNewPayoutRequisitesFragmentArgs(
  public val addNewPayoutRequisitesArgs: AddNewPayoutRequisitesArgs,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored as
    // Parcelable; the test uses the declared class, not the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java)) {
      result.putParcelable("addNewPayoutRequisitesArgs", this.addNewPayoutRequisitesArgs as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java)) {
      result.putSerializable("addNewPayoutRequisitesArgs", this.addNewPayoutRequisitesArgs as
          Serializable)
    } else {
      // Reached only when the declared class implements neither interface, so the failure happens
      // on every call whatever the value is.
      throw UnsupportedOperationException(AddNewPayoutRequisitesArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java)) {
      result.set("addNewPayoutRequisitesArgs", this.addNewPayoutRequisitesArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java)) {
      result.set("addNewPayoutRequisitesArgs", this.addNewPayoutRequisitesArgs as Serializable)
    } else {
      throw UnsupportedOperationException(AddNewPayoutRequisitesArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddNewPayoutRequisitesFragmentArgs {
      // The bundle's class loader is set to this class's loader so that unparcelling can resolve
      // the app's own argument class.
      bundle.classLoader = AddNewPayoutRequisitesFragmentArgs::class.java.classLoader
      val __addNewPayoutRequisitesArgs : AddNewPayoutRequisitesArgs?
      if (bundle.containsKey("addNewPayoutRequisitesArgs")) {
        if (Parcelable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java)) {
          __addNewPayoutRequisitesArgs =
              bundle.get("addNewPayoutRequisitesArgs") as AddNewPayoutRequisitesArgs?
        } else {
          throw UnsupportedOperationException(AddNewPayoutRequisitesArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected here, apart from the missing-key case below, so
        // the two cases can be told apart by their messages.
        if (__addNewPayoutRequisitesArgs == null) {
          throw IllegalArgumentException("Argument \"addNewPayoutRequisitesArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addNewPayoutRequisitesArgs\" is missing and does not have an android:defaultValue")
      }
      return AddNewPayoutRequisitesFragmentArgs(__addNewPayoutRequisitesArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddNewPayoutRequisitesFragmentArgs {
      val __addNewPayoutRequisitesArgs : AddNewPayoutRequisitesArgs?
      if (savedStateHandle.contains("addNewPayoutRequisitesArgs")) {
        if (Parcelable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java)) {
          __addNewPayoutRequisitesArgs =
              savedStateHandle.get<AddNewPayoutRequisitesArgs?>("addNewPayoutRequisitesArgs")
        } else {
          throw UnsupportedOperationException(AddNewPayoutRequisitesArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as fromBundle, so both restore paths fail the same way when the stored
        // value is null.
        if (__addNewPayoutRequisitesArgs == null) {
          throw IllegalArgumentException("Argument \"addNewPayoutRequisitesArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addNewPayoutRequisitesArgs\" is missing and does not have an android:defaultValue")
      }
      return AddNewPayoutRequisitesFragmentArgs(__addNewPayoutRequisitesArgs)
    }
  }
}
