/*
 * Body for uploading one base64 car photo to a photo-control record. The client fields have
 * defaults, and the class has two hand-written string forms besides the one Moshi generates.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * lang is taken from getAppLanguage when the object is built, and the two var fields may be
 * changed afterwards.
 */
@JsonClass(generateAdapter = true)
data class UploadPhotocontrolCarPhotoBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String  = getAppLanguage(),
    val timestamp: Long,
    val file_base64: String,
    var photo_type: String,
    var photo_control_id: String     //Photocontrol record ID
) : StringBody {
    override fun toStringBody(): String {
        // Comma-joined key=value list that, unlike toString, leaves out lang.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp, file_base64=$file_base64, photo_type=$photo_type, photo_control_id=$photo_control_id"
    }
    override fun toString(): String {
        // JSON-shaped text with values inserted without escaping, and timestamp kept as an
        // unquoted number.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"${lang}\", \"timestamp\":$timestamp, \"file_base64\":\"$file_base64\", \"photo_type\":\"$photo_type\", \"photo_control_id\":\"$photo_control_id\"}"
    }
}
