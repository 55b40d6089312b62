/*
 * Car id, name and photo; @Parcelize generates the Parcelable code so it can travel in Bundles.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShiftSettingsCar(
        val car_id: String,
        val name: String,
        val photo: String
) : Parcelable
