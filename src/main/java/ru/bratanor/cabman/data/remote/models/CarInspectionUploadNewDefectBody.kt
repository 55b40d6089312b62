/*
 * Request body for uploading a new defect photo during a car check-up, read and written by a
 * Moshi-generated adapter. app_id, version, store and lang have defaults; lang comes from
 * getAppLanguage() each time an instance is built without one. Two text forms exist: toStringBody
 * gives a short auth summary, and toString builds the full JSON by hand.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class CarInspectionUploadNewDefectBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val checkup_id: String,
    val file_base64: String, // фото в base64
    val comment: String, // комментарий к фото
    val area: String, // зона съемки
    val photo_type: String,
    val defect_grade: String, // критичность повреждения
    val point_x: Float, // координата X
    val point_y: Float, // координата Y
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Holds only auth_token, app_id, version, store and timestamp; the photo, comment, area and
     * point fields are left out.
     */
    override fun toStringBody(): String =
        "auth_token=$auth_token" +
            ", app_id=$app_id" +
            ", version=$version" +
            ", store=$store" +
            ", timestamp=$timestamp"

    override fun toString(): String {
        // String fields are quoted, while point_x, point_y and timestamp are written as bare
        // numbers; the full base64 photo is included.
        return "{" +
            "\"auth_token\":\"$auth_token\"" +
            ", \"cabinet_id\":\"$cabinet_id\"" +
            ", \"user_id\":\"$user_id\"" +
            ", \"checkup_id\":\"$checkup_id\"" +
            ", \"file_base64\":\"$file_base64\"" +
            ", \"comment\":\"$comment\"" +
            ", \"area\":\"$area\"" +
            ", \"photo_type\":\"$photo_type\"" +
            ", \"defect_grade\":\"$defect_grade\"" +
            ", \"point_x\":$point_x" +
            ", \"point_y\":$point_y" +
            ", \"app_id\":\"$app_id\"" +
            ", \"version\":\"$version\"" +
            ", \"store\":\"$store\"" +
            ", \"lang\":\"$lang\"" +
            ", \"timestamp\":$timestamp" +
            "}"
    }
}
