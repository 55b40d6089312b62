/*
 * A function object whose invocation does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionCameraFragmentTakePhotoOnErrorClosure1x1 : () -> Unit {
        override fun invoke() {}
    }
