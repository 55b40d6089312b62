package ru.bratanor.cabman.domain.ui.parks_list

import androidx.appcompat.app.AppCompatActivity

import com.yandex.metrica.YandexMetrica

import ru.bratanor.cabman.R
import ru.bratanor.cabman.utils.setAppResume

/**
 * Back-press handler that reports an exit event to YandexMetrica, resets the view model's park
 * detail, finishes the hosting activity and clears the app-resume flag.
 */
internal class ParksListFragmentOnCreateCallbackHandleOnBackPressedClosure1x1(private val fragment: ParksListFragment) : () -> Unit {
    override fun invoke() {
        YandexMetrica.reportEvent(fragment.getString(R.string.metrica_event_exit_app))
        fragment.viewModel.resetParksListParkDetail()
        (fragment.activity as AppCompatActivity).finish()
        setAppResume(false)
    }
}
