/*
 * Callable that, when invoked, focuses the fragment's phone number field and shows the keyboard.
 */
package ru.bratanor.cabman.domain.ui.input_phone_number

import ru.bratanor.cabman.utils.focusAndShowKeyboard

internal class InputPhoneNumberFragmentObserveSendCallChangeClosure1x1x1(private val fragment: InputPhoneNumberFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.phoneNumberText.focusAndShowKeyboard()
    }
}
