/*
 * Watches the new-defect comment field and hides the form's error container once the text is
 * non-blank; blank text leaves any error shown. The other two callbacks do nothing.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import ru.bratanor.cabman.databinding.LayoutCarInspectionNewDefectBinding

class CarInspectionGeneralPhotoFragmentNewDefectDialogInlinedAddTextChangedListenerDefaultClosure(private val newDefectBinding: LayoutCarInspectionNewDefectBinding) :
    TextWatcher {

    override fun afterTextChanged(text: Editable?) {
        if (text.toString().isNotBlank()) {
            newDefectBinding.errorContainer.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
