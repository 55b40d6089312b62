/*
 * Builds KnowledgeBaseListViewModel from a repository and screen arguments for ViewModelProvider,
 * which cannot pass constructor arguments on its own.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.KnowledgeBaseListArgs

class KnowledgeBaseListViewModelFactory(private val userRepository: UserRepository, private val knowledgeBaseArgs: KnowledgeBaseListArgs
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for ViewModel or another supertype; any other
        // class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(KnowledgeBaseListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return KnowledgeBaseListViewModel(userRepository, knowledgeBaseArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
