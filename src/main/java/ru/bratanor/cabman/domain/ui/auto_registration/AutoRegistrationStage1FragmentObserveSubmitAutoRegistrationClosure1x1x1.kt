/*
 * Callback that pops the fragment's navigation back stack when invoked, returning to the previous
 * screen.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import androidx.navigation.fragment.findNavController

class AutoRegistrationStage1FragmentObserveSubmitAutoRegistrationClosure1x1x1(private val fragment: AutoRegistrationStage1Fragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
