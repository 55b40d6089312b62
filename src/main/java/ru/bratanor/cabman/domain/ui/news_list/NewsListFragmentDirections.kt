/*
 * Builds the three navigation actions that lead away from the news list: to news detail, to chat
 * and to an overlay banner. Each companion factory wraps its one argument in a private
 * NavDirections data class, which pairs a fixed R.id action with a Bundle holding that argument
 * under its own key. The Bundle is chosen by the argument type's interfaces, using putParcelable
 * or putSerializable, and the getter throws UnsupportedOperationException when neither interface
 * applies. Callers only see NavDirections, because the concrete classes and the outer constructor
 * are private.
 */
package ru.bratanor.cabman.domain.ui.news_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs

/**
 * Never instantiated; the companion factories are the only entry points.
 */
class NewsListFragmentDirections private constructor() {
    private data class ToNewsDetailFragment(
        val newsDetailArgs: NewsDetailArgs
    ) : NavDirections {
        /**
         * Fixed per class, so the action id can't be chosen by the caller.
         */
        override val actionId: Int = R.id.toNewsDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If a type implements both interfaces, Parcelable wins because it is tested
                // first.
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

    private data class ToChatFragment(
        val chatArgs: ChatArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toChatFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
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

    private data class ToOverlayBannerFragment(
        val overlayBannerArgs: OverlayBannerArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toOverlayBannerFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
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

    companion object {
        /**
         * Being a data class, two directions made from equal arguments compare equal.
         */
        fun toNewsDetailFragment(newsDetailArgs: NewsDetailArgs): NavDirections =
                ToNewsDetailFragment(newsDetailArgs)

        fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

        fun toOverlayBannerFragment(overlayBannerArgs: OverlayBannerArgs): NavDirections =
                ToOverlayBannerFragment(overlayBannerArgs)
    }
}
