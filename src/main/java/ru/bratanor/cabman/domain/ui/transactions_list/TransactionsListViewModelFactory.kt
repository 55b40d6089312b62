/*
 * Lets ViewModelProvider build a TransactionsListViewModel that holds the given repository and
 * args.
 */
package ru.bratanor.cabman.domain.ui.transactions_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.TransactionsListArgs

@Suppress("UNCHECKED_CAST")
class TransactionsListViewModelFactory(
  private val userRepository: UserRepository,
  private val args: TransactionsListArgs
) :
  ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Also accepts supertypes of the view model, such as ViewModel itself.
    if (modelClass.isAssignableFrom(TransactionsListViewModel::class.java)) {
      return TransactionsListViewModel(userRepository, args) as T
    }
    // Thrown for any class the view model cannot be assigned to.
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
