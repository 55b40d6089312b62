/*
 * Draws a top-down car outline with round defect markers and turns taps into car areas for a
 * listener. onMeasure fits the view to the 266:618 ratio of the parent height and passes that
 * height to the shared contour polygon object before update(). onTouchEvent then tests taps
 * against those polygons, so a measure pass must come before touches are handled. Defects live in
 * a public list whose local flag picks a blue or red marker, and addNewPoint shows a one-draw blue
 * marker.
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

class CarInspectionTopView(context: Context, attr: AttributeSet): View(context, attr),
    CarInspectionCustomView {

    private val path = Path()

    private val paint = Paint()

    private val pathLocal = Path()

    private val paintLocal = Paint()

    var sizes = CarInspectionViewSizes()

    var addingPoint: PointF? = null

    /**
     * Receives the raw touch position, the hit area and the tap scaled into the 266 by 618 outline
     * space.
     */
    var listener: ((PointF, CarInspectionTopTouchArea, PointF) -> Unit)? = null

    val defectPoints = mutableListOf<CarInspectionDefectDomain>()

    override val size: CarInspectionViewSizes
        get() = sizes

    override val outSize: Pair<Float, Float>
        get() = Pair(VIEW_WIDTH, VIEW_HEIGHT)

    override val viewDefectPoints: MutableList<CarInspectionDefectDomain>
        get() = defectPoints

    fun clearAllDefects() {
        defectPoints.clear()
    }

    override fun addNewPoint(point: PointF) {
        addingPoint = point
        invalidate()
    }

    override fun customInvalidate() {
        addingPoint = null
        invalidate()
    }

    override fun deleteDefectPoint(outPoint: PointF) {
        // Matches on exact float equality of the out coordinates; only the first match is removed.
        defectPoints.firstOrNull()  { it.outPointX == outPoint.x && it.outPointY == outPoint.y }?.let {
            defectPoints.remove(it)
        }
        invalidate()
    }

    override fun updateDefectPoint(defectId: String, outPoint: PointF) {
        // Uses the same exact-coordinate match as deleteDefectPoint; with no match only a redraw
        // happens.
        defectPoints.firstOrNull()  { it.outPointX == outPoint.x && it.outPointY == outPoint.y }?.let {
            it.defectId = defectId
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthModeSpec = MeasureSpec.getSize(widthMeasureSpec)

        val heightModeSpec = MeasureSpec.getSize(heightMeasureSpec)

        CarInspectionTopObject.color = context.getString(R.string.f_car_inspection_contur_color)

        sizes.parentWidth = widthModeSpec
        sizes.parentHeight = heightModeSpec

        // Width follows from height and the fixed ratio, e.g. height 1236 gives 1236 * 266 / 618 =
        // 532; the width spec is stored as parentWidth but does not limit this width.
        sizes.viewWidth = (heightModeSpec * (VIEW_WIDTH/VIEW_HEIGHT)).toInt()
        sizes.viewHeight = heightModeSpec

        // The contour polygons are shared state, so they are rescaled by this view's height on
        // every measure pass.
        CarInspectionTopConturPolygonObject.viewHeight = sizes.parentHeight.toFloat()

        CarInspectionTopConturPolygonObject.update()

        setMeasuredDimension(sizes.viewWidth, sizes.viewHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        pathLocal.reset()

        addingPoint?.let {
            pathLocal.moveTo(it.x, it.y)
            pathLocal.addCircle(it.x, it.y, 40f, Path.Direction.CCW)
            canvas.drawPath(pathLocal, paintLocal)
            // Cleared after one draw, so the marker vanishes on the next invalidate unless
            // addNewPoint sets it again.
            addingPoint = null
        }

        defectPoints.forEach {
            // Local defects use the blue paint and the rest the red one; both paths are reset only
            // at the top of onDraw.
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

        CarInspectionTopObject.draw(canvas, width, height)
    }

    init {
        paint.color = Color.RED;
        paint.style = Paint.Style.FILL;
        paintLocal.color = Color.BLUE;
        paintLocal.style = Paint.Style.FILL;
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                // Removes the horizontal centering offset, e.g. parent 1080 and view 532 give
                // deltaX 274, so a tap at x 400 becomes 126; ratio 618 / 1236 = 0.5 then makes it
                // 63.
                val deltaX = (sizes.parentWidth -sizes.viewWidth)/2f
                val point = Polygon.Point(event.x - deltaX, event.y)
                val ratio = VIEW_HEIGHT/sizes.viewHeight
                val randomized = PointF(point.x*ratio, point.y*ratio)
                // The listener fires only for taps inside one of the known areas.
                getTouchedArea(point)?.let {
                    listener?.invoke(PointF(event.x, event.y), it,  randomized)
                }
            }
        }
        // Returning true keeps the gesture, so ACTION_UP is delivered to this view.
        return true
    }

    private fun getTouchedArea(point: Polygon.Point): CarInspectionTopTouchArea? {

        // The checks run in a fixed order and the first polygon where checkInside returns 1 wins,
        // so overlapping areas go to the earlier one.
        if (Polygon.checkInside(CarInspectionTopConturPolygonObject.customRoof, point) == 1) {
            return CarInspectionTopTouchArea.ROOF
        }

        if (Polygon.checkInside(CarInspectionTopConturPolygonObject.customBackWindow, point) == 1) {
            return CarInspectionTopTouchArea.BACK_WINDOW
        }

        if (Polygon.checkInside(CarInspectionTopConturPolygonObject.customWindsheild, point) == 1) {
            return CarInspectionTopTouchArea.WINDSHIELD
        }

        if (Polygon.checkInside(CarInspectionTopConturPolygonObject.customBackBumper, point) == 1) {
            return CarInspectionTopTouchArea.BACK_BUMPER
        }

        if (Polygon.checkInside(CarInspectionTopConturPolygonObject.customTrunk, point) == 1) {
            return CarInspectionTopTouchArea.TRUNK
        }

        if (Polygon.checkInside(CarInspectionTopConturPolygonObject.customFrontBumper, point) == 1) {
            return CarInspectionTopTouchArea.FRONT_BUMPER
        }

        if (Polygon.checkInside(CarInspectionTopConturPolygonObject.customFrontBonnet, point) == 1) {
            return CarInspectionTopTouchArea.FRONT_BONNET
        }

        if (Polygon.checkInside(CarInspectionTopConturPolygonObject.customFrontRadiator, point) == 1) {
            return CarInspectionTopTouchArea.FRONT_RADIATOR
        }

        return null
    }

    companion object {
        /**
         * The outline's own coordinate space, reported as outSize and used to scale taps.
         */
        const val VIEW_WIDTH = 266f
        const val VIEW_HEIGHT = 618f
    }
}
