/*
 * Carries the single required KnowledgeBaseListArgs value into the knowledge base list screen and
 * converts it to and from the two key-value containers that navigation uses, a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read the entry under the key
 * "knowledgeBaseListArgs", and toBundle and toSavedStateHandle write it under that same key, so
 * values round-trip only while all four use the identical key. Every path checks at run time that
 * KnowledgeBaseListArgs is Parcelable or Serializable, and throws UnsupportedOperationException if
 * it is neither. Reading also throws IllegalArgumentException when the key is absent or holds
 * null.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ru.bratanor.cabman.domain.models.KnowledgeBaseListArgs

data class KnowledgeBaseListFragmentArgs(
    val knowledgeBaseListArgs: KnowledgeBaseListArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KnowledgeBaseListFragmentArgs {
            // The Bundle needs this class loader to rebuild the app's own KnowledgeBaseListArgs
            // class when the bundle came through a parcel; without it, the read can fail to find
            // the class.
            bundle.classLoader = KnowledgeBaseListFragmentArgs::class.java.classLoader
            val __knowledgeBaseListArgs : KnowledgeBaseListArgs?
            if (bundle.containsKey("knowledgeBaseListArgs")) {
                // The check inspects the class rather than the value, so it gives the same result
                // on every call. A type that is neither Parcelable nor Serializable fails here
                // with a clear message instead of failing later at the cast.
                if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java)) {
                    __knowledgeBaseListArgs =
                            bundle.get("knowledgeBaseListArgs") as KnowledgeBaseListArgs?
                } else {
                    throw UnsupportedOperationException(KnowledgeBaseListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null gets its own error, separate from a missing key,
                // so the two failures can be told apart by their messages.
                if (__knowledgeBaseListArgs == null) {
                    throw IllegalArgumentException("""Argument "knowledgeBaseListArgs" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"knowledgeBaseListArgs\" is missing and does not have an android:defaultValue")
            }
            return KnowledgeBaseListFragmentArgs(__knowledgeBaseListArgs)
        }

        /**
         * Applies the same key and the same checks as fromBundle, but reads from a
         * SavedStateHandle, so no class loader setup is needed.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KnowledgeBaseListFragmentArgs {
            val __knowledgeBaseListArgs : KnowledgeBaseListArgs?
            if (savedStateHandle.contains("knowledgeBaseListArgs")) {
                if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java)) {
                    __knowledgeBaseListArgs =
                            savedStateHandle.get<KnowledgeBaseListArgs?>("knowledgeBaseListArgs")
                } else {
                    throw UnsupportedOperationException(KnowledgeBaseListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__knowledgeBaseListArgs == null) {
                    throw IllegalArgumentException("""Argument "knowledgeBaseListArgs" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"knowledgeBaseListArgs\" is missing and does not have an android:defaultValue")
            }
            return KnowledgeBaseListFragmentArgs(__knowledgeBaseListArgs)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java)) {
            __result.putParcelable("knowledgeBaseListArgs", this.knowledgeBaseListArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java)) {
            __result.putSerializable("knowledgeBaseListArgs", this.knowledgeBaseListArgs as
                    Serializable)
        } else {
            throw UnsupportedOperationException(KnowledgeBaseListArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Mirrors toBundle: it writes one entry under the same key into a new SavedStateHandle, and
     * fromSavedStateHandle reads that entry back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java)) {
            __result.set("knowledgeBaseListArgs", this.knowledgeBaseListArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java)) {
            __result.set("knowledgeBaseListArgs", this.knowledgeBaseListArgs as Serializable)
        } else {
            throw UnsupportedOperationException(KnowledgeBaseListArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
