/*
 * Handles the system back press on the photo-control passing screen, but acts only while the
 * fragment's view pager is on page 0. On any other page the press is still consumed and nothing
 * happens. From page 0 it picks a target in order: the photo-control list when the screen was
 * opened from a notification, bottom navigation when it came from a rental agreement, and
 * otherwise a plain pop of the back stack.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs

class PhotocontrolPassingFragmentOnCreateCallbackClosure internal constructor(
    private val fragment: PhotocontrolPassingFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.viewPagerCurrentPosition() == 0) {
            // isNotification is checked before fromRentalAgreement, so if both are true the list
            // screen wins.
            if (fragment.args.isNotification) {
                fragment.findNavController().navigate(
                    PhotocontrolPassingFragmentDirections.toPhotocontrolsListFragment(
                        PhotocontrolsListArgs(fragment.args.parkId, fragment.args.userId, true)
                    )
                )
            } else if (fragment.args.fromRentalAgreement) {
                // From a rental agreement, back goes to bottom navigation with page 1, tab 1,
                // empty chat fields and isNotification set.
                fragment.findNavController().navigate(
                    PhotocontrolPassingFragmentDirections.toBottomNavigationFragment(
                        BottomNavigationArgs(
                            fragment.args.parkId,
                            fragment.args.userId,
                            status = 1,
                            domain = "",
                            userPhoto = "",
                            parkName = "",
                            totalParks = 1,
                            isNotification = true
                        )
                    )
                )
            } else {
                // In the default case, back returns to whatever screen lies below this one on the
                // stack.
                fragment.findNavController().popBackStack()
            }
        }
    }
}
