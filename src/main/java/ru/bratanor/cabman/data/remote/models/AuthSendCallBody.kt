/*
 * Holds the phone, device and client fields of an auth request, which Moshi turns into JSON
 * through a generated adapter, and also renders them by hand in two text forms: a key=value
 * summary and a JSON-like string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

/**
 * The lang default calls getAppLanguage() whenever an instance is built without lang.
 */
@JsonClass(generateAdapter = true)
data class AuthSendCallBody(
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
     * Lists six fields as key=value pairs and leaves out lang and force_registration.
     */
    override fun toStringBody() = "phone=$phone, device_id=$device_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    override fun toString(): String {
        var result = "{" +
                "\"phone\":\"$phone\", " +
                "\"device_id\":\"$device_id\", " +
                "\"app_id\":\"$app_id\", "
        // force_registration is written only when true; null and false both drop the key, so true
        // gives "force_registration":true, "version"... while false goes straight to "version".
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
