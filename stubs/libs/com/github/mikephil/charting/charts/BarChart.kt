// Stand-in for MPAndroidChart's BarChart: keeps its bar data and draws it as plain bars (no axes, labels or gestures).
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var data: BarData? = null
        set(value) {
            field = value
            invalidate()
        }
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val description = Description()
    private var touchEnabled = true
    private var doubleTapToZoomEnabled = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setDoubleTapToZoomEnabled(enabled: Boolean) {
        doubleTapToZoomEnabled = enabled
    }

    /**
     * Puts the i-th entries of all data sets side by side in group i, which starts at
     * fromX + i * (sets * (barWidth + barSpace) + groupSpace).
     */
    fun groupBars(fromX: Float, groupSpace: Float, barSpace: Float) {
        // With no data this returns quietly, whereas MPAndroidChart's groupBars throws a
        // RuntimeException asking for data to be set first.
        val sets = data?.dataSets ?: return
        val barWidth = data!!.barWidth
        val groupWidth = sets.size * (barWidth + barSpace) + groupSpace
        sets.forEachIndexed { s, set ->
            set.entries.forEachIndexed { i, entry ->
                entry.x = fromX + i * groupWidth + groupSpace / 2 + s * (barWidth + barSpace) +
                    barSpace / 2 + barWidth / 2
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        val entries = data.dataSets.flatMap { it.entries }
        if (entries.isEmpty() || width == 0 || height == 0) return
        val half = data.barWidth / 2
        val minX = entries.minOf { it.x } - half
        val maxX = entries.maxOf { it.x } + half
        val minY = axisLeft.axisMinimum ?: minOf(0f, entries.minOf { it.y })
        val maxY = maxOf(entries.maxOf { it.y }, minY + 1f)
        val sx = width / (maxX - minX)
        val sy = height / (maxY - minY)
        for (set in data.dataSets) {
            paint.color = set.color
            for (e in set.entries) {
                canvas.drawRect(
                    (e.x - half - minX) * sx, height - (e.y - minY) * sy,
                    (e.x + half - minX) * sx, height - (maxOf(minY, 0f) - minY) * sy, paint
                )
            }
        }
    }
}
