/*
 * Describes one fuel by Id and Name, with an optional Price string.
 */
package ru.bratanor.cabman.data.remote.models_fuels

import androidx.annotation.Keep

@Keep
class FuelInfoFuelUp(
    val Id: String,
    val Price: String?,
    val Name: String
)
