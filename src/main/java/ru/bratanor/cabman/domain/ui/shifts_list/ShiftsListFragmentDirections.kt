/*
 * Builds the navigation actions that lead away from the shifts list screen. There are four of
 * them, each a private NavDirections data class that pairs an R.id action id with one argument
 * object. Callers reach them only through the companion's factory functions, which return the
 * plain NavDirections type, and the navigation controller then reads actionId and arguments. Each
 * arguments getter creates a fresh Bundle keyed by the argument's name, for example
 * "openShiftArgs". It stores the value as Parcelable if the class implements that interface,
 * otherwise as Serializable, and otherwise throws UnsupportedOperationException. Each key must
 * match the name the target screen uses to read its argument.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.OpenShiftArgs
import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs
import ru.bratanor.cabman.domain.models.ShiftDetailArgs

/**
 * The private constructor stops callers from creating an instance, so only the companion functions
 * are usable.
 */
class ShiftsListFragmentDirections private constructor() {
    /**
     * As a data class, two directions holding equal OpenShiftArgs compare equal.
     */
    private data class ToOpenShiftFragment(
        val openShiftArgs: OpenShiftArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toOpenShiftFragment

        /**
         * The getter runs on every access, so each read builds a new Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The choice is made from the OpenShiftArgs class, not from the runtime object, so
                // it is the same for every instance.
                if (Parcelable::class.java.isAssignableFrom(OpenShiftArgs::class.java)) {
                    result.putParcelable("openShiftArgs", this.openShiftArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OpenShiftArgs::class.java)) {
                    result.putSerializable("openShiftArgs", this.openShiftArgs as Serializable)
                } else {
                    // Thrown only when the class implements neither interface, at the moment the
                    // arguments are read.
                    throw UnsupportedOperationException(
                            OpenShiftArgs::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Same pattern as ToOpenShiftFragment, with the toShiftDetailFragment action and the
     * "shiftDetailArgs" key.
     */
    private data class ToShiftDetailFragment(
        val shiftDetailArgs: ShiftDetailArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toShiftDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ShiftDetailArgs::class.java)) {
                    result.putParcelable("shiftDetailArgs", this.shiftDetailArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShiftDetailArgs::class.java)) {
                    result.putSerializable("shiftDetailArgs", this.shiftDetailArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            ShiftDetailArgs::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Same pattern, with the toChatFragment action and the "chatArgs" key.
     */
    private data class ToChatFragment(
        val chatArgs: ChatArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toChatFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    result.putParcelable("chatArgs", this.chatArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    result.putSerializable("chatArgs", this.chatArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            ChatArgs::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Same pattern, with the toPhotocontrolPassingFragment action and the
     * "photocontrolPassingArgs" key.
     */
    private data class ToPhotocontrolPassingFragment(
        val photocontrolPassingArgs: PhotocontrolPassingArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toPhotocontrolPassingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
                    result.putParcelable("photocontrolPassingArgs", this.photocontrolPassingArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
                    result.putSerializable("photocontrolPassingArgs", this.photocontrolPassingArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            PhotocontrolPassingArgs::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Each factory function wraps its argument without copying or checking it. Any serialization
     * error shows up later, when the arguments property is read.
     */
    companion object {
        fun toOpenShiftFragment(openShiftArgs: OpenShiftArgs): NavDirections =
                ToOpenShiftFragment(openShiftArgs)

        fun toShiftDetailFragment(shiftDetailArgs: ShiftDetailArgs): NavDirections =
                ToShiftDetailFragment(shiftDetailArgs)

        fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

        fun toPhotocontrolPassingFragment(photocontrolPassingArgs: PhotocontrolPassingArgs):
                NavDirections = ToPhotocontrolPassingFragment(photocontrolPassingArgs)
    }
}
