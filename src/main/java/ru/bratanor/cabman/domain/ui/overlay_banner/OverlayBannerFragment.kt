/*
 * Fills a banner's texts, colours, image and link from OverlayBannerArgs and pings its counter URL
 * with Volley on a fresh showing. The arguments must be read in onCreate before onCreateView fills
 * the views.
 */
package ru.bratanor.cabman.domain.ui.overlay_banner

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import ru.bratanor.cabman.databinding.FragmentOverlayBannerBinding
import ru.bratanor.cabman.utils.loadImageNetwork

/**
 * The full-screen (XL) banner a screen opens over itself: title, text, image and a button that opens
 * the banner's URL. Closing it returns to the screen that opened it.
 */
class OverlayBannerFragment : Fragment() {

    private lateinit var binding: FragmentOverlayBannerBinding
    private lateinit var args: OverlayBannerArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "overlayBannerArgs" parcelable is required; if it is absent, the !! throws
        // NullPointerException.
        args = requireArguments().getParcelable("overlayBannerArgs")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOverlayBannerBinding.inflate(inflater, container, false)
        // These two views of the layout are hidden on this banner.
        binding.newButton.visibility = View.GONE
        binding.progressRecycler.visibility = View.GONE

        binding.title.text = args.title
        binding.subtitle.text = args.subtitle
        binding.buttonText.text = args.buttonText
        // Colours come from the server as "#RRGGBB"; an empty one keeps the layout's colour.
        if (args.titleColor.isNotEmpty()) binding.title.setTextColor(Color.parseColor(args.titleColor))
        // A non-empty value that Color.parseColor cannot read throws IllegalArgumentException and
        // aborts creating the view.
        if (args.textColor.isNotEmpty()) binding.subtitle.setTextColor(Color.parseColor(args.textColor))
        if (args.buttonTextColor.isNotEmpty()) binding.buttonText.setTextColor(Color.parseColor(args.buttonTextColor))
        if (args.buttonBackgroundColor.isNotEmpty()) binding.button.setBackgroundColor(Color.parseColor(args.buttonBackgroundColor))
        binding.backgroundImage.loadImageNetwork(args.backgroundImageUrl)

        binding.button.setOnClickListener {
            // buttonUrl is handed to the system as an ACTION_VIEW intent, and the system chooses
            // the app that opens it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.buttonUrl)))
        }
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // The banner's views counter is pinged once per showing, as the small banners do; the
        // answer is ignored.
        if (savedInstanceState == null && args.counterUrl.isNotEmpty()) {
            // savedInstanceState is null only on first creation, so recreating the view after
            // rotation does not ping again.
            val queue = Volley.newRequestQueue(requireContext())
            // The queue is made for this one request and is stopped from both the success and the
            // error listener.
            queue.add(StringRequest(Request.Method.GET, args.counterUrl, { queue.stop() }, { queue.stop() }))
        }
        return binding.root
    }
}
