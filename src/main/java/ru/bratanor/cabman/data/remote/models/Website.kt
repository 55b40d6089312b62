package ru.bratanor.cabman.data.remote.models

import ru.bratanor.cabman.domain.models.ParkContact
import ru.bratanor.cabman.domain.models.ParkContactType

data class Website(
    val website: String,
    val website_name: String?
    ) {

    /**
     * Wraps the URL in anchor tags without escaping. contactName is an empty string, not null, when
     * website_name is missing.
     */
    fun toDomainModel(): ParkContact {
        return ParkContact(
            type = ParkContactType.WEBSITE,
            contact = website,
            contactData = "<a href=\"${website}\">${website}</a>",
            contactName = if(website_name != null) "<a href=\"${website}\" style=\"color:#222222;\">${website_name}</a>" else "",
            phoneExtension = null
        )
    }

    override fun toString(): String {
        return "Website(website=$website, website_name=$website_name)"
    }
}
