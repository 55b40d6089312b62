/*
 * Handles a pick in the defect-type list: writes the chosen label into the new-defect form's grade
 * field, hides the form's error banner and closes the picker dialog.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

import ru.bratanor.cabman.databinding.LayoutCarInspectionNewDefectBinding

internal class CarInspectionGeneralPhotoFragmentNewDefectDialogDefectsListStringAdapterClosure(private val newDefectBinding: LayoutCarInspectionNewDefectBinding, private val defectsListStringDialog: MaterialDialog) : (String) -> Unit {

    override fun invoke(defectString: String) {
        newDefectBinding.defectGradeText.setText(defectString)
        newDefectBinding.errorContainer.visibility = View.GONE
        defectsListStringDialog.dismiss()
    }
}
