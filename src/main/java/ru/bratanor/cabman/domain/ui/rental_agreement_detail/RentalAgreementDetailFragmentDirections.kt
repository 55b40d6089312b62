/*
 * Builds the navigation actions that leave the rental agreement detail screen, each pairing an
 * action id with a Bundle that holds one argument object. Callers go through the companion
 * functions, which return the plain NavDirections interface, so the four private data classes stay
 * hidden and the outer class cannot be instantiated. A navigation controller reads actionId to
 * choose the action and arguments to pass data. The Bundle key in each class is the argument's
 * name, which the receiving screen must read under the same string.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.CarInspectionArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs

class RentalAgreementDetailFragmentDirections private constructor() {

    /**
     * Being a data class, two instances with equal chatArgs compare equal, so directions can be
     * compared by content.
     */
    private data class ToChatFragment(
        val chatArgs: ChatArgs
    ) : NavDirections {

        /**
         * The id comes from the app's R.id resources and is fixed when the instance is created.
         */
        override val actionId: Int = R.id.toChatFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // The getter builds a fresh Bundle on each read, so changes made to a returned
                // Bundle do not affect later reads.
                val result = Bundle()
                // Parcelable is tried before Serializable, and the choice depends only on the
                // declared ChatArgs class, so every call takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    result.putParcelable("chatArgs", this.chatArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    result.putSerializable("chatArgs", this.chatArgs as Serializable)
                } else {
                    // This failure surfaces only when arguments is read, not when the direction
                    // object is created.
                    throw UnsupportedOperationException(ChatArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToBottomNavigationFragment(
        val bottomNavigationArgs: BottomNavigationArgs
    ) : NavDirections {

        /**
         * navigate looks up this id among the current destination's actions and fails if it is not
         * found there.
         */
        override val actionId: Int = R.id.toBottomNavigationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
                    result.putParcelable("bottomNavigationArgs", this.bottomNavigationArgs as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
                    result.putSerializable("bottomNavigationArgs",
                            this.bottomNavigationArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(BottomNavigationArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToCarInspectionFragment(
        val carInspectionArgs: CarInspectionArgs
    ) : NavDirections {

        override val actionId: Int = R.id.toCarInspectionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "carInspectionArgs" must equal the name the inspection screen reads, or
                // that screen reports the argument as missing.
                if (Parcelable::class.java.isAssignableFrom(CarInspectionArgs::class.java)) {
                    result.putParcelable("carInspectionArgs", this.carInspectionArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CarInspectionArgs::class.java)) {
                    result.putSerializable("carInspectionArgs",
                            this.carInspectionArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(CarInspectionArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToPhotocontrolPassingFragment(
        val photocontrolPassingArgs: PhotocontrolPassingArgs
    ) : NavDirections {

        override val actionId: Int = R.id.toPhotocontrolPassingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both branches put the same object under the same key; only the serialization
                // mechanism Android uses for it differs.
                if (Parcelable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
                    result.putParcelable("photocontrolPassingArgs",
                            this.photocontrolPassingArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
                    result.putSerializable("photocontrolPassingArgs",
                            this.photocontrolPassingArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(PhotocontrolPassingArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Each factory wraps its argument without copying or validating it; problems with the
         * argument type appear only when arguments is read.
         */
        fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

        fun toBottomNavigationFragment(bottomNavigationArgs: BottomNavigationArgs): NavDirections =
                ToBottomNavigationFragment(bottomNavigationArgs)

        fun toCarInspectionFragment(carInspectionArgs: CarInspectionArgs): NavDirections =
                ToCarInspectionFragment(carInspectionArgs)

        /**
         * Returning NavDirections instead of the private class keeps callers from depending on
         * which concrete action is behind it.
         */
        fun toPhotocontrolPassingFragment(photocontrolPassingArgs: PhotocontrolPassingArgs):
                NavDirections = ToPhotocontrolPassingFragment(photocontrolPassingArgs)
    }
}
