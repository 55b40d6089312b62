/*
 * Shows the odometer step of a car inspection, where the user enters or reviews a mileage reading
 * and then moves on to the photo steps. All state lives in the parent CarInspectionFragment's view
 * model, which is read in onCreate and written to as the text changes. Saving parses the input and
 * calls submitOdometer. The result comes back through the submitOdometer LiveData observer, which
 * either returns to the general results screen or advances with goToNext. Each navigation pushes
 * or pops both the parent's child back stack and currentViewStack, so the two stay in step.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentCarInspectionOdometerBinding
import ru.bratanor.cabman.utils.hideKeyboard
import ru.bratanor.cabman.utils.showYesNoDialog

class CarInspectionOdometerFragment : Fragment() {

    private lateinit var binding: FragmentCarInspectionOdometerBinding

    lateinit var viewModel: CarInspectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is a hard cast, so the fragment must be a child of CarInspectionFragment or a
        // ClassCastException is thrown; sharing the parent's view model keeps values across steps.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionOdometerBinding.inflate(inflater, container, false)

        binding.prevButton.setOnClickListener {
            // When reached from general results, going back removes one entry from both
            // currentViewStack and the parent's child back stack so they stay aligned; otherwise
            // the parent handles back navigation.
            if (viewModel.goGeneralResults) {
                viewModel.goGeneralResults = false
                viewModel.currentViewStack.removeLast()
                (parentFragment as? CarInspectionFragment)?.childFragmentManager?.popBackStack()
            } else {
                (parentFragment as? CarInspectionFragment)?.popBackStack()
            }
        }

        binding.saveButton.setOnClickListener {
            hideKeyboard(activity as AppCompatActivity)
            // toIntOrNull returns null for empty, non-numeric or out-of-Int-range text such as
            // "12a" or "3000000000"; the error is shown and nothing is submitted.
            val value = binding.odometerText.text.toString().toIntOrNull() ?: run {
                binding.errorContainer.visibility = View.VISIBLE
                binding.errorText.text = getString(R.string.car_inspection_odometer_input_error)
                return@setOnClickListener
            }

            viewModel.submitOdometer(value)
        }

        // The value is set before the watcher is attached, so restoring it does not run
        // afterTextChanged.
        binding.odometerText.setText(viewModel.odometerValue.toString())

        binding.odometerText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only parseable text reaches the view model, so clearing the field keeps the last
            // valid number: typing "12" and then deleting it leaves odometerValue at 12. Any edit
            // hides the error panel.
            override fun afterTextChanged(s: Editable?) {
                val value = binding.odometerText.text.toString().toIntOrNull()
                if (value != null) {
                    viewModel.odometerValue = value
                }
                binding.errorContainer.visibility = View.GONE
            }
        })

        binding.nextButton.setOnClickListener {
            goToNext()
        }

        binding.disagreeButton.setOnClickListener {
           requireContext().showYesNoDialog(
               message = getString(R.string.f_car_inspection_disagree_odometer),
               yesClickListener = CarInspectionOdometerFragmentOnCreateViewClosure5x1(this),
               noClickListener = CarInspectionOdometerFragmentOnCreateViewClosure5x2,
               onCancelDialog = CarInspectionOdometerFragmentOnCreateViewClosure5x3
           )
        }

        // "Next" is shown once the odometer is submitted, or always when the inspection is read-only
        binding.nextButton.visibility = if (viewModel.odometer && !viewModel.goGeneralResults) {
            View.VISIBLE
        } else {
            // In editable mode Next stays hidden until a successful submit; a read-only inspection
            // can always move on.
            if (viewModel.isEditable) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // Editable mode allows typing and saving; read-only mode disables the input and offers the
        // disagree button only when canApprove is set.
        if (viewModel.isEditable) {
            binding.odometerText.isEnabled = true
            binding.disagreeButton.visibility = View.GONE
            binding.messageContainer.visibility = View.GONE
            binding.saveButton.visibility = View.VISIBLE
            binding.messageContainer.visibility = View.VISIBLE
            binding.messageText.text = getString(R.string.f_car_inspection_odometer_message)
        } else {
            binding.odometerText.isEnabled = false
            binding.saveButton.visibility = View.GONE
            binding.disagreeButton.visibility = if (viewModel.canApprove) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.messageContainer.visibility = View.VISIBLE
            binding.messageText.text = getString(R.string.f_car_inspection_check_odometer)
        }

        // The observer is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed and added again on each onCreateView.
        observeSubmitOdometerChange()

        return binding.root
    }

    private fun observeSubmitOdometerChange() {
        viewModel.submitOdometer.observe(viewLifecycleOwner) {
            // Null values are ignored; each non-null result is handled once here and then passed
            // to resetOdometer.
            if (it != null) {
                viewModel.stopLoading(CarInspectionLoadingParams.SUBMIT_ODOMETER)
                if (it.success) {
                    viewModel.odometer = true
                    if (viewModel.goGeneralResults) {
                        viewModel.goGeneralResults = false
                        viewModel.currentViewStack.removeLast()
                        (parentFragment as? CarInspectionFragment)?.childFragmentManager?.popBackStack()
                    } else {
                        goToNext()
                    }
                } else {
                    // On failure the odometer is marked unsubmitted and the server's message is
                    // shown in the error panel.
                    viewModel.odometer = false
                    binding.errorContainer.visibility = View.VISIBLE
                    binding.errorText.text = it.message
                }
                viewModel.resetOdometer()
            }
        }
    }

    private fun goToNext() {
        (parentFragment as? CarInspectionFragment)?.let { parentFragment ->
            val childFragmentManager = parentFragment.childFragmentManager

            // first() throws NoSuchElementException on an empty queue, so at least one view must
            // remain queued; the tag is read, not removed.
            val nextTag = viewModel.availableViewsQueue.first()

            // Only "top" uses the DEFECT photo type, the other four sides use GENERAL, and any
            // other tag gets a custom photo fragment keyed by that tag.
            val fragmentToAdd = when(nextTag) {
                "top" -> CarInspectionGeneralPhotoFragment.newInstance(CarInspectionView.TOP, CarInspectionPhotoType.DEFECT)
                "back" -> CarInspectionGeneralPhotoFragment.newInstance(CarInspectionView.BACK, CarInspectionPhotoType.GENERAL)
                "left" -> CarInspectionGeneralPhotoFragment.newInstance(CarInspectionView.LEFT, CarInspectionPhotoType.GENERAL)
                "front" -> CarInspectionGeneralPhotoFragment.newInstance(CarInspectionView.FRONT, CarInspectionPhotoType.GENERAL)
                "right" -> CarInspectionGeneralPhotoFragment.newInstance(CarInspectionView.RIGHT, CarInspectionPhotoType.GENERAL)
                else -> CarInspectionCustomPhotoFragment.newInstance(nextTag)
            }

            // A tag missing from getFragmentTagToAction yields null, and then no transaction runs,
            // so the screen stays on the odometer step.
            val tid = getFragmentTagToAction(nextTag)
            if (tid != null) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out_right
                )
                // The stack entry is added in the same step as addToBackStack, so every later
                // popBackStack has a matching removeLast.
                viewModel.currentViewStack.add(tid)
                transaction.replace(parentFragment.binding.container.id, fragmentToAdd, nextTag)
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
    }

    /**
     * Maps queue tags to views for currentViewStack. It covers more tags than the photo branch
     * above; "dashboard", for example, maps to DASHBOARD but is shown with a custom fragment.
     */
    private fun getFragmentTagToAction(tag: String): CarInspectionView? {
        return when(tag) {
            "top" -> CarInspectionView.TOP
            "back" -> CarInspectionView.BACK
            "left" -> CarInspectionView.LEFT
            "front" -> CarInspectionView.FRONT
            "right" -> CarInspectionView.RIGHT
            "dashboard" -> CarInspectionView.DASHBOARD
            "engine" -> CarInspectionView.ENGINE
            "trunk" -> CarInspectionView.TRUNK
            "front_driver" -> CarInspectionView.FRONT_DRIVER
            "front_passenger" -> CarInspectionView.FRONT_PASSENGER
            "back_passenger" -> CarInspectionView.BACK_PASSENGER
            "additional" -> CarInspectionView.ADDITIONAL
            else -> null
        }
    }

    companion object {
        fun newInstance() = CarInspectionOdometerFragment()
    }
}
