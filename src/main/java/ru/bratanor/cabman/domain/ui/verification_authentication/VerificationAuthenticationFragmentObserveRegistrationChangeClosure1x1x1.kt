/*
 * No-argument callback that, when invoked, reads the fragment's binding and passes
 * verificationCodeText to focusAndShowKeyboard.
 */
package ru.bratanor.cabman.domain.ui.verification_authentication

import ru.bratanor.cabman.utils.focusAndShowKeyboard

internal class VerificationAuthenticationFragmentObserveRegistrationChangeClosure1x1x1(private val fragment: VerificationAuthenticationFragment) : Function0<Unit> {
  override fun invoke() {
    focusAndShowKeyboard(fragment.binding.verificationCodeText)
  }
}
