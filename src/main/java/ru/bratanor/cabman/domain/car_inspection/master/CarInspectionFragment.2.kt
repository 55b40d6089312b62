package ru.bratanor.cabman.domain.car_inspection.master

const val carInspectionDefectRadius = 40f

fun isPointInsideCircle(pointX: Float, pointY: Float, circleCenterX: Float, circleCenterY: Float, radius: Float): Boolean {
    val dx = pointX - circleCenterX
    val dy = pointY - circleCenterY
    // Comparing squared distances avoids a square root; a point exactly on the rim counts as
    // inside.
    val distanceSquared = dx * dx + dy * dy
    return distanceSquared <= radius * radius
}
