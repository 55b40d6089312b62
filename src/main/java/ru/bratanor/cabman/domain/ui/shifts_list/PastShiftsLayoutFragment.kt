/*
 * Shows past shift summaries in a vertical RecyclerView and routes item clicks to the shift detail
 * screen. newInstance stores the list in the arguments bundle, and onCreate reads it into
 * pastShifts. onCreateView then sets up the list with a ShiftsListAdapter for the "past" page and
 * submits the list once. Navigation is handed to the parent ShiftsListFragment.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.bratanor.cabman.data.remote.models.ShiftCompact
import ru.bratanor.cabman.databinding.FragmentPastShiftsLayoutBinding
import ru.bratanor.cabman.domain.adapters.ShiftsListAdapter
import ru.bratanor.cabman.domain.adapters.ShiftsListItemClickListener

class PastShiftsLayoutFragment : Fragment() {

    companion object {
        private val PAST_SHIFTS_KEY: String = "shifts"

        fun newInstance(shifts: List<ShiftCompact>): PastShiftsLayoutFragment {
            return PastShiftsLayoutFragment().also {
                it.arguments = Bundle().apply {
                    putParcelableArrayList(PAST_SHIFTS_KEY, shifts as ArrayList<ShiftCompact>)
                }
            }
        }
    }


    private var pastShifts: ArrayList<ShiftCompact>? = null
    private lateinit var adapter:   ShiftsListAdapter
    private lateinit var binding:   FragmentPastShiftsLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            pastShifts = bundle.getParcelableArrayList(PAST_SHIFTS_KEY)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding    = FragmentPastShiftsLayoutBinding.inflate(inflater, container, false)

        // A fixed size lets RecyclerView skip re-measuring itself when its items change.
        binding.shiftsListRecycler.setHasFixedSize(true)
        binding.shiftsListRecycler.layoutManager = LinearLayoutManager(requireContext())

        // The click handler casts parentFragment, so this fragment must be hosted as a child of
        // ShiftsListFragment. The clicked item's shift_id is passed on to navigateToShiftDetail.
        adapter = ShiftsListAdapter(page = "past", ShiftsListItemClickListener {
            (parentFragment as ShiftsListFragment).navigateToShiftDetail(shiftId = it.shift_id)
        } )

        binding.shiftsListRecycler.adapter = adapter
        adapter.submitList(pastShifts)

        return binding.root
    }

}
