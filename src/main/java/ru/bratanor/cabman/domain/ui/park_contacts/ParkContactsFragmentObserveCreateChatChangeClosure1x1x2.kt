/*
 * Another callback with no effect; invoking it only returns Unit.
 */
package ru.bratanor.cabman.domain.ui.park_contacts

internal object ParkContactsFragmentObserveCreateChatChangeClosure1x1x2 : () -> Unit {
    override fun invoke() {}
}
