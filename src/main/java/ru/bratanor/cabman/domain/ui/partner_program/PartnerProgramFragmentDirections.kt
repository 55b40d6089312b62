/*
 * Builds the navigation actions that leave the partner program screen, one for each destination:
 * full stats, overlay banner and chat. Each companion factory wraps its argument in a private data
 * class. That class pairs a fixed action ID from R.id with a Bundle holding the argument under its
 * own key. Because they are data classes, two directions built from equal arguments compare equal.
 */
package ru.bratanor.cabman.domain.ui.partner_program

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PartnerProgramFullStatsArgs
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs

/**
 * The private constructor keeps callers on the companion factories, and no instance of the outer
 * class is created here.
 */
class PartnerProgramFragmentDirections private constructor() {
    private data class ToFullStatsFragment(
        val fullStatsArgs: PartnerProgramFullStatsArgs
    ) : NavDirections {
        /**
         * The navigation controller rejects an action ID that its current destination does not
         * define, so this ID must exist on the partner program destination.
         */
        override val actionId: Int = R.id.toFullStatsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changes to one returned
                // Bundle do not appear in the next read.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PartnerProgramFullStatsArgs::class.java)) {
                    // The key "fullStatsArgs" must match the name the target destination reads.
                    // Parcelable wins if the class implements both interfaces.
                    result.putParcelable("fullStatsArgs", this.fullStatsArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PartnerProgramFullStatsArgs::class.java)) {
                    result.putSerializable("fullStatsArgs", this.fullStatsArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(PartnerProgramFullStatsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToOverlayBannerFragment(
        val overlayBannerArgs: OverlayBannerArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toOverlayBannerFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OverlayBannerArgs::class.java)) {
                    // Stored under "overlayBannerArgs", using the same
                    // Parcelable-then-Serializable order as the other actions.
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

    private data class ToChatFragment(
        val chatArgs: ChatArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toChatFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    // Stored under "chatArgs". If ChatArgs implements neither interface, reading
                    // arguments throws.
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

    companion object {
        /**
         * Factories return the NavDirections interface so the private classes stay hidden, for
         * example navController.navigate(toChatFragment(args)).
         */
        fun toFullStatsFragment(fullStatsArgs: PartnerProgramFullStatsArgs): NavDirections =
                ToFullStatsFragment(fullStatsArgs)

        fun toOverlayBannerFragment(overlayBannerArgs: OverlayBannerArgs): NavDirections =
                ToOverlayBannerFragment(overlayBannerArgs)

        fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)
    }
}
