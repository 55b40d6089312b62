/*
 * Defines a single operation that receives a photo as a Base64-encoded string.
 */
package ru.bratanor.cabman.domain.ui.camera

interface CameraAction {
    fun processPhoto(photoBase64: String)
}
