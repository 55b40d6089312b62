/*
 * Parcelable photo slot with id, title, subtitle and an optional image placeholder.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoControlPhotoItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val image_placeholder: String?
) : Parcelable
