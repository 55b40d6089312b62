/*
 * Moves ParksListArgs in and out of a navigation Bundle under the key "args"; toBundle and
 * fromBundle undo each other.
 */
package ru.bratanor.cabman.domain.ui.parks_list

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.bratanor.cabman.domain.models.ParksListArgs

/**
 * Navigation arguments for the parks list: the ParksListArgs that AccessCode and BottomNavigation
 * put under the key "args".
 */
data class ParksListFragmentArgs(val args: ParksListArgs) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("args", args) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParksListFragmentArgs {
            // The class loader is set first so that the Bundle can unparcel ParksListArgs, an app
            // class.
            bundle.classLoader = ParksListFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val args = bundle.getParcelable<ParksListArgs>("args")
                ?: throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            return ParksListFragmentArgs(args)
        }
    }
}
