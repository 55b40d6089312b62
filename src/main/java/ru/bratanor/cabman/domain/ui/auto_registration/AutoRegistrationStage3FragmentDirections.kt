/*
 * Describes the navigation step from stage 3 to stage 4, carrying one AutoRegistrationArgs value.
 * Callers get it only through the companion's toStage4Fragment, because the outer constructor and
 * ToStage4Fragment are both private. The NavDirections it returns pairs the action id with a
 * Bundle keyed "autoRegArgs", the key AutoRegistrationStage4FragmentArgs.fromBundle reads.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs

/**
 * The private constructor leaves the class as a holder for the companion factory only.
 */
class AutoRegistrationStage3FragmentDirections private constructor() {
    private data class ToStage4Fragment(
        val autoRegArgs: AutoRegistrationArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toStage4Fragment

        /**
         * Builds a new Bundle on every read, choosing Parcelable before Serializable by the
         * declared class. It throws instead of returning when the class is neither.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
                    result.putParcelable("autoRegArgs", this.autoRegArgs as Parcelable)
                } else
                if (Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
                    result.putSerializable("autoRegArgs", this.autoRegArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toStage4Fragment(autoRegArgs: AutoRegistrationArgs): NavDirections =
            ToStage4Fragment(autoRegArgs)
    }
}
