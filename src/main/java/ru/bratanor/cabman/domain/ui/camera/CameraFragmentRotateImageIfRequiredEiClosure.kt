/*
 * An input stream whose every read returns zero and never signals end of stream.
 */
package ru.bratanor.cabman.domain.ui.camera

import java.io.InputStream

class CameraFragmentRotateImageIfRequiredEiClosure internal constructor() : InputStream() {
    override fun read(): Int = 0
}
