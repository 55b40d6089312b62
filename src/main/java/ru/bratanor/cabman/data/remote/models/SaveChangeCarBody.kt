/*
 * Describes the request body for saving a car change, which Moshi serializes through a generated
 * adapter, and gives two text forms through StringBody and toString. The app_id, version and store
 * fields have fixed defaults, and lang reads appLanguage whenever an instance is built, so callers
 * supply only the token, ids, car number and timestamp.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class SaveChangeCarBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val aggregator_cabinet_id: String,
    val car_number: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long
): StringBody {
    /**
     * Lists every field except lang as key=value pairs joined by commas.
     */
    override fun toStringBody() = "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, " +
            "aggregator_cabinet_id=$aggregator_cabinet_id, car_number=$car_number, " +
            "app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    /**
     * Renders all eleven fields as JSON-shaped text, quoting each value except the numeric
     * timestamp.
     */
    override fun toString() = "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
            "\"aggregator_cabinet_id\":\"$aggregator_cabinet_id\", \"car_number\":\"$car_number\", " +
            "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
}
