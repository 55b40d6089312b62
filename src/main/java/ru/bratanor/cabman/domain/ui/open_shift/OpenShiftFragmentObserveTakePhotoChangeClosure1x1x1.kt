/*
 * A suspend block that waits 500 ms, then on the main dispatcher uploads a just-taken photo for
 * the photo item one page before the pager's current position. It marks that item as uploading,
 * keeps any comment in the view model, sends the Base64 image with the shift id, moves the pager
 * on, and clears the shared photo result.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.bratanor.cabman.data.remote.models.PhotoControlPhotoItem
import ru.bratanor.cabman.utils.TookPhotoResult
import ru.bratanor.cabman.utils.tookPhotoBase64

internal class OpenShiftFragmentObserveTakePhotoChangeClosure1x1x1(private val fragment: OpenShiftFragment,
                                  private val result: TookPhotoResult,
                                  private val fileBase64: String) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pause comes first, and only then does the block switch to Main to touch the pager
        // and LiveData.
        delay(500)
        withContext(Dispatchers.Main) {
            uploadPhoto()
        }
    }

    /**
     * Nothing happens if the shift settings or their shift_id are null. The item is found at the
     * current position minus one, so page 3 maps to photosList[2].
     */
    private fun uploadPhoto() {
        (fragment.viewModel.shiftSettings.value?.data?.shift_id)?.let { shiftId ->
            val uploadingImage =
                fragment.photosList[fragment.viewPagerCurrentPosition() - 1] as PhotoControlPhotoItem
            fragment.setAspectStatus(uploadingImage.id, UploadStatus.UPLOADING, null)
            fragment.photoUploadingStatusChanged.value = true
            if (!result.comment.isNullOrEmpty()) {
                fragment.viewModel.comments[uploadingImage.id] = result.comment
            }
            fragment.viewModel.uploadCarPhoto(
                fragment.args.parkId, fragment.args.userId,
                uploadingImage.id,
                fileBase64, shiftId
            )
            // When navigateToSummary is set, the pager jumps without animation to the last page;
            // otherwise it scrolls to the next page. The flag is then reset.
            if (fragment.navigateToSummary) {
                fragment.binding.carPhotosDetailViewPager.setCurrentItem(
                    fragment.viewPagerItemCount() - 1, false
                )
            } else
                fragment.binding.carPhotosDetailViewPager.setCurrentItem(
                    fragment.viewPagerCurrentPosition() + 1, true
                )
            fragment.navigateToSummary = false
            tookPhotoBase64.value = null
        }
    }
}
