/*
 * Builds the navigation actions that lead from the auto-registration list to the chat,
 * auto-registration and auto-registration detail screens. Each action pairs a resource ID with one
 * argument, packed into a Bundle under its own key. The data classes are private and the outer
 * class cannot be created, so callers get actions only from the companion factory functions, typed
 * as NavDirections. Packing throws UnsupportedOperationException if the argument type is neither
 * Parcelable nor Serializable.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AutoRegDetailArgs
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.domain.models.ChatArgs

class AutoRegListFragmentDirections private constructor() {
    private data class ToChatFragment(
        val chatArgs: ChatArgs
    ) : NavDirections {
        /**
         * This ID names the action in the navigation resource, and the key "chatArgs" below must
         * match the argument name that the destination reads.
         */
        override val actionId: Int = R.id.toChatFragment

        /**
         * The getter builds a new Bundle on each access, so every read reflects the current
         * chatArgs.
         */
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

    private data class ToAutoRegistrationFragment(
        val autoRegArgs: AutoRegistrationArgs
    ) : NavDirections {
        /**
         * The key "autoRegArgs" differs from the parameter type's name and must match what the
         * auto-registration destination reads.
         */
        override val actionId: Int = R.id.toAutoRegistrationFragment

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

    private data class ToAutoRegDetailFragment(
        val autoRegDetailArgs: AutoRegDetailArgs
    ) : NavDirections {
        /**
         * The key "autoRegDetailArgs" is what the detail destination reads back.
         */
        override val actionId: Int = R.id.toAutoRegDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AutoRegDetailArgs::class.java)) {
                    result.putParcelable("autoRegDetailArgs", this.autoRegDetailArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AutoRegDetailArgs::class.java)) {
                    result.putSerializable("autoRegDetailArgs", this.autoRegDetailArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(AutoRegDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The actions are data classes, so two actions built from equal arguments compare equal.
     */
    companion object {
        fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

        fun toAutoRegistrationFragment(autoRegArgs: AutoRegistrationArgs): NavDirections =
                ToAutoRegistrationFragment(autoRegArgs)

        fun toAutoRegDetailFragment(autoRegDetailArgs: AutoRegDetailArgs): NavDirections =
                ToAutoRegDetailFragment(autoRegDetailArgs)
    }
}
