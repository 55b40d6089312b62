/*
 * Builds the navigation action from the change-car screen to the chat screen. It pairs the
 * toChatFragment action id with a Bundle that holds the ChatArgs under the key "chatArgs". Callers
 * get only the NavDirections interface, through toChatFragment.
 */
package ru.bratanor.cabman.domain.ui.change_car

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.ChatArgs

class ChangeCarFragmentDirections private constructor() {
    private data class ToChatFragment(
        val chatArgs: ChatArgs
    ) : NavDirections {
        override val actionId: Int = R.id.toChatFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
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
    }

    companion object {
        fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)
    }
}
