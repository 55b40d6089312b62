/*
 * Exits the app when invoked. It reports the given event name to AppMetrica, clears the park list
 * and park user detail in the fragment's repository, finishes the host activity when it is an
 * AppCompatActivity, and then marks the app as not resumed.
 */
package ru.bratanor.cabman.domain.ui.bottom_navigation

import androidx.appcompat.app.AppCompatActivity

import com.yandex.metrica.YandexMetrica

import ru.bratanor.cabman.utils.setAppResume

internal class BottomNavigationFragmentToParksListOrExitClosure(
    private val eventExitApp: String,
    private val fragment: BottomNavigationFragment,
) : () -> Unit {
    override fun invoke() {
        YandexMetrica.reportEvent(eventExitApp)
        fragment.userRepository.resetParksList()
        fragment.userRepository.resetParkUserDetail()
        (fragment.activity as? AppCompatActivity)?.finish()
        setAppResume(false)
    }
}
