/*
 * Carries the access-code screen's three navigation arguments and converts them to and from a
 * Bundle and a SavedStateHandle under the keys accessCode, isNotification and notificationBundle.
 * The to- methods write every field. The from- factories read each key only if it is present, and
 * otherwise fall back to the constructor defaults of null, false and null. For notificationBundle,
 * both directions check at run time whether MainActivityNotificationBundle implements Parcelable
 * or Serializable and use the matching storage call, so the same key round-trips either way.
 */
package ru.bratanor.cabman.domain.ui.access_code

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.MainActivityNotificationBundle

/**
 * The defaults match what the from- factories use for absent keys, so an empty Bundle yields
 * AccessCodeFragmentArgs(null, false, null).
 */
data class AccessCodeFragmentArgs(
    val accessCode: String? = null,
    val isNotification: Boolean = false,
    val notificationBundle: MainActivityNotificationBundle? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accessCode", this.accessCode)
        result.putBoolean("isNotification", this.isNotification)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; if it implements neither, no notificationBundle entry is written.
        if (Parcelable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
            result.putParcelable("notificationBundle", this.notificationBundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
            result.putSerializable("notificationBundle", this.notificationBundle as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accessCode", this.accessCode)
        result.set("isNotification", this.isNotification)
        // SavedStateHandle.set takes either interface; the cast only fixes the static type, and a
        // null notificationBundle is stored as an explicit null under the key.
        if (Parcelable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
            result.set("notificationBundle", this.notificationBundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
            result.set("notificationBundle", this.notificationBundle as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccessCodeFragmentArgs {
            val accessCode: String?
            val isNotification: Boolean
            val notificationBundle: MainActivityNotificationBundle?
            bundle.setClassLoader(AccessCodeFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("accessCode")) {
                accessCode = bundle.getString("accessCode")
            } else {
                accessCode = null
            }
            if (bundle.containsKey("isNotification")) {
                isNotification = bundle.getBoolean("isNotification")
            } else {
                isNotification = false
            }
            // Reading uses the untyped get and a cast, which works for either storage form; the
            // exception is reached only when the key is present but the type implements neither
            // interface.
            if (bundle.containsKey("notificationBundle")) {
                if (Parcelable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java) || Serializable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
                    notificationBundle = bundle.get("notificationBundle") as MainActivityNotificationBundle?
                } else {
                    throw UnsupportedOperationException(
                        MainActivityNotificationBundle::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                notificationBundle = null
            }
            return AccessCodeFragmentArgs(accessCode, isNotification, notificationBundle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccessCodeFragmentArgs {
            val accessCode: String? =
                if (savedStateHandle.contains("accessCode")) savedStateHandle.get<String?>("accessCode") else null
            val isNotification: Boolean
            // A present but null isNotification is rejected here, because it cannot become the
            // non-null Boolean field; an absent key still gives false.
            if (savedStateHandle.contains("isNotification")) {
                val tmpIsNotification = savedStateHandle.get<Boolean?>("isNotification")
                    ?: throw IllegalArgumentException("Argument \"isNotification\" of type boolean does not support null values")
                isNotification = tmpIsNotification
            } else {
                isNotification = false
            }
            val notificationBundle: MainActivityNotificationBundle?
            if (savedStateHandle.contains("notificationBundle")) {
                if (Parcelable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java) || Serializable::class.java.isAssignableFrom(
                        MainActivityNotificationBundle::class.java
                    )
                ) {
                    notificationBundle =
                        savedStateHandle.get<MainActivityNotificationBundle?>("notificationBundle")
                } else {
                    throw UnsupportedOperationException(
                        MainActivityNotificationBundle::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                notificationBundle = null
            }
            return AccessCodeFragmentArgs(accessCode, isNotification, notificationBundle)
        }
    }
}
