// Stand-in for MPAndroidChart's BarData: the data sets of a bar chart and the bar width in x units.
package com.github.mikephil.charting.data

class BarData(vararg dataSets: BarDataSet) {
    val dataSets: List<BarDataSet> = dataSets.toList()
    var barWidth = 0.85f
}
