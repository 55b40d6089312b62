/*
 * Zero-argument callback that hands the captured item and password flag to the fragment's
 * termsAccepted.
 */
package ru.bratanor.cabman.domain.ui.parks_list

import ru.bratanor.cabman.data.remote.models.ParksListItem

internal class ParksListFragmentObserveParkUserDetailChangeClosure1x1x1x4(private val fragment: ParksListFragment, private val item: ParksListItem, private val password: Boolean) : () -> Unit {
    override fun invoke() {
        fragment.termsAccepted(item, password)
    }
}
