/*
 * Custom view that shows the right side of the car, sizes itself from the parent height at a fixed
 * 202:615 aspect, draws defect markers under the car outline and maps taps to car parts. onMeasure
 * fills the shared sizes object and rescales the contour polygons, which onTouchEvent then
 * hit-tests through getTouchedArea. A tap on a part is reported to listener with the raw point,
 * the part and a mirrored point in 202x615 output space. The overridden marker methods change
 * addingPoint or defectPoints and each trigger a redraw.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CarInspectionRightView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet) :
    View(context, attrs), CarInspectionCustomView {

    /**
     * Receives the raw touch point in view pixels, the part hit and the point mapped into
     * VIEW_WIDTH x VIEW_HEIGHT output space; it is only called for taps that land inside a part.
     */
    var listener: ((PointF, CarInspectionRightTouchArea, PointF) -> Unit)? = null
    /**
     * Filled in onMeasure and read again in onTouchEvent to centre and scale touch points.
     */
    var sizes = CarInspectionViewSizes()
    /**
     * Markers drawn on each onDraw; entries are matched by their output coordinates in
     * deleteDefectPoint and updateDefectPoint.
     */
    val defectPoints = mutableListOf<CarInspectionDefectDomain>()

    /**
     * Pending marker drawn once in blue; onDraw clears it after drawing, so it shows only until
     * the next redraw.
     */
    var addingPoint: PointF? = null
    /**
     * Red fill is used for markers whose local flag is false.
     */
    private val path = Path()
    private val paint = Paint().apply {
        color = Color.RED
        style = Paint.Style.FILL
    }
    /**
     * Blue fill is used for the pending point and for markers flagged local.
     */
    private val pathLocal = Path()
    private val paintLocal = Paint().apply {
        color = Color.BLUE
        style = Paint.Style.FILL
    }

    override fun addNewPoint(point: PointF) {
        addingPoint = point
        invalidate()
    }

    override fun customInvalidate() {
        addingPoint = null
        invalidate()
    }

    /**
     * Matches on exact float equality of outPointX and outPointY and removes only the first match;
     * with no match the view is still redrawn unchanged.
     */
    override fun deleteDefectPoint(outPoint: PointF) {
        defectPoints.firstOrNull {
            it.outPointX == outPoint.x && it.outPointY == outPoint.y
        }?.let {
            defectPoints.remove(it)
        }
        invalidate()
    }

    /**
     * Assigns defectId to the first marker whose output coordinates exactly equal outPoint; if
     * none matches nothing changes.
     */
    override fun updateDefectPoint(defectId: String, outPoint: PointF) {
        defectPoints.firstOrNull {
            it.outPointX == outPoint.x && it.outPointY == outPoint.y
        }?.apply {
            this.defectId = defectId
        }
        invalidate()
    }

    /**
     * Does not call invalidate, so cleared markers stay on screen until something else triggers a
     * redraw.
     */
    fun clearAllDefects() {
        defectPoints.clear()
    }

    override val size: CarInspectionViewSizes get() {
        return sizes
    }

    override val outSize: Pair<Float, Float> get() {
        return VIEW_WIDTH to VIEW_HEIGHT
    }

    override val viewDefectPoints: MutableList<CarInspectionDefectDomain> get() {
        return defectPoints
    }

    /**
     * Width is derived from the parent height, not the parent width; for example a parent height
     * of 1230 gives a width of about 1230 * 202 / 615 = 404 pixels after toInt truncates.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        sizes.parentWidth = parentWidth
        sizes.parentHeight = parentHeight

        sizes.viewWidth = (sizes.parentHeight * (VIEW_WIDTH / VIEW_HEIGHT)).toInt()
        sizes.viewHeight = parentHeight

        // The contour polygons are rescaled to the new height here, before any touch test reads
        // them.
        CarInspectionRightConturPolygonObject.run {
            viewHeight = sizes.parentHeight.toFloat()
            update()
        }

        // Parent width is ignored for the measured size but kept in sizes for the centring offset
        // used on touch.
        setMeasuredDimension(
            sizes.viewWidth,
            sizes.viewHeight
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both paths are reset each frame so markers from the previous draw are not repeated.
        path.reset()
        pathLocal.reset()
        addingPoint?.let {
            pathLocal.moveTo(it.x, it.y)
            pathLocal.addCircle(it.x, it.y, 40f, Path.Direction.CCW)
            canvas.drawPath(pathLocal, paintLocal)
            addingPoint = null
        }
        // Each marker is a 40-pixel-radius circle at its view coordinates, blue when local and red
        // otherwise.
        defectPoints.forEach {
            if (it.local) {
                pathLocal.moveTo(it.pointX, it.pointY)
                pathLocal.addCircle(it.pointX, it.pointY, 40f, Path.Direction.CCW)
                canvas.drawPath(pathLocal, paintLocal)
            } else {
                path.moveTo(it.pointX, it.pointY)
                path.addCircle(it.pointX, it.pointY, 40f, Path.Direction.CCW)
                canvas.drawPath(path, paint)
            }
        }
        // The car outline is drawn after the markers, so it appears on top of them.
        CarInspectionRightObject.draw(canvas, width, height)
    }

    /**
     * Always returns true, so every gesture is consumed even when no part is hit; only ACTION_UP
     * is acted on.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)

        event?.let {
            if (it.action == MotionEvent.ACTION_UP) {
                // Subtracts half the gap between parent and view widths; with parentWidth 1080 and
                // viewWidth 404 the offset is 338, so a touch at x 500 becomes 162.
                val offsetHorizontal = (sizes.parentWidth - sizes.viewWidth) / 2f
                val realSpace = Polygon.Point(
                    it.x - offsetHorizontal,
                    it.y
                )
                getTouchedArea(realSpace)?.let area@{ area ->

                    // Scale into the output space, mirrored on both axes
                    val outRatio = VIEW_HEIGHT / sizes.viewHeight
                    val outPoint = PointF(
                        VIEW_WIDTH - realSpace.x * outRatio,
                        VIEW_HEIGHT - realSpace.y * outRatio
                    )

                    // The listener gets the unshifted event coordinates, not realSpace, as its
                    // first argument.
                    listener?.invoke(PointF(it.x, it.y), area, outPoint)
                    return@area
                } ?: return true
            }
        }
        return true
    }

    /**
     * Tests the part polygons in a fixed order and returns the first one for which checkInside
     * returns 1, so a part listed earlier, such as a window, handle or mirror, wins over any later
     * part that also contains the point. Returns null when no polygon reports 1.
     */
    private fun getTouchedArea(point: Polygon.Point): CarInspectionRightTouchArea? {
        val fuelTank = CarInspectionRightConturPolygonObject.customFuelTank
        val checkFuelTank = Polygon.checkInside(fuelTank, point)
        if (checkFuelTank == 1) {
            return CarInspectionRightTouchArea.FUEL_TANK
        }

        val frontDoorWindow =
            CarInspectionRightConturPolygonObject.customFrontDoorWindow
        val checkFrontDoorWindow =
            Polygon.checkInside(frontDoorWindow, point)
        if (checkFrontDoorWindow == 1) {
            return CarInspectionRightTouchArea.FRONT_DOOR_WINDOW
        }

        val backDoorWindow =
            CarInspectionRightConturPolygonObject.customBackDoorWindow
        val checkBackDoorWindow = Polygon.checkInside(backDoorWindow, point)
        if (checkBackDoorWindow == 1) {
            return CarInspectionRightTouchArea.BACK_DOOR_WINDOW
        }

        val backDoorHandle =
            CarInspectionRightConturPolygonObject.customBackDoorHandle
        val checkBackDoorHandle = Polygon.checkInside(backDoorHandle, point)
        if (checkBackDoorHandle == 1) {
            return CarInspectionRightTouchArea.BACK_DOOR_HANDLE
        }

        val frontDoorHandle =
            CarInspectionRightConturPolygonObject.customFrontDoorHandle
        val checkFrontDoorHandle =
            Polygon.checkInside(frontDoorHandle, point)
        if (checkFrontDoorHandle == 1) {
            return CarInspectionRightTouchArea.FRONT_DOOR_HANDLE
        }

        val frontMirror =
            CarInspectionRightConturPolygonObject.customFrontMirror
        val checkFrontMirror = Polygon.checkInside(frontMirror, point)
        if (checkFrontMirror == 1) {
            return CarInspectionRightTouchArea.FRONT_MIRROR
        }

        val doorstep =
            CarInspectionRightConturPolygonObject.customDoorstep
        val checkDoorstep = Polygon.checkInside(doorstep, point)
        if (checkDoorstep == 1) {
            return CarInspectionRightTouchArea.DOORSTEP
        }

        val frontBumper =
            CarInspectionRightConturPolygonObject.customFrontBumper
        val checkFrontBumper = Polygon.checkInside(frontBumper, point)
        if (checkFrontBumper == 1) {
            return CarInspectionRightTouchArea.FRONT_BUMPER
        }

        val backBumper =
            CarInspectionRightConturPolygonObject.customBackBumper
        val checkBackBumper = Polygon.checkInside(backBumper, point)
        if (checkBackBumper == 1) {
            return CarInspectionRightTouchArea.BACK_BUMPER
        }

        val frontLight =
            CarInspectionRightConturPolygonObject.customFrontLight
        val checkFrontLight = Polygon.checkInside(frontLight, point)
        if (checkFrontLight == 1) {
            return CarInspectionRightTouchArea.FRONT_LIGHT
        }

        val frontWing =
            CarInspectionRightConturPolygonObject.customFrontWing
        val checkFrontWing = Polygon.checkInside(frontWing, point)
        if (checkFrontWing == 1) {
            return CarInspectionRightTouchArea.FRONT_WING
        }

        val backLight =
            CarInspectionRightConturPolygonObject.customBackLight
        val checkBackLight = Polygon.checkInside(backLight, point)
        if (checkBackLight == 1) {
            return CarInspectionRightTouchArea.BACK_LIGHT
        }

        val backWing = CarInspectionRightConturPolygonObject.customBackWing
        val checkBackWing = Polygon.checkInside(backWing, point)
        if (checkBackWing == 1) {
            return CarInspectionRightTouchArea.BACK_WING
        }

        val backDoor = CarInspectionRightConturPolygonObject.customBackDoor
        val checkBackDoor = Polygon.checkInside(backDoor, point)
        if (checkBackDoor == 1) {
            return CarInspectionRightTouchArea.BACK_DOOR
        }

        val frontDoor = CarInspectionRightConturPolygonObject.customFrontDoor
        val checkFrontDoor = Polygon.checkInside(frontDoor, point)
        if (checkFrontDoor == 1) {
            return CarInspectionRightTouchArea.FRONT_DOOR
        }

        val backWheel = CarInspectionRightConturPolygonObject.customBackWheel
        val checkBackWheel = Polygon.checkInside(backWheel, point)
        if (checkBackWheel == 1) {
            return CarInspectionRightTouchArea.BACK_WHEEL
        }

        val frontWheel = CarInspectionRightConturPolygonObject.customFrontWheel
        val checkFrontWheel = Polygon.checkInside(frontWheel, point)
        if (checkFrontWheel == 1) {
            return CarInspectionRightTouchArea.FRONT_WHEEL
        }

        return null
    }

    /**
     * 202 x 615 is the output coordinate space reported to the listener and also sets the view's
     * aspect ratio.
     */
    companion object {
        const val VIEW_WIDTH = 202f
        const val VIEW_HEIGHT = 615f
    }
}
