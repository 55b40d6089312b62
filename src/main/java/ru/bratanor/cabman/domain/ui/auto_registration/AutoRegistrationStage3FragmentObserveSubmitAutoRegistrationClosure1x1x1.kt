package ru.bratanor.cabman.domain.ui.auto_registration

import androidx.navigation.fragment.findNavController
import ru.bratanor.cabman.R

class AutoRegistrationStage3FragmentObserveSubmitAutoRegistrationClosure1x1x1(
  private val fragment: AutoRegistrationStage3Fragment
) : () -> Unit {
  override operator fun invoke() {
    // Return to the auto registration list if it is on the back stack, otherwise to the parks list
    val autoRegListFragment =
        fragment.findNavController().currentBackStack.value.any { it.destination.id == R.id.autoRegListFragment }
    if (autoRegListFragment) {
      // inclusive=false keeps the list screen visible rather than removing it too.
      fragment.findNavController().popBackStack(R.id.autoRegListFragment, false)
    } else {
      // If parksListFragment is not on the back stack either, popBackStack returns false and
      // nothing is popped.
      fragment.findNavController().popBackStack(R.id.parksListFragment, false)
    }
  }
}
