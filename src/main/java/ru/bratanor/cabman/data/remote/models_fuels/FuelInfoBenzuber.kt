/*
 * Describes one fuel by Id and Marka, with an optional Name.
 */
package ru.bratanor.cabman.data.remote.models_fuels

import androidx.annotation.Keep

@Keep
data class FuelInfoBenzuber(
    val Id: String,
    val Marka: String,
    val Name: String?
)
