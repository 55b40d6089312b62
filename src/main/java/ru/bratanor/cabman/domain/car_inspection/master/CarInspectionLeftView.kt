/*
 * Draws a car's left-side outline with circles for defect points, and turns finger lifts into taps
 * on named parts of the outline. onMeasure sizes the view from the height offered, keeping the
 * 202:615 outline ratio, stores the numbers in sizes and refreshes the shared polygon object.
 * onTouchEvent then tests the tap against those polygons and reports the part to listener,
 * together with the tap scaled into outline coordinates. Callers fill defectPoints, show a
 * one-draw preview with addNewPoint, and change or drop defects by their outline coordinates.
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
import ru.bratanor.cabman.R

class CarInspectionLeftView(context: Context, attrs: AttributeSet) : View(context, attrs), CarInspectionCustomView {

    companion object {
        /**
         * Size of the outline's own coordinate space. The width is derived from the height by this
         * ratio, and touches are scaled into this space.
         */
        const val VIEW_WIDTH: Float = 202f
        const val VIEW_HEIGHT: Float = 615f
    }

    private var path: Path = Path()
    private var pathLocal: Path = Path()
    private var paint: Paint = Paint().apply {
        color = Color.RED
        style = Paint.Style.FILL
    }
    private var paintLocal: Paint = Paint().apply {
        color = Color.BLUE
        style = Paint.Style.FILL
    }

    /**
     * Each defect is drawn in red, or in blue when local. Defects are found again by exact
     * equality of outPointX and outPointY.
     */
    val defectPoints = mutableListOf<CarInspectionDefectDomain>()
    /**
     * Filled by onMeasure. Touch mapping reads parentWidth, viewWidth and viewHeight from it, so a
     * touch before the first measure uses the initial values.
     */
    var sizes: CarInspectionViewSizes = CarInspectionViewSizes()
    /**
     * Receives the raw touch point, the part touched and the point in outline coordinates.
     */
    var listener: ((PointF, CarInspectionLeftTouchArea, PointF) -> Unit)? = null
    override val size: CarInspectionViewSizes
        get() = sizes
    override val outSize: Pair<Float, Float>
        get() = Pair(VIEW_WIDTH, VIEW_HEIGHT)
    override val viewDefectPoints: MutableList<CarInspectionDefectDomain>
        get() = defectPoints
    var addingPoint: PointF? = null

    /**
     * The point is in view pixels, not in outline coordinates, and is painted only on the next
     * draw.
     */
    override fun addNewPoint(point: PointF) {
        addingPoint = point
        invalidate()
    }

    override fun customInvalidate() {
        addingPoint = null
        invalidate()
    }

    /**
     * Removes only the first exact match. With no match nothing changes, but the view still
     * redraws.
     */
    override fun deleteDefectPoint(outPoint: PointF) {
        defectPoints.find {
            (it.outPointX == outPoint.x) && (it.outPointY == outPoint.y)
        }?.also { defectPoints.remove(it) }
        invalidate()
    }

    /**
     * Changes only the first exact match. With no match every defect stays as it was.
     */
    override fun updateDefectPoint(defectId: String, outPoint: PointF) {
        defectPoints.find {
            (it.outPointX == outPoint.x) && (it.outPointY == outPoint.y)
        }?.also { it.defectId = defectId }
        invalidate()
    }

    /**
     * Does not call invalidate, so old circles stay on screen until something else redraws.
     */
    fun clearAllDefects() {
        defectPoints.clear()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        val contourColor = context.getString(R.string.f_car_inspection_contur_color)
        CarInspectionLeftObject.setColor(contourColor)

        with (sizes) {
            this.parentWidth = parentWidth
            this.parentHeight = parentHeight
            // Width follows height at 202:615, e.g. a height of 1000 gives 328.455, which toInt
            // truncates to 328.
            this.viewWidth = (parentHeight * (VIEW_WIDTH / VIEW_HEIGHT)).toInt()
            this.viewHeight = parentHeight
        }

        // Hands parentHeight to the polygon object and recomputes it, so the hit tests that follow
        // use the current height.
        CarInspectionLeftConturPolygonObject.viewHeight = this.sizes.parentHeight.toFloat()
        CarInspectionLeftConturPolygonObject.update()

        // The offered width is ignored; the view takes the derived width and the full height.
        setMeasuredDimension(sizes.viewWidth, sizes.viewHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Paths are reset here but not between circles, so each drawPath call repaints every
        // circle added to that path so far in this pass.
        path.reset()
        pathLocal.reset()

        // The preview circle is cleared right after it is painted, so any later redraw drops it.
        addingPoint?.also {
            pathLocal.moveTo(it.x, it.y)
            pathLocal.addCircle(it.x, it.y, 40f, Path.Direction.CCW)
            canvas.drawPath(pathLocal, paintLocal)
            addingPoint = null
        }

        defectPoints.forEachIndexed { index, point ->
            if (point.local) {
                pathLocal.moveTo(point.pointX, point.pointY)
                pathLocal.addCircle(point.pointX, point.pointY, 40f, Path.Direction.CCW)
                canvas.drawPath(pathLocal, paintLocal)
            } else {
                path.moveTo(point.pointX, point.pointY)
                path.addCircle(point.pointX, point.pointY, 40f, Path.Direction.CCW)
                canvas.drawPath(path, paint)
            }

        }

        // The outline is drawn last, on top of the circles.
        CarInspectionLeftObject.draw(canvas, width, height)
    }

    /**
     * Returns true for every event so the view keeps receiving the gesture. Only ACTION_UP is
     * acted on.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)

        event?.let { e ->
            if (e.action == MotionEvent.ACTION_UP) {
                // Half the space the parent offered beyond the view's width. With parentWidth 1080
                // and viewWidth 328, bias is 376, so a lift at x 500 is tested at 124.
                val bias = (sizes.parentWidth - sizes.viewWidth) / 2f
                val mX = e.x - bias
                val mY = e.y

                val point = Polygon.Point(mX, mY)
                // Scale the touch into the outline's own coordinate space
                val xBias = VIEW_HEIGHT / sizes.viewHeight
                // With viewHeight 1000 the factor is 0.615, so (124, 400) maps to about (76.3,
                // 246). One factor serves both axes because the width keeps the outline ratio.
                val outPoint = PointF(mX * xBias, mY * xBias)
                // A lift outside every part is consumed without calling listener.
                val touchedArea = getTouchedArea(point) ?: return true
                listener?.invoke(PointF(e.x, e.y), touchedArea,outPoint)
            }
        }

        return true
    }

    /**
     * Returns the first part whose polygon gives checkInside 1. Where polygons overlap, order
     * decides, so windows, handles, doorstep, bumpers, lamps and mirror win over wings, doors and
     * wheels.
     */
    private fun getTouchedArea(point: Polygon.Point): CarInspectionLeftTouchArea? {
        return when {
            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customFrontDoorWindow, point) == 1 -> {
                CarInspectionLeftTouchArea.FRONT_DOOR_WINDOW
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customBackDoorWindow, point) == 1 -> {
                CarInspectionLeftTouchArea.BACK_DOOR_WINDOW
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customBackDoorHandle, point) == 1 -> {
                CarInspectionLeftTouchArea.BACK_DOOR_HANDLE
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customFrontDoorHandle, point) == 1 -> {
                CarInspectionLeftTouchArea.FRONT_DOOR_HANDLE
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customDoorstep, point) == 1 -> {
                CarInspectionLeftTouchArea.DOORSTEP
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customFrontBumper, point) == 1 -> {
                CarInspectionLeftTouchArea.FRONT_BUMPER
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customBackBumper, point) == 1 -> {
                CarInspectionLeftTouchArea.BACK_BUMPER
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customFrontLamps, point) == 1 -> {
                CarInspectionLeftTouchArea.FRONT_LAMPS
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customBackLamps, point) == 1 -> {
                CarInspectionLeftTouchArea.BACK_LAMPS
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customFrontDoorMirror, point) == 1 -> {
                CarInspectionLeftTouchArea.FRONT_MIRROR
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customBackWing, point) == 1 -> {
                CarInspectionLeftTouchArea.BACK_WING
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customFrontWing, point) == 1 -> {
                CarInspectionLeftTouchArea.FRONT_WING
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customBackDoor, point) == 1 -> {
                CarInspectionLeftTouchArea.BACK_DOOR
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customFrontDoor, point) == 1 -> {
                CarInspectionLeftTouchArea.FRONT_DOOR
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customFrontWheel, point) == 1 -> {
                CarInspectionLeftTouchArea.FRONT_WHEEL
            }

            Polygon.checkInside(CarInspectionLeftConturPolygonObject.customBackWheel, point) == 1 -> {
                CarInspectionLeftTouchArea.BACK_WHEEL
            }

            else -> null
        }
    }
}
