/*
 * Carries the one required chatArgs value into and out of a Bundle or a SavedStateHandle under the
 * key "chatArgs". toBundle and toSavedStateHandle write the value, and fromBundle and
 * fromSavedStateHandle read it back under the same key. The storage form depends on whether the
 * ChatArgs class implements Parcelable or Serializable. If the class implements neither, every
 * method throws UnsupportedOperationException. The readers throw IllegalArgumentException when the
 * key is absent or holds null.
 */
package ru.bratanor.cabman.domain.ui.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.ChatArgs

public data class ChatFragmentArgs(
  public val chatArgs: ChatArgs,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a ChatArgs that implements both interfaces is stored as
    // Parcelable. The test runs on the declared ChatArgs class, not on the runtime instance.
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

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
      result.set("chatArgs", this.chatArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
      result.set("chatArgs", this.chatArgs as Serializable)
    } else {
      throw UnsupportedOperationException(ChatArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      // The bundle's class loader is set to this class's loader before any read, so that
      // bundle.get can rebuild a Parcelable ChatArgs.
      bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
      val __chatArgs : ChatArgs?
      if (bundle.containsKey("chatArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
          __chatArgs = bundle.get("chatArgs") as ChatArgs?
        } else {
          throw UnsupportedOperationException(ChatArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is its own error, separate from the missing-key
        // case in the else branch.
        if (__chatArgs == null) {
          throw IllegalArgumentException("Argument \"chatArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatArgs\" is missing and does not have an android:defaultValue")
      }
      return ChatFragmentArgs(__chatArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatFragmentArgs {
      // Unlike fromBundle, this method sets no class loader before reading. Otherwise the key and
      // null checks are the same.
      val __chatArgs : ChatArgs?
      if (savedStateHandle.contains("chatArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
          __chatArgs = savedStateHandle.get<ChatArgs?>("chatArgs")
        } else {
          throw UnsupportedOperationException(ChatArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chatArgs == null) {
          throw IllegalArgumentException("Argument \"chatArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatArgs\" is missing and does not have an android:defaultValue")
      }
      return ChatFragmentArgs(__chatArgs)
    }
  }
}
