/*
 * One waybill entry, parsed by Moshi and Parcelable for passing between Android components; only
 * id, car and date are required.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WaybillsListItem(
    val id: Long,
    val car: String,
    val date: String,
    val date_start: String?,
    val date_end: String?,
    val status: Int?,
    val link: String?,
    val atimo_link: String?,
    val atimo_qr: String?
): Parcelable
