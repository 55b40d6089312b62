/*
 * Shows a read-only summary of one car inspection inside a parent CarInspectionDetailFragment,
 * sharing that parent's view model. onCreate takes the view model, and onCreateView sets up a
 * non-editable equipment list before it starts observing the inspection-detail LiveData. Each
 * successful emission goes to updateUI, which combines the fetched settings data with the list
 * item from the view model's args. updateUI fills the header, status styling, signatures, defect
 * count and the equipment list, which is flattened into group titles followed by their items.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.CarInspectionsListItem
import ru.bratanor.cabman.data.remote.models.CarInspectionSettingsData
import ru.bratanor.cabman.databinding.FragmentCarInspectionDetailInfoBinding
import ru.bratanor.cabman.domain.adapters.CarInspectionEquipmentsAdapter
import ru.bratanor.cabman.domain.adapters.CarInspectionEquipmentsItemListener
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionEquipmentType
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.timeDayYearText

class CarInspectionDetailInfoFragment : Fragment() {

    private lateinit var binding: FragmentCarInspectionDetailInfoBinding

    private lateinit var equipmentsAdapter: CarInspectionEquipmentsAdapter

    private lateinit var viewModel: CarInspectionDetailViewModel

    companion object {
        @JvmStatic
        fun newInstance() =
            CarInspectionDetailInfoFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent must be a CarInspectionDetailFragment, or this cast throws. Taking its view
        // model here, before onCreateView, means this fragment and the parent observe the same
        // LiveData instance.
        viewModel = (parentFragment as CarInspectionDetailFragment).viewModel
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionDetailInfoBinding.inflate(inflater, container, false)

        // The equipment list's own size does not follow adapter changes, which is why updateUI
        // asks for a new layout after each list submission.
        binding.equipmentsRecycler.setHasFixedSize(true)
        binding.equipmentsRecycler.layoutManager = LinearLayoutManager(context)
        // Built with isEditable = false, so the list only displays each item's before and after
        // state.
        equipmentsAdapter = CarInspectionEquipmentsAdapter(
            CarInspectionEquipmentsItemListener(
                { _, _ ->

                },
                { _, _ ->

                }
            ),
            isEditable = false,
        )
        binding.equipmentsRecycler.adapter = equipmentsAdapter

        // Called after the adapter is assigned, because updateUI submits to equipmentsAdapter and
        // would hit an uninitialized lateinit otherwise.
        observeCarInspectionDetailChange()

        return binding.root
    }

    private fun observeCarInspectionDetailChange() {
        // Bound to viewLifecycleOwner so callbacks stop when the view is destroyed and a recreated
        // view gets the current value again. A null result, success == false, or null data is
        // ignored, and the views keep whatever they showed before.
        viewModel.carInspectionDetail.observe(viewLifecycleOwner) { carInspectionDetail ->
            carInspectionDetail?.let {
                if (carInspectionDetail.success) {
                    carInspectionDetail.data?.let { data ->
                        updateUI(data, viewModel.args.item)
                    }
                }
            }
        }
    }

    /**
     * Header fields come from the list item passed in navigation args. The odometer, comment,
     * signatures, defects and equipment come from the fetched settings data.
     */
    private fun updateUI(data: CarInspectionSettingsData, item: CarInspectionsListItem) {
        // Name and number are both derived from the same car_name string.
        binding.carName.text = getCarName(item.car_name)
        binding.carNumber.text = getCarNumber(item.car_name)

        binding.created.text = timeDayYearText(item.date_created)
        binding.submitted.text = timeDayYearText(item.date_committed)

        binding.statusText.text = item.status_text
        binding.inspectionId.text = getString(R.string.car_inspections_list_item_id, item.id)
        binding.type.text = item.type

        binding.odometer.text = data.odometer_value.toString()
        binding.comment.text = data.description

        // status_id is matched as a string: "0" gets the waiting drawables and color, "1" the
        // success ones. Any other value, including an unexpected one, falls to the error styling.
        when (item.status_id) {
            "0" -> {
                binding.statusLayout.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.car_inspection_general_results_status_waiting_bg
                )

                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.car_inspection_general_results_status_waiting_icon
                    )
                )

                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.car_inspection_general_results_status_waiting
                    )
                )
            }

            "1" -> {
                binding.statusLayout.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.car_inspection_general_results_status_success_bg
                )

                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.car_inspection_general_results_status_success_icon
                    )
                )

                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.car_inspection_general_results_status_success
                    )
                )
            }

            else -> {
                binding.statusLayout.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.car_inspection_general_results_status_error_bg
                )

                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.car_inspection_general_results_status_error_icon
                    )
                )

                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.car_inspection_general_results_status_error
                    )
                )
            }
        }

        // Planned inspections and self-responsible ones show only the responsible person's signature
        if (data.type.lowercase().contains("плановый") ||
            (data.user_id != null && data.user_id == data.respondent_id)
        ) {
            // user_id == null never matches here, so a missing user id sends a non-planned
            // inspection to the two-signature branch.
            binding.userSignImage.visibility = View.GONE
            binding.userSignLabel.visibility = View.GONE
            binding.userName.visibility = View.GONE

            binding.userResponsibleSignImage.loadImageNetwork(data.signs?.user_responsible_sign ?: "")
            binding.userResponsibleName.text = data.users?.respondent_fio
        } else {
            // Visibility is set back explicitly because a later emission can reach this branch
            // after an earlier one hid these views on the same binding.
            binding.userName.visibility = View.VISIBLE
            binding.userSignImage.visibility = View.VISIBLE
            binding.userSignLabel.visibility = View.VISIBLE

            binding.userSignImage.loadImageNetwork(data.signs?.user_sign ?: "")
            binding.userName.text = data.users?.user_fio

            binding.userResponsibleSignImage.loadImageNetwork(data.signs?.user_responsible_sign ?: "")
            binding.userResponsibleName.text = data.users?.respondent_fio
        }

        // Количество дефектов
        val defectsCountBack = data.current_defects?.back?.size ?: 0
        // Each side list that is null counts as zero. For example, back with 2 defects, front null
        // and left with 1 gives a total of 3.
        val defectsCountFront = data.current_defects?.front?.size ?: 0
        val defectsCountLeft = data.current_defects?.left?.size ?: 0
        val defectsCountRight = data.current_defects?.right?.size ?: 0
        val defectsCountTop = data.current_defects?.top?.size ?: 0
        val defectsCount =
            defectsCountBack + defectsCountFront + defectsCountLeft + defectsCountRight + defectsCountTop

        binding.defectsCountStatusText.text = "$defectsCount"

        // Количество изменений
        var equipmentDiffCount = 0

        // A null or empty map hides the whole equipment section, including its column labels.
        if (data.current_equipment.isNullOrEmpty()) {
            binding.equipmentsRecycler.visibility = View.GONE
            binding.equipmentTitle.visibility = View.GONE
            binding.itemLabel.visibility = View.GONE
            binding.wasLabel.visibility = View.GONE
            binding.isLabel.visibility = View.GONE
        } else {
            // Flattens the map in its iteration order: one Title row for each group, followed by
            // an Item row for each of that group's items. A group whose items are null yields just
            // its title.
            val currentEquipments = mutableListOf<CarInspectionEquipmentType>()
            data.current_equipment.entries.forEach {
                currentEquipments.add(
                    CarInspectionEquipmentType.Title(
                        it.value.group_name
                    )
                )

                it.value.items?.forEach {
                    currentEquipments.add(
                        CarInspectionEquipmentType.Item(
                            it
                        )
                    )
                    // An item counts as a change when status differs from status_after. For
                    // example, three items with one changed give equipmentDiffCount = 1.
                    if (it.status != it.status_after) equipmentDiffCount++
                }
            }

            binding.equipmentDiffStatusText.text = "$equipmentDiffCount"

            // The callback runs once the new list has been applied. Forcing layout there
            // re-measures the fixed-size RecyclerView so it fits the new number of rows.
            equipmentsAdapter.submitList(currentEquipments) {
                binding.equipmentsRecycler.requestLayout()
                binding.equipmentsRecycler.invalidate()
            }
        }
    }
}
