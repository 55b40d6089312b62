// Stand-in for MPAndroidChart's Description (the chart's caption; not drawn here).
package com.github.mikephil.charting.components

class Description : ComponentBase()
