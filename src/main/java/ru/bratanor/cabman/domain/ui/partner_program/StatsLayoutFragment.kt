/*
 * Shows partner program statistics for one set of referral data: per-level referral counts and
 * income, an HTML link to the web cabinet, a non-swipeable pager of item pages, and two tap
 * targets. newInstance packs the data into the arguments bundle, onCreate reads it back into the
 * nullable fields, and onCreateView inflates the binding and calls setupUI, which fills the views
 * and wires the listeners. Because setupUI reads those fields, onCreate has to run before
 * onCreateView, which the fragment lifecycle guarantees. Tapping the full stats row navigates
 * through the parent fragment's arguments, and tapping the referrers row opens a bottom sheet
 * list.
 */
package ru.bratanor.cabman.domain.ui.partner_program

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.PartnerProgramReferrersListItem
import ru.bratanor.cabman.data.remote.models.PartnerProgramStat
import ru.bratanor.cabman.databinding.FragmentStatsLayoutBinding
import ru.bratanor.cabman.databinding.LayoutReferrersListBinding
import ru.bratanor.cabman.domain.adapters.PartnerProgramReferrersListAdapter
import ru.bratanor.cabman.domain.models.PartnerProgramFullStatsArgs
import ru.bratanor.cabman.utils.setHtmlText
import ru.bratanor.cabman.utils.stripUnderlines

class StatsLayoutFragment : Fragment() {

    companion object {

        private const val STATS_KEY = "stats"
        private const val REFERRERS_LIST_KEY = "referrers_list"
        private const val DOMAIN_KEY = "domain"
        private const val DESCRIPTION_KEY = "description"

        /**
         * The stats list is cast with a hard cast, so it must already be an ArrayList or the call
         * throws ClassCastException. The referrers list uses a safe cast, so any other list type,
         * like null, is stored as null and later shows the empty state.
         */
        fun newInstance(stats: List<PartnerProgramStat>,
                        domain: String,
                        description: String?,
                        referrersList: List<PartnerProgramReferrersListItem>?
        ): StatsLayoutFragment {
            return StatsLayoutFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(STATS_KEY, stats as ArrayList<PartnerProgramStat>)
                    putString(DOMAIN_KEY, domain)
                    putString(DESCRIPTION_KEY, description)
                    putParcelableArrayList(REFERRERS_LIST_KEY, referrersList as? ArrayList<PartnerProgramReferrersListItem>)
                }
            }
        }
    }

    private lateinit var binding: FragmentStatsLayoutBinding
    /**
     * These fields stay null until onCreate copies them from the arguments, and they remain null
     * if no arguments were set.
     */
    private var stats: ArrayList<PartnerProgramStat>? = null
    private var description: String? = null
    private var domain: String? = null
    private var referrersList: ArrayList<PartnerProgramReferrersListItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stats = it.getParcelableArrayList(STATS_KEY)
            referrersList = it.getParcelableArrayList(REFERRERS_LIST_KEY)
            domain = it.getString(DOMAIN_KEY)
            description = it.getString(DESCRIPTION_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {

        binding = FragmentStatsLayoutBinding.inflate(inflater, container, false)

        setupUI()

        return binding.root
    }

    private fun setupUI() {

        // The link target is built by putting the domain into an https address ending in the
        // referrals path.
        val link = "<p>Для получения полной статистики воспользуйтесь<b><a href=\"https://${domain}/referrals\"></b> веб версией личного кабинета.</a></p>"

        // Without LinkMovementMethod, the anchor produced by setHtmlText would render but would
        // not respond to taps.
        binding.moreInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.statsDescription.setHtmlText(description ?: "")
        binding.moreInfo.setHtmlText(link)
        binding.moreInfo.stripUnderlines()

        // The user cannot swipe the pager, so its current page only changes through code.
        binding.statsViewPager.isUserInputEnabled = false

        // The adapter is bound to this fragment, so its pages live as children of this fragment's
        // lifecycle.
        binding.statsViewPager.adapter = PPStatsAdapter(this@StatsLayoutFragment)

        // Only the level strings "1" to "4" fill a row, and any other level is ignored. If two
        // stats share a level, for example two with level "2", the later one overwrites the
        // earlier one's text in the same views.
        stats?.forEach { stat ->
            when (stat.level) {
                "1" -> {
                    setUserCountAndIncome(
                        binding.level1UserCount,
                        binding.level1Income,
                        stat
                    )
                }
                "2" -> {
                    setUserCountAndIncome(
                        binding.level2UserCount,
                        binding.level2Income,
                        stat
                    )
                }
                "3" -> {
                    setUserCountAndIncome(
                        binding.level3UserCount,
                        binding.level3Income,
                        stat
                    )
                }
                "4" -> {
                    setUserCountAndIncome(
                        binding.level4UserCount,
                        binding.level4Income,
                        stat
                    )
                }
            }
        }

        binding.fullStatsContainer.setOnClickListener {
            // This hard cast requires this fragment to be hosted inside PartnerProgramFragment,
            // otherwise the tap throws ClassCastException.
            val parentFragment = parentFragment as PartnerProgramFragment
            val partnerProgramFullStatsArgs = PartnerProgramFullStatsArgs(
                parentFragment.args.parkId,
                parentFragment.args.userId
            )
            findNavController().navigate(
                PartnerProgramFragmentDirections.toFullStatsFragment(partnerProgramFullStatsArgs)
            )
        }

        binding.referrersStatsContainer.setOnClickListener {
            // A fresh binding is inflated on every tap, with no parent because the dialog supplies
            // the container, so each sheet gets its own views.
            val referrersListBinding = LayoutReferrersListBinding.inflate(layoutInflater, null, false)

            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                cornerRadius(literalDp = 15f)
                customView(view =  referrersListBinding.root)

                referrersListBinding.referrersListRecycler.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@StatsLayoutFragment.context)
                    val adapter = PartnerProgramReferrersListAdapter()
                    referrersListBinding.referrersListRecycler.adapter = adapter
                    // Both null and an empty list take this branch. The no-items text replaces the
                    // recycler and its title.
                    if (referrersList.isNullOrEmpty()) {
                        // Show no referrers found
                        referrersListBinding.noItemsText.isVisible = true
                        referrersListBinding.noItemsText.text = getString(R.string.f_p_program_stats_no_referrers)
                        referrersListBinding.referrersListRecycler.isVisible = false
                        referrersListBinding.referrersListTitle.isVisible = false
                    } else {
                        referrersListBinding.noItemsText.isVisible = false
                        referrersListBinding.referrersListRecycler.isVisible = true
                        referrersListBinding.referrersListTitle.isVisible = true
                        // The adapter is a new instance per sheet, so submitting the whole list
                        // each time means no earlier list state carries over.
                        adapter.submitList(referrersList)
                    }
                }
            }
        }
    }

    private fun setUserCountAndIncome(userCount: TextView,
                                      income: TextView,
                                      stat: PartnerProgramStat) {
        userCount.text = stat.referrals
        // getString substitutes the income into the ruble_sum_value template, and the referral
        // count is shown as its raw string.
        income.text = requireContext().resources.getString(
            R.string.ruble_sum_value,
            stat.income
        ).format()
    }

    /**
     * Supplies ITEMS_COUNT pages, and each page is a fresh PartnerProgramStatsItemFragment that
     * does not depend on its position.
     */
    class PPStatsAdapter(
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        companion object {
            const val ITEMS_COUNT = 10
        }

        override fun getItemCount(): Int = ITEMS_COUNT

        override fun createFragment(position: Int): Fragment {
            return PartnerProgramStatsItemFragment.newInstance()
        }

    }
}
