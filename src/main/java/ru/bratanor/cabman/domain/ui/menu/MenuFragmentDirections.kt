/*
 * Builds the NavDirections values used to move from the menu screen to eleven other screens, each
 * carrying one argument object. Each companion factory wraps its argument in a private data class
 * that pairs an action resource id with that argument. Only when `arguments` is read does the data
 * class pack the argument into a new Bundle, under a key equal to the parameter name. It chooses
 * putParcelable or putSerializable by testing the declared argument class at runtime. Eight
 * directions need a non-null argument and throw if the class supports neither interface; the
 * transactions, trips and payouts directions accept null and skip the put instead.
 */
package ru.bratanor.cabman.domain.ui.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatsListArgs
import ru.bratanor.cabman.domain.models.NewsListArgs
import ru.bratanor.cabman.domain.models.ParkContactsArgs
import ru.bratanor.cabman.domain.models.PartnerProgramArgs
import ru.bratanor.cabman.domain.models.PayoutSettingsArgs
import ru.bratanor.cabman.domain.models.PayoutsListArgs
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs
import ru.bratanor.cabman.domain.models.ProfileSettingsArgs
import ru.bratanor.cabman.domain.models.ShiftsListArgs
import ru.bratanor.cabman.domain.models.TransactionsListArgs
import ru.bratanor.cabman.domain.models.TripsListArgs

/**
 * The private constructor means the class is never instantiated, so the companion factories are
 * the only way to obtain these directions.
 */
class MenuFragmentDirections private constructor() {
    /**
     * A data class, so two directions holding equal arguments compare equal and share a hash code.
     */
    private data class ToParkContactsFragment(val parkContactsArgs: ParkContactsArgs) : NavDirections {
        override val actionId: Int = R.id.toParkContactsFragment
        /**
         * Computed on every read, so each call returns a fresh Bundle rather than a cached one.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test uses the declared class ParkContactsArgs, not the runtime class of the
                // instance. Parcelable is tried first, so a class implementing both interfaces is
                // stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ParkContactsArgs::class.java)) {
                    result.putParcelable("parkContactsArgs", this.parkContactsArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ParkContactsArgs::class.java)) {
                    result.putSerializable("parkContactsArgs", this.parkContactsArgs as Serializable)
                } else {
                    // This is raised when `arguments` is read, not when the factory runs, so
                    // building the direction succeeds and the failure appears later.
                    throw UnsupportedOperationException(ParkContactsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The same pattern as the park contacts direction, here keyed "newsListArgs" and requiring a
     * non-null argument.
     */
    private data class ToNewsListFragment(val newsListArgs: NewsListArgs) : NavDirections {
        override val actionId: Int = R.id.toNewsListFragment
        override val arguments: Bundle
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
     * The argument is nullable with a default of null, which lets callers navigate to the
     * transactions list without passing anything.
     */
    private data class ToTransactionsListFragment(val transactionsListArgs: TransactionsListArgs? = null) : NavDirections {
        override val actionId: Int = R.id.toTransactionsListFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The nullable cast keeps a null argument as null. In that case the Bundle still
                // gets the key "transactionsListArgs", holding a null value.
                if (Parcelable::class.java.isAssignableFrom(TransactionsListArgs::class.java)) {
                    result.putParcelable("transactionsListArgs",
                            this.transactionsListArgs as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TransactionsListArgs::class.java)) {
                    result.putSerializable("transactionsListArgs",
                            this.transactionsListArgs as Serializable?)
                }
                // There is no else branch. If TransactionsListArgs implements neither interface,
                // the Bundle is returned empty instead of throwing.
                return result
            }
    }

    /**
     * This matches the transactions direction. A null tripsListArgs is stored as a null under its
     * key, and an unsupported class leaves the Bundle empty.
     */
    private data class ToTripsListFragment(val tripsListArgs: TripsListArgs? = null) : NavDirections {
        override val actionId: Int = R.id.toTripsListFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TripsListArgs::class.java)) {
                    result.putParcelable("tripsListArgs",
                            this.tripsListArgs as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TripsListArgs::class.java)) {
                    result.putSerializable("tripsListArgs",
                            this.tripsListArgs as Serializable?)
                }
                return result
            }
    }

    /**
     * This is the third nullable direction, keyed "payoutsListArgs", with the same null and
     * no-throw behaviour as the trips and transactions directions.
     */
    private data class ToPayoutsListFragment(val payoutsListArgs: PayoutsListArgs? = null) : NavDirections {
        override val actionId: Int = R.id.toPayoutsListFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
                    result.putParcelable("payoutsListArgs", this.payoutsListArgs as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PayoutsListArgs::class.java)) {
                    result.putSerializable("payoutsListArgs", this.payoutsListArgs as Serializable?)
                }
                return result
            }
    }

    /**
     * A non-null PayoutSettingsArgs is required. The key "payoutSettingsArgs" is the string any
     * reader of this Bundle has to look up.
     */
    private data class ToPayoutSettingsFragment(val payoutSettingsArgs: PayoutSettingsArgs) : NavDirections {
        override val actionId: Int = R.id.toPayoutSettingsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
                    result.putParcelable("payoutSettingsArgs",
                            this.payoutSettingsArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PayoutSettingsArgs::class.java)) {
                    result.putSerializable("payoutSettingsArgs",
                            this.payoutSettingsArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(PayoutSettingsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This follows the required-argument pattern, keyed "partnerProgramArgs". It throws on read if
     * PartnerProgramArgs is neither Parcelable nor Serializable.
     */
    private data class ToPartnerProgramFragment(val partnerProgramArgs: PartnerProgramArgs) : NavDirections {
        override val actionId: Int = R.id.toPartnerProgramFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PartnerProgramArgs::class.java)) {
                    result.putParcelable("partnerProgramArgs",
                            this.partnerProgramArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PartnerProgramArgs::class.java)) {
                    result.putSerializable("partnerProgramArgs",
                            this.partnerProgramArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(PartnerProgramArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This follows the required-argument pattern, keyed "shiftsListArgs". Renaming the key changes
     * where the value lands in the Bundle.
     */
    private data class ToShiftsListFragment(val shiftsListArgs: ShiftsListArgs) : NavDirections {
        override val actionId: Int = R.id.toShiftsListFragment
        override val arguments: Bundle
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
     * This follows the required-argument pattern, keyed "profileSettingsArgs".
     */
    private data class ToProfileSettingsFragment(val profileSettingsArgs: ProfileSettingsArgs) : NavDirections {
        override val actionId: Int = R.id.toProfileSettingsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java)) {
                    result.putParcelable("profileSettingsArgs",
                            this.profileSettingsArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProfileSettingsArgs::class.java)) {
                    result.putSerializable("profileSettingsArgs",
                            this.profileSettingsArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(ProfileSettingsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This follows the required-argument pattern, keyed "photocontrolsListArgs".
     */
    private data class ToPhotocontrolsListFragment(val photocontrolsListArgs: PhotocontrolsListArgs) : NavDirections {
        override val actionId: Int = R.id.toPhotocontrolsListFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
                    result.putParcelable("photocontrolsListArgs",
                            this.photocontrolsListArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
                    result.putSerializable("photocontrolsListArgs",
                            this.photocontrolsListArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(PhotocontrolsListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This follows the required-argument pattern, keyed "chatsListArgs".
     */
    private data class ToChatsListFragment(val chatsListArgs: ChatsListArgs) : NavDirections {
        override val actionId: Int = R.id.toChatsListFragment
        override val arguments: Bundle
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
     * The factories return the NavDirections interface, so the private data classes stay hidden
     * and callers see only actionId and arguments.
     */
    companion object {
        /**
         * Wraps the argument without any checks. An unsupported argument class only surfaces as an
         * exception once the returned direction's arguments are read.
         */
        fun toParkContactsFragment(parkContactsArgs: ParkContactsArgs): NavDirections =
                ToParkContactsFragment(parkContactsArgs)

        fun toNewsListFragment(newsListArgs: NewsListArgs): NavDirections =
                ToNewsListFragment(newsListArgs)

        /**
         * The default of null mirrors the data class. For example, toTransactionsListFragment()
         * yields a Bundle containing "transactionsListArgs" mapped to null, when
         * TransactionsListArgs is Parcelable or Serializable.
         */
        fun toTransactionsListFragment(transactionsListArgs: TransactionsListArgs? = null):
                NavDirections = ToTransactionsListFragment(transactionsListArgs)

        /**
         * Calling this with no argument behaves like passing null explicitly, as traced for the
         * transactions factory.
         */
        fun toTripsListFragment(tripsListArgs: TripsListArgs? = null):
                NavDirections = ToTripsListFragment(tripsListArgs)

        /**
         * Calling this with no argument behaves like passing null explicitly, as traced for the
         * transactions factory.
         */
        fun toPayoutsListFragment(payoutsListArgs: PayoutsListArgs? = null):
                NavDirections = ToPayoutsListFragment(payoutsListArgs)

        /**
         * The argument is non-null here. Kotlin rejects a null at the call site, unlike the three
         * list factories above.
         */
        fun toPayoutSettingsFragment(payoutSettingsArgs: PayoutSettingsArgs):
                NavDirections = ToPayoutSettingsFragment(payoutSettingsArgs)

        fun toPartnerProgramFragment(partnerProgramArgs: PartnerProgramArgs):
                NavDirections = ToPartnerProgramFragment(partnerProgramArgs)

        /**
         * The argument is non-null here. Kotlin rejects a null at the call site, unlike the three
         * list factories above.
         */
        fun toShiftsListFragment(shiftsListArgs: ShiftsListArgs):
                NavDirections = ToShiftsListFragment(shiftsListArgs)

        fun toProfileSettingsFragment(profileSettingsArgs: ProfileSettingsArgs):
                NavDirections = ToProfileSettingsFragment(profileSettingsArgs)

        fun toPhotocontrolsListFragment(photocontrolsListArgs: PhotocontrolsListArgs):
                NavDirections = ToPhotocontrolsListFragment(photocontrolsListArgs)

        /**
         * The argument is non-null. Its class must be Parcelable or Serializable, or reading
         * `arguments` on the result throws.
         */
        fun toChatsListFragment(chatsListArgs: ChatsListArgs):
                NavDirections = ToChatsListFragment(chatsListArgs)
    }
}
