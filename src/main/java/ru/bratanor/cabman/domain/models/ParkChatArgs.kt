package ru.bratanor.cabman.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens a park chat of the chosen chat type. */
@Parcelize
data class ParkChatArgs(
    val parkId: String,
    val userId: String,
    val chatTypeId: String
) : Parcelable
