/*
 * Shows the photo-control photos, each paired with its upload status, in a vertical list, reading
 * both lists from the parent, which must be an OpenShiftFragment or every cast throws
 * ClassCastException. The list is filled once at view creation and again whenever the parent's
 * photoUploadingStatusChanged value turns non-null. Tapping an item hands it to the parent's
 * navigateToAspect and then sets navigateToSummary to true.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.bratanor.cabman.data.remote.models.PhotoControlPhotoItem
import ru.bratanor.cabman.databinding.FragmentShiftPhotocontrolSummaryBinding
import ru.bratanor.cabman.domain.adapters.PhotoControlSummaryAdapter
import ru.bratanor.cabman.domain.adapters.PhotoControlSummaryItemClickListener

class ShiftPhotocontrolSummaryFragment : Fragment() {
	companion object {
		@JvmStatic
		fun newInstance() = ShiftPhotocontrolSummaryFragment()
	}

	private lateinit var binding: FragmentShiftPhotocontrolSummaryBinding
	private lateinit var adapter: PhotoControlSummaryAdapter

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentShiftPhotocontrolSummaryBinding.inflate(inflater, container, false)
		setupUI()
		return binding.root
	}

	private fun setupUI() {
		// The listener sets navigateToSummary only after navigateToAspect has been called, so that
		// call runs before the flag is true.
		adapter = PhotoControlSummaryAdapter(PhotoControlSummaryItemClickListener {
			(parentFragment as OpenShiftFragment).navigateToAspect(it)
			(parentFragment as OpenShiftFragment).navigateToSummary = true
		})
		binding.aspectsRecycler.setHasFixedSize(true)
		binding.aspectsRecycler.layoutManager = LinearLayoutManager(requireContext())
		binding.aspectsRecycler.adapter = adapter

		// The list is filled before observing, so it shows data even if no status change ever
		// arrives.
		submitAdapter()

		(parentFragment as OpenShiftFragment).photoUploadingStatusChanged.observe(viewLifecycleOwner) {
			// Writing null back below notifies this observer again; the null check stops that
			// second call from rebuilding the list.
			if (it != null) {
				submitAdapter()
				(parentFragment as OpenShiftFragment).photoUploadingStatusChanged.value = null
			}
		}
	}

	/**
	 * Builds the list by a linear search over uploadingStatus for each photo. Example: photos with
	 * ids 1 and 2 and statuses [(2, FAILED)] give [(photo1, null), (photo2, FAILED)].
	 */
	private fun submitAdapter() {
		val photos = (parentFragment as OpenShiftFragment).photosList
		val uploadingStatuses = (parentFragment as OpenShiftFragment).uploadingStatus
		val itemList = mutableListOf<Pair<PhotoControlPhotoItem,UploadStatus?>>()
		photos.forEach { photo ->
			val status = uploadingStatuses.filter {
				it.first == photo.id
			}
			if (status.isEmpty()) itemList.add(photo to null)
			else itemList.add(photo to status.first().second)
		}
		adapter.submitList(itemList)
	}
}
