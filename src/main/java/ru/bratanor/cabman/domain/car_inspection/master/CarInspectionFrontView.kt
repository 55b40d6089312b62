/*
 * Draws the front outline of a car with defect markers under it and turns taps into named body
 * areas. onMeasure fixes the view at the 266:204 aspect ratio of the reference space and rescales
 * the shared polygon object used for hit tests. onDraw paints a pending marker, then the stored
 * defects, then the outline. On a finger lift, onTouchEvent maps the point to an area through
 * polygon tests and hands the listener the screen point, the area and the point scaled into the
 * 266×204 space. That scaled point is also the key by which defects are later found for update or
 * delete.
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

class CarInspectionFrontView(context: Context, attrs: AttributeSet) : View(context, attrs),
    CarInspectionCustomView {
    /**
     * path and paint draw stored non-local defects in red, while pathLocal and paintLocal draw the
     * pending point and local defects in blue (colours set in init).
     */
    private val path = Path()
    private val paint: Paint = Paint()

    private val pathLocal = Path()
    private val paintLocal: Paint = Paint()

    /**
     * Pending marker set by addNewPoint; onDraw paints it once and then nulls it, so it shows only
     * until the next redraw.
     */
    var addingPoint: PointF? = null
    /**
     * Drawn at pointX/pointY, but delete and update look entries up by outPointX/outPointY; the
     * local flag picks blue over red.
     */
    val defectPoints = mutableListOf<CarInspectionDefectDomain>()
    /**
     * Filled in onMeasure and read by touch handling to convert between view pixels and the
     * reference space.
     */
    var sizes = CarInspectionViewSizes()

    /**
     * Receives the raw touch point, the hit area and the point in the 266×204 space; it is not
     * called for taps outside every area.
     */
    var listener: ((PointF, CarInspectionFrontTouchArea, PointF) -> Unit)? = null


    override fun addNewPoint(point: PointF) {
        addingPoint = point
        invalidate()
    }

    /**
     * Drops the pending marker and redraws, leaving only stored defects.
     */
    override fun customInvalidate() {
        addingPoint = null
        invalidate()
    }

    init {
        paint.color = Color.RED
        paint.style = Paint.Style.FILL

        paintLocal.color = Color.BLUE
        paintLocal.style = Paint.Style.FILL
    }

    /**
     * Empties the list without invalidating, so old markers stay on screen until something
     * triggers a redraw.
     */
    fun clearAllDefects() {
        defectPoints.clear()
    }

    /**
     * Matches by exact float equality on the reference coordinates, so the caller must pass the
     * same values that were stored; with no match the list is unchanged but the view still
     * redraws.
     */
    override fun deleteDefectPoint(outPoint: PointF) {
        val deletedPoint = defectPoints.find { it.outPointX == outPoint.x && it.outPointY == outPoint.y }
        deletedPoint?.let{ defectPoints.remove(it) }
        invalidate()
    }

    /**
     * Same exact match as delete; only the first matching entry gets the new defectId.
     */
    override fun updateDefectPoint(defectId: String, outPoint: PointF) {
        val updatePoint = defectPoints.find { it.outPointX == outPoint.x && it.outPointY == outPoint.y }
        updatePoint?.let{ it.defectId = defectId }
        invalidate()
    }

    override val size get() = sizes

    /**
     * Size of the reference coordinate space that outPoint values live in.
     */
    override val outSize get() = Pair(VIEW_WIDTH, VIEW_HEIGHT)

    override val viewDefectPoints get() = defectPoints

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Outline colour is read from resources on every measure pass.
        CarInspectionFrontObject.color = context.getString(R.string.f_car_inspection_contur_color)

        sizes.parentWidth = parentWidth
        sizes.parentHeight = parentHeight
        sizes.viewWidth = parentWidth
        // Height follows width at the 266:204 ratio; for example a parent width of 1064 gives 1064
        // × 204 / 266 = 816.
        sizes.viewHeight = (sizes.viewWidth * (204f / 266f)).toInt()

        // The polygon object must get the new width before update so hit-test shapes match the
        // drawn size.
        CarInspectionFrontConturPolygonObject.viewWidth = sizes.parentWidth.toFloat()
        CarInspectionFrontConturPolygonObject.update()
        setMeasuredDimension(sizes.viewWidth, sizes.viewHeight)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Paths are reset each pass; within one pass circles accumulate, and each drawPath
        // repaints every circle added to that path so far.
        path.reset()
        pathLocal.reset()

        addingPoint?.let {
            pathLocal.moveTo(it.x, it.y)
            pathLocal.addCircle(it.x, it.y, carInspectionDefectRadius, Path.Direction.CCW)
            canvas.drawPath(pathLocal, paintLocal)
            addingPoint = null
        }

        defectPoints.forEach{
            when (it.local) {
                true -> {
                    pathLocal.moveTo(it.pointX, it.pointY)
                    pathLocal.addCircle(it.pointX, it.pointY, carInspectionDefectRadius, Path.Direction.CCW)
                    canvas.drawPath(pathLocal, paintLocal)
                }
                else -> {
                    path.moveTo(it.pointX, it.pointY)
                    path.addCircle(it.pointX, it.pointY, carInspectionDefectRadius, Path.Direction.CCW)
                    canvas.drawPath(path, paint)
                }
            }

        }

        // Outline is drawn last so it lies over the markers.
        CarInspectionFrontObject.draw(canvas, width, height)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_UP -> {
                    val xOffset = 0f
                    // The outline is centred in the laid-out height, so a view laid out at its
                    // measured viewHeight gets no vertical offset.
                    val yOffset = (height - sizes.viewHeight) / 2f
                    val inPoint = Polygon.Point(it.x -xOffset, it.y - yOffset)
                    val size = outSize
                    // Pixels-to-reference factor, a float division because VIEW_WIDTH is a Float;
                    // with viewWidth 1064 it is 0.25, so a tap at (400, 300) with no offset
                    // becomes (100, 75).
                    val scale = size.first / sizes.viewWidth
                    val outPoint = PointF(inPoint.x * scale, inPoint.y * scale)
                    // Taps outside every polygon end here without calling the listener.
                    val touchArea = getTouchedArea(inPoint) ?: return@let
                    listener?.invoke(PointF(it.x, it.y), touchArea, outPoint)
                }
                else -> {}
            }
        }
        // Returning true consumes the whole gesture; otherwise the view would not receive
        // ACTION_UP after ACTION_DOWN.
        return true
    }

    /**
     * Tests the point in view pixels, not the scaled one. The first polygon for which checkInside
     * returns 1 wins, so where shapes overlap the earlier line decides: number sign and fog lamps
     * are tried before bumper and radiator.
     */
    private fun getTouchedArea(point: Polygon.Point): CarInspectionFrontTouchArea? {
        return when {
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customNumberSign, point) == 1 -> { CarInspectionFrontTouchArea.NUMBER_SIGN }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customLeftFogLamps, point) == 1 -> { CarInspectionFrontTouchArea.LEFT_FOG_LAMPS }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customRightFogLamps, point) == 1 -> { CarInspectionFrontTouchArea.RIGHT_FOG_LAMPS }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customRightWheel, point) == 1 -> { CarInspectionFrontTouchArea.RIGHT_WHEEL }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customLeftWheel, point) == 1 -> { CarInspectionFrontTouchArea.LEFT_WHEEL }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customRightMirror, point) == 1 -> { CarInspectionFrontTouchArea.RIGHT_MIRROR }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customLeftMirror, point) == 1 -> { CarInspectionFrontTouchArea.LEFT_MIRROR }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customRoof, point) == 1 -> { CarInspectionFrontTouchArea.ROOF }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customLeftStand, point) == 1 -> { CarInspectionFrontTouchArea.LEFT_STAND }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customRightStand, point) == 1 -> { CarInspectionFrontTouchArea.RIGHT_STAND }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customLeftWing, point) == 1 -> { CarInspectionFrontTouchArea.LEFT_WING }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customRightWing, point) == 1 -> { CarInspectionFrontTouchArea.RIGHT_WING }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customBonnet, point) == 1 -> { CarInspectionFrontTouchArea.BONNET }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customBumper, point) == 1 -> { CarInspectionFrontTouchArea.BUMPER }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customWindshield, point) == 1 -> { CarInspectionFrontTouchArea.WINDSHIELD }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customLeftLight, point) == 1 -> { CarInspectionFrontTouchArea.LEFT_LAMPS }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customRightLight, point) == 1 -> { CarInspectionFrontTouchArea.RIGHT_LAMPS }
            Polygon.checkInside(CarInspectionFrontConturPolygonObject.customRadiator, point) == 1 -> { CarInspectionFrontTouchArea.RADIATOR }
            else -> {
                null
            }
        }
    }



    companion object {
        /**
         * Reference drawing size that defines both the aspect ratio and the outPoint space.
         */
        const val VIEW_HEIGHT = 204f
        const val VIEW_WIDTH = 266f
    }
}
