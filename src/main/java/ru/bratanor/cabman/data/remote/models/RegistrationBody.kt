/*
 * Describes a registration request that Moshi serializes, and adds two hand-built text forms of
 * it: toStringBody gives a comma-separated key=value list, and toString gives a JSON object
 * string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.appLanguage

/**
 * The app_id, version, store and lang defaults apply only when the caller omits them; lang reads
 * appLanguage each time an instance is created.
 */
@JsonClass(generateAdapter = true)
data class RegistrationBody(
    val device_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val phone: String,
    val last_name: String,
    val first_name: String,
    val timestamp: Long,
    val middle_name: String?,
    val referer_id: String?,
    val force_registration: Boolean?,
    val code: String?,
    val promocode: String?
) : StringBody {
    /**
     * Covers every field except lang and force_registration; null optionals print as the word
     * null, for example middle_name=null.
     */
    override fun toStringBody(): String {
        return "device_id=$device_id" +
                ", app_id=$app_id" +
                ", version=$version" +
                ", store=$store" +
                ", phone=$phone" +
                ", last_name=$last_name" +
                ", first_name=$first_name" +
                ", timestamp=$timestamp" +
                ", middle_name=$middle_name" +
                ", referer_id=$referer_id" +
                ", code=$code" +
                ", promocode=$promocode"
    }

    /**
     * Values go verbatim inside quotes; timestamp and force_registration stay unquoted. A null or
     * empty middle_name, referer_id, code or promocode is dropped, so middle_name = "" adds
     * nothing.
     */
    override fun toString(): String {
        return "{" +
                "\"device_id\":\"$device_id\"" +
                ", \"app_id\":\"$app_id\"" +
                ", \"version\":\"$version\"" +
                ", \"store\":\"$store\"" +
                ", \"lang\":\"$lang\"" +
                ", \"phone\":\"$phone\"" +
                ", \"last_name\":\"$last_name\"" +
                ", \"first_name\":\"$first_name\"" +
                ", \"timestamp\":$timestamp" +
                (if (middle_name.isNullOrEmpty()) "" else ", \"middle_name\":\"$middle_name\"") +
                (if (referer_id.isNullOrEmpty()) "" else ", \"referer_id\":\"$referer_id\"") +
                (if (force_registration == null) "" else ", \"force_registration\":$force_registration") +
                (if (code.isNullOrEmpty()) "" else ", \"code\":\"$code\"") +
                (if (promocode.isNullOrEmpty()) "" else ", \"promocode\":\"$promocode\"") +
                "}"
    }
}
