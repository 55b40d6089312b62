/*
 * Converts an API email contact into a domain ParkContact whose display strings are HTML mailto
 * links.
 */
package ru.bratanor.cabman.data.remote.models

import ru.bratanor.cabman.domain.models.ParkContact
import ru.bratanor.cabman.domain.models.ParkContactType

data class Email(
    val email: String,
    val email_contact_name: String?
){

    fun toDomainModel(): ParkContact {
        return ParkContact(
            type = ParkContactType.EMAIL,
            contact = email,
            contactData = "<a href=\"mailto:$email\" >$email</a>",
            contactName = if(email_contact_name!=null)
                "<a href=\"mailto:$email\" style=\"color:#222222;\">$email_contact_name</a>" else null,
            phoneExtension = null
        )
    }

}
