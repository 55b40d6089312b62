/*
 * Builds the navigation actions that lead away from the parks list screen, each as a NavDirections
 * value that pairs a destination action id with an argument Bundle. The companion's factory
 * functions are the way in: all but one wrap a single argument object in a private data class,
 * while the phone number action carries no arguments. Each data class packs its argument into a
 * fresh Bundle every time arguments is read, choosing Parcelable or Serializable storage from the
 * argument's declared class. The Bundle key is the property name, so the receiving screen must
 * read that exact key.
 */
package ru.bratanor.cabman.domain.ui.parks_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.CarInspectionArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.models.ParkContactsArgs
import ru.bratanor.cabman.domain.models.ParkUserDetailArgs
import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs
import ru.bratanor.cabman.domain.models.RentalAgreementDetailArgs

/**
 * The private constructor means the outer class is never instantiated; callers use only the
 * companion functions.
 */
class ParksListFragmentDirections private constructor() {
  companion object {
    /**
     * Wraps only an action id, so navigating this way passes no arguments to the destination.
     */
    fun toInputPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toInputPhoneNumberFragment)

    /**
     * The argument defaults to null, so callers may open the user detail screen without data; the
     * wrapper's Bundle logic then stores a null entry.
     */
    fun toParkUserDetailFragment(parkUserDetailArgs: ParkUserDetailArgs? = null): NavDirections =
        ToParkUserDetailFragment(parkUserDetailArgs)

    /**
     * Unlike the user detail action, this and every later factory require a non-null argument
     * object.
     */
    fun toBottomNavigationFragment(bottomNavigationArgs: BottomNavigationArgs): NavDirections =
        ToBottomNavigationFragment(bottomNavigationArgs)

    fun toNewsDetailFragment(newsDetailArgs: NewsDetailArgs): NavDirections =
        ToNewsDetailFragment(newsDetailArgs)

    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    fun toPhotocontrolPassingFragment(photocontrolPassingArgs: PhotocontrolPassingArgs): NavDirections =
        ToPhotocontrolPassingFragment(photocontrolPassingArgs)

    fun toParkContactsFragment(parkContactsArgs: ParkContactsArgs): NavDirections =
        ToParkContactsFragment(parkContactsArgs)

    fun toRentalAgreementDetailFragment(rentalAgreementDetailArgs: RentalAgreementDetailArgs):
        NavDirections = ToRentalAgreementDetailFragment(rentalAgreementDetailArgs)

    fun toCarInspectionFragment(carInspectionArgs: CarInspectionArgs): NavDirections =
        ToCarInspectionFragment(carInspectionArgs)

    fun toAutoRegistrationFragment(autoRegArgs: AutoRegistrationArgs): NavDirections =
        ToAutoRegistrationFragment(autoRegArgs)
  }

  /**
   * As a data class, two instances holding equal argument objects compare equal and share a hash
   * code.
   */
  private data class ToParkUserDetailFragment(
    val parkUserDetailArgs: ParkUserDetailArgs? = null
  ) : NavDirections {
    /**
     * Fixed for each wrapper class; it must match an action declared in the navigation graph, or
     * navigation with these directions fails.
     */
    override val actionId: Int = R.id.toParkUserDetailFragment

    /**
     * Computed on each read rather than stored, so every access allocates a new Bundle built from
     * the current argument.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test inspects the declared class, not the runtime value, so it behaves the same when
        // parkUserDetailArgs is null. Parcelable is checked first, so a type that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ParkUserDetailArgs::class.java)) {
          // The nullable cast lets a null argument through; it is written under the key as a null
          // entry rather than skipped.
          result.putParcelable("parkUserDetailArgs", this.parkUserDetailArgs as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(ParkUserDetailArgs::class.java)) {
          // Reached only when the class is Serializable but not Parcelable.
          result.putSerializable("parkUserDetailArgs", this.parkUserDetailArgs as Serializable?)
        }
        // There is no else branch here, so a class that is neither Parcelable nor Serializable
        // yields an empty Bundle instead of an exception, unlike every other wrapper.
        return result
      }
  }

  /**
   * Uses the same packing order as the user detail wrapper, but the argument is non-null and an
   * unsupported type throws.
   */
  private data class ToBottomNavigationFragment(
    val bottomNavigationArgs: BottomNavigationArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toBottomNavigationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
          // This non-null cast succeeds because the check above has already confirmed that the
          // declared type implements Parcelable.
          result.putParcelable("bottomNavigationArgs", this.bottomNavigationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
          result.putSerializable("bottomNavigationArgs",
              this.bottomNavigationArgs as Serializable)
        } else {
          // Thrown when arguments is read, which happens at navigation time, not when the
          // directions object is created by the factory.
          throw UnsupportedOperationException(BottomNavigationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs the news detail argument under the key newsDetailArgs, in the same
   * Parcelable-then-Serializable order.
   */
  private data class ToNewsDetailFragment(
    val newsDetailArgs: NewsDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toNewsDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
          result.putParcelable("newsDetailArgs", this.newsDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
          result.putSerializable("newsDetailArgs", this.newsDetailArgs as Serializable)
        } else {
          throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs the chat argument under chatArgs; the chat screen must use the same key to read it back.
   */
  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  /**
   * Packs the photocontrol argument under photocontrolPassingArgs in the same order.
   */
  private data class ToPhotocontrolPassingFragment(
    val photocontrolPassingArgs: PhotocontrolPassingArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toPhotocontrolPassingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
          // When the type is Parcelable, the object itself goes into the Bundle, not a copy made
          // here.
          result.putParcelable("photocontrolPassingArgs", this.photocontrolPassingArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
          result.putSerializable("photocontrolPassingArgs", this.photocontrolPassingArgs as
              Serializable)
        } else {
          throw UnsupportedOperationException(PhotocontrolPassingArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs the park contacts argument under parkContactsArgs; an unsupported type throws on read,
   * as in the other non-null wrappers.
   */
  private data class ToParkContactsFragment(
    val parkContactsArgs: ParkContactsArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toParkContactsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ParkContactsArgs::class.java)) {
          result.putParcelable("parkContactsArgs", this.parkContactsArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParkContactsArgs::class.java)) {
          result.putSerializable("parkContactsArgs", this.parkContactsArgs as Serializable)
        } else {
          throw UnsupportedOperationException(ParkContactsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs the rental agreement argument under rentalAgreementDetailArgs; the key and the property
   * name must stay identical for the receiving side.
   */
  private data class ToRentalAgreementDetailFragment(
    val rentalAgreementDetailArgs: RentalAgreementDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toRentalAgreementDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java)) {
          result.putParcelable("rentalAgreementDetailArgs", this.rentalAgreementDetailArgs as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalAgreementDetailArgs::class.java))
            {
          // Serializable storage here applies only when the class is not also Parcelable, because
          // the first branch would have claimed it.
          result.putSerializable("rentalAgreementDetailArgs", this.rentalAgreementDetailArgs as
              Serializable)
        } else {
          throw UnsupportedOperationException(RentalAgreementDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs the car inspection argument under carInspectionArgs with the same two-branch choice and
   * exception fallback.
   */
  private data class ToCarInspectionFragment(
    val carInspectionArgs: CarInspectionArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toCarInspectionFragment

    override val arguments: Bundle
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

  /**
   * The property is named autoRegArgs, shorter than its factory parameter's type, and that short
   * name is the Bundle key the destination must use.
   */
  private data class ToAutoRegistrationFragment(
    val autoRegArgs: AutoRegistrationArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toAutoRegistrationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
          // The key autoRegArgs differs from the naming pattern of the other keys, so renaming the
          // property changes what the destination must read.
          result.putParcelable("autoRegArgs", this.autoRegArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
          result.putSerializable("autoRegArgs", this.autoRegArgs as Serializable)
        } else {
          // The message is built from the class name at throw time, so it names
          // AutoRegistrationArgs.
          throw UnsupportedOperationException(AutoRegistrationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
