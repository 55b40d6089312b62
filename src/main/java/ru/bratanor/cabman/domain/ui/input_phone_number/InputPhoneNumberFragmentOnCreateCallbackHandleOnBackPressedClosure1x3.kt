/*
 * Back-press callable whose invoke does nothing, the same as the 1x2 object.
 */
package ru.bratanor.cabman.domain.ui.input_phone_number

internal object InputPhoneNumberFragmentOnCreateCallbackHandleOnBackPressedClosure1x3 : () -> Unit {
    override fun invoke() { }
}
