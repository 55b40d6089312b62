/*
 * Builds the navigation actions that leave the phone-number input screen, each as a NavDirections
 * pairing an R.id action id with an argument Bundle. Callers use the companion factories, and the
 * two private data classes turn their fields into Bundle entries each time arguments is read. The
 * brand-contacts action carries no arguments.
 */
package ru.bratanor.cabman.domain.ui.input_phone_number

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.RegistrationArgs
import ru.bratanor.cabman.domain.models.RegistrationBundle

/**
 * The constructor is private, so this class is never instantiated and only its companion factories
 * are used.
 */
class InputPhoneNumberFragmentDirections private constructor() {
  private data class ToVerificationAuthenticationFragment(
    public val phoneNumber: String,
    public val message: String,
    public val isRegistration: Boolean = false,
    public val registrationBundle: RegistrationBundle? = null,
    public val authMethod: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.toVerificationAuthenticationFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("message", this.message)
        result.putBoolean("isRegistration", this.isRegistration)
        // The type check runs at runtime: a Parcelable type is stored with putParcelable,
        // otherwise a Serializable one with putSerializable. If RegistrationBundle were neither,
        // the registrationBundle key would be left out of the Bundle. A null value is still
        // written under the key.
        if (Parcelable::class.java.isAssignableFrom(RegistrationBundle::class.java)) {
          result.putParcelable("registrationBundle", this.registrationBundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationBundle::class.java)) {
          result.putSerializable("registrationBundle", this.registrationBundle as Serializable?)
        }
        result.putString("authMethod", this.authMethod)
        return result
      }
  }

  private data class ToRegistrationFragment(
    public val registrationArgs: RegistrationArgs? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.toRegistrationFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Same runtime type check as above, applied to RegistrationArgs, so a null argument
        // becomes a null entry under registrationArgs.
        if (Parcelable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
          result.putParcelable("registrationArgs", this.registrationArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
          result.putSerializable("registrationArgs", this.registrationArgs as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * The defaults match the data class, so passing only phoneNumber and message gives
     * isRegistration false and a null registrationBundle and authMethod.
     */
    public fun toVerificationAuthenticationFragment(
      phoneNumber: String,
      message: String,
      isRegistration: Boolean = false,
      registrationBundle: RegistrationBundle? = null,
      authMethod: String? = null,
    ): NavDirections = ToVerificationAuthenticationFragment(phoneNumber, message, isRegistration,
        registrationBundle, authMethod)

    public fun toRegistrationFragment(registrationArgs: RegistrationArgs? = null): NavDirections =
        ToRegistrationFragment(registrationArgs)

    public fun toBrandContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toBrandContactsFragment)
  }
}
