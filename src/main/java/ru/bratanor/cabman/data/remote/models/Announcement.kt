/*
 * One news entry, decodable by Moshi and Parcelable for passing between Android components;
 * creator_name may be absent.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Announcement(
    val news_id: String,
    val date: String,
    val title: String,
    val creator_name: String? = null
) : Parcelable
