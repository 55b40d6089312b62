/*
 * Carries the request fields for changing payout requisites, and adds requisite_id to the
 * identifiers a car-settings request sends. Moshi serializes it through a generated adapter, and
 * StringBody supplies a key=value text form next to the hand-built JSON text in toString.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * Callers must supply auth_token, the three ids and timestamp, while lang is read from
 * getAppLanguage() for each new instance that leaves it out.
 */
@JsonClass(generateAdapter = true)
data class ChangePayoutRequisitesBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val requisite_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,

) : StringBody {
    /**
     * Writes only the fields named here as comma-separated key=value pairs.
     */
    override fun toStringBody(): String =
        "auth_token=$auth_token, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"

    /**
     * Quotes every value except timestamp, which is appended as a bare number.
     */
    override fun toString(): String = "{" +
            "\"auth_token\":\"" + auth_token + "\", " +
            "\"cabinet_id\":\"" + cabinet_id + "\", " +
            "\"user_id\":\"" + user_id + "\", " +
            "\"requisite_id\":\"" + requisite_id + "\", " +
            "\"app_id\":\"" + app_id + "\", " +
            "\"version\":\"" + version + "\", " +
            "\"store\":\"" + store + "\", " +
            "\"lang\":\"" + lang + "\", " +
            "\"timestamp\":" + timestamp + "" +
            "}"
}
