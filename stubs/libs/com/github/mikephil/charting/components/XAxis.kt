// Stand-in for MPAndroidChart's XAxis: its settings, kept.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {
    var position = XAxisPosition.TOP

    enum class XAxisPosition { TOP, BOTTOM }
}
