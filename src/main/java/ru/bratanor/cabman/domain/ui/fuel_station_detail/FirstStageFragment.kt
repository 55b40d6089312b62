/*
 * Shows a fuel station's columns and fuels as two grids and records the user's column and fuel
 * choice on the parent FuelStationDetailFragment. The parent owns the view model, navigation args,
 * the columns list and both selections. This fragment keeps only the adapters' highlight
 * positions. Picking a column loads that column's fuels and clears the fuel choice. Picking a fuel
 * records it and pings the column. Structure and price observers rebuild or reprice the parent's
 * columns and then reset every selection. Every parentFragment cast is unchecked, so this fragment
 * works only as a child of FuelStationDetailFragment.
 */
package ru.bratanor.cabman.domain.ui.fuel_station_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models_fuels.ColumnInfoBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.FuelPriceFuelUp
import ru.bratanor.cabman.data.remote.models_fuels.findFuelById
import ru.bratanor.cabman.databinding.FragmentFuelStationDetailFirstStageBinding
import ru.bratanor.cabman.domain.adapters.ColumnFuelClickListener
import ru.bratanor.cabman.domain.adapters.ColumnsListAdapter
import ru.bratanor.cabman.domain.adapters.FuelsListAdapter
import ru.bratanor.cabman.domain.adapters.StationColumnItemListener
import ru.bratanor.cabman.domain.models.ColumnInfoDomain
import ru.bratanor.cabman.domain.models.FuelInfoDomain
import ru.bratanor.cabman.utils.killAuth

class FirstStageFragment : Fragment() {

    /**
     * Assigned in onCreateView. Reading this or either adapter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFuelStationDetailFirstStageBinding
    private lateinit var fuelsAdapter: FuelsListAdapter
    private lateinit var columnsAdapter: ColumnsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFuelStationDetailFirstStageBinding.inflate(inflater, container, false)

        // The address comes from the parent's navigation args, not from the loaded station
        // structure.
        binding.address.text = (parentFragment as FuelStationDetailFragment).args.address

        binding.nextButton.setOnClickListener {
            (parentFragment as FuelStationDetailFragment).nextStage()
        }

        // Both adapters must exist before the observers are registered, because each observer ends
        // in updateUIWithNewData, which touches both adapters.
        setupFuelsRecycler()
        setupColumnsRecycler()

        // Hides the next button at start unless the parent already holds both a column and a fuel.
        setNextButtonVisibility()

        observeStationStructureChange()
        observeStationFuelPriceChange()

        return binding.root
    }

    private fun setupFuelsRecycler() {
        binding.fuelRecycler.setHasFixedSize(true)
        // Four fuel tiles per row.
        binding.fuelRecycler.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)

        fuelsAdapter = FuelsListAdapter(
            ColumnFuelClickListener { data, position ->
                val unSelVh = fuelsAdapter.selectedItemPosition?.let {
                    binding.fuelRecycler.findViewHolderForAdapterPosition(it) as? FuelsListAdapter.FuelViewHolder
                }

                val selVh = binding.fuelRecycler.findViewHolderForAdapterPosition(position) as? FuelsListAdapter.FuelViewHolder

                // Restores the normal background and text colours on the previous tile before the
                // new tile is highlighted.
                unSelVh?.binding?.let {
                    it.root.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.f_fuels_list_item_row_bg)
                    it.fuelPrice.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.f_fuels_list_item_title))
                    it.fuelTitle.setTextColor(ContextCompat
                        .getColor(requireContext(), R.color.f_fuels_list_item_title))
                }
                selVh?.binding?.let {
                    it.root.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.f_fuels_list_item_row_selected_bg)
                    it.fuelPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_fuels_list_item_title_selected))
                    it.fuelTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_fuels_list_item_title_selected))
                }

                // Stored after restyling, so the next click can find this tile to unhighlight it.
                fuelsAdapter.selectedItemPosition = position

                val parentFragment = parentFragment as FuelStationDetailFragment
                val viewModel = parentFragment.viewModel

                // Set before setNextButtonVisibility below, so the button and pager swipe see the
                // new fuel.
                parentFragment.selectedFuel = data

                val curColumn = parentFragment.selectedColumn

                if (curColumn != null) {
                    // The column is pinged only once both a column and a fuel are chosen; picking
                    // a column alone never pings.
                    viewModel.pingColumn(
                        stationId = parentFragment.args.stationId,
                        columnId = curColumn.columnId,
                        apiKey = parentFragment.args.apiKey,
                        fuelId = data.id,
                        serviceType = parentFragment.args.service
                    )
                }

                // Called last, once selectedFuel is set and any ping has been requested.
                setNextButtonVisibility()
                parentFragment.progressFirstStageStatus()
            }
        )

        binding.fuelRecycler.adapter = fuelsAdapter

        binding.columnRecycler.isNestedScrollingEnabled = false

    }

    private fun setupColumnsRecycler() {
        binding.columnRecycler.setHasFixedSize(true)
        // Five column tiles per row.
        binding.columnRecycler.layoutManager = GridLayoutManager(
            requireContext(),
            5,
            GridLayoutManager.VERTICAL,
            false
        )

        columnsAdapter = ColumnsListAdapter(
            listener = StationColumnItemListener { data, position ->
                val unSelectedVh = columnsAdapter.selectedPosition?.let {
                    binding.columnRecycler.findViewHolderForAdapterPosition(it)
                            as? ColumnsListAdapter.ColumnViewHolder
                }

                val selectedVh = binding.columnRecycler.findViewHolderForAdapterPosition(position)
                        as? ColumnsListAdapter.ColumnViewHolder

                unSelectedVh?.binding?.let {
                    it.root.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.f_fuels_list_item_row_bg)
                    it.columnNumber.setTextColor(ContextCompat
                        .getColor(requireContext(), R.color.f_columns_list_item_title))
                }

                selectedVh?.binding?.let {
                    it.root.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.f_fuels_list_item_row_selected_bg)
                    it.columnNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_columns_list_item_title_selected))
                }


                // The fuel label and grid stay hidden until the first column pick.
                // updateUIWithNewData hides them again.
                showFuelRelatedViews()

                // A new column invalidates any fuel choice. The fuel highlight position is cleared
                // before the grid is refilled with data.fuels.
                fuelsAdapter.selectedItemPosition = null

                fuelsAdapter.submitList(null)
                fuelsAdapter.submitList(data.fuels)

                // Recorded only after the highlight swap, which needed the old position.
                columnsAdapter.selectedPosition = position

                binding.fuelLabel.requestLayout()
                binding.fuelLabel.invalidate()

                binding.fuelRecycler.requestLayout()
                binding.fuelRecycler.invalidate()

                (parentFragment as FuelStationDetailFragment).selectedFuel = null
                (parentFragment as FuelStationDetailFragment).selectedColumn = data

                // selectedFuel was just set to null, so the button is hidden and pager swiping is
                // disabled until a fuel is picked. For example, with column chosen and fuel null,
                // isVisible is false.
                setNextButtonVisibility()

                (parentFragment as FuelStationDetailFragment).progressFirstStageStatus()
            }
        )

        binding.columnRecycler.adapter = columnsAdapter
        binding.columnRecycler.isNestedScrollingEnabled = false
    }

    private fun setNextButtonVisibility() {
        // Both selections live on the parent. This fragment holds none of its own.
        val curColumn = (parentFragment as FuelStationDetailFragment).selectedColumn
        val curFuel = (parentFragment as FuelStationDetailFragment).selectedFuel
        val isVisible = (curFuel != null && curColumn != null)

        // GONE removes the button from layout rather than leaving a blank gap. The same flag also
        // gates swiping on the parent's stages pager.
        binding.nextButton.visibility = when(isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        (parentFragment as FuelStationDetailFragment).binding.stagesViewPager.isUserInputEnabled = (curFuel != null && curColumn != null)
    }

    private fun showFuelRelatedViews() {
        binding.fuelLabel.visibility = View.VISIBLE
        binding.fuelRecycler.visibility = View.VISIBLE
    }

    private fun hideFuelRelateViews() {
        binding.fuelLabel.visibility = View.GONE
        binding.fuelRecycler.visibility = View.GONE
    }

    /**
     * Each non-null 200 response with a body replaces the parent's columns. A null value, null
     * body or other code leaves the current list and selections untouched.
     */
    private fun observeStationStructureChange() {
        (parentFragment as FuelStationDetailFragment).viewModel.stationStructure
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    // An unchecked cast. A mismatched element type would fail only when a column
                    // is read in the loop below.
                    val response = it.response as List<ColumnInfoBenzuber>?

                    if (response != null && it.code == 200) {
                        (parentFragment as FuelStationDetailFragment).columns.clear()
                        // Ids, numbers and prices are converted to strings for the domain models.
                        // A product's id is carried over as given.
                        response.forEach { column ->
                            (parentFragment as FuelStationDetailFragment).columns
                                .add(
                                    ColumnInfoDomain(
                                        columnId = column.ColumnId.toString(),
                                        columnNumber = column.ColumnNumber.toString(),
                                        columnLocked = column.ColumnLocked,
                                        postpay = column.Postpay,
                                        fuels = column.Products.map { fuel ->
                                            FuelInfoDomain(
                                                id = fuel.ProductId,
                                                name = fuel.ProductName,
                                                price = fuel.ProductPrice.toString()
                                            )
                                        }
                                    )
                                )
                        }
                        // Passes the parent's own list instance, not a copy.
                        updateUIWithNewData((parentFragment as FuelStationDetailFragment).columns)
                    }

                }
            }
    }

    /**
     * Every structure or price update clears both selections on the parent and in the adapters, so
     * the user must pick a column and fuel again.
     */
    private fun updateUIWithNewData(data: List<ColumnInfoDomain>) {
        val parentFragment = parentFragment as FuelStationDetailFragment
        parentFragment.selectedFuel = null
        parentFragment.selectedColumn = null

        columnsAdapter.selectedPosition = null
        fuelsAdapter.selectedItemPosition = null

        // data is the parent's mutable columns list, so the same instance arrives on every update.
        // Submitting null first makes the next submission a different list from the one the
        // adapter last held.
        fuelsAdapter.submitList(null)
        columnsAdapter.submitList(null)
        columnsAdapter.submitList(data)

        binding.columnRecycler.requestLayout()
        binding.columnRecycler.invalidate()

        // No column is selected after a reset, so the fuel views are hidden until one is picked.
        hideFuelRelateViews()
        setNextButtonVisibility()
    }

    /**
     * Prices are written into the parent's existing columns rather than rebuilding them, so a
     * price update needs the structure to have loaded first. With no columns yet, nothing is
     * priced.
     */
    private fun observeStationFuelPriceChange() {
        (parentFragment as FuelStationDetailFragment).viewModel.stationFuelPrices
            .observe(viewLifecycleOwner) { response ->
                if (response != null) {

                    // Authorization rejected: drop the session and restart from the main screen
                    if (response.code == 401) {
                        // killAuth is applied to the "preferences" store before MainActivity is
                        // started again.
                        val sharedPreferences =
                            (activity as AppCompatActivity)
                                .getSharedPreferences(
                                    "preferences",
                                    Context.MODE_PRIVATE
                                )
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.kill_auth_toast),
                            Toast.LENGTH_SHORT
                        ).show()
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                        sharedPreferences.killAuth()

                        // Starts a fresh MainActivity and finishes the hosting activity.
                        val intent = Intent(requireContext(), MainActivity::class.java)

                        startActivity(intent)
                        (activity as AppCompatActivity).finish()

                        // Skips price handling for the rejected response.
                        return@observe
                    }

                    // An unchecked cast, as in the structure observer. Codes other than 200 and
                    // 401, or a null body, are ignored.
                    val responseBody = response.response as List<FuelPriceFuelUp>?

                    if (responseBody != null && response.code == 200) {
                        (parentFragment as FuelStationDetailFragment).columns
                            .forEach { column ->
                                column.fuels
                                    .forEach { fuel ->
                                        val fuelStationFuel
                                            = responseBody.findFuelById(fuel.id)
                                        // Each fuel is matched by id. A fuel missing from the
                                        // response gets a null price instead of keeping its old
                                        // one.
                                        fuel.price = fuelStationFuel?.price
                                    }
                            }

                        // Even a price-only update resets both selections and hides the fuel grid.
                        updateUIWithNewData((parentFragment as FuelStationDetailFragment).columns)
                    }
                }
            }
    }

    /**
     * Takes no arguments. All data comes from the parent fragment.
     */
    companion object {
        @JvmStatic
        fun newInstance() = FirstStageFragment()
    }
}
