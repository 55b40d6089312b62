/*
 * Hands two actions to the storage-permission check. The positive action starts image selection
 * via chooseImage. The negative action requests write-storage permission with request code 1,
 * distinct from the camera flow's code 2.
 */
package ru.bratanor.cabman.domain.ui.menu

import android.Manifest
import ru.bratanor.cabman.utils.checkPermissionToWriteStorage
import ru.bratanor.cabman.utils.chooseImage

internal class MenuFragmentOnCreateViewClosure9x2(private val fragment: MenuFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.requireContext().checkPermissionToWriteStorage(
            positiveAction = {
                fragment.chooseImage()
            },
            negativeAction = {
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        )
    }
}
