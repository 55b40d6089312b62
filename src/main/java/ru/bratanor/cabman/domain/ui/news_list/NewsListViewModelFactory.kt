/*
 * Supplies ViewModelProvider with NewsListViewModel instances built from the repository and
 * arguments it was given.
 */
package ru.bratanor.cabman.domain.ui.news_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.NewsListArgs

class NewsListViewModelFactory(
    private val userRepository: UserRepository,
    private val newsListArgs: NewsListArgs,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also accepts supertypes, such as ViewModel itself, and each call builds
        // a new instance.
        if (modelClass.isAssignableFrom(NewsListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsListViewModel(
                userRepository,
                newsListArgs
            ) as T
        }

        // Any other requested class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
