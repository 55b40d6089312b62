/*
 * Records finger strokes as point lists and redraws them as black lines; turning enabledDrawing
 * off makes touch events fall through.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A view drawn on by touch: each stroke is the list of points one finger passed through.
 */
class CarInspectionDrawableView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var enabledDrawing = true
    val drawablePoints: MutableList<MutableList<PointF>> = mutableListOf()

    private val paint = Paint().apply {
        color = Color.BLACK
        strokeWidth = 6f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!enabledDrawing || event == null) return false
        // Other actions, such as lifting the finger, are still consumed but add nothing and skip
        // the redraw.
        when (event.action) {
            // A touch-down starts a new stroke and moves extend the last one; a move with no
            // stroke yet is ignored.
            MotionEvent.ACTION_DOWN -> drawablePoints.add(mutableListOf(PointF(event.x, event.y)))
            MotionEvent.ACTION_MOVE -> drawablePoints.lastOrNull()?.add(PointF(event.x, event.y))
            else -> return true
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawablePoints.forEach { stroke ->
            stroke.zipWithNext { a, b -> canvas.drawLine(a.x, a.y, b.x, b.y, paint) }
            // A one-point stroke gives zipWithNext no pairs, so it is drawn as a dot.
            if (stroke.size == 1) canvas.drawPoint(stroke[0].x, stroke[0].y, paint)
        }
    }
}
