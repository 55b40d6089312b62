package ru.bratanor.cabman.data.remote.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// дочерний класс PartnerProgramData
@Parcelize
data class PartnerProgramRule(
    val rule_name: String,
    val rewards: String? = null,
    val level: String
) : Parcelable
