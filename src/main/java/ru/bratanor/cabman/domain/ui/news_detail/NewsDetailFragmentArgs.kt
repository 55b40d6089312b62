/*
 * Carries the one required newsDetailArgs navigation argument for the news detail screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "newsDetailArgs". When
 * writing, the code checks the NewsDetailArgs class at runtime. It stores the value as Parcelable
 * first, then as Serializable, and throws UnsupportedOperationException if the class is neither.
 * When reading, fromBundle and fromSavedStateHandle need the key to be present and its value to be
 * non-null, and throw IllegalArgumentException otherwise. The screen can therefore only be opened
 * with this argument supplied.
 */
package ru.bratanor.cabman.domain.ui.news_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.NewsDetailArgs

data class NewsDetailFragmentArgs(
        val newsDetailArgs: NewsDetailArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not at the instance, so every value takes the
        // same branch; if the type implements both interfaces, Parcelable wins.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
            // This uses the same key and the same Parcelable-then-Serializable order as toBundle,
            // so fromSavedStateHandle reads back what this writes.
            result.set("newsDetailArgs", this.newsDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
            result.set("newsDetailArgs", this.newsDetailArgs as Serializable)
        } else {
            throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
            // Bundle needs a class loader that can see NewsDetailArgs to unparcel a custom
            // Parcelable, so it is set before any value is read.
            bundle.classLoader = NewsDetailFragmentArgs::class.java.classLoader
            val __newsDetailArgs : NewsDetailArgs?
            if (bundle.containsKey("newsDetailArgs")) {
                if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
                    // bundle.get returns whatever object is stored under the key, so a value of
                    // some other type fails here with ClassCastException.
                    __newsDetailArgs = bundle.get("newsDetailArgs") as NewsDetailArgs?
                } else {
                    throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here with its own message,
                // separate from the missing-key case below.
                if (__newsDetailArgs == null) {
                    throw IllegalArgumentException("Argument \"newsDetailArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newsDetailArgs\" is missing and does not have an android:defaultValue")
            }
            return NewsDetailFragmentArgs(__newsDetailArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsDetailFragmentArgs {
            val __newsDetailArgs : NewsDetailArgs?
            if (savedStateHandle.contains("newsDetailArgs")) {
                if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
                    __newsDetailArgs = savedStateHandle.get<NewsDetailArgs?>("newsDetailArgs")
                } else {
                    throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__newsDetailArgs == null) {
                    throw IllegalArgumentException("Argument \"newsDetailArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newsDetailArgs\" is missing and does not have an android:defaultValue")
            }
            return NewsDetailFragmentArgs(__newsDetailArgs)
        }
    }
}
