/*
 * Models the two row kinds the park contacts adapter shows: a title with an optional image, and a
 * contact with an image.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.ParkContact

sealed class ParkContactsType {
    data class Title(
        val contactsTitleImageId: Int?,
        val contactsTitle: String
    ) : ParkContactsType()

    data class ContactItem(
        val contactItemImageId: Int,
        val contact: ParkContact
    ) : ParkContactsType()
}
