/*
 * Holds the camera screen's single boolean flag and converts it to and from a Bundle and a
 * SavedStateHandle under the key "enableComment". Both readers fall back to false when the key is
 * absent, matching the constructor default.
 */
package ru.bratanor.cabman.domain.ui.camera

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CameraFragmentArgs(
  public val enableComment: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("enableComment", this.enableComment)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("enableComment", this.enableComment)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CameraFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(CameraFragmentArgs::class.java.classLoader)
      val __enableComment : Boolean
      if (bundle.containsKey("enableComment")) {
        __enableComment = bundle.getBoolean("enableComment")
      } else {
        // A missing key yields false, the same as the constructor default, so an empty Bundle
        // gives enableComment = false.
        __enableComment = false
      }
      return CameraFragmentArgs(__enableComment)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragmentArgs {
      val __enableComment : Boolean?
      if (savedStateHandle.contains("enableComment")) {
        __enableComment = savedStateHandle["enableComment"]
        // A key that is present but holds null is rejected with an exception rather than falling
        // back to false. Only a missing key gets the default.
        if (__enableComment == null) {
          throw IllegalArgumentException("Argument \"enableComment\" of type boolean does not support null values")
        }
      } else {
        __enableComment = false
      }
      return CameraFragmentArgs(__enableComment)
    }
  }
}
