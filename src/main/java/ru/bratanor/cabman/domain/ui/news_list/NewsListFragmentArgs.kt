/*
 * Carries the one required NewsListArgs value for the news list screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "newsListArgs". The two writers decide at run time
 * which interface NewsListArgs implements and store the value as Parcelable or as Serializable. If
 * it implements neither, they throw UnsupportedOperationException. The two readers make the same
 * type check and require the key to be present with a non-null value; otherwise they throw
 * IllegalArgumentException, so a built instance never wraps null.
 */
package ru.bratanor.cabman.domain.ui.news_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.bratanor.cabman.domain.models.NewsListArgs

data class NewsListFragmentArgs(
    val newsListArgs: NewsListArgs
) : NavArgs {
    /**
     * The casts below can't be proven by the compiler, so the warning is suppressed; the
     * isAssignableFrom checks guard each cast at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(NewsListArgs::class.java)) {
            result.putParcelable("newsListArgs", this.newsListArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsListArgs::class.java)) {
            result.putSerializable("newsListArgs", this.newsListArgs as Serializable)
        } else {
            throw UnsupportedOperationException(NewsListArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same branch order as toBundle, so both containers hold the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(NewsListArgs::class.java)) {
            result.set("newsListArgs", this.newsListArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsListArgs::class.java)) {
            result.set("newsListArgs", this.newsListArgs as Serializable)
        } else {
            throw UnsupportedOperationException(NewsListArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsListFragmentArgs {
            // The class loader is set before any read so that the bundle can resolve the app's own
            // argument class when it unpacks the stored value.
            bundle.classLoader = NewsListFragmentArgs::class.java.classLoader
            val __newsListArgs : NewsListArgs?
            if (bundle.containsKey("newsListArgs")) {
                // One plain get and cast covers both storage forms, since the value was written by
                // one of the two put calls; only a type with neither interface is rejected here.
                if (Parcelable::class.java.isAssignableFrom(NewsListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewsListArgs::class.java)) {
                    __newsListArgs = bundle.get("newsListArgs") as NewsListArgs?
                } else {
                    throw UnsupportedOperationException(NewsListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails just as a missing key does.
                if (__newsListArgs == null) {
                    throw IllegalArgumentException("Argument \"newsListArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newsListArgs\" is missing and does not have an android:defaultValue")
            }
            return NewsListFragmentArgs(__newsListArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsListFragmentArgs {
            val __newsListArgs : NewsListArgs?
            if (savedStateHandle.contains("newsListArgs")) {
                if (Parcelable::class.java.isAssignableFrom(NewsListArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewsListArgs::class.java)) {
                    // The typed get returns null both for a stored null and for no value, and the
                    // null check below rejects either.
                    __newsListArgs = savedStateHandle.get<NewsListArgs?>("newsListArgs")
                } else {
                    throw UnsupportedOperationException(NewsListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__newsListArgs == null) {
                    throw IllegalArgumentException("Argument \"newsListArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newsListArgs\" is missing and does not have an android:defaultValue")
            }
            return NewsListFragmentArgs(__newsListArgs)
        }
    }
}
