/*
 * Final signing step of a car inspection, shown as a child of CarInspectionFragment and sharing
 * its view model. The strokes drawn on the sign view are rendered into a cropped bitmap, and the
 * encoded result is either submitted with a comment (editable inspections) or sent as an approval.
 * A successful submit of a non-routine editable inspection sets waitingForUser and starts a
 * coroutine that calls viewModel.ping() on a fixed interval until a ping result with status "1" or
 * "0" arrives. While waitingForUser is set, both buttons do nothing; polling is cancelled in
 * onPause and restarted in onResume if still waiting.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentCarInspectionFinishSignBinding
import ru.bratanor.cabman.databinding.LayoutCarInspectionSubmitCommentBinding
import ru.bratanor.cabman.utils.encodeAndUploadImage
import ru.bratanor.cabman.utils.showOkDialog

class CarInspectionFinishSignFragment: Fragment() {

    private lateinit var binding: FragmentCarInspectionFinishSignBinding
    private lateinit var viewModel: CarInspectionViewModel
    /**
     * Null means no polling loop is running; onResume relies on this to decide whether to start a
     * new one.
     */
    internal var pingingJob: Job? = null

    companion object {
        /**
         * Milliseconds between ping calls, so the server is asked every 10 seconds.
         */
        const val PING_REPEATING_INTERVAL = 10_000L
        @JvmStatic
        fun newInstance(): CarInspectionFinishSignFragment {
            return CarInspectionFinishSignFragment()
                .apply {
                    arguments = Bundle()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hard cast: hosting this fragment anywhere but a CarInspectionFragment throws here.
        // Sharing the parent's instance gives this step the same waitingForUser flag and view
        // stack the parent holds.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarInspectionFinishSignBinding.inflate(inflater, container, false)
        // Pull-to-refresh is switched off; the layout serves only as a spinner driven by
        // observeLoadingChange.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false
        // On returning to this step while still waiting, the signature is frozen so it cannot
        // differ from the one already sent.
        if (viewModel.waitingForUser) {
            binding.signDrawableView.enabledDrawing = false
        }
        binding.prevButton.setOnClickListener {
            if (viewModel.waitingForUser) return@setOnClickListener
            (parentFragment as? CarInspectionFragment)?.let {
                    it.childFragmentManager.apply {
                        // The parent's view stack entry is removed together with the back-stack
                        // pop so both keep the same depth.
                        viewModel.currentViewStack.removeLast()
                        popBackStack()
                    }
            }
        }
        binding.submitButton.setOnClickListener {
            if (viewModel.waitingForUser) return@setOnClickListener
            // The view's own PointF objects are passed, and drawSignAndGetBitmap shifts them in
            // place; a second call shifts by zero because their minimum is already 0.
            val bitmap = drawSignAndGetBitmap(binding.signDrawableView.drawablePoints)
            bitmap?.let {
                val bitmapInBase64 = encodeAndUploadImage(bitmap)
                // Editable inspections are submitted with a comment; others are approved with the
                // signature alone.
                if (viewModel.isEditable) {
                    val bindingSubmitComment = LayoutCarInspectionSubmitCommentBinding.inflate(
                        layoutInflater, null, false
                    )
                    MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                        cornerRadius(15f)
                        customView(view = bindingSubmitComment.root)
                        // The sheet cannot be dismissed by touch or back, so it closes only
                        // through its submit button, which always submits.
                        cancelOnTouchOutside(false)
                        cancelable(false)
                        show()
                        bindingSubmitComment.submitButton.setOnClickListener {
                            viewModel.carInspectionSubmit(bitmapInBase64,
                                comment = bindingSubmitComment.commentText.text.toString()
                            )
                            dismiss()
                        }
                    }
                } else {
                    viewModel.approveInspection(true, bitmapInBase64)
                }
            } ?: run {
                // A null bitmap means no strokes were drawn.
                showOkDialog(
                    requireContext(),
                    getString(R.string.car_inspection_finish_sign_no_sign_title),
                    getString(R.string.car_inspection_finish_sign_no_sign_message),
                    okClickListener = CarInspectionFinishSignFragmentOnCreateViewClosure2x2,
                    onCancelDialog = CarInspectionFinishSignFragmentOnCreateViewClosure2x3
                )
            }
        }
        // Registered on viewLifecycleOwner, so the observers are removed when the view is
        // destroyed; binding is already set when they fire.
        observeLoadingChange()
        observeSubmitChange()
        observePingChange()
        return binding.root
    }

    private fun observePingChange() {
        viewModel.ping.observe(viewLifecycleOwner) {
            it?.let {
                // Only "1" (confirmed) and "0" (not confirmed) end the wait; null data or any
                // other status leaves waitingForUser set, so polling goes on.
                if (it.data?.status == "1") {
                    viewModel.waitingForUser = false
                    binding.waitingForUserLoadingContainer.visibility = View.GONE
                    CoroutineScope(Dispatchers.Main).launch(
                        block = CarInspectionFinishSignFragmentObservePingChangeClosure1x1x1(this@CarInspectionFinishSignFragment)
                    )
                    showOkDialog(
                        requireContext(),
                        getString(R.string.car_inspection_submit_responsible_success_title),
                        getString(R.string.car_inspection_submit_responsible_success),
                        CarInspectionFinishSignFragmentObservePingChangeClosure1x1x2(this@CarInspectionFinishSignFragment),
                        CarInspectionFinishSignFragmentObservePingChangeClosure1x1x3,
                        false
                    )
                    // LiveData hands its last value to a newly attached observer, so the result is
                    // cleared to avoid replaying this dialog after the view is recreated.
                    viewModel.resetPing()
                } else if (it.data?.status == "0") {
                    viewModel.waitingForUser = false
                    binding.waitingForUserLoadingContainer.visibility = View.GONE
                    CoroutineScope(Dispatchers.Main).launch(
                        block = CarInspectionFinishSignFragmentObservePingChangeClosure1x1x4(this@CarInspectionFinishSignFragment)
                    )
                    showOkDialog(
                        requireContext(),
                        getString(R.string.car_inspection_submit_user_not_commit_title),
                        getString(R.string.car_inspection_submit_user_not_commit_message),
                        CarInspectionFinishSignFragmentObservePingChangeClosure1x1x5,
                        CarInspectionFinishSignFragmentObservePingChangeClosure1x1x6,
                        false
                    )
                    viewModel.resetPing()
                }
            }
        }
    }

    private fun observeSubmitChange() {
        viewModel.submit.observe(viewLifecycleOwner) {
            it?.let {
                // The submit spinner flag is cleared on any result, success or failure.
                viewModel.stopLoading(CarInspectionLoadingParams.SUBMIT)
                // A failed submit always shows a dialog, even when its message is blank.
                val error = if (it.success) "" else it.message
                if (!it.success) {
                    showOkDialog(
                        requireContext(),
                        message = error,
                        okClickListener = CarInspectionFinishSignFragmentObserveSubmitChangeClosure1x1x1,
                        onCancelDialog = CarInspectionFinishSignFragmentObserveSubmitChangeClosure1x1x2
                    )
                    // Cleared before returning so the failure dialog is not replayed when the
                    // observer reattaches.
                    viewModel.resetSubmit()
                    return@observe
                }
                // Example: a ROUTINE inspection, or any non-editable one, goes straight to the
                // success dialog; a non-routine editable one waits for the other party's answer
                // via polling.
                if (viewModel.currentInspectionType != InspectionType.ROUTINE && viewModel.isEditable) {
                    binding.waitingForUserLoadingContainer.visibility = View.VISIBLE
                    viewModel.waitingForUser = true
                    startPinging()
                } else {
                    showOkDialog(
                        requireContext(),
                        getString(R.string.car_inspection_submit_responsible_success_title),
                        getString(R.string.car_inspection_submit_responsible_success),
                        CarInspectionFinishSignFragmentObserveSubmitChangeClosure1x1x3(this@CarInspectionFinishSignFragment),
                        CarInspectionFinishSignFragmentObserveSubmitChangeClosure1x1x4,
                        false
                    )
                }
                viewModel.resetSubmit()
            }
        }
    }

    // Polls the server until the pinging job is cancelled
    private fun startPinging(timeInterval: Long = PING_REPEATING_INTERVAL) {
        // The scope is not tied to the fragment's lifecycle, so only onPause stops it. The first
        // ping is immediate, then one every interval: at 0 s, 10 s, 20 s and so on; cancellation
        // takes effect at the delay.
        pingingJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                viewModel.ping()
                delay(timeInterval)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The field is cleared before cancelling so a following onResume sees null and can start a
        // fresh loop.
        val job = pingingJob
        pingingJob = null
        // cancelAndJoin suspends until the loop has ended, so it runs in a coroutine instead of
        // blocking the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            job?.cancelAndJoin()
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check prevents a second loop when onResume runs while a job is still stored.
        if (viewModel.waitingForUser && pingingJob == null) startPinging()
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // One spinner serves both submit and approve, shown while either is loading.
            binding.swipeRefreshLayout.isRefreshing = it.submit || it.approve
        }
    }

    // Moves the strokes to the origin and renders them into a bitmap cropped to their bounds
    private fun drawSignAndGetBitmap(points: List<List<PointF>>): Bitmap? {
        // No strokes yields null, which the submit handler reports as a missing signature.
        if (points.isEmpty()) return null
        val minX = points.flatten().minOf { it.x }
        // maxX and maxY hold the span, not the maximum: x values from 40 to 340 give minX 40 and a
        // width of 300.
        val maxX = points.flatten().maxOf { it.x } - minX
        val minY = points.flatten().minOf { it.y }
        val maxY = points.flatten().maxOf { it.y } - minY
        points.forEach { list ->
            list.forEach {
                it.x -= minX
                it.y -= minY
            }
        }

        // A single tap gives a span of 0, and createBitmap rejects a zero size, so each side is at
        // least 1 pixel.
        val bitmap = Bitmap.createBitmap(maxX.toInt().coerceAtLeast(1), maxY.toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // ARGB_8888 bitmaps start transparent; the white fill gives the signature an opaque
        // background.
        bitmap.eraseColor(Color.WHITE)

        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            color = Color.GREEN
            style = Paint.Style.STROKE
            strokeWidth = 10f
        }

        val path = Path()
        // All strokes share one path, and moveTo starts each as its own subpath so separate
        // strokes are not joined by a line; empty strokes are skipped.
        for (group in points) {
            if (group.isNotEmpty()) {
                path.moveTo(group[0].x, group[0].y)
                for (i in 1 until group.size) {
                    path.lineTo(group[i].x, group[i].y)
                }
            }
        }

        canvas.drawPath(path, paint)
        return bitmap
    }

}
