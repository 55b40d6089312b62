/*
 * Shows one photo-control car photo with its title, subtitle and an image scaled to the screen
 * width. newInstance stores the photo item and its position in the arguments, and onCreate reads
 * them back. The fragment must be a child of PhotocontrolPassingFragment, whose uploadingStatus
 * list and viewModel it reads. Each time it resumes, it shows the uploaded image if the parent has
 * a completed upload for this photo's id, and the item's placeholder otherwise. While the view
 * exists, a successful upload reported by the parent's LiveData for this photo type replaces the
 * image.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView

import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.PhotoControlPhotoItem
import ru.bratanor.cabman.databinding.FragmentPhotocontrolCarPhotosDetailBinding
import ru.bratanor.cabman.domain.ui.open_shift.UploadStatus
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.screenWidthInPx

class PhotocontrolCarPhotosDetailFragment : Fragment() {

    private lateinit var binding: FragmentPhotocontrolCarPhotosDetailBinding

    private var photo: PhotoControlPhotoItem? = null
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Without arguments, photo stays null, so the title and subtitle are cleared and
            // onResume loads no image.
            position = requireArguments().getInt(PHOTO_POSITION_KEY)
            photo = requireArguments().getParcelable(PHOTO_ITEM_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotocontrolCarPhotosDetailBinding.inflate(inflater, container, false)

        setupUI()
        observeUploadCarPhotoChange()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The cast fails unless this fragment is hosted as a child of PhotocontrolPassingFragment,
        // and the same holds in observeUploadCarPhotoChange.
        val parentFragment = parentFragment as PhotocontrolPassingFragment

        // Each entry holds a photo id, an upload status and an optional image URL, and only the
        // first entry matching this photo is checked.
        val uploadingStatus = parentFragment.uploadingStatus.filter { it.first == photo?.id }

        // если статус success в мемори, тогда отображаем фото из мемори
        if(uploadingStatus.isNotEmpty() && uploadingStatus.first().second == UploadStatus.COMPLETED) {
            // A completed upload with no URL falls back to the placeholder, just like an upload
            // that is missing or not completed.
            val imageUrl = uploadingStatus.first().third
            if (imageUrl != null) {
                loadImage(imageUrl, binding.carDetailImage)
            } else {
                photo?.image_placeholder?.let { loadImagePlaceholder(it, binding.carDetailImage) }
            }
        } else {
            photo?.let {
                photo?.image_placeholder?.let { loadImagePlaceholder(it, binding.carDetailImage) }
            }
        }
    }

    private fun setupUI() {
        binding.carDetailTitle.text = photo?.title
        binding.carDetailSubtitle.text = photo?.subtitle
    }

    private fun loadImage(url: String, imageView: RoundedImageView) {
        // Disk and memory caches are both skipped, so each call fetches the URL again instead of
        // reusing a stored copy.
        Glide.with(requireContext())
            .asBitmap()
            .load(url)
            .placeholder(R.mipmap.no_user)
            .error(R.mipmap.no_user)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The callback can arrive after the fragment is detached, and without this
                    // check requireContext below would throw.
                    if (context == null) return

                    // масштабируем изображение
                    val scaleFactor = resource.height.toDouble() / resource.width.toDouble()
                    val params = imageView.layoutParams as ConstraintLayout.LayoutParams
                    // The image keeps its aspect ratio across the screen width minus dpToPx(…,
                    // 32f). For example, on a 1080-pixel-wide screen where that returns 96, a
                    // 4000×3000 bitmap gives 984 × 0.75 = 738 pixels of height. The cast requires
                    // the image view to sit directly in a ConstraintLayout.
                    params.height = ((screenWidthInPx(
                        requireContext()
                    ) - dpToPx(requireContext(), 32f)).toInt() * scaleFactor).toInt()
                    imageView.layoutParams = params
                    imageView.requestLayout()
                    imageView.invalidate()

                    imageView.setImageBitmap(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Sizes the view the same way as loadImage, but keeps Glide's default caching, so a
     * placeholder URL that was already loaded can come from cache.
     */
    private fun loadImagePlaceholder(url: String, imageView: RoundedImageView) {
        Glide.with(requireContext())
            .asBitmap()
            .load(url)
            .placeholder(R.mipmap.no_user)
            .error(R.mipmap.no_user)
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (context == null) return

                    // масштабируем изображение
                    val scaleFactor = resource.height.toDouble() / resource.width.toDouble()
                    val params = imageView.layoutParams as ConstraintLayout.LayoutParams
                    params.height = ((screenWidthInPx(
                        requireContext()
                    ) - dpToPx(requireContext(), 32f)).toInt() * scaleFactor).toInt()
                    imageView.layoutParams = params
                    imageView.requestLayout()
                    imageView.invalidate()

                    imageView.setImageBitmap(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun observeUploadCarPhotoChange() {
        val parentFragment = parentFragment as PhotocontrolPassingFragment
        // The observer is tied to the view lifecycle, so it goes away with the view. LiveData also
        // sends its current value when the observer registers, so an earlier successful upload for
        // this photo reloads the image. A response matches when its photo_type equals the item's
        // id.
        parentFragment.viewModel.uploadPhotocontrolCarPhoto.observe(viewLifecycleOwner) {
            if (it != null && it.success && it.data != null) {
                if (photo?.id == it.data.photo_type) {
                    loadImage(it.data.file_url, binding.carDetailImage)
                }
            }
        }
    }

    companion object {
        private const val PHOTO_ITEM_KEY = "photo"
        private const val PHOTO_POSITION_KEY = "position"

        /**
         * The keys used here must match the ones onCreate reads, or the photo and position arrive
         * empty.
         */
        @JvmStatic
        fun newInstance(position: Int, photo: PhotoControlPhotoItem) =
            PhotocontrolCarPhotosDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(PHOTO_POSITION_KEY, position)
                    putParcelable(PHOTO_ITEM_KEY, photo)
                }
            }
    }
}
