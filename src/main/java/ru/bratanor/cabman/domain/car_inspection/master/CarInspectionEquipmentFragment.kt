/*
 * Shows a vehicle's equipment list inside a parent CarInspectionFragment, sharing that parent's
 * view model for the items, the editable and approval flags, and a screen stack. Status changes
 * made in the RecyclerView are written back into viewModel.equipments, and the equipment diff is
 * then recalculated. The next and previous buttons move through the parent's child fragment
 * manager, keeping viewModel.currentViewStack in step with its back stack. In read-only mode a
 * message is shown, and a disagree button can reject the inspection after confirmation.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.CarInspectionEquipmentItem
import ru.bratanor.cabman.databinding.FragmentCarInspectionEquipmentBinding
import ru.bratanor.cabman.domain.adapters.CarInspectionEquipmentsAdapter
import ru.bratanor.cabman.domain.adapters.CarInspectionEquipmentsItemListener
import ru.bratanor.cabman.utils.showYesNoDialog

class CarInspectionEquipmentFragment : Fragment() {

    lateinit var viewModel: CarInspectionViewModel

    private lateinit var binding: FragmentCarInspectionEquipmentBinding
    private lateinit var equipmentsAdapter: CarInspectionEquipmentsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hard cast throws if the fragment is not hosted as a child of CarInspectionFragment,
        // so it must only be added there.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionEquipmentBinding.inflate(inflater, container, false)
        // Must run before submitList, because equipmentsAdapter is a lateinit that is only
        // assigned inside setupRecycler.
        setupRecycler()
        equipmentsAdapter.submitList(viewModel.equipments)

        // Read-only mode shows the check-equipment hint, and the disagree button appears only when
        // canApprove is true; editable mode hides both.
        if (!viewModel.isEditable) {
            binding.infoText.text = getString(R.string.f_car_inspection_check_equipment)
            binding.messageContainer.isVisible = true
            binding.disagreeButton.isVisible = viewModel.canApprove
        } else {
            binding.messageContainer.isVisible = false
            binding.disagreeButton.isVisible = false
        }

        // next button
        binding.nextButton.setOnClickListener {
            val parent = parentFragment as? CarInspectionFragment ?: return@setOnClickListener
            val fragmentManager = parent.getChildFragmentManager()
            val nextFragment = CarInspectionGeneralResultsFragment.newInstance()

            // When goGeneralResults is set, the results screen already sits beneath this one, so
            // the flag is cleared and both stacks are popped instead of pushing a second results
            // screen.
            if (viewModel.goGeneralResults) {
                viewModel.goGeneralResults = false
                viewModel.currentViewStack.removeLast()
                fragmentManager.popBackStack()
            } else {
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out_right
                )
                // The entry is pushed before replace, so lastOrNull() yields the GENERAL_RESULTS
                // tag for the new fragment.
                viewModel.currentViewStack.add(CarInspectionView.GENERAL_RESULTS)
                fragmentTransaction.replace(parent.binding.container.id, nextFragment, viewModel.currentViewStack.lastOrNull()?.tag)
                fragmentTransaction.addToBackStack("general_results")
                fragmentTransaction.commit()
            }
        }
        binding.nextButton.isVisible = !viewModel.goGeneralResults

        binding.prevButton.setOnClickListener {
            val parent = parentFragment as? CarInspectionFragment
            if (parent != null) {
                val fragmentManager = parent.getChildFragmentManager()
                // removeLast throws on an empty list, so the stack must still hold this screen's
                // entry when the button is pressed.
                viewModel.currentViewStack.removeLast()
                fragmentManager.popBackStack()
            }
            // The flag is cleared even when no parent is found.
            viewModel.goGeneralResults = false
        }

        binding.disagreeButton.setOnClickListener {
            val text = getString(R.string.f_car_inspection_disagree_equipment)
            // Only the yes answer acts, calling approveInspection(false); the no and cancel
            // answers do nothing.
            showYesNoDialog(
                context = requireContext(),
                message = text,
                yesClickListener = { viewModel.approveInspection(false) },
                noClickListener = {},
                onCancelDialog = {}
            )
        }

        return binding.root
    }

    private fun setupRecycler() {
        binding.equipmentsRecycler.setHasFixedSize(true)
        binding.equipmentsRecycler.layoutManager = LinearLayoutManager(context)
        val preEquipmentListener: (CarInspectionEquipmentItem, Boolean) -> Unit = { _, _ -> }
        // The adapter reports a toggle as an item and its new value; this finds the matching entry
        // by id and sets status_after, recalculates the diff, then refreshes a results fragment if
        // one is found.
        val postEquipmentListener: (CarInspectionEquipmentItem, Boolean) -> Unit = { equipmentItem, value ->
            val item = viewModel.equipments.firstOrNull {
                // A list can mix several entry types, so only Item entries are matched; an unknown
                // id leaves the status unchanged, but the diff is still recalculated.
                it is CarInspectionEquipmentType.Item && it.item.id == equipmentItem.id
            } as? CarInspectionEquipmentType.Item
            item?.item?.status_after = value
            viewModel.calculateEquipmentDiff()
            // on equipment status change
            val generalResultsFragment = childFragmentManager.fragments.lastOrNull() as? CarInspectionGeneralResultsFragment
            generalResultsFragment?.updateUI()
        }
        // The adapter is given isEditable so that it can apply the same edit mode as this screen.
        equipmentsAdapter = CarInspectionEquipmentsAdapter(
            CarInspectionEquipmentsItemListener(
                preEquipmentListener,
                postEquipmentListener
            ),
            viewModel.isEditable
        )
        binding.equipmentsRecycler.adapter = equipmentsAdapter
    }

    companion object {
        @JvmStatic
        fun newInstance(): CarInspectionEquipmentFragment {
            return CarInspectionEquipmentFragment().apply {
                // An empty Bundle is attached, so arguments is non-null but carries no values.
                arguments = Bundle()
            }
        }
    }
}
