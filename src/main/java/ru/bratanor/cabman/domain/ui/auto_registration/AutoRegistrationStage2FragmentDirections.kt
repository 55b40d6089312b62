/*
 * Builds the navigation action from stage 2 to stage 3 carrying an AutoRegistrationArgs value; the
 * companion factory wraps it, and each read of arguments packs it into a new Bundle under the key
 * autoRegArgs.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs

class AutoRegistrationStage2FragmentDirections private constructor() {
  companion object {
    public fun toStage3Fragment(autoRegArgs: AutoRegistrationArgs): NavDirections =
        ToStage3Fragment(autoRegArgs)
  }

  private data class ToStage3Fragment(
    public val autoRegArgs: AutoRegistrationArgs,
  ) : NavDirections {
    override val actionId: Int = R.id.toStage3Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces goes in as
        // Parcelable; a type implementing neither throws only when arguments is read.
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
}
