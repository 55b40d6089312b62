/*
 * Contact channels grouped by kind. Each list may be null, so callers must check it before
 * iterating.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkContactsItems(
    val phones: List<Phone>?,
    val emails: List<Email>?,
    val whatsapps: List<Whatsapp>?,
    val telegrams: List<Telegram>?,
    val websites: List<Website>?
)
