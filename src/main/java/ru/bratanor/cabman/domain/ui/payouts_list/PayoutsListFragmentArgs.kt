/*
 * Carries an optional PayoutsListArgs value as a navigation argument under the key
 * "payoutsListArgs", writing it into a Bundle or SavedStateHandle and rebuilding it from either.
 * On write, a runtime class check picks Parcelable or Serializable storage. On read, a present
 * value is accepted only if the class implements one of those interfaces. A missing key gives a
 * null argument rather than an error.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import ru.bratanor.cabman.domain.models.PayoutsListArgs

data class PayoutsListFragmentArgs(
    val payoutsListArgs: PayoutsListArgs? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as a
        // Parcelable. If it implements neither, the returned bundle is empty.
        if (Parcelable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
            result.putParcelable("payoutsListArgs", this.payoutsListArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
            result.putSerializable("payoutsListArgs", this.payoutsListArgs as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type test and key as toBundle, so both forms hold the value identically.
        if (Parcelable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
            result.set("payoutsListArgs", this.payoutsListArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
            result.set("payoutsListArgs", this.payoutsListArgs as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayoutsListFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the stored Parcelable with this
            // app's classes.
            bundle.classLoader = PayoutsListFragmentArgs::class.java.classLoader
            val __payoutsListArgs : PayoutsListArgs?
            if (bundle.containsKey("payoutsListArgs")) {
                // A present key whose class is neither Parcelable nor Serializable throws. A null
                // stored under the key still comes back as null.
                if (Parcelable::class.java.isAssignableFrom(PayoutsListArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
                    __payoutsListArgs =
                        bundle.get("payoutsListArgs") as PayoutsListArgs?
                } else {
                    throw UnsupportedOperationException(PayoutsListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key matches the constructor default of null.
                __payoutsListArgs = null
            }
            return PayoutsListFragmentArgs(__payoutsListArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayoutsListFragmentArgs {
            val __payoutsListArgs : PayoutsListArgs?
            if (savedStateHandle.contains("payoutsListArgs")) {
                if (Parcelable::class.java.isAssignableFrom(PayoutsListArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
                    __payoutsListArgs =
                        savedStateHandle.get<PayoutsListArgs?>("payoutsListArgs")
                } else {
                    throw UnsupportedOperationException(PayoutsListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __payoutsListArgs = null
            }
            return PayoutsListFragmentArgs(__payoutsListArgs)
        }
    }
}
