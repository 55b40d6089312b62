// Stand-in for MPAndroidChart's BarEntry: one bar's x position and value.
package com.github.mikephil.charting.data

class BarEntry(var x: Float, var y: Float)
