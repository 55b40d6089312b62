/*
 * Builds NewsDetailViewModel from the repository and args held since construction, so the model
 * can take constructor parameters that a provider cannot supply by default.
 */
package ru.bratanor.cabman.domain.ui.news_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.NewsDetailArgs

class NewsDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val args: NewsDetailArgs
) : ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that NewsDetailViewModel cannot be assigned to is rejected before
        // the unchecked cast.
        if(!modelClass.isAssignableFrom(NewsDetailViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")
        return NewsDetailViewModel(userRepository, args) as T
    }

}
