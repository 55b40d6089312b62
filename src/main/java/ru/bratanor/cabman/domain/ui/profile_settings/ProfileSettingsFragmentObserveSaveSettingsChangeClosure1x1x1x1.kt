/*
 * Acts as a MaterialDialog callback and ignores the dialog passed in. It navigates from the
 * profile settings fragment to the phone number input screen, so the fragment must be attached to
 * a navigation host.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog

internal class ProfileSettingsFragmentObserveSaveSettingsChangeClosure1x1x1x1(
    private val fragment: ProfileSettingsFragment,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        fragment.findNavController()
            .navigate(
                ProfileSettingsFragmentDirections.toInputPhoneNumberFragment(),
            )
    }
}
