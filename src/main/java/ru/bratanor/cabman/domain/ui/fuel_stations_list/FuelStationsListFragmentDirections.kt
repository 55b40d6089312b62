/*
 * Describes the one navigation route out of the fuel stations list, to the station detail screen,
 * carrying a FuelStationDetailArgs under the key "args". The private constructor leaves the
 * companion factory as the only entry point. The factory returns the private data class typed as
 * NavDirections.
 */
package ru.bratanor.cabman.domain.ui.fuel_stations_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.FuelStationDetailArgs

class FuelStationsListFragmentDirections private constructor() {
    private data class ToFuelStationDetailFragment(
        val args: FuelStationDetailArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toFuelStationDetailFragment

        /**
         * Builds a new Bundle on every read, using the same Parcelable-first check as the list
         * screen's own arguments.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FuelStationDetailArgs::class.java)) {
                result.putParcelable("args", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FuelStationDetailArgs::class.java)) {
                result.putSerializable("args", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(FuelStationDetailArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun toFuelStationDetailFragment(args: FuelStationDetailArgs): NavDirections =
            ToFuelStationDetailFragment(args)
    }
}
