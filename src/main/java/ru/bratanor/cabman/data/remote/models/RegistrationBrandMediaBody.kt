/*
 * Request body for registration brand media that identifies the device, app, version, store and
 * language with a timestamp; lang defaults to appLanguage when the body is constructed.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class RegistrationBrandMediaBody(
    val device_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long
) {
    /**
     * Hand-built JSON string; timestamp is written unquoted as a number.
     */
    override fun toString(): String {
        return "{" +
                "\"device_id\":\"$device_id\"" +
                ", \"app_id\":\"$app_id\"" +
                ", \"version\":\"$version\"" +
                ", \"store\":\"$store\"" +
                ", \"lang\":\"$lang\"" +
                ", \"timestamp\":$timestamp" +
                "}"
    }
}
