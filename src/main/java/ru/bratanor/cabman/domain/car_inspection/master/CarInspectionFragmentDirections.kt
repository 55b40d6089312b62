/*
 * Builds the navigation action from the car inspection screen to the bottom navigation screen,
 * carrying one BottomNavigationArgs value. The private constructor and private data class leave
 * the companion factory as the only way to create it. The factory returns the value as the
 * NavDirections interface, and the navigator then reads actionId and arguments from it.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.BottomNavigationArgs

class CarInspectionFragmentDirections private constructor() {
  private data class ToBottomNavigationFragment(
    val bottomNavigationArgs: BottomNavigationArgs
  ) : NavDirections {
    /**
     * Resolved from the app's R resources, so it must match an action id that exists in the
     * navigation resources.
     */
    override val actionId: Int = R.id.toBottomNavigationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // Builds a new bundle on every read under the key "bottomNavigationArgs". Parcelable wins
        // over Serializable, and a type that is neither throws.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
          result.putParcelable("bottomNavigationArgs", this.bottomNavigationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
          result.putSerializable("bottomNavigationArgs", this.bottomNavigationArgs as Serializable)
        } else {
          throw UnsupportedOperationException(BottomNavigationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toBottomNavigationFragment(bottomNavigationArgs: BottomNavigationArgs):
        NavDirections = ToBottomNavigationFragment(bottomNavigationArgs)
  }
}
