/*
 * Carries one required PayoutSettingsArgs value to and from a navigation Bundle or a
 * SavedStateHandle under the key "payoutSettingsArgs". The writers store it as a Parcelable when
 * the model class implements Parcelable, otherwise as a Serializable, and throw
 * UnsupportedOperationException when it is neither. The readers check the same type rule, then
 * reject a missing key or a null value with IllegalArgumentException. All four conversions must
 * use the same key string, or a value written by one cannot be read by another.
 */
package ru.bratanor.cabman.domain.ui.payout_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.PayoutSettingsArgs

/**
 * Immutable holder, and as a data class its equality compares the wrapped payoutSettingsArgs.
 */
data class PayoutSettingsFragmentArgs(
  val payoutSettingsArgs: PayoutSettingsArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is checked first, so a model implementing both interfaces is always written as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
      __result.putParcelable("payoutSettingsArgs", this.payoutSettingsArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
      __result.putSerializable("payoutSettingsArgs", this.payoutSettingsArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PayoutSettingsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  /**
   * Uses the same Parcelable-then-Serializable choice as toBundle, but stores the value in a fresh
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
      __result.set("payoutSettingsArgs", this.payoutSettingsArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
      __result.set("payoutSettingsArgs", this.payoutSettingsArgs as Serializable)
    } else {
      throw UnsupportedOperationException(PayoutSettingsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayoutSettingsFragmentArgs {
      // The class loader is set before get so the Bundle can unmarshal the app's own Parcelable
      // class.
      bundle.classLoader = PayoutSettingsFragmentArgs::class.java.classLoader
      val __payoutSettingsArgs : PayoutSettingsArgs?
      if (bundle.containsKey("payoutSettingsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
          __payoutSettingsArgs = bundle.get("payoutSettingsArgs") as PayoutSettingsArgs?
        } else {
          throw UnsupportedOperationException(PayoutSettingsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a key that is absent,
        // which the else branch handles.
        if (__payoutSettingsArgs == null) {
          throw IllegalArgumentException("Argument \"payoutSettingsArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payoutSettingsArgs\" is missing and does not have an android:defaultValue")
      }
      return PayoutSettingsFragmentArgs(__payoutSettingsArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayoutSettingsFragmentArgs {
      val __payoutSettingsArgs : PayoutSettingsArgs?
      if (savedStateHandle.contains("payoutSettingsArgs")) {
        if (Parcelable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
          __payoutSettingsArgs = savedStateHandle.get<PayoutSettingsArgs?>("payoutSettingsArgs")
        } else {
          throw UnsupportedOperationException(PayoutSettingsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__payoutSettingsArgs == null) {
          throw IllegalArgumentException("Argument \"payoutSettingsArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payoutSettingsArgs\" is missing and does not have an android:defaultValue")
      }
      return PayoutSettingsFragmentArgs(__payoutSettingsArgs)
    }
  }
}
