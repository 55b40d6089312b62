/*
 * Places stored defect points on the inspection view once layout has measured it. As a one-shot
 * global layout listener, it scales each point's source coordinates by the displayed-to-source
 * size ratio and adds a centring margin. For the right-side view it also mirrors the point across
 * the parent. It then redraws, unregisters itself and marks that side as measured in the
 * fragment's shared map.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import android.view.View
import android.view.ViewTreeObserver

import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionCustomView
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionDefectDomain
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionView

// Maps the stored defect points onto the view once its layout has been measured.
class CarInspectionDetailPhotosFragmentUpdateFromRemoteDefectPointsClosure internal constructor(
    private val customView: CarInspectionCustomView,
    private val type: String,
    private val viewModelPoints: List<CarInspectionDefectDomain>,
    private val fragment: CarInspectionDetailPhotosFragment,
    private val inspectionView: CarInspectionView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val newSize = customView.size
        // Scales along the axis that fills the view: width for "horizontal", height otherwise,
        // e.g. 600 over a source of 300 gives 2.
        val viewRatio = if (type == "horizontal") {
            (newSize.viewWidth / customView.outSize.first)
        } else {
            (newSize.viewHeight / customView.outSize.second)
        }

        // Vertical fits centre the image sideways, so half the spare parent width is the left
        // offset.
        val marginW = if (type == "horizontal") {
            0f
        } else {
            (newSize.parentWidth - newSize.viewWidth) / 2f
        }

        // Half the leftover laid-out height centres the image, e.g. a height of 1000 and a view
        // of 600 give a margin of 200.
        val marginH = if (type == "horizontal") {
            ((customView as View).height - newSize.viewHeight) / 2f
        } else {
            0f
        }

        viewModelPoints.forEach {
            // Right-side points are measured back from the parent's far edges, mirroring them.
            if (inspectionView == CarInspectionView.RIGHT) {
                it.pointX = newSize.parentWidth - (marginW + it.outPointX * viewRatio)
                it.pointY = newSize.parentHeight - (marginH + it.outPointY * viewRatio)
            } else {
                it.pointX = marginW + it.outPointX * viewRatio
                it.pointY = marginH + it.outPointY * viewRatio
            }
        }

        (customView as View).invalidate()
        (customView as View).viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Nothing is marked when the LiveData holds no map.
        fragment.finishedMeasuring.value?.set(inspectionView, true)
    }
}
