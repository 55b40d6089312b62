/*
 * Builds the NavDirections for the two navigations out of the access-code screen: one to the parks
 * list carrying a ParksListArgs, and one to phone-number input carrying nothing. The outer class
 * cannot be instantiated and the parks-list class is private, so outside code gets directions only
 * through the companion factories. The parks-list direction packs its argument into a fresh Bundle
 * under the key args each time arguments is read.
 */
package ru.bratanor.cabman.domain.ui.access_code

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ParksListArgs

class AccessCodeFragmentDirections private constructor() {
    companion object {
        fun toParksListFragment(args: ParksListArgs): NavDirections {
            return AccessCodeFragmentDirections.ToParksListFragment(args)
        }

        fun toInputPhoneNumberFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toInputPhoneNumberFragment)
        }
    }

    /**
     * Holds one ParksListArgs and gives data-class-like equality: two instances are equal when
     * they are the same object or hold equal args, and hashCode depends on args alone so it agrees
     * with equals.
     */
    private class ToParksListFragment(private val args: ParksListArgs) : NavDirections {
        override val actionId: Int

        fun getArgs(): ParksListArgs {
            return this.args
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins when both interfaces apply; if ParksListArgs has neither,
                // reading arguments throws instead of navigating without it.
                if (Parcelable::class.java.isAssignableFrom(ParksListArgs::class.java)) {
                    result.putParcelable("args", args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ParksListArgs::class.java)) {
                    result.putSerializable("args", args as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ParksListArgs::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        fun component1(): ParksListArgs {
            return this.args
        }

        fun copy(args: ParksListArgs): ToParksListFragment {
            return AccessCodeFragmentDirections.ToParksListFragment(args)
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is AccessCodeFragmentDirections.ToParksListFragment) {
                    return false
                }

                if (this.args != other.args) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            return this.args.hashCode()
        }

        override fun toString(): String {
            return "ToParksListFragment(args=" + this.args + ')'
        }

        init {
            this.actionId = R.id.toParksListFragment
        }
    }
}
