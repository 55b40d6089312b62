/*
 * Exit action: reports eventExitApp to YandexMetrica and calls resetParksListParkDetail on the
 * fragment's view model. It then finishes the host activity, skipping this when there is no
 * AppCompatActivity, and finally calls setAppResume(false).
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

import androidx.appcompat.app.AppCompatActivity

import com.yandex.metrica.YandexMetrica

import ru.bratanor.cabman.utils.setAppResume

internal class ParkUserDetailFragmentToParksListOrExitClosure(
    private val eventExitApp: String,
    private val fragment: ParkUserDetailFragment,

    ) : () -> Unit {
    override fun invoke() {
        YandexMetrica.reportEvent(eventExitApp)
        fragment.viewModel.resetParksListParkDetail()
        (fragment.activity as? AppCompatActivity)?.finish()
        setAppResume(false)
    }
}
