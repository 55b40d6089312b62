/*
 * Carries the same request fields as the send-call body, with a Moshi-generated adapter for JSON
 * plus two hand-built text renderings of the same values.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

/**
 * app_id, version, store and lang have defaults, so callers must give only phone, device_id,
 * force_registration and timestamp.
 */
@JsonClass(generateAdapter = true)
data class AuthSendCodeBody (
    val phone: String,
    val device_id: String,
    val app_id: String = "cabman",
    val force_registration: Boolean?,
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
    ): StringBody {

    /**
     * This summary skips lang and force_registration.
     */
    override fun toStringBody() = "phone=$phone, device_id=$device_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    override fun toString(): String {
        var result = "{" +
                "\"phone\":\"$phone\", " +
                "\"device_id\":\"$device_id\", " +
                "\"app_id\":\"$app_id\", "
        // Both branches close the object with the same tail; they differ only in the optional
        // force_registration entry, for example true adds "force_registration":true before
        // "version".
        if(force_registration!=null && force_registration){
            result+= "\"force_registration\":$force_registration, " +
                    "\"version\":\"$version\", " +
                    "\"store\":\"$store\", " +
                    "\"lang\":\"$lang\", " +
                    "\"timestamp\":$timestamp" +
                    "}"
        } else{
            result+= "\"version\":\"$version\", " +
                    "\"store\":\"$store\", " +
                    "\"lang\":\"$lang\", " +
                    "\"timestamp\":$timestamp" +
                    "}"
        }
        return result

    }
}
