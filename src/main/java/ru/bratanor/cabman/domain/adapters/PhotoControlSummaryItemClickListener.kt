/*
 * Wraps a lambda that receives the id of a tapped photo.
 */
package ru.bratanor.cabman.domain.adapters

class PhotoControlSummaryItemClickListener(private val listener: (String) -> Unit) {
    fun onClick(photoId: String) = listener.invoke(photoId)
}
