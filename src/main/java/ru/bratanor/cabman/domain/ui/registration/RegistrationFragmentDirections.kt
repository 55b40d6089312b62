/*
 * Builds the navigation actions that lead out of the registration screen. Each companion factory
 * wraps its parameters in a private NavDirections data class. The actionId of that class names a
 * navigation action resource, and its arguments getter packs the fields into a Bundle. Callers see
 * only NavDirections, so the Bundle key names are fixed here, and the destination must read
 * exactly those names. A custom model field is stored as Parcelable if its type implements that
 * interface, otherwise as Serializable, and is left out if it implements neither.
 */
package ru.bratanor.cabman.domain.ui.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.MainActivityNotificationBundle
import ru.bratanor.cabman.domain.models.RegistrationBundle

/**
 * The private constructor leaves this class as only a namespace for the companion factories.
 */
class RegistrationFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal fields compare equal.
     */
    private data class ToVerificationAuthenticationFragment(
        val phoneNumber: String,
        val message: String,
        val isRegistration: Boolean = false,
        val registrationBundle: RegistrationBundle? = null,
        val authMethod: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.toVerificationAuthenticationFragment

        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("message", this.message)
                // Written even when it is the default false, so the key is always present.
                result.putBoolean("isRegistration", this.isRegistration)
                // If RegistrationBundle implements neither interface, no "registrationBundle" key
                // is written at all. If it does, a null value is still written as a null entry.
                if (Parcelable::class.java.isAssignableFrom(RegistrationBundle::class.java)) {
                    result.putParcelable(
                        "registrationBundle",
                        this.registrationBundle as Parcelable?
                    )
                } else if (Serializable::class.java
                        .isAssignableFrom(RegistrationBundle::class.java)
                ) {
                    result.putSerializable(
                        "registrationBundle",
                        this.registrationBundle as Serializable?
                    )
                }

                // A null authMethod is stored as a null string under the key, not left out.
                result.putString("authMethod", this.authMethod)
                return result
            }
    }

    private data class ToAccessCodeFragment(
        val accessCode: String? = null,
        val isNotification: Boolean = false,
        val notificationBundle: MainActivityNotificationBundle? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.toAccessCodeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null accessCode is stored as a null string entry.
                result.putString("accessCode", this.accessCode)
                result.putBoolean("isNotification", this.isNotification)
                // This uses the same Parcelable-then-Serializable choice, and if
                // MainActivityNotificationBundle fits neither interface, the "notificationBundle"
                // key is omitted.
                if (Parcelable::class.java.isAssignableFrom(MainActivityNotificationBundle::class.java)) {
                    result.putParcelable(
                        "notificationBundle",
                        this.notificationBundle as Parcelable?
                    )
                } else if (Serializable::class.java
                        .isAssignableFrom(MainActivityNotificationBundle::class.java)
                ) {
                    result.putSerializable(
                        "notificationBundle",
                        this.notificationBundle as Serializable?
                    )
                }

                return result
            }
    }

    companion object {
        /**
         * The defaults match the data class, so passing only phoneNumber and message gives
         * isRegistration false and a null registrationBundle and authMethod.
         */
        fun toVerificationAuthenticationFragment(
            phoneNumber: String,
            message: String,
            isRegistration: Boolean = false,
            registrationBundle: RegistrationBundle? = null,
            authMethod: String? = null
        ): NavDirections {
            return ToVerificationAuthenticationFragment(
                phoneNumber,
                message,
                isRegistration,
                registrationBundle,
                authMethod
            )
        }

        /**
         * Every parameter is optional. Calling toAccessCodeFragment() gives a null accessCode,
         * isNotification false and a null notificationBundle.
         */
        fun toAccessCodeFragment(
            accessCode: String? = null, isNotification: Boolean = false,
            notificationBundle: MainActivityNotificationBundle? = null
        ): NavDirections {
            return ToAccessCodeFragment(accessCode, isNotification, notificationBundle)
        }
    }
}
