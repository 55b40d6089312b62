/*
 * Holds one profile photo upload: the auth token, the cabinet and user identifiers, a photo_type
 * label, and the file content as a base64 string, plus client metadata taken from defaults. Moshi
 * serializes it from its properties, and toStringBody and toString render hand-built text from the
 * same values.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * All properties are val, so a changed value needs a new instance. Only app_id, version, store and
 * lang have defaults, and lang is read from getAppLanguage() at construction.
 */
@JsonClass(generateAdapter = true)
data class SaveProfileSettingsPhotoBody(
        val auth_token: String,
        val cabinet_id: String,
        val user_id: String,
        val photo_type: String,
        val file_base64: String,
        val app_id: String = "cabman",
        val version: String = "2.2.66",
        val store: String = "play_market",
        val lang: String = getAppLanguage(),
        val timestamp: Long
) : StringBody {
    /**
     * Key=value text without lang that includes the whole base64 content, so its length grows with
     * the file. The file_base64 entry starts with an extra space, which leaves two spaces after
     * the comma before it.
     */
    override fun toStringBody(): String {
        return "auth_token=" + this.auth_token + ", " +
                "cabinet_id=" + this.cabinet_id + ", " +
                "user_id=" + this.user_id + ", " +
                "photo_type=" + this.photo_type + ", " +
                " file_base64=" + this.file_base64 + ", " +
                "app_id=" + this.app_id + ", " +
                "version=" + this.version + ", " +
                "store=" + this.store + ", " +
                "timestamp=" + this.timestamp
    }

    /**
     * JSON-shaped text with every value in quotes except the bare timestamp. The file content is
     * inserted as it is, after a leading space.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"" + this.auth_token + "\", " +
                "\"cabinet_id\":\"" + this.cabinet_id + "\", " +
                "\"user_id\":\"" + this.user_id + "\", " +
                "\"photo_type\":\"" + this.photo_type + "\", " +
                " \"file_base64\":\"" + this.file_base64 + "\", " +
                "\"app_id\":\"" + this.app_id + "\", " +
                "\"version\":\"" + this.version + "\", " +
                "\"store\":\"" + this.store + "\", " +
                "\"lang\":\"" + this.lang + "\", " +
                "\"timestamp\":" + this.timestamp + "}"
    }
}
