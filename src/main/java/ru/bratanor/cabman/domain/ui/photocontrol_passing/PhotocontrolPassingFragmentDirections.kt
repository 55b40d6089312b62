/*
 * Builds the navigation actions that leave this screen, each as a NavDirections object pairing a
 * navigation-graph action id with an arguments Bundle. The companion factory functions are the
 * only way to get these objects, and each returns one of the private data classes. The Bundle is
 * built fresh each time arguments is read. Six actions carry a single args model stored under a
 * key equal to the parameter name, and the camera action carries a Boolean instead. Because the
 * classes are data classes, two directions with equal arguments compare equal.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PhotocontrolDetailArgs
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs
import ru.bratanor.cabman.domain.models.RentalAgreementDetailArgs
import ru.bratanor.cabman.domain.models.ShiftDetailArgs

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class PhotocontrolPassingFragmentDirections private constructor() {
  private data class ToPhotocontrolDetailFragment(
    val photocontrolDetailArgs: PhotocontrolDetailArgs
  ) : NavDirections {
    /**
     * The id must match an action defined in the navigation graph reachable from the current
     * destination, or navigating with it fails at runtime.
     */
    override val actionId: Int = R.id.toPhotocontrolDetailFragment

    /**
     * The args model type is not statically known to be Parcelable or Serializable, so the cast is
     * checked by reflection below, and this warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      // A new Bundle is created on every read, so a caller that mutates the returned Bundle does
      // not change this direction or later reads.
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both interfaces is always stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java)) {
        // The key string must equal the argument name the destination reads back.
        result.putParcelable("photocontrolDetailArgs", this.photocontrolDetailArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java)) {
        result.putSerializable("photocontrolDetailArgs", this.photocontrolDetailArgs as
            Serializable)
      } else {
        // This is thrown only when arguments is read, not when the direction is created by the
        // factory.
        throw UnsupportedOperationException(PhotocontrolDetailArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The same reflective choice applies here: the class is checked, not the instance, so every
      // ChatArgs value takes the same branch.
      if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
        result.putParcelable("chatArgs", this.chatArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
        result.putSerializable("chatArgs", this.chatArgs as Serializable)
      } else {
        throw UnsupportedOperationException(ChatArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToPhotocontrolsListFragment(
    val photocontrolsListArgs: PhotocontrolsListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toPhotocontrolsListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
        // The value is stored under the key photocontrolsListArgs, which the receiving destination
        // must use to read it.
        result.putParcelable("photocontrolsListArgs", this.photocontrolsListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
        result.putSerializable("photocontrolsListArgs", this.photocontrolsListArgs as Serializable)
      } else {
        throw UnsupportedOperationException(PhotocontrolsListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToShiftDetailFragment(
    val shiftDetailArgs: ShiftDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toShiftDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ShiftDetailArgs::class.java)) {
        // A ShiftDetailArgs that is not Parcelable but is Serializable falls through to
        // putSerializable below.
        result.putParcelable("shiftDetailArgs", this.shiftDetailArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShiftDetailArgs::class.java)) {
        result.putSerializable("shiftDetailArgs", this.shiftDetailArgs as Serializable)
      } else {
        throw UnsupportedOperationException(ShiftDetailArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * This action carries a primitive instead of a model, so no Parcelable or Serializable check is
   * needed.
   */
  private data class ToCameraFragment(
        val enableComment : Boolean = false
    ) : NavDirections {
    override val actionId: Int = R.id.toCameraFragment

    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
            // The key is always written. For example, toCameraFragment() produces a Bundle with
            // enableComment = false rather than omitting the key.
            result.putBoolean("enableComment", this.enableComment)
      return result
    }
  }

  private data class ToBottomNavigationFragment(
    val bottomNavigationArgs: BottomNavigationArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toBottomNavigationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
        // As with the other model arguments, failing both checks throws only when the Bundle is
        // requested.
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

  private data class ToRentalAgreementDetailFragment(
    val rentalAgreementDetailArgs: RentalAgreementDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toRentalAgreementDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)) {
        // The key rentalAgreementDetailArgs must match the destination's argument name.
        result.putParcelable("rentalAgreementDetailArgs", this.rentalAgreementDetailArgs as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)) {
        result.putSerializable("rentalAgreementDetailArgs", this.rentalAgreementDetailArgs as
            Serializable)
      } else {
        throw UnsupportedOperationException(RentalAgreementDetailArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Each factory declares NavDirections as its return type, which hides the private implementing
     * class from callers.
     */
    fun toPhotocontrolDetailFragment(photocontrolDetailArgs: PhotocontrolDetailArgs): NavDirections
        = ToPhotocontrolDetailFragment(photocontrolDetailArgs)

    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    fun toPhotocontrolsListFragment(photocontrolsListArgs: PhotocontrolsListArgs): NavDirections
        = ToPhotocontrolsListFragment(photocontrolsListArgs)

    fun toShiftDetailFragment(shiftDetailArgs: ShiftDetailArgs): NavDirections =
        ToShiftDetailFragment(shiftDetailArgs)

    /**
     * The default parameter mirrors the data class default, so omitting it yields false.
     */
    fun toCameraFragment(enableComment : Boolean = false): NavDirections = ToCameraFragment(enableComment)

    fun toBottomNavigationFragment(bottomNavigationArgs: BottomNavigationArgs): NavDirections =
        ToBottomNavigationFragment(bottomNavigationArgs)

    /**
     * The result can be passed directly to a NavController navigate call.
     */
    fun toRentalAgreementDetailFragment(rentalAgreementDetailArgs: RentalAgreementDetailArgs):
        NavDirections = ToRentalAgreementDetailFragment(rentalAgreementDetailArgs)
  }
}
