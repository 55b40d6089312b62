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
     * Here value holds the named link and is null without a contact name, the reverse of Website,
     * where linkValue holds the named link; numberFormatted is always passed as null.
     */
    fun toDomainModel(): ParkContact {
        return ParkContact(
            type = ParkContactType.WHATSAPP,
            plainValue = whatsapp_number,
            linkValue = "<a style=\"text-decoration:none\" href=\"https://wa.me/$numberFormatted\" >${whatsapp_number}</a>",
            value = if(whatsapp_contact_name != null) "<a style=\"text-decoration:none\" href=\"https://wa.me/$numberFormatted\" >${whatsapp_contact_name}</a>" else null,
            numberFormatted = null
        )
    }

    override fun toString(): String {
        return "Whatsapp(whatsapp_number=$whatsapp_number, whatsapp_contact_name=$whatsapp_contact_name)"
    }
}
