package ru.bratanor.cabman.domain.ui.auto_registration

import androidx.navigation.fragment.findNavController
import ru.bratanor.cabman.R

/**
 * Runs after auto registration is submitted and leaves the flow by popping the back stack to a
 * list screen.
 */
internal class AutoRegistrationStage6FragmentObserveSubmitAutoRegistrationClosure1x1x1(private val fragment: AutoRegistrationStage6Fragment) :
    () -> Unit {
    override fun invoke() {
        // Return to the auto registration list if it is on the back stack, otherwise to the parks list
        if (fragment.findNavController().currentBackStack.value.any { it.destination.id == R.id.autoRegListFragment }) {
            // The pop is not inclusive, so the auto registration list stays as the visible
            // destination.
            fragment.findNavController()
                .popBackStack(R.id.autoRegListFragment, false)
        } else {
            // Used when this flow was entered without the auto registration list in the stack.
            fragment.findNavController().popBackStack(R.id.parksListFragment, false)

        }
    }

}
