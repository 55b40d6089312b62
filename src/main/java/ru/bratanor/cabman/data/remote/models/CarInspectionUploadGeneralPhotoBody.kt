/*
 * Holds a request to upload one checkup photo as Base64 text with its photo type, and Moshi
 * serializes it by property name. The app, version, store and language fields have defaults, and
 * the language is read when the object is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class CarInspectionUploadGeneralPhotoBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val checkup_id: String,
    val file_base64: String,
    val photo_type: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang:String = getAppLanguage(),
    val timestamp: Long,
):StringBody{
    /**
     * Short summary that leaves out the ids, the photo type and the Base64 payload.
     */
    override fun toStringBody(): String
    =    "auth_token=$auth_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    /**
     * Quotes every field except timestamp, so the whole Base64 text appears in the result.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"checkup_id\":\"$checkup_id\", \"file_base64\":\"$file_base64\", \"photo_type\":\"$photo_type\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
