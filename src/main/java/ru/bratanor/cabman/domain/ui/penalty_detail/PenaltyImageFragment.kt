/*
 * Shows one network image from a list as a pager page, and opens a full-screen viewer over the
 * whole list when the image is tapped. newInstance packs the list and index into the arguments
 * Bundle, and onCreate reads them back. onCreateView then loads the image at that index and wires
 * the tap to the viewer, which starts at the same index.
 */
package ru.bratanor.cabman.domain.ui.penalty_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.stfalcon.imageviewer.StfalconImageViewer

import ru.bratanor.cabman.databinding.LayoutImageSliderItemBinding
import ru.bratanor.cabman.utils.loadImageNetwork

class PenaltyImageFragment : Fragment() {

    private lateinit var binding: LayoutImageSliderItemBinding

    private var images: ArrayList<String>? = null
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments set, images stays null and position stays 0, so onCreateView loads
        // nothing.
        arguments?.apply {
            images = getStringArrayList(IMAGES_KEY)
            position = getInt(POSITION_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutImageSliderItemBinding.inflate(inflater, container, false)

        // A null list skips loading. An index outside the list makes get throw
        // IndexOutOfBoundsException.
        images?.get(position)?.let {
            binding.imageViewMain.loadImageNetwork(it)
        }

        binding.imageViewMain.setOnClickListener {
            StfalconImageViewer.Builder<String>(context, images) { view, image ->
                loadImage(view, image)
            }.withStartPosition(position)
                .withHiddenStatusBar(false)
                .show()
        }

        return binding.root
    }

    private fun loadImage(imageView: ImageView, image: String?) {
        imageView.loadImageNetwork(image)
    }

    companion object {
        private const val IMAGES_KEY = "images"
        private const val POSITION_KEY = "position"

        @JvmStatic
        fun newInstance(images: List<String>, position: Int): PenaltyImageFragment {
            return PenaltyImageFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putStringArrayList accepts only
                    // that type.
                    putStringArrayList(IMAGES_KEY, ArrayList(images))
                    putInt(POSITION_KEY, position)
                }
            }
        }
    }
}
