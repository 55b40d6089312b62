/*
 * Holds the request body for submitting a car inspection: the auth token, cabinet, user and
 * checkup ids, the signatures and a description, plus app metadata that has defaults. Moshi
 * generates its JSON adapter, and the overridden toString builds a JSON-like string of the same
 * fields by hand.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * The lang default calls getAppLanguage() each time an instance is built without lang, so it
 * follows the app language at that moment.
 */
@JsonClass(generateAdapter = true)
data class CarInspectionSubmitBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val checkup_id: String,
    val result_equipment: String? = null,
    val user_sign: String? = null,
    val user_responsible_sign: String,
    val description: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Returns only auth_token, the app metadata and timestamp as comma-separated key=value pairs,
     * leaving out the ids, signatures, description and lang.
     */
    public override fun toStringBody(): String {
        return "auth_token=$auth_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    // JSON-like representation; user_sign is left out when it is null
    override fun toString() = "{" +
            "\"auth_token\":\"$auth_token\"" +
            ", \"cabinet_id\":\"$cabinet_id\"" +
            ", \"user_id\":\"$user_id\"" +
            ", \"checkup_id\":\"$checkup_id\"" +
            ", \"result_equipment\":\"$result_equipment\"" +
            ", ${user_sign?.let { "\"user_sign\":\"$it\", "} ?: ""}" +
            "\"user_responsible_sign\":\"$user_responsible_sign\"" +
            ", \"description\":\"$description\"" +
            ", \"app_id\":\"$app_id\"" +
            ", \"version\":\"$version\"" +
            ", \"store\":\"$store\"" +
            ", \"lang\":\"$lang\"" +
            ", \"timestamp\":$timestamp" +
            "}"
}
