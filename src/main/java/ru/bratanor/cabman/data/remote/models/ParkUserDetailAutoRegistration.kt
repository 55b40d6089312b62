/*
 * Moshi-parsed wrapper with one required show_form flag, so a reply lacking that key fails to
 * parse.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkUserDetailAutoRegistration(
        val show_form: Boolean
)
