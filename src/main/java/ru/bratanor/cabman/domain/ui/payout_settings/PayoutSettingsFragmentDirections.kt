/*
 * Builds the navigation actions that lead from the payout settings screen to news detail, chat,
 * adding payout requisites and the requisites list. Callers use the companion factory functions,
 * which wrap one argument object in a private NavDirections implementation. The navigation
 * controller then reads actionId and arguments from that object. Each arguments getter builds a
 * new Bundle on every read and stores the argument under a key equal to its parameter name: as
 * Parcelable when its class allows it, otherwise as Serializable.
 */
package ru.bratanor.cabman.domain.ui.payout_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.NewsDetailArgs
import ru.bratanor.cabman.domain.models.RequisitesListArgs

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class PayoutSettingsFragmentDirections private constructor() {
  private data class ToNewsDetailFragment(
    val newsDetailArgs: NewsDetailArgs,
  ) : NavDirections {
    /**
     * The navigation controller looks up this id among the actions available from the current
     * destination.
     */
    override val actionId: Int = R.id.toNewsDetailFragment

    /**
     * Silences the warning that these casts can never succeed; the class check before each cast
     * decides at run time which cast is taken.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test looks at the declared class, not the instance, so every call takes the same
        // branch, and Parcelable wins when a class implements both.
        if (Parcelable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
          result.putParcelable("newsDetailArgs", this.newsDetailArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewsDetailArgs::class.java)) {
          result.putSerializable("newsDetailArgs", this.newsDetailArgs as Serializable?)
        } else {
          // Reached only when the class is neither Parcelable nor Serializable; an enum passes the
          // Serializable test, since every Java enum is Serializable.
          throw UnsupportedOperationException(NewsDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToChatFragment(
    val chatArgs: ChatArgs,
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
          // The receiving destination must read the value back under this same key.
          result.putParcelable("chatArgs", this.chatArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
          result.putSerializable("chatArgs", this.chatArgs as Serializable?)
        } else {
          throw UnsupportedOperationException(ChatArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToAddNewPayoutRequisitesFragment(
    val addNewPayoutRequisitesArgs: AddNewPayoutRequisitesArgs,
  ) : NavDirections {
    override val actionId: Int = R.id.toAddNewPayoutRequisitesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java)) {
          result.putParcelable("addNewPayoutRequisitesArgs", this.addNewPayoutRequisitesArgs as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddNewPayoutRequisitesArgs::class.java)) {
          result.putSerializable("addNewPayoutRequisitesArgs", this.addNewPayoutRequisitesArgs as
              Serializable?)
        } else {
          throw UnsupportedOperationException(AddNewPayoutRequisitesArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToRequisitesListFragment(
    val requisitesListArgs: RequisitesListArgs,
  ) : NavDirections {
    override val actionId: Int = R.id.toRequisitesListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RequisitesListArgs::class.java)) {
          result.putParcelable("requisitesListArgs", this.requisitesListArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RequisitesListArgs::class.java)) {
          result.putSerializable("requisitesListArgs", this.requisitesListArgs as Serializable?)
        } else {
          throw UnsupportedOperationException(RequisitesListArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Being data classes, two directions built from equal arguments compare equal.
   */
  companion object {
    public fun toNewsDetailFragment(newsDetailArgs: NewsDetailArgs): NavDirections =
        ToNewsDetailFragment(newsDetailArgs)

    public fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    public
        fun toAddNewPayoutRequisitesFragment(addNewPayoutRequisitesArgs: AddNewPayoutRequisitesArgs):
        NavDirections = ToAddNewPayoutRequisitesFragment(addNewPayoutRequisitesArgs)

    public fun toRequisitesListFragment(requisitesListArgs: RequisitesListArgs): NavDirections =
        ToRequisitesListFragment(requisitesListArgs)
  }
}
