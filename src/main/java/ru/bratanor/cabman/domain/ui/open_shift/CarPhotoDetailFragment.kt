/*
 * Shows one step of the open-shift photo check as a page hosted by an OpenShiftFragment, which it
 * casts its parent to and both reads from and writes into. newInstance packs the position, photo
 * item, odometer flag and car list into arguments. onCreate unpacks them, and onCreateView builds
 * the UI and subscribes to the parent view model's upload results. Position 0 shows the car picker
 * and odometer field, and every other position shows the photo detail. Each use of parentFragment
 * assumes that host type and throws ClassCastException under any other parent.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.PhotoControlPhotoItem
import ru.bratanor.cabman.data.remote.models.ShiftSettingsCar
import ru.bratanor.cabman.databinding.FragmentCarPhotoDetailBinding
import ru.bratanor.cabman.databinding.LayoutOpenShiftCarListBinding
import ru.bratanor.cabman.domain.adapters.OpenShiftCarsListAdapter
import ru.bratanor.cabman.domain.adapters.OpenShiftCarsListItemListener
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.screenWidthInPx

class CarPhotoDetailFragment : Fragment() {

    private lateinit var binding: FragmentCarPhotoDetailBinding

    /**
     * Photo item for this page; its id matches upload-status entries and upload responses to this
     * page.
     */
    private var photo: PhotoControlPhotoItem? = null
    /**
     * Page index; 0 selects the car and odometer layout and enables odometer forwarding.
     */
    private var position = 0
    private var isNecessaryOdometer = true

    /**
     * Set only inside onCreate's arguments block, so a fragment built without arguments fails in
     * setupUI on first access to this list.
     */
    internal lateinit var cars: ArrayList<ShiftSettingsCar>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the fields keep their defaults: position 0, no photo, odometer
        // required.
        arguments?.let {
            position = it.getInt(PHOTO_POSITION_KEY)
            photo = it.getParcelable(PHOTO_ITEM_KEY)
            // A missing list becomes empty, so the picker shows nothing and no car is found.
            cars = it.getParcelableArrayList(CARS_KEY) ?: arrayListOf()
            isNecessaryOdometer = it.getBoolean(IS_NECESSARY_ODOMETER_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before setupUI and the observer, since both write into it.
        binding = FragmentCarPhotoDetailBinding.inflate(inflater, container, false)

        setupUI()
        // The observation is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // and restarts with the next onCreateView.
        observeUploadCarPhotoChange()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Status entries are triples whose first value is compared to the photo id, second is the
        // upload state and third the uploaded URL; only the first match is used below.
        val p = (parentFragment as OpenShiftFragment).uploadingStatus.filter { it.first == photo?.id }
        if (p.isNotEmpty()) {
            // Only a COMPLETED entry with a URL shows the uploaded image; a missing URL, any other
            // state or no entry falls back to the placeholder, and without a placeholder the image
            // is left as it is.
            if (p.first().second == UploadStatus.COMPLETED) {
                if (p.first().third != null) {
                    loadImage(p.first().third!!, binding.carDetailImage)
                } else {
                    photo?.image_placeholder?.let { loadImagePlaceholder(it, binding.carDetailImage) }
                }
            } else {
                photo?.image_placeholder?.let { loadImagePlaceholder(it, binding.carDetailImage) }
            }
        } else {
            photo?.image_placeholder?.let { loadImagePlaceholder(it, binding.carDetailImage) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupUI() {

        // The parent's carId picks the preselected car; a null or unknown id leaves the header in
        // its choose-car state.
        val car = cars.find { (parentFragment as OpenShiftFragment).carId == it.car_id }

        // The branch also sets the number row and car image as side effects; only the returned
        // name goes into carName.
        binding.carName.text = if (car != null) {
            binding.carNumber.isVisible = true
            binding.carNumber.text = getCarNumber(car.name)
            loadImage(car.photo, binding.selectedCarImage)
            getCarName(car.name)
        } else {
            binding.carNumber.isVisible = false
            getString(R.string.f_open_shift_odometer_choose_car)
        }

        // Only the hint text changes here; whether input is validated is decided in
        // afterTextChanged.
        binding.odometerText.hint = if (isNecessaryOdometer) {
            getString(R.string.f_open_shift_odometer_hint)
        } else {
            getString(R.string.f_open_shift_odometer_hint_unnecessary)
        }

        binding.carContainer.setOnClickListener {
            showAvailableCarsListDialog()
        }

        // These two containers are mutually exclusive, so each page shows exactly one of them.
        binding.carOdometerContainer.isVisible = position == 0
        binding.carDetailContainer.isVisible = position != 0

        binding.odometerText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Every edit pushes the raw text to the parent on page 0, and checkOdometer runs
                // only when the odometer is required; other pages ignore the field.
                override fun afterTextChanged(s: Editable?) {
                    if (position == 0) {
                        val odometerValue = s.toString()
                        (parentFragment as OpenShiftFragment).setOdometer(odometerValue)
                        if (isNecessaryOdometer)
                            (parentFragment as OpenShiftFragment).checkOdometer(odometerValue)
                    }
                }
            }
        )

        binding.carDetailTitle.text = photo?.title
        binding.carDetailSubtitle.text = photo?.subtitle

    }

    /**
     * Builds a bottom-sheet list of cars with a search field; choosing one updates this page's
     * header and the parent's selection.
     */
    private fun showAvailableCarsListDialog() {
        val listBinding = LayoutOpenShiftCarListBinding.inflate(layoutInflater, null, false)

        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            cornerRadius(15f)
            customView(view = listBinding.root)
        }
        listBinding.carsRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(listBinding.root.context)
        }
        // carId is written before checkErrors, setOdometerProgress and
        // setOpenShiftButtonVisibility so that those calls see the new car.
        val listener = OpenShiftCarsListItemListener { car ->
            binding.carNumber.isVisible = true
            binding.carName.isVisible = true
            binding.carName.text = getCarName(car.name)
            binding.carNumber.text = getCarNumber(car.name)
            loadImage(car.photo, binding.selectedCarImage)
            dialog.dismiss()
            (parentFragment as OpenShiftFragment).carId = car.car_id
            (parentFragment as OpenShiftFragment).checkErrors()
            (parentFragment as OpenShiftFragment).setOdometerProgress()
            (parentFragment as OpenShiftFragment).setOpenShiftButtonVisibility()
        }
        val adapter = OpenShiftCarsListAdapter(listener).also {
            listBinding.carsRecyclerView.adapter = it
        }
        // Filter the cars list by the typed search text
        listBinding.searchText.addTextChangedListener { text ->
            val query = text.toString()
            // Case-insensitive substring match; cars with a null name never match, even for an
            // empty query, although the unfiltered list below includes them.
            adapter.submitList(cars.filter { it.name?.contains(query, ignoreCase = true) == true })
        }
        // The full list is shown before any search text is typed.
        adapter.submitList(cars)
    }

    /**
     * Disk and memory caches are both bypassed, so every call fetches the URL again; the loaded
     * bitmap also resizes the view's height.
     */
    private fun loadImage(url: String?, imageView: RoundedImageView) {
        Glide.with(requireContext())
            .asBitmap()
            .load(url)
            .placeholder(R.mipmap.no_user)
            .error(R.mipmap.no_user)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    // The callback can arrive after the fragment is detached, and requireContext
                    // would then throw, so the result is dropped.
                    if (context != null) {
                        // Height-to-width ratio; for example, a 1000×750 bitmap gives 0.75, and
                        // with a 1080px screen and 32dp equal to 96px the height becomes (1080 −
                        // 96) × 0.75 = 738px.
                        val d = resource.height.toDouble() / resource.width
                        // The cast requires the image view to sit directly in a ConstraintLayout.
                        val params: ConstraintLayout.LayoutParams =
                            imageView.layoutParams as ConstraintLayout.LayoutParams

                        // Keep the aspect ratio for the screen width minus 32dp of margins
                        params.height = ((screenWidthInPx(requireContext()) -
                                dpToPx(requireContext(), 32f)).toInt() * d).toInt()

                        // The params are assigned back and a layout pass is requested so the new
                        // height is applied before the bitmap is drawn.
                        imageView.layoutParams = params

                        imageView.requestLayout()
                        imageView.invalidate()

                        imageView.setImageBitmap(resource)
                    }

                }

                // Nothing is cleared, so the last bitmap stays in the view after the request is
                // released.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Same sizing as loadImage, but with Glide's default caching; used for placeholder images
     * keyed by the photo item.
     */
    private fun loadImagePlaceholder(url: String, imageView: RoundedImageView) {
        Glide.with(requireContext())
            .asBitmap()
            .load(url)
            .placeholder(R.mipmap.no_user)
            .error(R.mipmap.no_user)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    if (context != null) {
                        val d = resource.height.toDouble() / resource.width
                        val params: ConstraintLayout.LayoutParams =
                            imageView.layoutParams as ConstraintLayout.LayoutParams

                        params.height = ((screenWidthInPx(requireContext()) -
                                dpToPx(requireContext(), 32f)).toInt() * d).toInt()

                        imageView.layoutParams = params

                        imageView.requestLayout()
                        imageView.invalidate()

                        imageView.setImageBitmap(resource)
                    }

                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * All pages observe the same LiveData, so each one acts only on successful responses whose
     * photo_type equals its own photo id.
     */
    private fun observeUploadCarPhotoChange() {
        (parentFragment as OpenShiftFragment)
            .viewModel.uploadShiftCarPhoto.observe(viewLifecycleOwner) { uploadShiftCarPhotoResponse ->
                if (uploadShiftCarPhotoResponse != null && uploadShiftCarPhotoResponse.success) {
                    uploadShiftCarPhotoResponse.data?.let {
                        // When photo is null, only a response whose photo_type is also null
                        // matches.
                        if (photo?.id == it.photo_type) {
                            loadImage(
                                it.file_url,
                                binding.carDetailImage
                            )
                        }
                    }
                }
            }
    }

    /**
     * Argument keys shared by newInstance and onCreate; each value must be written and read under
     * the same key.
     */
    companion object {
        private const val PHOTO_POSITION_KEY = "position"
        private const val PHOTO_ITEM_KEY = "photo"
        private const val IS_NECESSARY_ODOMETER_KEY = "is_available_odometer"
        private const val CARS_KEY = "cars"

        @JvmStatic
        fun newInstance(
            position: Int,
            photo: PhotoControlPhotoItem?,
            isNecessaryOdometer: Boolean,
            cars: List<ShiftSettingsCar>
        ): CarPhotoDetailFragment {
            // Arguments are set on the new instance so that onCreate can read them back.
            return CarPhotoDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(PHOTO_POSITION_KEY, position)
                    putParcelable(PHOTO_ITEM_KEY, photo)
                    putBoolean(IS_NECESSARY_ODOMETER_KEY, isNecessaryOdometer)
                    putParcelableArrayList(CARS_KEY, cars as ArrayList<ShiftSettingsCar>)
                }
            }
        }
    }
}
