/*
 * Payload of the park contacts reply. contact_form has no default, while the other fields default
 * to null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkContactsData(
    val contacts: ParkContactsItems? = null,
    val announcements: List<Announcement>? = null,
    val contact_form: Boolean,
    val personal_manager: Map<String, String>? = null
)
