/*
 * Builds the navigation actions that lead from the trips list to the trip detail, chat and news
 * detail screens. Callers get a NavDirections only through the companion functions, and each one
 * wraps a single argument object in a private data class. The navigation component reads actionId
 * to pick the destination and reads arguments to get a Bundle. That Bundle is built afresh on
 * every read and holds the one argument under its own key.
 */
package ru.bratanor.cabman.domain.ui.trips_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.models.TripDetailArgs

/**
 * The private constructor leaves the companion as the only entry point, so no instance of the
 * outer class is ever created.
 */
class TripsListFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions holding equal trip arguments compare equal.
     */
    private data class ToTripDetailFragment(
        val tripDetailArgs: TripDetailArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toTripDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs at runtime on the class, so Parcelable is chosen when a type
            // implements both interfaces. The key string must match the name the destination uses
            // to read the argument back.
            if (Parcelable::class.java.isAssignableFrom(TripDetailArgs::class.java)) {
                result.putParcelable("tripDetailArgs", this.tripDetailArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripDetailArgs::class.java)) {
                result.putSerializable("tripDetailArgs", this.tripDetailArgs as Serializable)
            } else {
                // This is reached only when the argument type implements neither interface, and
                // only when arguments is read, not when the action is created.
                throw UnsupportedOperationException(TripDetailArgs::class.java.name +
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
        override val arguments: Bundle get() {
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

    private data class ToNewsDetailFragment(
        val newsDetailArgs: NewsDetailArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toNewsDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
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

    companion object {
        /**
         * The declared return type is the interface, which keeps the concrete action classes
         * private to this file.
         */
        public fun toTripDetailFragment(tripDetailArgs: TripDetailArgs): NavDirections =
                ToTripDetailFragment(tripDetailArgs)

        public fun toChatFragment(chatArgs: ChatArgs): NavDirections =
                ToChatFragment(chatArgs)

        public fun toNewsDetailFragment(newsDetailArgs: NewsDetailArgs): NavDirections =
                ToNewsDetailFragment(newsDetailArgs)
    }
}
