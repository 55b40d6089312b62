/*
 * Back-press callable whose invoke does nothing when called.
 */
package ru.bratanor.cabman.domain.ui.input_phone_number

internal object InputPhoneNumberFragmentOnCreateCallbackHandleOnBackPressedClosure1x2 : () -> Unit {
    override fun invoke() { }
}
