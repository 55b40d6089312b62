// Stand-in for Yandex AppMetrica (com.yandex.metrica), an analytics service that can't be had here: it keeps the
// reported events and profile in memory and logs them, and sends nothing.
package com.yandex.metrica

import android.app.Application
import android.content.Context
import android.util.Log
import com.yandex.metrica.profile.UserProfile

class YandexMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

object YandexMetrica {
    /** The events reported since the start, each as its name and its JSON (or null). */
    val events = mutableListOf<Pair<String, String?>>()
    var userProfileId: String? = null
        private set

    /**
     * Both arguments are ignored, so the key is never read.
     */
    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {}

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {}

    @JvmStatic
    fun setUserProfileID(id: String?) {
        userProfileId = id
    }

    @JvmStatic
    fun reportUserProfile(profile: UserProfile) {}

    @JvmStatic
    @JvmOverloads
    fun reportEvent(name: String, json: String? = null) {
        synchronized(events) { events.add(name to json) }
        Log.i("AppMetrica", "$name ${json ?: ""}")
    }
}
