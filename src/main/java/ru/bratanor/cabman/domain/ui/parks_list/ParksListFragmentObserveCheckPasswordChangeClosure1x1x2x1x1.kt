/*
 * Dialog button callback that asks the fragment's view model to create a chat for the captured
 * item's cabinet and user ids.
 */
package ru.bratanor.cabman.domain.ui.parks_list

import com.afollestad.materialdialogs.MaterialDialog

import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.ParksListItem

internal class ParksListFragmentObserveCheckPasswordChangeClosure1x1x2x1x1(private val fragment: ParksListFragment, private val item: ParksListItem) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        // The dialog argument is ignored; the chat message text is read from string resources at
        // call time.
        fragment.viewModel.createChat(item.cabinet_id, item.user_id, fragment.getString(R.string.f_parks_list_terms_create_chat))
    }
}
