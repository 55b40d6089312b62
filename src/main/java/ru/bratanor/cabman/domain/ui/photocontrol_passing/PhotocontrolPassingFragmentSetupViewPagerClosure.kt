/*
 * Page-change listener for a ViewPager2 that reports the index of each newly selected page to the
 * fragment through currentPhotoDetailPosition.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import androidx.viewpager2.widget.ViewPager2

class PhotocontrolPassingFragmentSetupViewPagerClosure internal constructor(
    private val fragment: PhotocontrolPassingFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.currentPhotoDetailPosition(position)
    }
}
