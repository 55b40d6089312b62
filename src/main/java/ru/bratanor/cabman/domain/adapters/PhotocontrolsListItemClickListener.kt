/*
 * Wraps a lambda so each row can report the tapped photo-control item to its owner.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.PhotocontrolsListItem

class PhotocontrolsListItemClickListener(private val listener: (PhotocontrolsListItem) -> Unit) {
    fun onClick(photocontrol: PhotocontrolsListItem) = listener.invoke(photocontrol)
}
