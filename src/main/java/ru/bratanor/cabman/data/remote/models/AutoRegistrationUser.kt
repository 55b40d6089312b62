/*
 * Applicant details for auto-registration, parsed by Moshi; every field defaults to null, so the
 * JSON may carry any subset of them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegistrationUser(
    val last_name: String? = null,
    val first_name: String? = null,
    val middle_name: String? = null,
    val birthday: String? = null,
    val phone: String? = null,
    val region: String? = null,
    val documents: AutoRegistrationUserDocuments? = null
)
