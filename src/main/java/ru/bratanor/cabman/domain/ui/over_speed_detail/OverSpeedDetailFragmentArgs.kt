/*
 * Holds the single required argument of the over-speed detail screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "overSpeedDetailArgs". Writing stores the value as
 * Parcelable if OverSpeedDetailArgs implements it, else as Serializable, else throws
 * UnsupportedOperationException. Reading requires the key to be present and non-null, or throws
 * IllegalArgumentException. Both kinds of storage are checked in the same order, so a value
 * written by one method reads back with the matching from-method.
 */
package ru.bratanor.cabman.domain.ui.over_speed_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.OverSpeedDetailArgs

data class OverSpeedDetailFragmentArgs(
	val overSpeedDetailArgs: OverSpeedDetailArgs
) : NavArgs {
	/**
	 * Parcelable is tested first, so a type implementing both interfaces is always stored as
	 * Parcelable.
	 */
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		if (Parcelable::class.java.isAssignableFrom(OverSpeedDetailArgs::class.java)) {
			result.putParcelable("overSpeedDetailArgs", this.overSpeedDetailArgs as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(OverSpeedDetailArgs::class.java)) {
			result.putSerializable("overSpeedDetailArgs", this.overSpeedDetailArgs as Serializable)
		} else {
			throw UnsupportedOperationException(OverSpeedDetailArgs::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(OverSpeedDetailArgs::class.java)) {
			result.set("overSpeedDetailArgs", this.overSpeedDetailArgs as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(OverSpeedDetailArgs::class.java)) {
			result.set("overSpeedDetailArgs", this.overSpeedDetailArgs as Serializable)
		} else {
			throw UnsupportedOperationException(OverSpeedDetailArgs::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): OverSpeedDetailFragmentArgs {
			// The bundle's class loader is set to this class's loader so it can rebuild the
			// OverSpeedDetailArgs value when read.
			bundle.classLoader = OverSpeedDetailFragmentArgs::class.java.classLoader
			val __overSpeedDetailArgs : OverSpeedDetailArgs?
			if (bundle.containsKey("overSpeedDetailArgs")) {
				if (Parcelable::class.java.isAssignableFrom(OverSpeedDetailArgs::class.java) ||
						Serializable::class.java.isAssignableFrom(OverSpeedDetailArgs::class.java)) {
					// The stored value is read untyped and cast back to OverSpeedDetailArgs; a
					// wrong type under this key fails the cast.
					__overSpeedDetailArgs = bundle.get("overSpeedDetailArgs") as OverSpeedDetailArgs?
				} else {
					throw UnsupportedOperationException(OverSpeedDetailArgs::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key that is present but holds null is rejected here, separately from a missing
				// key.
				if (__overSpeedDetailArgs == null) {
					throw IllegalArgumentException("Argument \"overSpeedDetailArgs\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"overSpeedDetailArgs\" is missing and does not have an android:defaultValue")
			}
			return OverSpeedDetailFragmentArgs(__overSpeedDetailArgs)
		}

		/**
		 * Works like fromBundle, but it does not set a class loader and it reads the value with a
		 * typed get.
		 */
		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OverSpeedDetailFragmentArgs {
			val __overSpeedDetailArgs : OverSpeedDetailArgs?
			if (savedStateHandle.contains("overSpeedDetailArgs")) {
				if (Parcelable::class.java.isAssignableFrom(OverSpeedDetailArgs::class.java) ||
						Serializable::class.java.isAssignableFrom(OverSpeedDetailArgs::class.java)) {
					__overSpeedDetailArgs = savedStateHandle.get<OverSpeedDetailArgs?>("overSpeedDetailArgs")
				} else {
					throw UnsupportedOperationException(OverSpeedDetailArgs::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__overSpeedDetailArgs == null) {
					throw IllegalArgumentException("Argument \"overSpeedDetailArgs\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"overSpeedDetailArgs\" is missing and does not have an android:defaultValue")
			}
			return OverSpeedDetailFragmentArgs(__overSpeedDetailArgs)
		}
	}
}
