/*
 * Feeds a ViewPager2 with one BannerItemFragment per page, built from the banner at the same
 * index; the page count comes from the itemCount parameter, not from the list size.
 */
package ru.bratanor.cabman.domain.ui.banners

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.bratanor.cabman.data.remote.models.Banner

class BannersPagerAdapter(private val itemCount: Int, private val banners: List<Banner>, fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = itemCount

    override fun createFragment(position: Int): BannerItemFragment =
        BannerItemFragment.newInstance(position, banners[position])

}
