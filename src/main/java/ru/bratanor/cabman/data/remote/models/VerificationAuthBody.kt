/*
 * Describes a request that sends a phone number and code with device and app details. Moshi can
 * serialize it, and the two text methods render the same fields by hand.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

/**
 * lang defaults to getAppLanguage(), which is called for each instance built without an explicit
 * lang.
 */
@JsonClass(generateAdapter = true)
data class VerificationAuthBody(val phone: String, val code: String, val device_id: String,
                                val app_id: String = "cabman", val version: String = "2.2.66",
                                val store: String = "play_market",
                                val lang: String = getAppLanguage(),
                                val timestamp: Long) : StringBody {
    /**
     * Leaves out lang, which toString includes.
     */
    override fun toStringBody(): String {
        return "phone=$phone, code=$code, device_id=$device_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        return "{\"phone\":\"$phone\", \"code\":\"$code\", \"device_id\":\"$device_id\", \"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
