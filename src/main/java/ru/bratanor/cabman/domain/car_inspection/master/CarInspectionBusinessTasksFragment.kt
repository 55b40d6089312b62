/*
 * Shows the business-task checklist step of a car inspection inside a parent
 * CarInspectionFragment, using that parent's view model as shared state. Tasks live in
 * viewModel.businessTasks, and each item-listener callback finds the matching task, changes its
 * value in place and resubmits the same list to the adapter. The next and previous buttons move
 * between steps and keep viewModel.currentViewStack in step with the parent's child fragment back
 * stack.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentCarInspectionBusinessTasksBinding
import ru.bratanor.cabman.domain.adapters.CarInspectionBusinessTasksAdapter
import ru.bratanor.cabman.domain.adapters.CarInspectionBusinessTasksItemListener

class CarInspectionBusinessTasksFragment : Fragment() {

    private lateinit var binding: FragmentCarInspectionBusinessTasksBinding
    private lateinit var adapter: CarInspectionBusinessTasksAdapter
    private lateinit var viewModel: CarInspectionViewModel

    companion object {
        @JvmStatic
        fun newInstance() = CarInspectionBusinessTasksFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is read before super.onCreate, and the parent must be a
        // CarInspectionFragment, because this hard cast throws for any other parent or none.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarInspectionBusinessTasksBinding.inflate(inflater, container, false)
        // setupRecycler has to run first because it creates the lateinit adapter that the next
        // line uses.
        setupRecycler()
        adapter.submitList(viewModel.businessTasks)

        // The safe cast means a click with no CarInspectionFragment parent does nothing.
        binding.nextButton.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.let {
                val fragmentTransaction = it.childFragmentManager.beginTransaction()
                val carInspectionGeneralResultsFragment = CarInspectionGeneralResultsFragment.newInstance()
                // The four animations are, in order, enter, exit, pop-enter and pop-exit, so going
                // back slides this screen out to the right.
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_right)
                // GENERAL_RESULTS is pushed before the replace so that lastOrNull returns its tag
                // for the new fragment.
                viewModel.currentViewStack.add(CarInspectionView.GENERAL_RESULTS)
                fragmentTransaction.replace(it.binding.container.id, carInspectionGeneralResultsFragment, viewModel.currentViewStack.lastOrNull()?.tag)
                fragmentTransaction.addToBackStack("general_results")
                fragmentTransaction.commit()
            }
        }

        binding.prevButton.setOnClickListener {
            (parentFragment as? CarInspectionFragment)?.let {
                val supportFragmentManager = it.childFragmentManager
                // The view stack and the fragment back stack are popped together so that their
                // tops keep matching.
                viewModel.currentViewStack.removeLast()
                supportFragmentManager.popBackStack()
            }
        }
        return binding.root
    }

    private fun setupRecycler() {
        // This tells the RecyclerView that its own size does not depend on the adapter's contents.
        binding.businessTasksRecycler.setHasFixedSize(true)
        binding.businessTasksRecycler.layoutManager = LinearLayoutManager(context)
        // Each of the four lambdas handles one subtype (Checkbox, Input, SingleItem,
        // MultipleItem): it updates only the first task of that subtype whose title matches, and
        // it changes nothing if none matches.
        adapter = CarInspectionBusinessTasksAdapter(
            CarInspectionBusinessTasksItemListener(
                { type, value ->
                    viewModel.businessTasks.firstOrNull { it is CarInspectionBusinessTaskType.Checkbox && it.title == type.title }
                            ?.let {
                                (it as? CarInspectionBusinessTaskType.Checkbox)?.value = value
                                adapter.submitList(viewModel.businessTasks)
                            }
                },
                { type, value ->
                    viewModel.businessTasks.firstOrNull { it is CarInspectionBusinessTaskType.Input && it.title == type.title }
                            ?.let {
                                (it as? CarInspectionBusinessTaskType.Input)?.value = value
                                adapter.submitList(viewModel.businessTasks)
                            }
                },
                { type, value ->
                    viewModel.businessTasks.firstOrNull { it is CarInspectionBusinessTaskType.SingleItem && it.title == type.title }
                            ?.let {
                                (it as? CarInspectionBusinessTaskType.SingleItem)?.value = value
                                adapter.submitList(viewModel.businessTasks)
                            }
                },
                { type, value ->
                    viewModel.businessTasks.firstOrNull { it is CarInspectionBusinessTaskType.MultipleItem && it.title == type.title }
                            ?.let {
                                (it as? CarInspectionBusinessTaskType.MultipleItem)?.value = value
                                adapter.submitList(viewModel.businessTasks)
                            }
                }
            )
        )
        binding.businessTasksRecycler.adapter = adapter
    }
    }
