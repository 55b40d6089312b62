/*
 * Holds a profile edit to send to the server: the cabinet and user identifiers, the personal and
 * document details as nullable strings, and client metadata taken from defaults. Moshi serializes
 * it from the constructor properties. toStringBody and toString each build their own hand-written
 * text from the same fields. Only cabinet_id, user_id, timestamp and the nullable profile fields
 * have no default and must be passed. auth_token, cabinet_id, user_id and timestamp are var and
 * can be reassigned after the object is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * Moshi generates an adapter for this class, so the JSON keys are the property names exactly as
 * written, such as auth_token and passport_issued_by; lang gets a new value from getAppLanguage()
 * each time an instance is built without one.
 */
@JsonClass(generateAdapter = true)
data class SaveProfileSettingsBody(
        var auth_token: String? = null,
        var cabinet_id: String,
        var user_id: String,
        val last_name: String?,
        val first_name: String?,
        val middle_name: String?,
        val gender: String?,
        val phone: String?,
        val email: String?,
        val birthday: String?,
        val passport: String?,
        val passport_issue: String?,
        val passport_issued_by: String?,
        val passport_department_code: String?,
        val driver_license: String?,
        val driver_license_issue: String?,
        val address: String?,
        val inn: String?,
        val snils: String?,
        val app_id: String = "cabman",
        val version: String = "2.2.66",
        val store: String = "play_market",
        val lang: String = getAppLanguage(),
        var timestamp: Long
) : StringBody {
    /**
     * Builds comma-separated key=value text, and a null field prints as null. It covers only some
     * of the properties: passport_department_code, inn, snils and lang have no entry here, so this
     * text holds less than toString does.
     */
    override fun toStringBody(): String {
        return "auth_token=" + this.auth_token + ", " +
                "cabinet_id=" + this.cabinet_id + ", " +
                "user_id=" + this.user_id + ", " +
                "last_name=" + this.last_name + ", " +
                "first_name=" + this.first_name + ", " +
                "middle_name=" + this.middle_name + ", " +
                "gender=" + this.gender + ", " +
                "phone=" + this.phone + ", " +
                "email=" + this.email + ", " +
                "birthday=" + this.birthday + ", " +
                "passport=" + this.passport + ", " +
                "passport_issue=" + this.passport_issue + ", " +
                "passport_issued_by=" + this.passport_issued_by + ", " +
                "driver_license=" + this.driver_license + ", " +
                "driver_license_issue=" + this.driver_license_issue + ", " +
                "address=" + this.address + ", " +
                "app_id=" + this.app_id + ", " +
                "version=" + this.version + ", " +
                "store=" + this.store + ", " +
                "timestamp=" + this.timestamp
    }

    /**
     * Builds JSON-shaped text by plain concatenation, inserting values as they are. Every value
     * except timestamp is wrapped in quotes, so a null field appears as the quoted text null, and
     * a timestamp of 1700 ends the text as "timestamp":1700}.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"" + this.auth_token + "\", " +
                "\"cabinet_id\":\"" + this.cabinet_id + "\", " +
                "\"user_id\":\"" + this.user_id + "\", " +
                "\"last_name\":\"" + this.last_name + "\", " +
                "\"first_name\":\"" + this.first_name + "\", " +
                "\"middle_name\":\"" + this.middle_name + "\", " +
                "\"gender\":\"" + this.gender + "\", " +
                "\"phone\":\"" + this.phone + "\", " +
                "\"email\":\"" + this.email + "\", " +
                "\"birthday\":\"" + this.birthday + "\", " +
                "\"passport\":\"" + this.passport + "\", " +
                "\"passport_issue\":\"" + this.passport_issue + "\", " +
                "\"passport_issued_by\":\"" + passport_issued_by + "\", " +
                "\"passport_department_code\":\"" + passport_department_code + "\", " +
                "\"driver_license\":\"" + this.driver_license + "\", " +
                "\"driver_license_issue\":\"" + this.driver_license_issue + "\", " +
                "\"address\":\"" + this.address + "\", " +
                "\"inn\":\"" + this.inn + "\", " +
                "\"snils\":\"" + this.snils + "\", " +
                "\"app_id\":\"" + this.app_id + "\", " +
                "\"version\":\"" + this.version + "\", " +
                "\"store\":\"" + this.store + "\", " +
                "\"lang\":\"" + this.lang + "\", " +
                "\"timestamp\":" + this.timestamp + "}"
    }
}
