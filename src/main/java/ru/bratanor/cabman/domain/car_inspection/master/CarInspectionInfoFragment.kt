/*
 * Shows the inspection's instruction screen, the step before the first photo screen. Back either
 * calls the parent's own popBackStack for an inspection that is not new, or removes the last
 * currentViewStack entry and pops the child manager. Next, once the instruction checkbox is
 * checked, opens the front general-photo screen. It shares the parent's view model and keeps
 * currentViewStack matching the child back stack.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentCarInspectionInfoBinding

class CarInspectionInfoFragment : Fragment() {
    private lateinit var viewModel: CarInspectionViewModel
    private lateinit var binding: FragmentCarInspectionInfoBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = (parentFragment as CarInspectionFragment).viewModel
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionInfoBinding.inflate(inflater, container, false)
        binding.prevButton.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.let {
                // For an existing inspection currentViewStack is left untouched; for a new one its
                // last entry is removed before the pop so both stacks stay in step.
                if (!viewModel.args.isNew)
                    it.popBackStack()
                else {
                    with(it.childFragmentManager) {

                        viewModel.currentViewStack.removeLast()
                        popBackStack()
                    }
                }

            }
        }
        binding.nextButton.setOnClickListener {
            // Moves on only once the checkbox is checked.
            if (binding.readInstructionCheckBox.isChecked)
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        val fragment = CarInspectionGeneralPhotoFragment.newInstance(
                            CarInspectionView.FRONT,
                            CarInspectionPhotoType.GENERAL
                        )
                        beginTransaction().apply {
                            setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.slide_out_right
                            )
                            // FRONT is pushed alongside the transaction, which the general-photo
                            // screen's back button pops again as a pair.
                            viewModel.currentViewStack.add(CarInspectionView.FRONT)
                            replace(it.binding.container.id, fragment, "front")
                            addToBackStack(null)
                            commit()
                        }
                    }
                }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            CarInspectionInfoFragment().apply {
                // The bundle stays empty; onCreate reads nothing from it.
                arguments = Bundle().apply {

                }
            }
    }
}
