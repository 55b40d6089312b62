/*
 * Shows one promotional banner as a page, sized to the full screen width at a fixed aspect ratio.
 * A static banner is drawn with Glide into an image view, and an animated one through an HTML page
 * in a web view. The banner comes from the arguments built by newInstance and read in onCreate.
 * onCreateView then builds the views and the tap handling. Each onResume reports an impression
 * through a Volley queue that is built on first use and stopped in onDestroy.
 */
package ru.bratanor.cabman.domain.ui.banners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.Banner
import ru.bratanor.cabman.databinding.FragmentBannerItemBinding
import ru.bratanor.cabman.domain.ui.chats_list.ChatsListFragment
import ru.bratanor.cabman.domain.ui.news_list.NewsListFragment
import ru.bratanor.cabman.domain.ui.park_user_detail.ParkUserDetailFragment
import ru.bratanor.cabman.domain.ui.partner_program.PartnerProgramFragment
import ru.bratanor.cabman.domain.ui.payouts_list.PayoutsListFragment
import ru.bratanor.cabman.domain.ui.rental_agreement.RentalAgreementFragment
import ru.bratanor.cabman.domain.ui.request_payout.RequestPayoutFragment
import ru.bratanor.cabman.domain.ui.requisites_list.RequisitesListFragment
import ru.bratanor.cabman.domain.ui.tops.TopsFragment
import ru.bratanor.cabman.utils.createAppRatingDialog
import ru.bratanor.cabman.utils.loadFromLocal
import ru.bratanor.cabman.utils.screenWidthInPx

class BannerItemFragment : Fragment() {

    /**
     * Both are filled from the arguments in onCreate; if no arguments were set, banner stays null,
     * and onCreateView then sizes the views but loads nothing and attaches no click handler.
     */
    private var position = 0
    private var banner: Banner? = null

    private lateinit var binding: FragmentBannerItemBinding

    /**
     * Time in milliseconds of the last tap that was acted on, used to ignore repeat taps that come
     * within 200 ms of it.
     */
    private var lastClickedTime = 0L

    /**
     * Stays null until the first impression is reported, and is reset to null after being stopped
     * in onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt(POSITION_KEY)
            banner = it.getParcelable(BANNER_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBannerItemBinding.inflate(inflater, container, false)
        val availWidthInPX = requireContext().screenWidthInPx()
        val layoutParams = binding.banner.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = availWidthInPX
        // Integer division rounds down: on a 1080 px wide screen the height is 1080 * 90 / 728 =
        // 97200 / 728, which gives 133 px.
        val adLocalHeightInPX = availWidthInPX * BANNER_HEIGHT / BANNER_WIDTH
        layoutParams.height = adLocalHeightInPX
        binding.banner.layoutParams = layoutParams
        // The GIF view gets the same size, so both views cover the same area whichever one is
        // shown.
        val layoutParams1 = binding.bannerGif.layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.width = availWidthInPX
        layoutParams1.height = adLocalHeightInPX
        binding.bannerGif.layoutParams = layoutParams1
        // Event names are read here, while the fragment is attached, and are captured by the click
        // callbacks below.
        val metricaEventBannerClicked = getString(R.string.metrica_event_banner_clicked)
        val metricaEventRating = getString(R.string.metrica_event_app_rating)
        val metricaEventRatingMessage = getString(R.string.metrica_event_bad_rating_message)
        banner?.let { banner ->
            if (!banner.is_gif) {
                Glide.with(this)
                    .load(banner.banner_url)
                    .placeholder(R.mipmap.transparent_banner)
                    .error(R.mipmap.no_user)
                    .into(binding.banner)
                binding.bannerGif.visibility = View.GONE
            } else {
                // Animated banners are drawn as an HTML page whose single image fills a body with
                // no margin, so the image stretches to the web view's size.
                val html = "<html><head></head><body  style=\"margin: 0px;\"><img " +
                        "style=\"width: 100%;height: 100%;\" src=\"${banner.banner_url}\"></body></html>"
                binding.apply {
                    // The image view still gets a transparent placeholder, because it carries the
                    // click listener in both branches.
                    this.banner.loadFromLocal(R.mipmap.transparent_banner)
                    bannerGif.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
                    bannerGif.visibility = View.VISIBLE
                }
            }
            binding.banner.setOnClickListener {
                // For example, if the last accepted tap was at 1000 ms, a tap at 1150 is ignored,
                // while one at 1200 is accepted because 1200 > 1200 is false.
                if (lastClickedTime + 200 > System.currentTimeMillis()) return@setOnClickListener
                lastClickedTime = System.currentTimeMillis()
                YandexMetrica.reportEvent(
                    metricaEventBannerClicked,
                    "{\"banner_app_id\":\"${banner.banner_id}, cabman\"}"
                )
                // Every banner opens its destination_url with an ACTION_VIEW intent, except the
                // rating banner, which shows the rating dialog first.
                if (banner.banner_id != "banner_app_rating") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.destination_url)))
                } else {
                    requireContext().createAppRatingDialog(layoutInflater, {}) { rating, message ->
                        YandexMetrica.reportEvent(
                            metricaEventRating,
                            "{\"Оценка\":\"$rating\"}"
                        )
                        // Ratings from 0 to 3 send the written message to analytics and pass it to
                        // the hosting fragment to open a feedback chat; higher ratings open
                        // destination_url instead.
                        if (rating in 0..3) {
                            YandexMetrica.reportEvent(
                                metricaEventRatingMessage,
                                "{\"Отзыв\":\"$message\"}"
                            )
                            // Only the listed parent fragment types receive the message; under any
                            // other parent this branch does nothing after the analytics event.
                            when (val currentFragment = this@BannerItemFragment.parentFragment) {
                                is ChatsListFragment ->
                                    currentFragment.createAppFeedbackChat(message)
                                is NewsListFragment ->
                                    currentFragment.createAppFeedbackChat(message)
                                is TopsFragment ->
                                    currentFragment.createAppFeedbackChat(message)
                                is RequestPayoutFragment ->
                                    currentFragment.createAppFeedbackChat(message)
                                is PayoutsListFragment ->
                                    currentFragment.createAppFeedbackChat(message)
                                is ParkUserDetailFragment ->
                                    currentFragment.createAppFeedbackChat(message)
                                is PartnerProgramFragment ->
                                    currentFragment.createAppFeedbackChat(message)
                                is RentalAgreementFragment ->
                                    currentFragment.createAppFeedbackChat(message)
                                is RequisitesListFragment -> currentFragment.createAppFeedbackChat(
                                    message
                                )
                            }
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(banner.destination_url))
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Reports one impression with an analytics event plus a GET to views_counter_url; both the
     * response callback and the error callback are empty, so the result is ignored.
     */
    private fun bannerShown(bannerShownEvent: String) {
        banner?.apply {
            YandexMetrica.reportEvent(
                bannerShownEvent,
                "{\"banner_app_id\":\"${banner_id}, cabman\"}"
            )
            // One request queue is built on first use and reused until the fragment is destroyed.
            val queue = requestQueue
                ?: Volley.newRequestQueue(requireContext()).also { requestQueue = it }
            queue.add(
                StringRequest(
                    Request.Method.GET,
                    views_counter_url,
                    { },
                    { }
                )
            )
        }
    }

    /**
     * This runs on every resume, so coming back to the page counts as a new impression.
     */
    override fun onResume() {
        super.onResume()
        val metricaEventBannerShown = getString(R.string.metrica_event_banner_shown)
        bannerShown(metricaEventBannerShown)
    }

    override fun onDestroy() {
        // Stops the queue built in bannerShown, so its dispatch threads end together with the
        // fragment.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    companion object {

        /**
         * Together with BANNER_WIDTH, this sets the banner's height-to-width ratio used in
         * onCreateView.
         */
        private const val BANNER_HEIGHT = 90

        private const val BANNER_WIDTH = 728

        private const val BANNER_KEY = "banner"
        private const val POSITION_KEY = "position"

        /**
         * Banner and position reach the fragment only through its arguments Bundle, which the
         * framework restores when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(position: Int, banner: Banner) =
            BannerItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION_KEY, position)
                    putParcelable(BANNER_KEY, banner)
                }
            }
    }
}
