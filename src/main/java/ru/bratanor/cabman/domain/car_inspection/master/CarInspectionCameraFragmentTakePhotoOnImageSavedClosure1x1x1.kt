/*
 * After a global layout pass, this copies the measured height of the result image view into the
 * fragment and then unregisters itself, so each registration fires once.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.view.ViewTreeObserver

class CarInspectionCameraFragmentTakePhotoOnImageSavedClosure1x1x1 internal constructor(private val fragment: CarInspectionCameraFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
            fragment.resultImageHeight = fragment.binding.resultDrawableView.measuredHeight
            fragment.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
