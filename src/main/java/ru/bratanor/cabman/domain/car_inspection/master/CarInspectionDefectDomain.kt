/*
 * Parcelable defect record with point and out-point coordinates, comment, grade, area, optional
 * bitmap and image URL, and a local flag.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code for every constructor property, including the nullable
 * Bitmap.
 */
@Parcelize
data class CarInspectionDefectDomain(
    var defectId: String,
    var pointX: Float,
    var pointY: Float,
    val outPointX: Float,
    val outPointY: Float,
    val comment: String,
    val defectGrade: String,
    val area: String,
    var image: Bitmap? = null,
    var image_url: String? = null,
    var local: Boolean = false
) : Parcelable
