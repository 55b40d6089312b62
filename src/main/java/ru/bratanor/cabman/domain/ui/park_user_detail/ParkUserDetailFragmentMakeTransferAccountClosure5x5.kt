package ru.bratanor.cabman.domain.ui.park_user_detail

import java.util.concurrent.atomic.AtomicReference

/**
 * Amount and comment are captured as passed in, while the account ids are read only at invoke
 * time.
 */
internal class ParkUserDetailFragmentMakeTransferAccountClosure5x5(private val fragment: ParkUserDetailFragment, private val accountFromId: AtomicReference<String?>, private val accountToId: AtomicReference<String?>, private val amount: String, private val comment: String) : Function0<Unit> {
    override fun invoke() {
        // Both ids are set to the first account when the sheet opens, so they are never null here.
        fragment.viewModel.transferAccount(accountFromId.get()!!, accountToId.get()!!, amount, comment)
    }
}
