/*
 * Holds one saved bank card requisite, including a selection flag that can change, and lets the
 * Parcelize plugin generate its Parcel code.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedCardRequisiteDomain(
    val id: String?,
    var isSelected: Boolean?,
    val requisiteTitle: String?,
    val cardNumber: String?,
    val bankName: String?,
    val background: String?,
    val textColor: String?,
    val image: String?
) : Parcelable
