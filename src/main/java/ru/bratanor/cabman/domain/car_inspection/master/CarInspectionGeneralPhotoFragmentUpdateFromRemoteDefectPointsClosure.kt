/*
 * Converts stored defect positions into screen positions for one car drawing after it has been
 * laid out. Registered only while measuredSizes is false for that side, it rewrites each defect's
 * pointX and pointY from its outPointX and outPointY, redraws, unregisters itself and marks the
 * side measured, so the mapping runs once per side.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.view.View
import android.view.ViewTreeObserver

class CarInspectionGeneralPhotoFragmentUpdateFromRemoteDefectPointsClosure(
    private val customView: CarInspectionCustomView,
    private val type: String,
    private val viewModelPoints: List<CarInspectionDefectDomain>,
    private val fragment: CarInspectionGeneralPhotoFragment,
    private val inspectionView: CarInspectionView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        with(customView.size) {
            // Scale stored points from the original image size to the laid-out view, centering along the free axis
            val scale: Float = if (type == "horizontal") {
                // Example: an outSize.first of 1000 and a viewWidth of 500 give a scale of 0.5, so
                // an outPointX of 200 lands at 100.
                viewWidth.toFloat() / customView.outSize.first
            } else {
                viewHeight.toFloat() / customView.outSize.second
            }

            val translationX: Float = if (type == "horizontal") {
                0f
            } else {
                (parentWidth - viewWidth).toFloat() / 2
            }

            // Horizontal drawings are centred vertically: a view height of 400 and a viewHeight of
            // 300 give translationY 50.
            val translationY: Float = if (type == "horizontal") {
                ((customView as View).height - viewHeight).toFloat() / 2
            } else {
                0f
            }

            viewModelPoints.forEach { point ->
                // The right side view is mirrored
                if (inspectionView == CarInspectionView.RIGHT) {
                    // Both coordinates are subtracted from the parent size, flipping the point on
                    // both axes.
                    point.pointX = parentWidth - (translationX + point.outPointX * scale)
                    point.pointY = parentHeight - (translationY + point.outPointY * scale)
                } else {
                    point.pointX = translationX + point.outPointX * scale
                    point.pointY = translationY + point.outPointY * scale
                }
            }

            (customView as View).invalidate()
            (customView as View).viewTreeObserver.removeOnGlobalLayoutListener(this@CarInspectionGeneralPhotoFragmentUpdateFromRemoteDefectPointsClosure)

            // Setting the flag keeps a later onCreateView from registering this listener again.
            fragment.viewModel.measuredSizes[inspectionView] = true
        }
    }
}
