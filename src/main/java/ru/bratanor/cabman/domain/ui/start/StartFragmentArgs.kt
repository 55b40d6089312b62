/*
 * Carries the start screen's navigation arguments: a notification flag and an optional
 * MainActivityNotificationBundle, both with defaults. toBundle and toSavedStateHandle write them
 * under the keys "isNotification" and "notificationBundle". They pick Parcelable or Serializable
 * storage by checking at runtime which interface the bundle class implements. fromBundle and
 * fromSavedStateHandle read the same keys back and keep the defaults for absent keys.
 * StartFragment reads its arguments through fromBundle.
 */
package ru.bratanor.cabman.domain.ui.start

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.MainActivityNotificationBundle

data class StartFragmentArgs(
    val isNotification: Boolean = false,
    val notificationBundle: MainActivityNotificationBundle? = null
) : NavArgs {
    /**
     * If the class implements neither interface, the notificationBundle key is not written at all,
     * so fromBundle later yields null for it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isNotification", this.isNotification)
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
            result.putParcelable("notificationBundle", this.notificationBundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
            result.putSerializable("notificationBundle", this.notificationBundle as Serializable?)
        }

        return result
    }

    /**
     * Uses the same keys and the same type choice as toBundle, so values round-trip through
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isNotification", this.isNotification)
        if (Parcelable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
            result.set("notificationBundle", this.notificationBundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
            result.set("notificationBundle", this.notificationBundle as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartFragmentArgs {
            // Setting the class loader lets the bundle find the notification object's class when
            // it unparcels it.
            bundle.classLoader = StartFragmentArgs::class.java.classLoader
            var isNotification: Boolean = false
            // An absent key keeps false, matching the constructor default.
            if (bundle.containsKey("isNotification")) {
                isNotification = bundle.getBoolean("isNotification")
            }

            var notificationBundle: MainActivityNotificationBundle? = null
            if (bundle.containsKey("notificationBundle")) {
                // The type is checked only when the key is present. A class implementing neither
                // interface throws UnsupportedOperationException here.
                if (!Parcelable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java) && !Serializable::class.java.isAssignableFrom(
                        MainActivityNotificationBundle::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MainActivityNotificationBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored null gives a null notificationBundle, and a value of any other type
                // throws ClassCastException.
                notificationBundle = bundle.get("notificationBundle") as MainActivityNotificationBundle?
            }

            return StartFragmentArgs(isNotification, notificationBundle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StartFragmentArgs {
            var isNotification: Boolean = false
            if (savedStateHandle.contains("isNotification")) {
                // Unlike fromBundle, a key that is present but holds null throws
                // IllegalArgumentException instead of falling back to false.
                isNotification = savedStateHandle.get<Boolean>("isNotification")
                    ?: throw IllegalArgumentException("Argument \"isNotification\" of type boolean does not support null values")
            }

            var notificationBundle: MainActivityNotificationBundle? = null
            if (savedStateHandle.contains("notificationBundle")) {
                if (!Parcelable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java) && !Serializable::class.java.isAssignableFrom(
                        MainActivityNotificationBundle::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MainActivityNotificationBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Absent keys leave notificationBundle null, the same result as the constructor
                // default.
                notificationBundle = savedStateHandle.get<MainActivityNotificationBundle?>("notificationBundle") as MainActivityNotificationBundle?
            }

            return StartFragmentArgs(isNotification, notificationBundle)
        }
    }
}
