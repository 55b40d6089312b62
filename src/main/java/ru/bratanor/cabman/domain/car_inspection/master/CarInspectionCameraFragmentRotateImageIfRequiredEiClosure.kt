/*
 * An input stream whose every single-byte read returns 0, never -1.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import java.io.InputStream

class CarInspectionCameraFragmentRotateImageIfRequiredEiClosure internal constructor() : InputStream() {
    override fun read() = 0
}
