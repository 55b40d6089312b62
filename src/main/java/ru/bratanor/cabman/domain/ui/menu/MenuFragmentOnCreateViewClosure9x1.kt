/*
 * Hands two actions to the photo-permission check. The positive action opens the camera screen
 * through the parent BottomNavigationFragment, but only when the fragment is nested. The negative
 * action requests camera and write-storage permissions under request code 2.
 */
package ru.bratanor.cabman.domain.ui.menu

import android.Manifest
import ru.bratanor.cabman.domain.ui.bottom_navigation.BottomNavigationFragment
import ru.bratanor.cabman.utils.checkPermissionToTakePhotoAndSave

internal class MenuFragmentOnCreateViewClosure9x1(private val fragment: MenuFragment) : () -> Unit {
    override fun invoke() {
        // The parent cast throws if a child fragment's parent is another type.
        fragment.requireContext().checkPermissionToTakePhotoAndSave(
            positiveAction = {
                if (fragment.isChildFragment) {
                    (fragment.parentFragment as BottomNavigationFragment).navigateToCameraFragment()
                }
            },
            negativeAction = {
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    2
                )
            }
        )
    }
}
