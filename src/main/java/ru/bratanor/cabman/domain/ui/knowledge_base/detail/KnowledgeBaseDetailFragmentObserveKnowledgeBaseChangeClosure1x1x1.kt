package ru.bratanor.cabman.domain.ui.knowledge_base.detail

import androidx.navigation.fragment.findNavController

/**
 * A callback that, when invoked, pops the fragment's navigation back stack to return to the
 * previous screen; it throws if the fragment has no NavController.
 */
internal class KnowledgeBaseDetailFragmentObserveKnowledgeBaseChangeClosure1x1x1(private val fragment: KnowledgeBaseDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
