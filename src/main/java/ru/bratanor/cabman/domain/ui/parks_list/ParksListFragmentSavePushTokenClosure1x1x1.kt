/*
 * Suspend block run in a coroutine scope that saves the captured push token through the fragment's
 * user repository; the scope is unused.
 */
package ru.bratanor.cabman.domain.ui.parks_list

import kotlinx.coroutines.CoroutineScope

internal class ParksListFragmentSavePushTokenClosure1x1x1(private val fragment: ParksListFragment, private val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.userRepository.savePushToken(token)
    }
}
