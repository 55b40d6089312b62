package ru.bratanor.cabman.domain.ui.auto_registration

import androidx.navigation.fragment.findNavController
import ru.bratanor.cabman.R

/**
 * Возврат к списку регистраций, если он есть в стеке, иначе к списку парков
 */
internal class AutoRegistrationStage5FragmentObserveSubmitAutoRegistrationClosure1x1x1(private val fragment: AutoRegistrationStage5Fragment) : () -> Unit {
    override fun invoke() {
        // Проверка, есть ли autoRegListFragment в стеке навигации
        val isTransitionExist =
            fragment.findNavController().currentBackStack.value.find { it.destination.id == R.id.autoRegListFragment } != null
        // Searching the whole back stack first matters because popBackStack to a destination that
        // is not in the stack pops nothing and returns false.
        if (isTransitionExist)
            // inclusive = false keeps the registration list itself on screen and removes only the
            // screens above it.
            fragment.findNavController().popBackStack(R.id.autoRegListFragment, false)
        else
            fragment.findNavController().popBackStack(R.id.parksListFragment, false)
    }
}
