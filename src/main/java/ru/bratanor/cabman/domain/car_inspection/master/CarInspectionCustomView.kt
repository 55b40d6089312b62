/*
 * Contract for a view that holds a mutable list of defect records, adds, deletes or updates points
 * by coordinate or id, and redraws on request.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.graphics.PointF

interface CarInspectionCustomView {
    fun addNewPoint(point: PointF)
    fun deleteDefectPoint(outPoint: PointF)
    fun updateDefectPoint(defectId: String, outPoint: PointF)
    fun customInvalidate()

    val viewDefectPoints: MutableList<CarInspectionDefectDomain>

    val outSize: Pair<Float, Float>
    val size: CarInspectionViewSizes

}
