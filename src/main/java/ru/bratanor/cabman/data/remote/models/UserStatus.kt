/*
 * Carries a user's status decoded by Moshi from JSON, with each property name used as its JSON
 * key.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Keys whose property has a null default may be absent and then decode to null.
 */
@JsonClass(generateAdapter = true)
data class UserStatus(val status: Int, val phone: String, val application_fee: String,
                      val application_payed_till: String? = null,
                      val photo: String? = null,
                      val name: String? = null,
                      val total_accounts: Int? = null,
                      val password: Boolean)
