/*
 * Carries the five navigation arguments of the verification screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * every field. fromBundle and fromSavedStateHandle read them back, throw IllegalArgumentException
 * when phoneNumber or message is absent or null, and fill the three optional fields with their
 * declared defaults. The keys written on one side must match the literals read on the other, so
 * renaming a key means changing it in all four methods.
 */
package ru.bratanor.cabman.domain.ui.verification_authentication

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.RegistrationBundle

/**
 * phoneNumber and message are required. isRegistration defaults to false and the other two fields
 * to null, matching what the readers use when a key is absent.
 */
public data class VerificationAuthenticationFragmentArgs(
  public val phoneNumber: String,
  public val message: String,
  public val isRegistration: Boolean = false,
  public val registrationBundle: RegistrationBundle? = null,
  public val authMethod: String? = null,
) : NavArgs {
  /**
   * Nullable fields are written even when null, so their keys are present and read back as null
   * rather than taking the absent-key path.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("message", this.message)
    result.putBoolean("isRegistration", this.isRegistration)
    // The checks test the class, not the value, so a null registrationBundle still takes a branch.
    // If RegistrationBundle is neither Parcelable nor Serializable, the key is not written.
    if (Parcelable::class.java.isAssignableFrom(RegistrationBundle::class.java)) {
      result.putParcelable("registrationBundle", this.registrationBundle as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationBundle::class.java)) {
      result.putSerializable("registrationBundle", this.registrationBundle as Serializable?)
    }
    result.putString("authMethod", this.authMethod)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle rebuilds an equal instance from the
   * result.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["phoneNumber"] = this.phoneNumber
    result["message"] = this.message
    result["isRegistration"] = this.isRegistration
    if (Parcelable::class.java.isAssignableFrom(RegistrationBundle::class.java)) {
      result["registrationBundle"] = this.registrationBundle as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(RegistrationBundle::class.java)) {
      result["registrationBundle"] = this.registrationBundle as Serializable?
    }
    result["authMethod"] = this.authMethod
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerificationAuthenticationFragmentArgs {
      // Set before any read so that a Parcelable or Serializable registrationBundle is
      // unmarshalled with the class loader that loaded this class.
      bundle.classLoader = VerificationAuthenticationFragmentArgs::class.java.classLoader
      // A missing key and a key holding null get different messages, but both end in
      // IllegalArgumentException.
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      // An absent key falls back to false. For example, a Bundle holding only phoneNumber and
      // message yields isRegistration false, registrationBundle null and authMethod null.
      val __isRegistration : Boolean
      if (bundle.containsKey("isRegistration")) {
        __isRegistration = bundle.getBoolean("isRegistration")
      } else {
        __isRegistration = false
      }
      val __registrationBundle : RegistrationBundle?
      if (bundle.containsKey("registrationBundle")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationBundle::class.java)) {
          // Bundle.get returns an untyped object, and the cast to the nullable type lets a stored
          // null pass through.
          __registrationBundle = bundle.get("registrationBundle") as RegistrationBundle?
        } else {
          throw UnsupportedOperationException(RegistrationBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __registrationBundle = null
      }
      val __authMethod : String?
      if (bundle.containsKey("authMethod")) {
        __authMethod = bundle.getString("authMethod")
      } else {
        __authMethod = null
      }
      return VerificationAuthenticationFragmentArgs(__phoneNumber, __message, __isRegistration,
          __registrationBundle, __authMethod)
    }

    /**
     * Unlike fromBundle, this sets no class loader and reads through the handle's generic get,
     * whose type comes from the declared local.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VerificationAuthenticationFragmentArgs {
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      // The local is nullable because the handle can hold a stored null, which is rejected here
      // rather than defaulted; a missing key still gives false.
      val __isRegistration : Boolean?
      if (savedStateHandle.contains("isRegistration")) {
        __isRegistration = savedStateHandle["isRegistration"]
        if (__isRegistration == null) {
          throw IllegalArgumentException("Argument \"isRegistration\" of type boolean does not support null values")
        }
      } else {
        __isRegistration = false
      }
      val __registrationBundle : RegistrationBundle?
      if (savedStateHandle.contains("registrationBundle")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationBundle::class.java)) {
          __registrationBundle = savedStateHandle["registrationBundle"]
        } else {
          throw UnsupportedOperationException(RegistrationBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __registrationBundle = null
      }
      val __authMethod : String?
      if (savedStateHandle.contains("authMethod")) {
        __authMethod = savedStateHandle["authMethod"]
      } else {
        __authMethod = null
      }
      return VerificationAuthenticationFragmentArgs(__phoneNumber, __message, __isRegistration,
          __registrationBundle, __authMethod)
    }
  }
}
