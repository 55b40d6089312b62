/*
 * Holds the request fields for loading one shift's details, with defaults for app, version, store
 * and language. It renders them two ways: as key=value text through StringBody, and as JSON-shaped
 * text from toString.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

/**
 * Тело запроса для получения деталей смены
 */
@JsonClass(generateAdapter = true)
data class ShiftDetailBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val shift_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody{
    /**
     * Joins the fields as comma-separated key=value pairs and omits lang, so shift_id "7" appears
     * as "shift_id=7, ".
     */
    override fun toStringBody(): String = "auth_token=$auth_token, " +
            "cabinet_id=$cabinet_id, " +
            "user_id=$user_id, " +
            "shift_id=$shift_id, " +
            "app_id=$app_id, " +
            "version=$version, " +
            "store=$store, " +
            "timestamp=$timestamp"

    /**
     * Builds the JSON text from string templates. String values are placed between quotes as they
     * are, and timestamp is written unquoted as a number.
     */
    override fun toString(): String = "{\"auth_token\":\"$auth_token\", " +
            "\"cabinet_id\":\"$cabinet_id\", " +
            "\"user_id\":\"$user_id\", " +
            "\"shift_id\":\"$shift_id\", " +
            "\"app_id\":\"$app_id\", " +
            "\"version\":\"$version\", " +
            "\"store\":\"$store\", " +
            "\"lang\":\"$lang\", " +
            "\"timestamp\":$timestamp}"
}
