/*
 * Moves one ChatsListArgs value between the fragment and a Bundle or SavedStateHandle, always
 * under the key "chatsListArgs". The two writers store it as Parcelable if the class allows that,
 * or else as Serializable. The two readers in the companion first check that the key is present,
 * then that the type is supported, then that the value is not null. Every failed check throws.
 * toBundle pairs with fromBundle, and toSavedStateHandle with fromSavedStateHandle, because each
 * pair uses the same key.
 */
package ru.bratanor.cabman.domain.ui.chats_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.ChatsListArgs

public data class ChatsListFragmentArgs(
  public val chatsListArgs: ChatsListArgs,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the runtime instance, and Parcelable is tried first.
    // So a type that implements both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ChatsListArgs::class.java)) {
      result.putParcelable("chatsListArgs", this.chatsListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatsListArgs::class.java)) {
      result.putSerializable("chatsListArgs", this.chatsListArgs as Serializable)
    } else {
      // A type with neither interface fails here with an exception rather than returning an empty
      // Bundle.
      throw UnsupportedOperationException(ChatsListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ChatsListArgs::class.java)) {
      // The value goes in under the same key that fromSavedStateHandle looks up.
      result.set("chatsListArgs", this.chatsListArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatsListArgs::class.java)) {
      result.set("chatsListArgs", this.chatsListArgs as Serializable)
    } else {
      throw UnsupportedOperationException(ChatsListArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChatsListFragmentArgs {
      // Setting the class loader lets the Bundle resolve the ChatsListArgs class when it unpacks a
      // stored Parcelable.
      bundle.setClassLoader(ChatsListFragmentArgs::class.java.classLoader)
      val __chatsListArgs : ChatsListArgs?
      if (bundle.containsKey("chatsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ChatsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatsListArgs::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is rejected by
          // the check just below.
          __chatsListArgs = bundle.get("chatsListArgs") as ChatsListArgs?
        } else {
          throw UnsupportedOperationException(ChatsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chatsListArgs == null) {
          throw IllegalArgumentException("Argument \"chatsListArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a Bundle without the key can never build these args.
        throw IllegalArgumentException("Required argument \"chatsListArgs\" is missing and does not have an android:defaultValue")
      }
      return ChatsListFragmentArgs(__chatsListArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatsListFragmentArgs {
      val __chatsListArgs : ChatsListArgs?
      if (savedStateHandle.contains("chatsListArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ChatsListArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatsListArgs::class.java)) {
          // This follows the same checks as fromBundle, but no class loader is set on a
          // SavedStateHandle.
          __chatsListArgs = savedStateHandle["chatsListArgs"]
        } else {
          throw UnsupportedOperationException(ChatsListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chatsListArgs == null) {
          throw IllegalArgumentException("Argument \"chatsListArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatsListArgs\" is missing and does not have an android:defaultValue")
      }
      return ChatsListFragmentArgs(__chatsListArgs)
    }
  }
}
