package ru.bratanor.cabman.domain.ui.fuel_station_detail

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.bratanor.cabman.domain.models.FuelStationDetailArgs

/**
 * Navigation arguments for the station's detail: the FuelStationDetailArgs that the stations list puts under the key "args".
 */
data class FuelStationDetailFragmentArgs(val args: FuelStationDetailArgs) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("args", args) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FuelStationDetailFragmentArgs {
            bundle.classLoader = FuelStationDetailFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val args = bundle.getParcelable<FuelStationDetailArgs>("args")
                ?: throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            return FuelStationDetailFragmentArgs(args)
        }
    }
}
