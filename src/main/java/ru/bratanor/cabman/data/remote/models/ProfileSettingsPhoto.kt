/*
 * Photo record with a name, an optional url and a confirmed value held as an Int, read through a
 * generated Moshi adapter.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSettingsPhoto(
    val name: String,
    val url: String? = null,
    val confirmed: Int
) {

    override fun toString(): String {
        return "ProfileSettingsPhoto(name=$name, url=$url, confirmed=$confirmed)"
    }

}
