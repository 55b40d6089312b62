/*
 * Shows the photocontrol photos as a list, with each photo paired with its upload status, inside a
 * PhotocontrolPassingFragment parent. onCreateView inflates the view, and setupUI then builds the
 * adapter and fills it once from the parent's photosList and uploadingStatus. It then observes the
 * parent's photoUploadingStatusChanged and rebuilds the list on each signal. Every read casts
 * parentFragment, so this fragment must be hosted as a child of PhotocontrolPassingFragment, or
 * the cast throws.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.bratanor.cabman.data.remote.models.PhotoControlPhotoItem
import ru.bratanor.cabman.databinding.FragmentPhotocontrolSummaryBinding
import ru.bratanor.cabman.domain.adapters.PhotoControlSummaryAdapter
import ru.bratanor.cabman.domain.adapters.PhotoControlSummaryItemClickListener
import ru.bratanor.cabman.domain.ui.open_shift.UploadStatus

class PhotocontrolSummaryFragment : Fragment() {

    private lateinit var binding: FragmentPhotocontrolSummaryBinding
    private lateinit var adapter: PhotoControlSummaryAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotocontrolSummaryBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }

    private fun setupUI() {
        // Tapping an item asks the parent to open that aspect, then sets the parent's
        // navigateToSummary to true.
        adapter = PhotoControlSummaryAdapter(PhotoControlSummaryItemClickListener {
            (parentFragment as PhotocontrolPassingFragment).navigateToAspect(it)
            (parentFragment as PhotocontrolPassingFragment).navigateToSummary = true
        })
        binding.aspectsRecycler.setHasFixedSize(true)
        binding.aspectsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.aspectsRecycler.adapter = adapter
        submitAdapter()

        (parentFragment as PhotocontrolPassingFragment).photoUploadingStatusChanged.observe(viewLifecycleOwner) {
            // A non-null value rebuilds the list, and writing null back consumes the signal, so
            // the null emission that follows is skipped.
            if (it != null) {
                submitAdapter()
                (parentFragment as PhotocontrolPassingFragment).photoUploadingStatusChanged.value = null
            }
        }

    }

    private fun submitAdapter() {
        val photosList = (parentFragment as PhotocontrolPassingFragment).photosList
        val uploadingStatus = (parentFragment as PhotocontrolPassingFragment).uploadingStatus
        val list = mutableListOf<Pair<PhotoControlPhotoItem, UploadStatus?>>()
        photosList.forEach { photo ->
            val uploadStatus = uploadingStatus.filter { it.first == photo.id }
            if (uploadStatus.isEmpty()) list.add(Pair(photo, null))
            else list.add(Pair(photo, uploadStatus.first().second))
        }
        adapter.submitList(list)
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            PhotocontrolSummaryFragment()

    }
}
