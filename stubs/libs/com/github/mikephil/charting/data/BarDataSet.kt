// Stand-in for MPAndroidChart's BarDataSet: a labelled series of bars in one colour.
package com.github.mikephil.charting.data

import android.graphics.Color

class BarDataSet(val entries: List<BarEntry>, val label: String?) {
    /**
     * MPAndroidChart starts a data set at rgb(140, 234, 255) instead.
     */
    var color = Color.rgb(70, 130, 180)
}
