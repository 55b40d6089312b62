/*
 * Builds the navigation action from stage 5 to stage 6. toStage6Fragment wraps an
 * AutoRegistrationArgs in a private NavDirections whose actionId is R.id.toStage6Fragment. Its
 * arguments Bundle is rebuilt on every read and stores the value under "autoRegArgs", the key the
 * args class reads, trying Parcelable before Serializable.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs

/**
 * The private constructor leaves the companion factory as the way to obtain directions.
 */
class AutoRegistrationStage5FragmentDirections private constructor() {
  private data class ToStage6Fragment(
    val autoRegArgs: AutoRegistrationArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toStage6Fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  companion object {
    fun toStage6Fragment(autoRegArgs: AutoRegistrationArgs): NavDirections =
        ToStage6Fragment(autoRegArgs)
  }
}
