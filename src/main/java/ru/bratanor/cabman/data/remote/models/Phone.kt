/*
 * Turns a phone entry into a phone-type ParkContact whose shown fields are HTML tel links.
 */
package ru.bratanor.cabman.data.remote.models

import ru.bratanor.cabman.domain.models.ParkContact
import ru.bratanor.cabman.domain.models.ParkContactType

data class Phone(
    val phone: String,
    val phone_contact_name: String?,
    val phone_extension: String?,
) {
    /**
     * Strips spaces, plus signs, parentheses and hyphens once at construction, so "+7 (900)
     * 123-45-67" becomes "79001234567".
     */
    private val numberFormatted = phone
        .replace(" ", "")
        .replace("+", "")
        .replace("(", "")
        .replace(")", "")
        .replace("-", "")

    fun toDomainModel(): ParkContact {
        // contactData links the raw phone, while contactName, only when a name exists, links the
        // stripped number.
        return ParkContact(
            type = ParkContactType.PHONE,
            contact = phone,
            contactData = "<a href=\"tel:$phone\" >$phone</a>",
            contactName = if (phone_contact_name !== null) "<a href=\"tel:$numberFormatted\" >$phone_contact_name</a>" else null,
            phoneExtension = phone_extension
        )
    }
}
