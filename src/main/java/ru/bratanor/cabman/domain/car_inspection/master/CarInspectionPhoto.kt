/*
 * Holds one inspection photo as a bitmap and as a Base64 string; isDefect defaults to false.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.graphics.Bitmap

data class CarInspectionPhoto(val isDefect: Boolean = false, val bitmap: Bitmap, val photoBase64: String)
