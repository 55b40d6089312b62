package ru.bratanor.cabman.domain.ui.park_user_detail

import java.util.concurrent.atomic.AtomicReference

/**
 * Amount and comment are captured as passed in, while the account ids are read only at invoke
 * time.
 */
internal class ParkUserDetailFragmentMakeTransferAccountClosure5x5(private val fragment: ParkUserDetailFragment, private val accountFromId: AtomicReference<String?>, private val accountToId: AtomicReference<String?>, private val amount: String, private val comment: String) : Function0<Unit> {
    override fun invoke() {
        // Either id may still be null if no account was picked; it is passed on as is.
        fragment.viewModel.transferAccount(accountFromId.get(), accountToId.get(), amount, comment)
    }
}
