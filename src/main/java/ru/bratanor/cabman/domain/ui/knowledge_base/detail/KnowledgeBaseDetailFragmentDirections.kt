/*
 * Builds the navigation actions that leave the knowledge base detail screen: one to a chat screen
 * and one to another knowledge base detail screen. Callers get a NavDirections from the companion
 * factories. The navigation controller then reads actionId and arguments from it. Each arguments
 * getter builds a new Bundle on every read, using the same Parcelable-then-Serializable choice and
 * the argument's name as the key.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.KnowledgeBaseDetailArgs

/**
 * The private constructor means the class is used only through its companion factories.
 */
class KnowledgeBaseDetailFragmentDirections private constructor() {
  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    /**
     * Built on each access, so a change to the held args is always reflected and no Bundle is
     * shared between reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
        result.putParcelable("chatArgs", this.chatArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
        result.putSerializable("chatArgs", this.chatArgs as Serializable)
      } else {
        // Thrown only when ChatArgs implements neither interface.
        throw UnsupportedOperationException(ChatArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToKnowledgeBaseDetailFragment(
    val knowledgeBaseDetailArgs: KnowledgeBaseDetailArgs
  ) : NavDirections {
    /**
     * Navigating with this action opens a new detail screen on top of the current one.
     */
    override val actionId: Int = R.id.toKnowledgeBaseDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java)) {
        result.putParcelable("knowledgeBaseDetailArgs",
            this.knowledgeBaseDetailArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(KnowledgeBaseDetailArgs::class.java)) {
        result.putSerializable("knowledgeBaseDetailArgs",
            this.knowledgeBaseDetailArgs as Serializable)
      } else {
        throw UnsupportedOperationException(KnowledgeBaseDetailArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Returning the interface type keeps the private data classes hidden from callers.
     */
    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    fun toKnowledgeBaseDetailFragment(knowledgeBaseDetailArgs: KnowledgeBaseDetailArgs):
        NavDirections = ToKnowledgeBaseDetailFragment(knowledgeBaseDetailArgs)
  }
}
