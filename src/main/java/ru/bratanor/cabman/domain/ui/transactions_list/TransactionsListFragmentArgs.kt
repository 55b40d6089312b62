/*
 * Holds the optional navigation argument for the transactions list screen and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "transactionsListArgs". The writers and
 * readers share that key, so changing it on one side breaks the other. The storage form is chosen
 * at runtime by checking whether TransactionsListArgs is Parcelable or Serializable.
 */
package ru.bratanor.cabman.domain.ui.transactions_list

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import ru.bratanor.cabman.domain.models.TransactionsListArgs

data class TransactionsListFragmentArgs(
  val transactionsListArgs: TransactionsListArgs? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as Parcelable. If it is
    // neither, nothing is written and reading it back gives null.
    if (Parcelable::class.java.isAssignableFrom(TransactionsListArgs::class.java)) {
      result.putParcelable("transactionsListArgs", this.transactionsListArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TransactionsListArgs::class.java)) {
      result.putSerializable("transactionsListArgs", this.transactionsListArgs as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and type precedence, but for a SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransactionsListArgs::class.java)) {
      result.set("transactionsListArgs", this.transactionsListArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TransactionsListArgs::class.java)) {
      result.set("transactionsListArgs", this.transactionsListArgs as Serializable?)
    }
    return result
  }

  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionsListFragmentArgs {
      // The class loader is set before reading so that the stored object's class can be resolved
      // when it is unparcelled.
      bundle.classLoader = TransactionsListFragmentArgs::class.java.classLoader
      val __transactionsListArgs : TransactionsListArgs?
      if (bundle.containsKey("transactionsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionsListArgs::class.java)) {
          // A value of another type stored under this key throws ClassCastException at this cast.
          __transactionsListArgs = bundle.get("transactionsListArgs") as TransactionsListArgs?
        } else {
          throw UnsupportedOperationException(TransactionsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __transactionsListArgs = null
      }
      return TransactionsListFragmentArgs(__transactionsListArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransactionsListFragmentArgs {
      val __transactionsListArgs : TransactionsListArgs?
      if (savedStateHandle.contains("transactionsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionsListArgs::class.java)) {
          __transactionsListArgs = savedStateHandle.get<TransactionsListArgs?>("transactionsListArgs")
        } else {
          throw UnsupportedOperationException(TransactionsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __transactionsListArgs = null
      }
      return TransactionsListFragmentArgs(__transactionsListArgs)
    }
  }
}
