/*
 * Builds the NavDirections values that the knowledge base list screen passes to navigation. Each
 * companion factory wraps one argument object in a private data class, which pairs a fixed action
 * id from R.id with a Bundle holding that argument. The Bundle is rebuilt on every read of
 * arguments, under a key named after the argument, so the destination's reader must use the same
 * key. Because these are data classes, two directions with equal arguments compare equal.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.KnowledgeBaseDetailArgs
import ru.bratanor.cabman.domain.models.KnowledgeBaseListArgs

/**
 * The private constructor means the class is never instantiated. Callers use only the companion
 * factories, which return the NavDirections interface so that the concrete classes stay private.
 */
class KnowledgeBaseListFragmentDirections private constructor() {
    companion object {
        fun toChatFragment(chatArgs: ChatArgs): NavDirections =
            ToChatFragment(chatArgs)

        fun toKnowledgeBaseListFragment(knowledgeBaseListArgs: KnowledgeBaseListArgs):
                NavDirections = ToKnowledgeBaseListFragment(knowledgeBaseListArgs)

        fun toKnowledgeBaseDetailFragment(knowledgeBaseDetailArgs: KnowledgeBaseDetailArgs):
                NavDirections = ToKnowledgeBaseDetailFragment(knowledgeBaseDetailArgs)
    }

    private data class ToChatFragment(
        val chatArgs: ChatArgs
    ) : NavDirections {
        /**
         * A fresh Bundle is built on each access, so changes to one returned Bundle never reach
         * later reads. Parcelable is chosen before Serializable, and a type that is neither throws
         * UnsupportedOperationException.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    __result.putParcelable("chatArgs", this.chatArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                    __result.putSerializable("chatArgs", this.chatArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(ChatArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }

        /**
         * This id must name an action in the navigation graph that is reachable from the current
         * destination, or the navigate call will not accept these directions.
         */
        override val actionId: Int = R.id.toChatFragment
    }

    private data class ToKnowledgeBaseListFragment(
        val knowledgeBaseListArgs: KnowledgeBaseListArgs
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // The key "knowledgeBaseListArgs" matches the key that
                // KnowledgeBaseListFragmentArgs.fromBundle reads. This lets the list screen open
                // another list screen with new arguments.
                if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java)) {
                    __result.putParcelable("knowledgeBaseListArgs",
                            this.knowledgeBaseListArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KnowledgeBaseListArgs::class.java)) {
                    __result.putSerializable("knowledgeBaseListArgs",
                            this.knowledgeBaseListArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(KnowledgeBaseListArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }

        override val actionId: Int = R.id.toKnowledgeBaseListFragment
    }

    /**
     * Same pattern as the other two, keyed by "knowledgeBaseDetailArgs" for the detail screen.
     */
    private data class ToKnowledgeBaseDetailFragment(
        val knowledgeBaseDetailArgs: KnowledgeBaseDetailArgs
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java)) {
                    __result.putParcelable("knowledgeBaseDetailArgs",
                            this.knowledgeBaseDetailArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java)) {
                    __result.putSerializable("knowledgeBaseDetailArgs",
                            this.knowledgeBaseDetailArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(KnowledgeBaseDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }

        override val actionId: Int = R.id.toKnowledgeBaseDetailFragment
    }
}
