/*
 * Builds the navigation actions that leave the car inspections list: to a chat, to a car
 * inspection, and to an inspection's detail. Each companion factory wraps its single argument in a
 * private NavDirections. That object pairs an action id from R.id with a Bundle that holds the
 * argument under its parameter name. The receiving screen must read the same key to find the
 * value. The private constructor leaves the companion factories as the only entry point.
 */
package ru.bratanor.cabman.domain.ui.car_inspections_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.CarInspectionArgs
import ru.bratanor.cabman.domain.models.CarInspectionDetailArgs
import ru.bratanor.cabman.domain.models.ChatArgs

class CarInspectionsListFragmentDirections private constructor() {
  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    /**
     * This id must name an action defined in the navigation graph for this screen. Otherwise
     * navigating with it fails at runtime.
     */
    override val actionId: Int = R.id.toChatFragment

    /**
     * The getter builds a new Bundle on each access instead of caching one. It prefers Parcelable
     * over Serializable, the same way the argument classes on the reading side do.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
          result.putParcelable("chatArgs", this.chatArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
          result.putSerializable("chatArgs", this.chatArgs as Serializable)
        } else {
          // Thrown only when arguments is read, not when the direction is created by the factory.
          throw UnsupportedOperationException(ChatArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToCarInspectionFragment(
    val carInspectionArgs: CarInspectionArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toCarInspectionFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CarInspectionArgs::class.java)) {
          result.putParcelable("carInspectionArgs", this.carInspectionArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarInspectionArgs::class.java)) {
          result.putSerializable("carInspectionArgs", this.carInspectionArgs as Serializable)
        } else {
          throw UnsupportedOperationException(CarInspectionArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToCarInspectionDetailFragment(
    val carInspectionDetailArgs: CarInspectionDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toCarInspectionDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CarInspectionDetailArgs::class.java)) {
          result.putParcelable("carInspectionDetailArgs", this.carInspectionDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarInspectionDetailArgs::class.java)) {
          result.putSerializable("carInspectionDetailArgs", this.carInspectionDetailArgs as Serializable)
        } else {
          throw UnsupportedOperationException(CarInspectionDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The factories return the NavDirections interface, so callers never see the private data
     * classes.
     */
    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    fun toCarInspectionFragment(carInspectionArgs: CarInspectionArgs): NavDirections =
        ToCarInspectionFragment(carInspectionArgs)

    fun toCarInspectionDetailFragment(carInspectionDetailArgs: CarInspectionDetailArgs):
        NavDirections = ToCarInspectionDetailFragment(carInspectionDetailArgs)
  }
}
