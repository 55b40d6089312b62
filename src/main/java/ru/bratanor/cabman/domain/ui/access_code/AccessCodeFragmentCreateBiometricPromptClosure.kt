/*
 * Turns biometric prompt outcomes into plain callbacks: success runs doOnSuccess, while an error
 * shows its message as a short toast and then runs doOnError.
 */
package ru.bratanor.cabman.domain.ui.access_code

import android.widget.Toast
import androidx.biometric.BiometricPrompt

class AccessCodeFragmentCreateBiometricPromptClosure(
    private val doOnSuccess: () -> Unit,
    private val fragment: AccessCodeFragment,
    private val doOnError: () -> Unit
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        doOnSuccess()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // The context is null once the fragment is detached, so the toast is skipped there, but
        // doOnError still runs.
        fragment.context?.let {
            Toast.makeText(it, errString.toString(), Toast.LENGTH_SHORT).show()
        }
        doOnError()
    }
}
