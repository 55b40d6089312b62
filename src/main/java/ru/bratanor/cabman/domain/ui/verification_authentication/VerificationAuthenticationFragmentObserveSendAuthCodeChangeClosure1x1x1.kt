/*
 * No-argument callback. Each invoke reads the fragment's binding then, so the binding must exist,
 * and focuses verificationCodeText through focusAndShowKeyboard.
 */
package ru.bratanor.cabman.domain.ui.verification_authentication

import ru.bratanor.cabman.utils.focusAndShowKeyboard

internal class VerificationAuthenticationFragmentObserveSendAuthCodeChangeClosure1x1x1(private val fragment: VerificationAuthenticationFragment) : Function0<Unit> {
  override fun invoke() {
    focusAndShowKeyboard(fragment.binding.verificationCodeText)
  }
}
