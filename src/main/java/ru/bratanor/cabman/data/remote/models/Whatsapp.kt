package ru.bratanor.cabman.data.remote.models

import ru.bratanor.cabman.domain.models.ParkContact
import ru.bratanor.cabman.domain.models.ParkContactType

data class Whatsapp(
    val whatsapp_number: String,
    val whatsapp_contact_name: String?
    ) {
    /**
     * Strips spaces, plus, parentheses and hyphens, e.g. "+7 (912) 345-67-89" becomes
     * "79123456789" for the wa.me path.
     */
    private val numberFormatted: String = whatsapp_number.replace(" ", "")
        .replace("+", "").replace("(", "").replace(")", "").replace("-", "")

    /**
     * Here contactName holds the named link and is null without a contact name (Website passes an
     * empty string instead); phoneExtension is always passed as null.
     */
    fun toDomainModel(): ParkContact {
        return ParkContact(
            type = ParkContactType.WHATSAPP,
            contact = whatsapp_number,
            contactData = "<a style=\"text-decoration:none\" href=\"https://wa.me/$numberFormatted\" >${whatsapp_number}</a>",
            contactName = if(whatsapp_contact_name != null) "<a style=\"text-decoration:none\" href=\"https://wa.me/$numberFormatted\" >${whatsapp_contact_name}</a>" else null,
            phoneExtension = null
        )
    }

    override fun toString(): String {
        return "Whatsapp(whatsapp_number=$whatsapp_number, whatsapp_contact_name=$whatsapp_contact_name)"
    }
}
