/*
 * Builds the navigation actions that leave the verification screen. Each companion factory returns
 * a NavDirections whose actionId names the action and whose arguments getter packs the given
 * values into a new Bundle on every read. The input-phone-number action carries no arguments. The
 * registration and access-code actions hold their parameters in private data classes, so two
 * directions with equal arguments compare equal.
 */
package ru.bratanor.cabman.domain.ui.verification_authentication

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.MainActivityNotificationBundle
import ru.bratanor.cabman.domain.models.RegistrationArgs

class VerificationAuthenticationFragmentDirections private constructor() {
  private data class ToAccessCodeFragment(
    public val accessCode: String? = null,
    public val isNotification: Boolean = false,
    public val notificationBundle: MainActivityNotificationBundle? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.toAccessCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accessCode", this.accessCode)
        result.putBoolean("isNotification", this.isNotification)
        // The type check runs on each read. If MainActivityNotificationBundle implements
        // Parcelable, it is stored with putParcelable; otherwise, if it implements Serializable,
        // with putSerializable; if it implements neither, no notificationBundle key is written. A
        // null bundle is cast and stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
          result.putParcelable("notificationBundle", this.notificationBundle as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
          result.putSerializable("notificationBundle", this.notificationBundle as
              Serializable?)
        }
        return result
      }
  }

  private data class ToRegistrationFragment(
    public val registrationArgs: RegistrationArgs? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.toRegistrationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same type choice as for the access-code arguments. A null registrationArgs
        // is still written under its key when the type qualifies.
        if (Parcelable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
          result.putParcelable("registrationArgs", this.registrationArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
          result.putSerializable("registrationArgs", this.registrationArgs as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun toInputPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toInputPhoneNumberFragment)

    public fun toRegistrationFragment(registrationArgs: RegistrationArgs? = null): NavDirections =
        ToRegistrationFragment(registrationArgs)

    public fun toAccessCodeFragment(
      accessCode: String? = null,
      isNotification: Boolean = false,
      notificationBundle: MainActivityNotificationBundle? = null,
    ): NavDirections = ToAccessCodeFragment(accessCode, isNotification, notificationBundle)
  }
}
