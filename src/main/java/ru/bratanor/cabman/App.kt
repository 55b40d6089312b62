/*
 * Starts AppMetrica analytics when the application process is created, activating the SDK with the
 * application context before turning on automatic activity tracking.
 */
package ru.bratanor.cabman

import android.app.Application

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APP_METRICA_KEY")
            .build()
// Initializing the AppMetrica SDK.
        YandexMetrica.activate(applicationContext, config)
// Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this)
    }
}
