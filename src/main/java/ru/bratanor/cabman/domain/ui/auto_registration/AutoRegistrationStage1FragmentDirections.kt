/*
 * Builds the navigation action from the first auto-registration stage to the second, packing an
 * AutoRegistrationArgs value under the key "autoRegArgs". Callers get the action through the
 * companion factory, and the navigation library then reads actionId and the arguments Bundle from
 * it.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs

class AutoRegistrationStage1FragmentDirections private constructor() {
  private data class ToStage2Fragment(
    public val autoRegArgs: AutoRegistrationArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.toStage2Fragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable; the key must match the one AutoRegistrationStage2FragmentArgs reads.
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
          result.putParcelable("autoRegArgs", this.autoRegArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
          result.putSerializable("autoRegArgs", this.autoRegArgs as Serializable)
        } else {
          throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The only way to build the private direction type from outside this class.
     */
    public fun toStage2Fragment(autoRegArgs: AutoRegistrationArgs): NavDirections =
        ToStage2Fragment(autoRegArgs)
  }
}
