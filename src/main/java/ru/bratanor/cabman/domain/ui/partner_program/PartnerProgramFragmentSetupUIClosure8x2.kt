/*
 * Click handler for the add-user form. It returns at once while an add-user request is loading.
 * Otherwise it reads the form fields as text, passes them to the view model's addUser, and then
 * hides the keyboard.
 */
package ru.bratanor.cabman.domain.ui.partner_program

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ru.bratanor.cabman.databinding.LayoutPartnerProgramAddUserBinding
import ru.bratanor.cabman.utils.hideKeyboard

class PartnerProgramFragmentSetupUIClosure8x2(
    private val fragment: PartnerProgramFragment,
    private val layoutAddUserBinding: LayoutPartnerProgramAddUserBinding
): View.OnClickListener {
    override fun onClick(v: View?): Unit = with(fragment) {
        if(viewModel.loadings.addUser) return
        val surname = layoutAddUserBinding.surnameText.text.toString()
        val name = layoutAddUserBinding.nameText.text.toString()
        val thirdName = layoutAddUserBinding.thirdNameText.text.toString()
            .let { if (it.isEmpty()) null else it }
        viewModel.addUser(
            surname = surname, name = name, thirdName = thirdName,
            phone = layoutAddUserBinding.phoneNumberText.text.toString()
        )
        (activity as AppCompatActivity).hideKeyboard()
    }
}
