/*
 * Carries one optional MenuArgs value between a typed object and a Bundle or SavedStateHandle,
 * stored under the key "menuArgs". The two writer methods pick Parcelable or Serializable storage
 * by checking the MenuArgs class at runtime. The two companion readers build the object back,
 * giving null when the key is missing and throwing when MenuArgs is neither Parcelable nor
 * Serializable.
 */
package ru.bratanor.cabman.domain.ui.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.MenuArgs

data class MenuFragmentArgs(
  val menuArgs: MenuArgs? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check runs first, so a type that implements both is stored as Parcelable. If
    // neither check passes, nothing is written, and a later read sees no key and returns null.
    if (Parcelable::class.java.isAssignableFrom(MenuArgs::class.java)) {
      result.putParcelable("menuArgs", this.menuArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MenuArgs::class.java)) {
      result.putSerializable("menuArgs", this.menuArgs as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MenuArgs::class.java)) {
      result.set("menuArgs", this.menuArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MenuArgs::class.java)) {
      result.set("menuArgs", this.menuArgs as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MenuFragmentArgs {
      // Sets the class loader so the stored MenuArgs object can be resolved when the bundle is
      // unparcelled.
      bundle.classLoader = MenuFragmentArgs::class.java.classLoader
      val __menuArgs : MenuArgs?
      if (bundle.containsKey("menuArgs")) {
        if (Parcelable::class.java.isAssignableFrom(MenuArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuArgs::class.java)) {
          // A key that is present but holds null also gives null menuArgs, the same as a missing
          // key.
          __menuArgs = bundle.get("menuArgs") as MenuArgs?
        } else {
          throw UnsupportedOperationException(MenuArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __menuArgs = null
      }
      return MenuFragmentArgs(__menuArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MenuFragmentArgs {
      val __menuArgs : MenuArgs?
      if (savedStateHandle.contains("menuArgs")) {
        if (Parcelable::class.java.isAssignableFrom(MenuArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuArgs::class.java)) {
          __menuArgs = savedStateHandle.get<MenuArgs?>("menuArgs")
        } else {
          throw UnsupportedOperationException(MenuArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __menuArgs = null
      }
      return MenuFragmentArgs(__menuArgs)
    }
  }
}
