/*
 * Holds the one required argument of the knowledge base detail screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "knowledgeBaseDetailArgs". Writing chooses
 * Parcelable first and then Serializable, based on the declared class at runtime. Reading accepts
 * either kind and rejects a missing key or a null value. toBundle pairs with fromBundle, and
 * toSavedStateHandle with fromSavedStateHandle, because each pair uses the same key.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.KnowledgeBaseDetailArgs

data class KnowledgeBaseDetailFragmentArgs(
  val knowledgeBaseDetailArgs: KnowledgeBaseDetailArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class rather than the instance, so every value takes the
    // same branch; if the class implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java)) {
      result.putParcelable("knowledgeBaseDetailArgs",
          this.knowledgeBaseDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java)) {
      result.putSerializable("knowledgeBaseDetailArgs",
          this.knowledgeBaseDetailArgs as Serializable)
    } else {
      // Reached only when the class implements neither Parcelable nor Serializable, so nothing is
      // written.
      throw UnsupportedOperationException(KnowledgeBaseDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, with the same key and interface order, so fromSavedStateHandle can read the
   * result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java)) {
      result.set("knowledgeBaseDetailArgs",
          this.knowledgeBaseDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java)) {
      result.set("knowledgeBaseDetailArgs",
          this.knowledgeBaseDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(KnowledgeBaseDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @JvmName(name = "fromBundle")
    fun fromBundle(bundle: Bundle): KnowledgeBaseDetailFragmentArgs {
      // Setting this class's loader before any read lets the bundle unparcel the stored object
      // using the app's classes.
      bundle.classLoader = KnowledgeBaseDetailFragmentArgs::class.java.classLoader
      val __knowledgeBaseDetailArgs : KnowledgeBaseDetailArgs?
      if (bundle.containsKey("knowledgeBaseDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java)) {
          // The cast throws ClassCastException if another type was stored under this key.
          __knowledgeBaseDetailArgs = bundle.get("knowledgeBaseDetailArgs") as KnowledgeBaseDetailArgs?
        } else {
          throw UnsupportedOperationException(KnowledgeBaseDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected, so the returned args never hold
        // null.
        if (__knowledgeBaseDetailArgs == null) {
          throw IllegalArgumentException("Argument \"knowledgeBaseDetailArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so an absent key is an error rather than a fallback value.
        throw IllegalArgumentException("Required argument \"knowledgeBaseDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return KnowledgeBaseDetailFragmentArgs(__knowledgeBaseDetailArgs)
    }

    @JvmStatic
    @JvmName(name = "fromSavedStateHandle")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        KnowledgeBaseDetailFragmentArgs {
      val __knowledgeBaseDetailArgs : KnowledgeBaseDetailArgs?
      if (savedStateHandle.contains("knowledgeBaseDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java)) {
          // The typed get does not check the type; a wrong stored type surfaces later as a
          // ClassCastException where the value is used.
          __knowledgeBaseDetailArgs =
              savedStateHandle.get<KnowledgeBaseDetailArgs?>("knowledgeBaseDetailArgs")
        } else {
          throw UnsupportedOperationException(KnowledgeBaseDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__knowledgeBaseDetailArgs == null) {
          throw IllegalArgumentException("Argument \"knowledgeBaseDetailArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"knowledgeBaseDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return KnowledgeBaseDetailFragmentArgs(__knowledgeBaseDetailArgs)
    }
  }
}
