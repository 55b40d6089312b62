/*
 * Shows two bar charts for the partner program: one income series and a grouped chart of user
 * counts across four levels. All figures are hard-coded BarEntry lists. onCreateView inflates the
 * view binding, wraps the lists in data sets and configures both charts before it returns the root
 * view. The binding is assigned only there, so nothing may touch the charts before onCreateView
 * has run.
 */
package ru.bratanor.cabman.domain.ui.partner_program

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentPProgramStatsItemBinding

class PartnerProgramStatsItemFragment : Fragment() {

    /**
     * Eight income bars at x = 0..7. Each x value is the bar's slot along the bottom axis.
     */
    private val income = listOf(
        BarEntry(0f, 12.5f),
        BarEntry(1f, 13.1f),
        BarEntry(2f, 0f),
        BarEntry(3f, 25.3f),
        BarEntry(4f, 45.5f),
        BarEntry(5f, 8.2f),
        BarEntry(6f, 3.1f),
        BarEntry(7f, 28f)
    )

    /**
     * Each level list has eight entries at the same x positions 0..7. This lets the four level
     * sets be grouped slot by slot.
     */
    private val level1Users = listOf(
        BarEntry(0f, 1f),
        BarEntry(1f, 2f),
        BarEntry(2f, 3f),
        BarEntry(3f, 4f),
        BarEntry(4f, 5f),
        BarEntry(5f, 6f),
        BarEntry(6f, 7f),
        BarEntry(7f, 28f)
    )

    private val level2Users = listOf(
        BarEntry(0f, 8f),
        BarEntry(1f, 9f),
        BarEntry(2f, 10f),
        BarEntry(3f, 11f),
        BarEntry(4f, 12f),
        BarEntry(5f, 13f),
        BarEntry(6f, 14f),
        BarEntry(7f, 28f)
    )

    private val level3Users = listOf(
        BarEntry(0f, 15f),
        BarEntry(1f, 16f),
        BarEntry(2f, 17f),
        BarEntry(3f, 18f),
        BarEntry(4f, 19f),
        BarEntry(5f, 20f),
        BarEntry(6f, 21f),
        BarEntry(7f, 28f)
    )

    private val level4Users = listOf(
        BarEntry(0f, 22f),
        BarEntry(1f, 23f),
        BarEntry(2f, 24f),
        BarEntry(3f, 25f),
        BarEntry(4f, 26f),
        BarEntry(5f, 27f),
        BarEntry(6f, 28f),
        BarEntry(7f, 28f)
    )

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPProgramStatsItemBinding

    companion object {
        /**
         * Attaches an empty argument Bundle. Nothing in this class reads from it.
         */
        fun newInstance(): PartnerProgramStatsItemFragment {
            val args = Bundle()
            val fragment = PartnerProgramStatsItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPProgramStatsItemBinding.inflate(inflater, container, false)

        val chartDataSet = BarDataSet(income, getString(R.string.f_p_program_stats_item_income_label_chart))

        binding.incomeChart.data = BarData(chartDataSet)
        // Touch is turned off entirely, so this chart cannot be zoomed or dragged.
        binding.incomeChart.setTouchEnabled(false)
        binding.incomeChart.axisLeft.setDrawGridLines(false)
        binding.incomeChart.xAxis.setDrawGridLines(false)
        binding.incomeChart.axisRight.isEnabled = false
        binding.incomeChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.incomeChart.description.isEnabled = false
        // Anchors the left axis at zero, so bar heights, including the zero bar at x = 2, are
        // measured from a zero baseline.
        binding.incomeChart.axisLeft.axisMinimum = 0f

        // Users per level chart
        val usersChartDATA1 = BarDataSet(level1Users, getString(R.string.f_p_program_stats_item_users_label_chart_level1))
        // Level 1 keeps the library's default colour, and each other level gets its own colour so
        // bars within a group can be told apart.
        val usersChartDATA2 = BarDataSet(level2Users, getString(R.string.f_p_program_stats_item_users_label_chart_level2))
        usersChartDATA2.color = Color.GREEN
        val usersChartDATA3 = BarDataSet(level3Users, getString(R.string.f_p_program_stats_item_users_label_chart_level3))
        usersChartDATA3.color = Color.MAGENTA
        val usersChartDATA4 = BarDataSet(level4Users, getString(R.string.f_p_program_stats_item_users_label_chart_level4))
        usersChartDATA4.color = Color.RED

        val barData = BarData(usersChartDATA1, usersChartDATA2, usersChartDATA3, usersChartDATA4)
        // Each group spans (0.15 + 0.1) × 4 + 0.5 = 1.5 x units, using this bar width with the
        // spacing passed to groupBars below.
        barData.barWidth = 0.15f

        binding.levelUsersChart.data = barData
        // Groups the bars starting from x = 0, with 0.5 between groups and 0.1 between bars. It
        // shifts the entries of the data already set, so it must come after the data and bar width
        // are assigned.
        binding.levelUsersChart.groupBars(0f, 0.5f, 0.1f)
        // Only double-tap zoom is disabled here; other touch gestures stay enabled on this chart.
        binding.levelUsersChart.setDoubleTapToZoomEnabled(false)
        binding.levelUsersChart.description.isEnabled = false
        binding.levelUsersChart.axisLeft.axisMinimum = 0f
        binding.levelUsersChart.axisLeft.setDrawGridLines(false)
        binding.levelUsersChart.axisRight.isEnabled = false
        binding.levelUsersChart.xAxis.setDrawGridLines(false)
        // Centres each axis label under its group instead of at the group's left edge.
        binding.levelUsersChart.xAxis.setCenterAxisLabels(true)
        binding.levelUsersChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.levelUsersChart.xAxis.granularity = 1f
        binding.levelUsersChart.xAxis.isGranularityEnabled = true


        return binding.root
    }
}
