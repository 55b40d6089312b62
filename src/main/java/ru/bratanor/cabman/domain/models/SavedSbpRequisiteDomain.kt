/*
 * Holds one saved SBP requisite with its bank name and bank id, and gets its Parcel code from the
 * Parcelize plugin.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedSbpRequisiteDomain(
    val id: String?,
    var isSelected: Boolean?,
    val requisiteTitle: String?,
    val sbpNumber: String?,
    val sbpBankName: String?,
    val sbpBankId: String?
) : Parcelable
