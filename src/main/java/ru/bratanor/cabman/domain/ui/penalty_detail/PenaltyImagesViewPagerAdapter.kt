/*
 * Gives ViewPager2 one PenaltyImageFragment per image URL. Each fragment receives the full list
 * and its own index, so a tap can open the viewer on that image.
 */
package ru.bratanor.cabman.domain.ui.penalty_detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PenaltyImagesViewPagerAdapter(
    private val images: List<String>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return images.size
    }

    override fun createFragment(position: Int): PenaltyImageFragment {
        return PenaltyImageFragment.newInstance(images, position)
    }
}
