/*
 * Each invoke reads the fragment's binding afresh and passes its verificationCodeText to
 * focusAndShowKeyboard; takes no arguments.
 */
package ru.bratanor.cabman.domain.ui.verification_authentication

import ru.bratanor.cabman.utils.focusAndShowKeyboard

internal class VerificationAuthenticationFragmentObserveVerificationAuthChangeClosure1x1x2(private val fragment: VerificationAuthenticationFragment) : Function0<Unit> {
  override fun invoke() {
    focusAndShowKeyboard(fragment.binding.verificationCodeText)
  }
}
