/*
 * Coroutine body run after a photo is taken. It marks the aspect on the current pager page as
 * uploading, keeps any non-empty comment, calls the view model to upload the image and then moves
 * the pager on. It shares state with the fragment through navigateToSummary and
 * photoUploadingStatusChanged, and clears the shared tookPhotoBase64 at the end.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import kotlinx.coroutines.CoroutineScope

import ru.bratanor.cabman.data.remote.models.PhotoControlPhotoItem
import ru.bratanor.cabman.domain.ui.open_shift.UploadStatus
import ru.bratanor.cabman.utils.TookPhotoResult
import ru.bratanor.cabman.utils.tookPhotoBase64

internal class PhotocontrolPassingFragmentObserveTakePhotoChangeClosure1x1x1x1(
        private val fragment: PhotocontrolPassingFragment,
        private val result: TookPhotoResult,
        private val fileBase64: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast requires the current page to hold a PhotoControlPhotoItem; any other item type
        // throws ClassCastException.
        val item = fragment.photosList[fragment.viewPagerCurrentPosition()] as PhotoControlPhotoItem
        fragment.setAspectStatus(item.id, UploadStatus.UPLOADING, null)

        fragment.photoUploadingStatusChanged.value = true

        // A null or empty comment leaves any earlier comment stored for this aspect in place.
        result.comment?.let {
            if (it.isNotEmpty()) {
                fragment.viewModel.comments[item.id] = it
            }
        }

        fragment.viewModel.uploadPhotocontrolCarPhoto(
                parkId = fragment.args.parkId,
                userId = fragment.args.userId,
                aspect = item.id, imageBase64 = fileBase64,
                photocontrolId = fragment.args.photocontrolId
        )
        // Either jump to the summary page or move on to the next photo
        if (fragment.navigateToSummary)
            // The last index is the count minus one, so 6 pages give index 5.
            fragment.binding.carPhotosDetailViewPager.setCurrentItem(
                    fragment.viewPagerItemCount() - 1,
                    false
            )
        else
            fragment.binding.carPhotosDetailViewPager.setCurrentItem(
                    fragment.viewPagerCurrentPosition() + 1,
                    true)
        fragment.navigateToSummary = false
        tookPhotoBase64.value = null
    }
}
