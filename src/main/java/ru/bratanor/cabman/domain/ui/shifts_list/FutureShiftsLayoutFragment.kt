/*
 * Shows a fixed list of shift summaries in a vertical RecyclerView. newInstance packs the list
 * into the fragment's arguments bundle. onCreate reads it back into futureShifts, and onCreateView
 * builds the view, attaches a ShiftsListAdapter for the "future" page and submits that list once.
 * Item clicks on this page trigger no action.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.bratanor.cabman.data.remote.models.ShiftCompact
import ru.bratanor.cabman.databinding.FragmentFutureShiftsLayoutBinding
import ru.bratanor.cabman.domain.adapters.ShiftsListAdapter
import ru.bratanor.cabman.domain.adapters.ShiftsListItemClickListener

class FutureShiftsLayoutFragment : Fragment() {

    companion object {
        /**
         * Bundle key shared by newInstance for writing and onCreate for reading; if the two
         * differ, the list reads back as null.
         */
        private val FUTURE_SHIFTS_KEY: String = "shifts"

        fun newInstance(shifts: List<ShiftCompact>): FutureShiftsLayoutFragment {
            return FutureShiftsLayoutFragment().also {
                it.arguments = Bundle().apply {
                    putParcelableArrayList(FUTURE_SHIFTS_KEY, shifts as ArrayList<ShiftCompact>)
                }
            }
        }
    }

    /**
     * Null until onCreate runs, and stays null when the fragment has no arguments. onCreateView
     * relies on onCreate having run first, so the list is ready before it is submitted.
     */
    private var futureShifts: ArrayList<ShiftCompact>? = null
    private lateinit var adapter:   ShiftsListAdapter
    private lateinit var binding:   FragmentFutureShiftsLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            futureShifts = bundle.getParcelableArrayList(FUTURE_SHIFTS_KEY)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding    = FragmentFutureShiftsLayoutBinding.inflate(inflater, container, false)

        binding.shiftsListRecycler.setHasFixedSize(true)
        binding.shiftsListRecycler.layoutManager = LinearLayoutManager(requireContext())

        adapter = ShiftsListAdapter(page = "future", ShiftsListItemClickListener { _ -> Unit } )

        binding.shiftsListRecycler.adapter = adapter
        adapter.submitList(futureShifts)

        return binding.root
    }

}
