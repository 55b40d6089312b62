/*
 * Lets ViewModelProvider build KnowledgeBaseDetailViewModel, which needs constructor arguments, by
 * passing in the repository and article arguments held here.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.KnowledgeBaseDetailArgs

class KnowledgeBaseDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val knowledgeBaseArgs: KnowledgeBaseDetailArgs
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel itself or any supertype of this view model;
        // every other requested class throws.
        if (modelClass.isAssignableFrom(KnowledgeBaseDetailViewModel::class.java)) {
            return KnowledgeBaseDetailViewModel(userRepository, knowledgeBaseArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
