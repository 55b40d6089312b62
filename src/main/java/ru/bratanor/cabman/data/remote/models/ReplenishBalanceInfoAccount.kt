/*
 * Account name with its balance, kept as a string rather than a number.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplenishBalanceInfoAccount(
        val name: String,
        val balance: String
)
