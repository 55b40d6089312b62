/*
 * Builds the request body for checking an order's status from auth, cabinet, user and order
 * identifiers, with fixed defaults for app, version and store. lang is taken from getAppLanguage
 * at construction unless it is passed in.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class CheckBenzuberOrderStatusBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val order_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Gives a comma-separated key=value form, which leaves lang out, unlike toString.
     */
    override fun toStringBody(): String {
        return "auth_token=${auth_token}, cabinet_id=${cabinet_id}, user_id=${user_id}, order_id=${order_id}, app_id=${app_id}, version=${version}, store=${store}, timestamp=${timestamp}"
    }

    /**
     * Writes the fields as hand-built JSON, with every value quoted except timestamp, which stays
     * a bare number.
     */
    override fun toString(): String { // json
        return "{\"auth_token\":\"${auth_token}\", \"cabinet_id\":\"${cabinet_id}\", \"user_id\":\"${user_id}\", \"order_id\":\"${order_id}\", \"app_id\":\"${app_id}\", \"version\":\"${version}\", \"store\":\"${store}\", \"lang\":\"${lang}\", \"timestamp\":${timestamp}}"
    }
}
