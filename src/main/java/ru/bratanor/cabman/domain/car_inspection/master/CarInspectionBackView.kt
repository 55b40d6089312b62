/*
 * Renders the back-side car contour with defect markers and turns taps into named regions.
 * onMeasure fixes the height from the 266:204 reference ratio and pushes the width into the shared
 * polygon object before calling its update. On release, onTouchEvent maps the tap to a
 * CarInspectionBackTouchArea and reports it along with the tap scaled to the reference width.
 * Callers later add, update or delete markers by that scaled point, and onDraw paints them beneath
 * the contour.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.annotation.SuppressLint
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

class CarInspectionBackView constructor(context: Context, attrs: AttributeSet) :
    View(context, attrs),
    CarInspectionCustomView {

    /**
     * Reference drawing size; the outPoint passed to listener is expressed in this 266-wide space.
     */
    override val outSize: Pair<Float, Float>
        get() = (VIEW_WIDTH to VIEW_HEIGHT)

    companion object {
        const val VIEW_WIDTH = 266f
        const val VIEW_HEIGHT = 204f
    }

    /**
     * Filled in by onMeasure; the touch offset and the coordinate scale both read it.
     */
    var sizes = CarInspectionViewSizes()

    override val size: CarInspectionViewSizes
        get() = sizes

    /**
     * Receives the raw tap position, the hit region and the tap rescaled to the reference width;
     * taps outside every region never reach it.
     */
    var listener: ((PointF, CarInspectionBackTouchArea, PointF) -> Unit)? = null

    private val path: Path = Path()
    private val paint: Paint = Paint().apply {
        color = Color.RED
        style = Paint.Style.FILL
    }

    /**
     * Pending preview marker, drawn in blue by the next onDraw and then cleared.
     */
    var addingPoint: PointF? = null

    private val pathLocal = Path()
    private val paintLocal = Paint().apply {
        color = Color.BLUE
        style = Paint.Style.FILL
    }

    /**
     * Markers drawn on every frame, blue when local and red otherwise; deleteDefectPoint and
     * updateDefectPoint find them by outPointX and outPointY.
     */
    val defectPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()
    override val viewDefectPoints: MutableList<CarInspectionDefectDomain> get() = defectPoints

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                // The drawing is centred vertically in the laid-out height, so half the spare height
                // is removed from y before hit testing.
                val delta = (height - sizes.viewHeight) / 2f
                val point = Polygon.Point(event.x, event.y - delta)
                // Example: a 532 px wide view gives koef 266 / 532 = 0.5, so a tap at (100, 150)
                // with delta 50 hit-tests at (100, 100) and reports outPoint (50, 50).
                val koef = (VIEW_WIDTH / sizes.viewWidth)
                val outPoint = PointF(point.x * koef, point.y * koef)
                // Hit testing uses the unscaled, offset-corrected point, while only the listener
                // gets the scaled one.
                val view = getTouchedArea(point) ?: return true
                listener?.invoke(PointF(event.x, event.y), view, outPoint)
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the gesture coming to this
        // view so ACTION_UP arrives.
        return true
    }

    /**
     * Tests the region polygons in a fixed order, number sign first, and returns the first region
     * whose checkInside result is 1, so where shapes overlap the earlier check wins; returns null
     * when none match.
     */
    private fun getTouchedArea(point: Polygon.Point): CarInspectionBackTouchArea? {
        return if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customNumberSign, point) == 1) {
            CarInspectionBackTouchArea.NUMBER_SIGN
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customRightWing, point) == 1) {
            CarInspectionBackTouchArea.RIGHT_WING
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customLeftWing, point) == 1) {
            CarInspectionBackTouchArea.LEFT_WING
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customRightWheel, point) == 1) {
            CarInspectionBackTouchArea.RIGHT_WHEEL
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customLeftWheel, point) == 1) {
            CarInspectionBackTouchArea.LEFT_WHEEL
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customBackWindow, point) == 1) {
            CarInspectionBackTouchArea.BACK_WINDOW
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customRoof, point) == 1) {
            CarInspectionBackTouchArea.ROOF
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customLeftLamps, point) == 1) {
            CarInspectionBackTouchArea.LEFT_LAMPS
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customRightLamps, point) == 1) {
            CarInspectionBackTouchArea.RIGHT_LAMPS
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customTrunk, point) == 1) {
            CarInspectionBackTouchArea.TRUNK
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customBumper, point) == 1) {
            CarInspectionBackTouchArea.BUMPER
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customLeftMirror, point) == 1) {
            CarInspectionBackTouchArea.LEFT_MIRROR
        } else if (Polygon.checkInside(CarInspectionBackConturPolygonObject.customRightMirror, point) == 1) {
            CarInspectionBackTouchArea.RIGHT_MIRROR
        } else {
            null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val contourColor = context.getString(R.string.f_car_inspection_contur_color)
        // Stored on a shared object, so the contour colour is reread from the string resource on
        // every measure pass.
        CarInspectionBackObject.color = contourColor
        sizes.parentWidth = width
        sizes.parentHeight = height
        sizes.viewWidth = width
        // Height follows the reference aspect ratio, so a width of 532 gives 532 × 204 / 266 =
        // 408.
        sizes.viewHeight = (width * (VIEW_HEIGHT / VIEW_WIDTH)).toInt()
        // The polygons are rebuilt for the current width so hit tests track the laid-out size.
        CarInspectionBackConturPolygonObject.viewWidth = sizes.parentWidth.toFloat()
        CarInspectionBackConturPolygonObject.update()
        // The height spec's size is ignored; the measured height is always the ratio height.
        setMeasuredDimension(width, sizes.viewHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both paths are cleared each frame so circles from earlier frames do not pile up.
        path.reset()
        pathLocal.reset()
        addingPoint?.let { point ->
            pathLocal.moveTo(point.x, point.y)
            pathLocal.addCircle(point.x, point.y, 40f, Path.Direction.CCW)
            canvas.drawPath(pathLocal, paintLocal)
            // Cleared after drawing, so the preview shows on this frame only and later redraws
            // omit it.
            addingPoint = null
        }
        defectPoints.forEach { view ->
            if (view.local) {
                pathLocal.moveTo(view.pointX, view.pointY)
                pathLocal.addCircle(view.pointX, view.pointY, 40f, Path.Direction.CCW)
                canvas.drawPath(pathLocal, paintLocal)
            } else {
                path.moveTo(view.pointX, view.pointY)
                path.addCircle(view.pointX, view.pointY, 40f, Path.Direction.CCW)
                canvas.drawPath(path, paint)
            }

        }
        // The contour is drawn last so its lines sit on top of the markers.
        CarInspectionBackObject.draw(canvas, width, height)
    }

    override fun addNewPoint(point: PointF) {
        // This only stores the preview; nothing is added to defectPoints.
        addingPoint = point
        invalidate()
    }

    override fun customInvalidate() {
        // Drops any pending preview before redrawing.
        addingPoint = null
        invalidate()
    }

    override fun deleteDefectPoint(outPoint: PointF) {
        // Matching uses exact float equality on the scaled point and removes only the first match;
        // the view redraws even when nothing matched.
        defectPoints.find { (it.outPointX == outPoint.x) and (it.outPointY == outPoint.y) }?.let {
            defectPoints.remove(it)
        }
        invalidate()
    }

    override fun updateDefectPoint(defectId: String, outPoint: PointF) {
        defectPoints.find { (it.outPointX == outPoint.x) and (it.outPointY == outPoint.y) }?.let {
            // Only the first marker at that scaled point gets the id.
            it.defectId = defectId
        }
        invalidate()
    }

    fun clearAllDefects() {
        // No invalidate here, so the markers stay on screen until something else triggers a
        // redraw.
        defectPoints.clear()
    }
}
