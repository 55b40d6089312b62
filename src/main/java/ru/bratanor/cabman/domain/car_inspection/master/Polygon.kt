/*
 * Tests whether a point lies inside a polygon given by its corners.
 */
package ru.bratanor.cabman.domain.car_inspection.master

/**
 * Point-in-polygon test for the car outlines: a point and a polygon given as its corner points.
 */
object Polygon {
    class Point(val x: Float, val y: Float)

    /**
     * Returns 1 when [p] lies inside [polygon] (ray casting, even-odd rule), else 0.
     */
    fun checkInside(polygon: Array<Point>, p: Point): Int {
        var inside = false
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val a = polygon[i]
            val b = polygon[j]
            // The && stops before dividing unless the edge straddles p.y, so b.y - a.y is never
            // zero; each crossing to the right of p flips inside.
            if ((a.y > p.y) != (b.y > p.y) && p.x < (b.x - a.x) * (p.y - a.y) / (b.y - a.y) + a.x) inside = !inside
            j = i
        }
        return if (inside) 1 else 0
    }
}
