// Stand-in for MPAndroidChart's axis settings: kept, of which BarChart draws by axisMinimum only.
package com.github.mikephil.charting.components

open class AxisBase : ComponentBase() {
    /** null: the chart starts at 0 or at the lowest value. */
    var axisMinimum: Float? = null
    var granularity = 1f
    var isGranularityEnabled = false
    private var drawGridLines = true
    private var centerAxisLabels = false

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun setCenterAxisLabels(enabled: Boolean) {
        centerAxisLabels = enabled
    }
}
