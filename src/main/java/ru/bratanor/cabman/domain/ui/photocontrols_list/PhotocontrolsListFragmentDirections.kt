/*
 * Builds the navigation actions offered by the photocontrols list screen: passing a photocontrol,
 * opening its detail, opening a chat and going to the bottom navigation screen. Callers use only
 * the companion factory functions, each wrapping its argument in a private data class that
 * implements NavDirections. The navigator reads actionId to choose the action and arguments to get
 * the payload Bundle. Each payload goes under a key equal to the parameter name, and the receiving
 * screen must read it with that same key.
 */
package ru.bratanor.cabman.domain.ui.photocontrols_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PhotocontrolDetailArgs
import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs

/**
 * The private constructor means no instance is ever made; the class only groups the companion
 * factories.
 */
class PhotocontrolsListFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal arguments compare equal, which matters if they are
   * stored or compared.
   */
  private data class ToPhotocontrolPassingFragment(
    val photocontrolPassingArgs: PhotocontrolPassingArgs
  ) : NavDirections {
    /**
     * This id must name an action reachable from the current destination in the navigation graph,
     * or navigating with these directions fails.
     */
    override val actionId: Int = R.id.toPhotocontrolPassingFragment

    /**
     * The getter runs on every read, so each access builds a fresh Bundle from the current
     * argument.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same order as the other actions: Parcelable first, then Serializable, else an exception
        // at navigation time.
        if (Parcelable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
          result.putParcelable("photocontrolPassingArgs", this.photocontrolPassingArgs as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotocontrolPassingArgs::class.java)) {
          result.putSerializable("photocontrolPassingArgs", this.photocontrolPassingArgs as
              Serializable)
        } else {
          throw UnsupportedOperationException(PhotocontrolPassingArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Opens the detail screen, sending its argument under the key "photocontrolDetailArgs".
   */
  private data class ToPhotocontrolDetailFragment(
    val photocontrolDetailArgs: PhotocontrolDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toPhotocontrolDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java)) {
          result.putParcelable("photocontrolDetailArgs", this.photocontrolDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotocontrolDetailArgs::class.java)) {
          result.putSerializable("photocontrolDetailArgs", this.photocontrolDetailArgs as
              Serializable)
        } else {
          throw UnsupportedOperationException(PhotocontrolDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Opens the chat screen, sending its argument under the key "chatArgs".
   */
  private data class ToChatFragment(
    val chatArgs: ChatArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toChatFragment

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

  /**
   * Goes to the bottom navigation screen, sending its argument under the key
   * "bottomNavigationArgs".
   */
  private data class ToBottomNavigationFragment(
    val bottomNavigationArgs: BottomNavigationArgs
  ) : NavDirections {
    override val actionId: Int = R.id.toBottomNavigationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
          result.putParcelable("bottomNavigationArgs", this.bottomNavigationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationArgs::class.java)) {
          result.putSerializable("bottomNavigationArgs", this.bottomNavigationArgs as Serializable)
        } else {
          throw UnsupportedOperationException(BottomNavigationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so the private classes stay hidden and
   * callers pass the result straight to the navigator.
   */
  companion object {
    fun toPhotocontrolPassingFragment(photocontrolPassingArgs: PhotocontrolPassingArgs):
        NavDirections = ToPhotocontrolPassingFragment(photocontrolPassingArgs)

    fun toPhotocontrolDetailFragment(photocontrolDetailArgs: PhotocontrolDetailArgs):
        NavDirections = ToPhotocontrolDetailFragment(photocontrolDetailArgs)

    /**
     * For example, toChatFragment(args) yields actionId R.id.toChatFragment and a Bundle whose
     * only key is "chatArgs".
     */
    fun toChatFragment(chatArgs: ChatArgs): NavDirections = ToChatFragment(chatArgs)

    fun toBottomNavigationFragment(bottomNavigationArgs: BottomNavigationArgs): NavDirections =
        ToBottomNavigationFragment(bottomNavigationArgs)
  }
}
