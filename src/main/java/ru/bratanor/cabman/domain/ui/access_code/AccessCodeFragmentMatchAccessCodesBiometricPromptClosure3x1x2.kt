/*
 * Stores the fingerprint flag as false, then asks the view model to verify the auth token and
 * clears the entered access code.
 */
package ru.bratanor.cabman.domain.ui.access_code

class AccessCodeFragmentMatchAccessCodesBiometricPromptClosure3x1x2(private val fragment: AccessCodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.sharedPrefs.edit()
            .putBoolean("fingerprint", false)
            .apply()
        fragment.viewModel.verifyAuthToken()
        fragment.resetInputAccessCode()
    }
}
