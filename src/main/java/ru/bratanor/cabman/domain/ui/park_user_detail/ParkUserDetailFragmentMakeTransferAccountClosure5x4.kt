/*
 * Empty callback: invoking it does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

internal object ParkUserDetailFragmentMakeTransferAccountClosure5x4 : Function0<Unit> {

    override fun invoke(): Unit = Unit
}
