/*
 * Back-press action that reports the exit event to YandexMetrica, finishes the hosting activity
 * and then calls setAppResume(false). The event name comes from the metrica_event_exit_app string
 * resource.
 */
package ru.bratanor.cabman.domain.ui.input_phone_number

import androidx.appcompat.app.AppCompatActivity

import com.yandex.metrica.YandexMetrica

import ru.bratanor.cabman.R
import ru.bratanor.cabman.utils.setAppResume

internal class InputPhoneNumberFragmentOnCreateCallbackHandleOnBackPressedClosure1x1(private val fragment: InputPhoneNumberFragment) : () -> Unit {
    override fun invoke() {
        YandexMetrica.reportEvent(fragment.getString(R.string.metrica_event_exit_app))
        (fragment.activity as AppCompatActivity).finish()
        setAppResume(false)
    }
}
