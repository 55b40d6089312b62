/*
 * Builds the navigation actions that lead from the photocontrol detail screen to the photocontrols
 * list and to a chat, each carrying one argument object. Callers go through the companion
 * functions, which wrap the argument in a private data class. That class supplies the action id
 * and builds a new Bundle each time its arguments are read. The Bundle key is the constructor
 * property's name, so the receiving screen must read the argument under that same key. Because the
 * wrappers are data classes, two directions holding equal arguments compare equal.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs

/**
 * The constructor is private, so the class is never instantiated and serves only as a holder for
 * its companion functions.
 */
@Suppress("unused")
public class PhotocontrolDetailFragmentDirections private constructor() {
    private data class ToPhotocontrolsListFragment(
        public val photocontrolsListArgs: PhotocontrolsListArgs,
    ) : NavDirections {
        override val actionId: Int = R.id.toPhotocontrolsListFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type that implements both is
                // stored as Parcelable. The test is on the declared class, which makes the branch
                // fixed for each type.
                if (Parcelable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
                    result.putParcelable("photocontrolsListArgs",
                        this.photocontrolsListArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotocontrolsListArgs::class.java)) {
                    result.putSerializable("photocontrolsListArgs",
                        this.photocontrolsListArgs as Serializable)
                } else {
                    // An unsupported argument type only fails here, when arguments is read, and
                    // not when the direction object is created.
                    throw UnsupportedOperationException(PhotocontrolsListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToChatFragment(
        public val chatArgs: ChatArgs,
    ) : NavDirections {
        override val actionId: Int = R.id.toChatFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    // The key "chatArgs" must match the key the chat screen reads.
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

    public companion object {
        public fun toPhotocontrolsListFragment(photocontrolsListArgs: PhotocontrolsListArgs):
                NavDirections = ToPhotocontrolsListFragment(photocontrolsListArgs)

        public fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)
    }
}
