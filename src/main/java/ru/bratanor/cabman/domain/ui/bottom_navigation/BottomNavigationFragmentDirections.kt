/*
 * Builds navigation requests from the bottom-navigation screen to its child screens. Each factory
 * function in the companion wraps its argument in a private data class that implements
 * NavDirections, the type that NavController.navigate accepts. On navigation, actionId picks the
 * action from the navigation graph and arguments supplies the Bundle. Each class builds that
 * Bundle fresh on every read, checking at run time whether the argument type is Parcelable or
 * Serializable. No state is shared: every direction is an immutable value whose equality depends
 * only on its one stored argument.
 */
package ru.bratanor.cabman.domain.ui.bottom_navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AutoRegListArgs
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.domain.models.CarInspectionsListArgs
import ru.bratanor.cabman.domain.models.ChangeCarArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.ChatsListArgs
import ru.bratanor.cabman.domain.models.FuelStationsListArgs
import ru.bratanor.cabman.domain.models.KnowledgeBaseListArgs
import ru.bratanor.cabman.domain.models.MenuArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.models.NewsListArgs
import ru.bratanor.cabman.domain.models.OverSpeedListArgs
import ru.bratanor.cabman.domain.models.ParkContactsArgs
import ru.bratanor.cabman.domain.models.ParksListArgs
import ru.bratanor.cabman.domain.models.PartnerProgramArgs
import ru.bratanor.cabman.domain.models.PayoutSettingsArgs
import ru.bratanor.cabman.domain.models.PayoutsListArgs
import ru.bratanor.cabman.domain.models.PenaltiesListArgs
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs
import ru.bratanor.cabman.domain.models.ProfileSettingsArgs
import ru.bratanor.cabman.domain.models.RegularPaymentsArgs
import ru.bratanor.cabman.domain.models.RentalAgreementArgs
import ru.bratanor.cabman.domain.models.ReplenishBalanceArgs
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.domain.models.RequestPayoutSettingsArgs
import ru.bratanor.cabman.domain.models.RequisitesListArgs
import ru.bratanor.cabman.domain.models.SecuritySettingsArgs
import ru.bratanor.cabman.domain.models.ShiftsListArgs
import ru.bratanor.cabman.domain.models.TopsArgs
import ru.bratanor.cabman.domain.models.TransactionsListArgs
import ru.bratanor.cabman.domain.models.TripDetailArgs
import ru.bratanor.cabman.domain.models.TripsListArgs
import ru.bratanor.cabman.domain.models.WaybillsListArgs
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs

/**
 * The private constructor prevents instances, so everything is reached through the companion.
 * Callers only ever receive the NavDirections interface and never the private concrete classes
 * below.
 */
class BottomNavigationFragmentDirections private constructor() {
  /**
   * Every factory returns plain NavDirections, so call sites do not depend on which private class
   * backs a destination. Parameters with a default of null or false may be left out; all others
   * must be supplied.
   */
  companion object {
    /**
     * The argument object is stored as it is and is not turned into a Bundle until arguments is
     * read. A type that is neither Parcelable nor Serializable therefore fails only at that later
     * read, not here.
     */
    fun toPhotocontrolsListFragment(photocontrolsListArgs: PhotocontrolsListArgs):
        NavDirections = ToPhotocontrolsListFragment(photocontrolsListArgs)

    /**
     * Profile settings takes a required argument, so the Bundle built later always holds a
     * non-null value under profileSettingsArgs.
     */
    fun toProfileSettingsFragment(profileSettingsArgs: ProfileSettingsArgs): NavDirections =
        ToProfileSettingsFragment(profileSettingsArgs)

    fun toPartnerProgramFragment(partnerProgramArgs: PartnerProgramArgs): NavDirections =
        ToPartnerProgramFragment(partnerProgramArgs)

    /**
     * The default null lets callers open the payouts list with no argument. When the type passes
     * the interface check, the null is still written into the Bundle under payoutsListArgs rather
     * than left out.
     */
    fun toPayoutsListFragment(payoutsListArgs: PayoutsListArgs? = null): NavDirections =
        ToPayoutsListFragment(payoutsListArgs)

    fun toParkContactsFragment(parkContactsArgs: ParkContactsArgs): NavDirections =
        ToParkContactsFragment(parkContactsArgs)

    fun toNewsListFragment(newsListArgs: NewsListArgs): NavDirections =
        ToNewsListFragment(newsListArgs)

    /**
     * The argument may be omitted. For example, toTransactionsListFragment() yields a direction
     * whose Bundle maps transactionsListArgs to null once the type check picks a branch.
     */
    fun toTransactionsListFragment(transactionsListArgs: TransactionsListArgs? = null):
        NavDirections = ToTransactionsListFragment(transactionsListArgs)

    /**
     * Omitting the argument is allowed. Two calls without it produce equal directions, because the
     * data class compares the stored nulls.
     */
    fun toTripsListFragment(tripsListArgs: TripsListArgs? = null): NavDirections =
        ToTripsListFragment(tripsListArgs)

    fun toPayoutSettingsFragment(payoutSettingsArgs: PayoutSettingsArgs): NavDirections =
        ToPayoutSettingsFragment(payoutSettingsArgs)

    fun toShiftsListFragment(shiftsListArgs: ShiftsListArgs): NavDirections =
        ToShiftsListFragment(shiftsListArgs)

    /**
     * The menu argument is optional; even with null, the Bundle written by ToMenuFragment carries
     * the menuArgs key.
     */
    fun toMenuFragment(menuArgs: MenuArgs? = null): NavDirections = ToMenuFragment(menuArgs)

    fun toNewsDetailFragment(newsDetailArgs: NewsDetailArgs): NavDirections =
        ToNewsDetailFragment(newsDetailArgs)

    /**
     * Request payout and request payout settings are separate actions with separate argument
     * types, and neither argument is optional.
     */
    fun toRequestPayoutFragment(requestPayoutArgs: RequestPayoutArgs): NavDirections =
        ToRequestPayoutFragment(requestPayoutArgs)

    fun toRequestPayoutSettingsFragment(requestPayoutSettingsArgs: RequestPayoutSettingsArgs):
        NavDirections = ToRequestPayoutSettingsFragment(requestPayoutSettingsArgs)

    fun toTripDetailFragment(tripDetailArgs: TripDetailArgs): NavDirections =
        ToTripDetailFragment(tripDetailArgs)

    fun toChatsListFragment(chatsListArgs: ChatsListArgs): NavDirections =
        ToChatsListFragment(chatsListArgs)

    /**
     * The chat screen is reached with a required ChatArgs, which is stored under the key chatArgs.
     */
    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    /**
     * The parameter is named args, and that name becomes the Bundle key. Most factories here
     * instead use a key that repeats the type name.
     */
    fun toFuelStationsListFragment(args: FuelStationsListArgs) :
        NavDirections = ToFuelStationsListFragment(args)

    /**
     * This target has no argument object, so the library's ActionOnlyNavDirections is used
     * directly. Its arguments Bundle is empty, and only the action id is passed on.
     */
    fun toInputPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toInputPhoneNumberFragment)

    /**
     * Like the fuel stations list, this uses the key args, so any reader of this Bundle must look
     * up args and not parksListArgs.
     */
    fun toParksListFragment(args: ParksListArgs): NavDirections = ToParksListFragment(args)

    fun toReplenishBalanceFragment(replenishBalanceArgs: ReplenishBalanceArgs): NavDirections =
        ToReplenishBalanceFragment(replenishBalanceArgs)

    fun toTopsFragment(topsArgs: TopsArgs): NavDirections = ToTopsFragment(topsArgs)

    fun toPenaltiesListFragment(penaltiesListArgs: PenaltiesListArgs): NavDirections =
        ToPenaltiesListFragment(penaltiesListArgs)

    fun toSecuritySettingsFragment(securitySettingsArgs: SecuritySettingsArgs): NavDirections =
        ToSecuritySettingsFragment(securitySettingsArgs)

    fun toRentalAgreementFragment(rentalAgreementArgs: RentalAgreementArgs): NavDirections =
        ToRentalAgreementFragment(rentalAgreementArgs)

    fun toRegularPaymentsFragment(regularPaymentsArgs: RegularPaymentsArgs): NavDirections =
        ToRegularPaymentsFragment(regularPaymentsArgs)

    fun toRequisitesListFragment(requisitesListArgs: RequisitesListArgs): NavDirections =
        ToRequisitesListFragment(requisitesListArgs)

    /**
     * The parameter and the key are both autoRegArgs, which is shorter than the type name
     * AutoRegistrationArgs. Renaming the parameter would change the key too.
     */
    fun toAutoRegistrationFragment(autoRegArgs: AutoRegistrationArgs): NavDirections =
        ToAutoRegistrationFragment(autoRegArgs)

    fun toKnowledgeBaseListFragment(knowledgeBaseListArgs: KnowledgeBaseListArgs): NavDirections =
        ToKnowledgeBaseListFragment(knowledgeBaseListArgs)

    /**
     * This is the only factory that takes a plain value rather than an argument object.
     * toCameraFragment() sends enableComment=false, and toCameraFragment(true) sends true.
     */
    fun toCameraFragment(enableComment: Boolean = false): NavDirections =
        ToCameraFragment(enableComment)

    fun toChangeCarFragment(changeCarArgs: ChangeCarArgs): NavDirections =
        ToChangeCarFragment(changeCarArgs)

    fun toOverSpeedListFragment(overSpeedListArgs: OverSpeedListArgs): NavDirections =
        ToOverSpeedListFragment(overSpeedListArgs)

    fun toAutoRegListFragment(autoRegListArgs: AutoRegListArgs): NavDirections =
        ToAutoRegListFragment(autoRegListArgs)

    fun toCarInspectionsListFragment(carInspectionsListArgs: CarInspectionsListArgs):
        NavDirections = ToCarInspectionsListFragment(carInspectionsListArgs)

    /**
     * OverlayBannerArgs lives in the overlay_banner package rather than domain.models, but it is
     * serialized the same way as the others.
     */
    fun toOverlayBannerFragment(overlayBannerArgs: OverlayBannerArgs): NavDirections =
        ToOverlayBannerFragment(overlayBannerArgs)

    /**
     * Waybills list is the last destination; like most, it requires a non-null argument.
     */
    fun toWaybillsListFragment(waybillsListArgs: WaybillsListArgs): NavDirections =
        ToWaybillsListFragment(waybillsListArgs)
  }

  /**
   * Holds the photocontrols argument and turns it into a Bundle on demand. As a data class, two
   * instances with equal arguments compare and hash equal.
   */
  private data class ToPhotocontrolsListFragment(
    val photocontrolsListArgs: PhotocontrolsListArgs
  ) : NavDirections {
    /**
     * The resource id of the navigation action. The graph must define this action for the current
     * destination, otherwise navigate rejects it.
     */
    override val actionId: Int = R.id.toPhotocontrolsListFragment

    /**
     * This is a getter, not a stored field, so nothing is cached and each read allocates a new
     * Bundle from the current argument.
     */
    override val arguments: Bundle
      /**
       * The declared type is not statically known to implement Parcelable or Serializable, so the
       * casts below are flagged. The run-time isAssignableFrom checks ensure a cast is only
       * reached when the class really implements that interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces always goes through
      // putParcelable. The check uses the declared class, not the run-time class of the object.
      if (Parcelable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
        result.putParcelable("photocontrolsListArgs", this.photocontrolsListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
        // Enum types land in this branch, because every Java enum implements Serializable.
        result.putSerializable("photocontrolsListArgs", this.photocontrolsListArgs as Serializable)
      } else {
        // Reached only when the type implements neither interface. The exception surfaces when
        // arguments is read, typically during navigation, not when the direction is created.
        throw UnsupportedOperationException(PhotocontrolsListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Same pattern as the photocontrols direction, with profileSettingsArgs as both the field name
   * and the Bundle key.
   */
  private data class ToProfileSettingsFragment(
    val profileSettingsArgs: ProfileSettingsArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toProfileSettingsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java)) {
        // Any reader of this Bundle must use the key profileSettingsArgs; a differently spelled
        // key would find nothing.
        result.putParcelable("profileSettingsArgs", this.profileSettingsArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java)) {
        result.putSerializable("profileSettingsArgs", this.profileSettingsArgs as Serializable)
      } else {
        throw UnsupportedOperationException(ProfileSettingsArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the partner program argument under the key partnerProgramArgs.
   */
  private data class ToPartnerProgramFragment(
    val partnerProgramArgs: PartnerProgramArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toPartnerProgramFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PartnerProgramArgs::class.java)) {
        result.putParcelable("partnerProgramArgs", this.partnerProgramArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PartnerProgramArgs::class.java)) {
        result.putSerializable("partnerProgramArgs", this.partnerProgramArgs as Serializable)
      } else {
        // As in every required-argument class, an unsupported type stops navigation with
        // UnsupportedOperationException naming the class.
        throw UnsupportedOperationException(PartnerProgramArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The argument is nullable, and this class has no else branch. If PayoutsListArgs implemented
   * neither interface, the returned Bundle would be empty instead of throwing.
   */
  private data class ToPayoutsListFragment(
    val payoutsListArgs: PayoutsListArgs? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toPayoutsListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
        // The nullable cast Parcelable? lets a null argument pass through. Bundle accepts null
        // values, so the key is present and maps to null.
        result.putParcelable("payoutsListArgs", this.payoutsListArgs as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
        // The Serializable? cast mirrors the Parcelable? one above, so a null argument is also
        // accepted on this path.
        result.putSerializable("payoutsListArgs", this.payoutsListArgs as Serializable?)
      }
      return result
    }
  }

  /**
   * Carries the park contacts argument under parkContactsArgs. The argument is required, so the
   * Bundle value is never null.
   */
  private data class ToParkContactsFragment(
    val parkContactsArgs: ParkContactsArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toParkContactsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
   * Carries the news list argument. The detail screen uses its own class, with a different action
   * and key.
   */
  private data class ToNewsListFragment(
    val newsListArgs: NewsListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toNewsListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NewsListArgs::class.java)) {
        result.putParcelable("newsListArgs", this.newsListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NewsListArgs::class.java)) {
        result.putSerializable("newsListArgs", this.newsListArgs as Serializable)
      } else {
        throw UnsupportedOperationException(NewsListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * A nullable argument handled like the payouts list: null is stored under the key, and no
   * exception branch follows.
   */
  private data class ToTransactionsListFragment(
    val transactionsListArgs: TransactionsListArgs? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toTransactionsListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TransactionsListArgs::class.java)) {
        // With toTransactionsListFragment(), this puts transactionsListArgs → null, provided the
        // type implements Parcelable.
        result.putParcelable("transactionsListArgs", this.transactionsListArgs as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TransactionsListArgs::class.java)) {
        result.putSerializable("transactionsListArgs", this.transactionsListArgs as Serializable?)
      }
      return result
    }
  }

  /**
   * A nullable trips list argument. Trip detail, below, requires its argument and has a separate
   * action.
   */
  private data class ToTripsListFragment(
    val tripsListArgs: TripsListArgs? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toTripsListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TripsListArgs::class.java)) {
        // A null tripsListArgs is stored as a present key with a null value, not as a missing key.
        result.putParcelable("tripsListArgs", this.tripsListArgs as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TripsListArgs::class.java)) {
        result.putSerializable("tripsListArgs", this.tripsListArgs as Serializable?)
      }
      return result
    }
  }

  /**
   * Carries the payout settings argument. It is distinct from the request payout settings
   * direction, which has its own action and key.
   */
  private data class ToPayoutSettingsFragment(
    val payoutSettingsArgs: PayoutSettingsArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toPayoutSettingsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
        result.putParcelable("payoutSettingsArgs", this.payoutSettingsArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
        result.putSerializable("payoutSettingsArgs", this.payoutSettingsArgs as Serializable)
      } else {
        throw UnsupportedOperationException(PayoutSettingsArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the shifts list argument under shiftsListArgs.
   */
  private data class ToShiftsListFragment(
    val shiftsListArgs: ShiftsListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toShiftsListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ShiftsListArgs::class.java)) {
        result.putParcelable("shiftsListArgs", this.shiftsListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShiftsListArgs::class.java)) {
        result.putSerializable("shiftsListArgs", this.shiftsListArgs as Serializable)
      } else {
        throw UnsupportedOperationException(ShiftsListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The menu direction takes a nullable argument and, like the other nullable classes, never
   * throws from arguments.
   */
  private data class ToMenuFragment(
    val menuArgs: MenuArgs? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toMenuFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MenuArgs::class.java)) {
        // For example, toMenuFragment() gives a Bundle whose menuArgs entry is null when MenuArgs
        // is Parcelable.
        result.putParcelable("menuArgs", this.menuArgs as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MenuArgs::class.java)) {
        result.putSerializable("menuArgs", this.menuArgs as Serializable?)
      }
      return result
    }
  }

  /**
   * Carries the news detail argument under newsDetailArgs, so the detail screen finds it
   * separately from any news list argument.
   */
  private data class ToNewsDetailFragment(
    val newsDetailArgs: NewsDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toNewsDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
   * Carries the request payout argument. The payout-related destinations each use their own key,
   * so their Bundles never collide.
   */
  private data class ToRequestPayoutFragment(
    val requestPayoutArgs: RequestPayoutArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toRequestPayoutFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RequestPayoutArgs::class.java)) {
        result.putParcelable("requestPayoutArgs", this.requestPayoutArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RequestPayoutArgs::class.java)) {
        result.putSerializable("requestPayoutArgs", this.requestPayoutArgs as Serializable)
      } else {
        throw UnsupportedOperationException(RequestPayoutArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the request payout settings argument under requestPayoutSettingsArgs.
   */
  private data class ToRequestPayoutSettingsFragment(
    val requestPayoutSettingsArgs: RequestPayoutSettingsArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toRequestPayoutSettingsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java)) {
        // The long key must stay spelled exactly as requestPayoutSettingsArgs for a reader to find
        // the value.
        result.putParcelable("requestPayoutSettingsArgs", this.requestPayoutSettingsArgs as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RequestPayoutSettingsArgs::class.java)) {
        result.putSerializable("requestPayoutSettingsArgs", this.requestPayoutSettingsArgs as
            Serializable)
      } else {
        throw UnsupportedOperationException(RequestPayoutSettingsArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the trip detail argument. It is required, so the Bundle holds a non-null value.
   */
  private data class ToTripDetailFragment(
    val tripDetailArgs: TripDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toTripDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TripDetailArgs::class.java)) {
        result.putParcelable("tripDetailArgs", this.tripDetailArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TripDetailArgs::class.java)) {
        result.putSerializable("tripDetailArgs", this.tripDetailArgs as Serializable)
      } else {
        throw UnsupportedOperationException(TripDetailArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the chats list argument under chatsListArgs.
   */
  private data class ToChatsListFragment(
    val chatsListArgs: ChatsListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatsListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ChatsListArgs::class.java)) {
        result.putParcelable("chatsListArgs", this.chatsListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChatsListArgs::class.java)) {
        result.putSerializable("chatsListArgs", this.chatsListArgs as Serializable)
      } else {
        throw UnsupportedOperationException(ChatsListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries a single chat's argument. The action id here differs from the chats list action.
   */
  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
   * The field is named args, so the Bundle key is the generic string args rather than one derived
   * from FuelStationsListArgs.
   */
  private data class ToFuelStationsListFragment(
    val args: FuelStationsListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toFuelStationsListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FuelStationsListArgs::class.java)) {
        // Writing under args means a receiver expecting fuelStationsListArgs would find nothing.
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FuelStationsListArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(FuelStationsListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Like the fuel stations direction, this uses the key args. Both Bundles look alike by key and
   * differ only by value type.
   */
  private data class ToParksListFragment(
    val args: ParksListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toParksListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ParksListArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ParksListArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(ParksListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the replenish balance argument under replenishBalanceArgs.
   */
  private data class ToReplenishBalanceFragment(
    val replenishBalanceArgs: ReplenishBalanceArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toReplenishBalanceFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ReplenishBalanceArgs::class.java)) {
        result.putParcelable("replenishBalanceArgs", this.replenishBalanceArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReplenishBalanceArgs::class.java)) {
        result.putSerializable("replenishBalanceArgs", this.replenishBalanceArgs as Serializable)
      } else {
        throw UnsupportedOperationException(ReplenishBalanceArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the tops argument under topsArgs.
   */
  private data class ToTopsFragment(
    val topsArgs: TopsArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toTopsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TopsArgs::class.java)) {
        result.putParcelable("topsArgs", this.topsArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TopsArgs::class.java)) {
        result.putSerializable("topsArgs", this.topsArgs as Serializable)
      } else {
        throw UnsupportedOperationException(TopsArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the penalties list argument under penaltiesListArgs.
   */
  private data class ToPenaltiesListFragment(
    val penaltiesListArgs: PenaltiesListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toPenaltiesListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PenaltiesListArgs::class.java)) {
        result.putParcelable("penaltiesListArgs", this.penaltiesListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PenaltiesListArgs::class.java)) {
        result.putSerializable("penaltiesListArgs", this.penaltiesListArgs as Serializable)
      } else {
        throw UnsupportedOperationException(PenaltiesListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the security settings argument under securitySettingsArgs. Profile settings is a
   * separate direction.
   */
  private data class ToSecuritySettingsFragment(
    val securitySettingsArgs: SecuritySettingsArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toSecuritySettingsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SecuritySettingsArgs::class.java)) {
        result.putParcelable("securitySettingsArgs", this.securitySettingsArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SecuritySettingsArgs::class.java)) {
        result.putSerializable("securitySettingsArgs", this.securitySettingsArgs as Serializable)
      } else {
        throw UnsupportedOperationException(SecuritySettingsArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the rental agreement argument under rentalAgreementArgs.
   */
  private data class ToRentalAgreementFragment(
    val rentalAgreementArgs: RentalAgreementArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toRentalAgreementFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RentalAgreementArgs::class.java)) {
        result.putParcelable("rentalAgreementArgs", this.rentalAgreementArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RentalAgreementArgs::class.java)) {
        result.putSerializable("rentalAgreementArgs", this.rentalAgreementArgs as Serializable)
      } else {
        throw UnsupportedOperationException(RentalAgreementArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the regular payments argument under regularPaymentsArgs.
   */
  private data class ToRegularPaymentsFragment(
    val regularPaymentsArgs: RegularPaymentsArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toRegularPaymentsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RegularPaymentsArgs::class.java)) {
        result.putParcelable("regularPaymentsArgs", this.regularPaymentsArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RegularPaymentsArgs::class.java)) {
        result.putSerializable("regularPaymentsArgs", this.regularPaymentsArgs as Serializable)
      } else {
        throw UnsupportedOperationException(RegularPaymentsArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the requisites list argument under requisitesListArgs.
   */
  private data class ToRequisitesListFragment(
    val requisitesListArgs: RequisitesListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toRequisitesListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RequisitesListArgs::class.java)) {
        result.putParcelable("requisitesListArgs", this.requisitesListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RequisitesListArgs::class.java)) {
        result.putSerializable("requisitesListArgs", this.requisitesListArgs as Serializable)
      } else {
        throw UnsupportedOperationException(RequisitesListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The field autoRegArgs sets the key. The Bundle entry is autoRegArgs even though the type is
   * AutoRegistrationArgs.
   */
  private data class ToAutoRegistrationFragment(
    val autoRegArgs: AutoRegistrationArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toAutoRegistrationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AutoRegistrationArgs::class.java)) {
        // A receiver must read autoRegArgs; autoRegistrationArgs would not match.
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

  /**
   * Carries the knowledge base list argument under knowledgeBaseListArgs.
   */
  private data class ToKnowledgeBaseListFragment(
    val knowledgeBaseListArgs: KnowledgeBaseListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toKnowledgeBaseListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java)) {
        result.putParcelable("knowledgeBaseListArgs", this.knowledgeBaseListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java)) {
        result.putSerializable("knowledgeBaseListArgs", this.knowledgeBaseListArgs as Serializable)
      } else {
        throw UnsupportedOperationException(KnowledgeBaseListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries a primitive Boolean, so no type check or cast is needed, and arguments can never
   * throw.
   */
  private data class ToCameraFragment(
    val enableComment: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.toCameraFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // enableComment is always written, even when false, so the receiver always finds the key.
      // For example, the default call gives enableComment → false.
      result.putBoolean("enableComment", this.enableComment)
      return result
    }
  }

  /**
   * Carries the change car argument under changeCarArgs.
   */
  private data class ToChangeCarFragment(
    val changeCarArgs: ChangeCarArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChangeCarFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ChangeCarArgs::class.java)) {
        result.putParcelable("changeCarArgs", this.changeCarArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChangeCarArgs::class.java)) {
        result.putSerializable("changeCarArgs", this.changeCarArgs as Serializable)
      } else {
        throw UnsupportedOperationException(ChangeCarArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the overspeed list argument under overSpeedListArgs, with a capital S in the key.
   */
  private data class ToOverSpeedListFragment(
    val overSpeedListArgs: OverSpeedListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toOverSpeedListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OverSpeedListArgs::class.java)) {
        result.putParcelable("overSpeedListArgs", this.overSpeedListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OverSpeedListArgs::class.java)) {
        result.putSerializable("overSpeedListArgs", this.overSpeedListArgs as Serializable)
      } else {
        throw UnsupportedOperationException(OverSpeedListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the auto registration list argument. Its key, autoRegListArgs, differs from the
   * autoRegArgs key of the auto registration direction.
   */
  private data class ToAutoRegListFragment(
    val autoRegListArgs: AutoRegListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toAutoRegListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AutoRegListArgs::class.java)) {
        result.putParcelable("autoRegListArgs", this.autoRegListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AutoRegListArgs::class.java)) {
        result.putSerializable("autoRegListArgs", this.autoRegListArgs as Serializable)
      } else {
        throw UnsupportedOperationException(AutoRegListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the car inspections list argument under carInspectionsListArgs.
   */
  private data class ToCarInspectionsListFragment(
    val carInspectionsListArgs: CarInspectionsListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toCarInspectionsListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CarInspectionsListArgs::class.java)) {
        result.putParcelable("carInspectionsListArgs", this.carInspectionsListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CarInspectionsListArgs::class.java)) {
        result.putSerializable("carInspectionsListArgs", this.carInspectionsListArgs as
            Serializable)
      } else {
        throw UnsupportedOperationException(CarInspectionsListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the overlay banner argument. Its type is imported from overlay_banner, but the Bundle
   * logic is unchanged.
   */
  private data class ToOverlayBannerFragment(
    val overlayBannerArgs: OverlayBannerArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toOverlayBannerFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OverlayBannerArgs::class.java)) {
        result.putParcelable("overlayBannerArgs", this.overlayBannerArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OverlayBannerArgs::class.java)) {
        result.putSerializable("overlayBannerArgs", this.overlayBannerArgs as Serializable)
      } else {
        throw UnsupportedOperationException(OverlayBannerArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the waybills list argument under waybillsListArgs. Like every required-argument class
   * here, it rejects types that are neither Parcelable nor Serializable.
   */
  private data class ToWaybillsListFragment(
    val waybillsListArgs: WaybillsListArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toWaybillsListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(WaybillsListArgs::class.java)) {
        // Parcelable takes precedence here as in every class, so a type implementing both
        // interfaces is never serialized through putSerializable.
        result.putParcelable("waybillsListArgs", this.waybillsListArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WaybillsListArgs::class.java)) {
        result.putSerializable("waybillsListArgs", this.waybillsListArgs as Serializable)
      } else {
        throw UnsupportedOperationException(WaybillsListArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
