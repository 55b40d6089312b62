/*
 * Builds the navigation directions used from the start screen. One action takes no arguments. The
 * other carries an optional access code, a notification flag and an optional notification bundle.
 * The public factory wraps these in a private data class, whose arguments getter packs them into a
 * fresh Bundle on every read.
 */
package ru.bratanor.cabman.domain.ui.start

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.MainActivityNotificationBundle

private data class ToAccessCodeFragment(
        val accessCode: String? = null,
        val isNotification: Boolean = false,
        val notificationBundle: MainActivityNotificationBundle? = null
            ) : NavDirections {
                override val actionId: Int = R.id.toAccessCodeFragment
                override val arguments: Bundle
                    get() {
                        val result = Bundle()
                        // A null accessCode is still written under its key, as a null entry.
                        result.putString("accessCode", this.accessCode)
                        result.putBoolean("isNotification", this.isNotification)
                        // The bundle type is checked at run time, trying Parcelable before
                        // Serializable; if it is neither, the notificationBundle key is left out
                        // entirely.
                        if (Parcelable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
                            result.putParcelable("notificationBundle", this.notificationBundle as Parcelable?)
                        } else if (Serializable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
                            result.putSerializable("notificationBundle", this.notificationBundle as Serializable?)
                        }
                        return result
                    }
            }

class StartFragmentDirections private constructor() {
  companion object {
    fun toInputPhoneNumberFragment(): NavDirections = ActionOnlyNavDirections(R.id.toInputPhoneNumberFragment)

    /**
     * Every parameter has a default, so calling with no arguments sends a null code, false and a
     * null bundle.
     */
    fun toAccessCodeFragment(
            accessCode: String? = null,
            isNotification: Boolean = false,
            notificationBundle: MainActivityNotificationBundle? = null
                            ): NavDirections =
            ToAccessCodeFragment(accessCode, isNotification, notificationBundle)
  }
}
