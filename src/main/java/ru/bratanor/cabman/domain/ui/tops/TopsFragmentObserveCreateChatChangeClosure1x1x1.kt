/*
 * Stateless no-op callback; as an object, every use shares one instance.
 */
package ru.bratanor.cabman.domain.ui.tops

internal object TopsFragmentObserveCreateChatChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
