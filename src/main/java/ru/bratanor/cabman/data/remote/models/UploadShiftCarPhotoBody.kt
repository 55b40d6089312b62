/*
 * Carries a shift car photo upload: session identifiers, client metadata with defaults, a
 * timestamp, the image as base64 text, the photo type and the shift id.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class UploadShiftCarPhotoBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,

    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,

    val file_base64: String,

    var photo_type: String,
    var shift_id: String
) : StringBody {
    /**
     * Comma-separated key=value pairs; lang is not among them, unlike toString.
     */
    override fun toStringBody() =
        "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp, file_base64=$file_base64, photo_type=$photo_type, shift_id=$shift_id"

    /**
     * Builds JSON text by interpolation; timestamp stays an unquoted number, every other value is
     * quoted.
     */
    override fun toString() =
        "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp, \"file_base64\":\"$file_base64\", " +
                "\"photo_type\":\"$photo_type\", \"shift_id\":\"$shift_id\"}"
}
