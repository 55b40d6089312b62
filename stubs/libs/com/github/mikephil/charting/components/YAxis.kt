// Stand-in for MPAndroidChart's YAxis: its settings, kept.
package com.github.mikephil.charting.components

class YAxis : AxisBase()
