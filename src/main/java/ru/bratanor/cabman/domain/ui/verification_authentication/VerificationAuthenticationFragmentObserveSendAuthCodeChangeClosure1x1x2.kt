/*
 * When invoked, looks up the fragment's binding at call time and passes verificationCodeText to
 * focusAndShowKeyboard; returns Unit.
 */
package ru.bratanor.cabman.domain.ui.verification_authentication

import ru.bratanor.cabman.utils.focusAndShowKeyboard

internal class VerificationAuthenticationFragmentObserveSendAuthCodeChangeClosure1x1x2(private val fragment: VerificationAuthenticationFragment) : Function0<Unit> {
  override fun invoke() {
    focusAndShowKeyboard(fragment.binding.verificationCodeText)
  }
}
