// Stand-in for MPAndroidChart's ComponentBase: a chart part that can be turned off.
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}
