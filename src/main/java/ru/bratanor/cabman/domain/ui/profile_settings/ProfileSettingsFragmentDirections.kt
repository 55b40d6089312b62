/*
 * Builds the NavDirections for the three navigation actions this screen can start, and only the
 * companion factories can create them. The chat action stores its ChatArgs under "chatArgs", using
 * the same Parcelable-then-Serializable check as the argument classes. The camera action carries
 * one Boolean. The phone-number action carries no arguments.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

class ProfileSettingsFragmentDirections private constructor() {
    private data class ToChatFragment(
        val chatArgs: ChatArgs) : NavDirections {
        override val actionId: Int = R.id.toChatFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so callers never share one
                // instance.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    result.putParcelable("chatArgs", this.chatArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    result.putSerializable("chatArgs", this.chatArgs as Serializable)
                } else {
                    // This throws only when arguments is read, not when toChatFragment creates the
                    // directions.
                    throw UnsupportedOperationException(ChatArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToCameraFragment(
        val enableComment: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.toCameraFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This is always written, so the bundle holds false when the default is used.
                result.putBoolean("enableComment", this.enableComment)
                return result
            }
    }

    companion object {
        fun toInputPhoneNumberFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.toInputPhoneNumberFragment)

        fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

        fun toCameraFragment(enableComment:Boolean = false): NavDirections = ToCameraFragment(enableComment)
    }
}
