package ru.bratanor.cabman.data.remote.models

import ru.bratanor.cabman.domain.models.ParkContact
import ru.bratanor.cabman.domain.models.ParkContactType

data class Telegram(
    val telegram_number: String,
    val telegram_contact_name: String?,
){
    /**
     * Built once at construction, with the number as both the link target and the visible text.
     */
    private val numberFormatted: String = "<a href=\"tg://resolve?domain=${telegram_number}\">"+telegram_number+"</a>"

    /**
     * Stays null without a contact name; otherwise the name links to the number's domain.
     */
    private val nameFormatted: String? = if(telegram_contact_name!=null){
        "<a  href=\"tg://resolve?domain=${telegram_number}\">"+telegram_contact_name+"</a>"
    }else null

    /**
     * The raw number goes in contact and the HTML link in contactData; phoneExtension is always null.
     */
    fun toDomainModel(): ParkContact {
        return ParkContact(
            type = ParkContactType.TELEGRAM,
            contact = telegram_number,
            contactData = numberFormatted,
            contactName = nameFormatted,
            phoneExtension = null
        )
    }
}
