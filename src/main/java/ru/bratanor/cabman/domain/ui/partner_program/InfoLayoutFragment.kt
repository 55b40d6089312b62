/*
 * Shows one page of a partner program: the referral URL, an HTML description, an optional promo
 * code with an app link, and an optional referrer name, plus buttons to share, copy and apply a
 * promo code. Values arrive in the arguments Bundle built by newInstance and are read in onCreate.
 * onCreateView then calls setupUI, which fills the inflated binding and attaches the listeners.
 * The parent must be a PartnerProgramFragment, because the promo code button and the in-text links
 * call into it to open its dialog or to switch its view pager page.
 */
package ru.bratanor.cabman.domain.ui.partner_program

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.yandex.metrica.YandexMetrica

import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentInfoLayoutBinding
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.stripUnderlines

class InfoLayoutFragment : Fragment() {

    /**
     * These fields are set once from the arguments in onCreate; when no arguments exist they stay
     * null or false, and setupUI reads them only after that.
     */
    private var url: String? = null
    private var description: String? = null
    private var promocode: String? = null
    private var usePromocodeStatus: Boolean = false
    private var usePromocodeText: String? = null
    private var referrerName: String? = null

    /**
     * Assigned in onCreateView before setupUI runs; reading it before inflation throws.
     */
    private lateinit var binding: FragmentInfoLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            description = it.getString(DESCRIPTION_KEY)
            url = it.getString(URL_KEY)
            promocode = it.getString(PROMOCODE_KEY)
            // A missing key falls back to false, so the promo code action is treated as
            // unavailable.
            usePromocodeStatus = it.getBoolean(USE_PROMOCODE_STATUS_KEY, false)
            usePromocodeText = it.getString(USE_PROMOCODE_TEXT_KEY)
            referrerName = it.getString(REFERRER_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentInfoLayoutBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }

    private fun setupUI() {
        // The mask's enabled state mirrors the flag, but the button's listener below runs in both
        // states and branches on the same flag.
        binding.usePromocodeMask.isEnabled = usePromocodeStatus
        binding.usePromocodeButton.setOnClickListener {
            if (!usePromocodeStatus) {
                // When the action is unavailable, a dialog explains why, using the passed text if
                // present and the default string otherwise.
                showOkDialog(
                    requireContext(),
                    message = usePromocodeText ?: getString(R.string.layout_attach_promocode_disable_text),
                    okClickListener = InfoLayoutFragmentSetupUIClosure1x1,
                    onCancelDialog = InfoLayoutFragmentSetupUIClosure1x2
                )
            } else {
                // The cast throws if there is no parent fragment or it has another type, so this
                // fragment works only inside PartnerProgramFragment.
                val partnerProgramFragment = (parentFragment as PartnerProgramFragment)
                partnerProgramFragment.showUsePromocodeDialog()
            }
        }

        binding.referralURLText.text = url
        setTextViewHTML(binding.referralURLDescription, description)
        // Assigned exactly once in each branch and captured by the share listener below, so
        // sharing sends the text built from the arguments at setup time.
        val shareText: String
        when {
            // Without a promo code, both the code block and the app link block are hidden, and the
            // share text carries only the URL.
            promocode == null -> {
                binding.referralCodeDescription.isVisible = false
                binding.referralCodeContainer.isVisible = false

                binding.referralAppLinkDescription.isVisible = false
                binding.referralAppLinkContainer.isVisible = false
                shareText = getString(
                    R.string.f_p_program_share_no_brand,
                    url
                )
            }
            // The app link block is shown for every brand except taxicrm
            "cabman" != "taxicrm" -> {
                binding.referralCodeDescription.isVisible = true
                binding.referralCodeContainer.isVisible = true

                binding.referralAppLinkDescription.isVisible = true
                binding.referralAppLinkContainer.isVisible = true
                // Wraps the app link resource in an anchor whose text is the app name and inserts
                // it into the register text; setTextViewHTML then makes that anchor tappable. The
                // share text here combines URL, app link and promo code.
                val description =
                    getString(R.string.f_p_program_info_referral_app_register, """<a href="${resources.getString(R.string.link_to_app)}">${resources.getString(R.string.app_name)}</a>""")
                binding.referralAppLinkText.text = resources.getString(R.string.link_to_app)
                setTextViewHTML(
                    binding.referralCodeDescription,
                    description
                )
                binding.referralCodeText.text = promocode
                shareText = getString(
                    R.string.f_p_program_info_referral_full_text,
                    url,
                    getString(R.string.link_to_app),
                    promocode
                )
            }
            else -> {
                binding.referralCodeDescription.visibility = View.VISIBLE
                binding.referralCodeContainer.isVisible = true

                binding.referralAppLinkDescription.isVisible = false
                binding.referralAppLinkContainer.isVisible = false
                setTextViewHTML(
                    binding.referralCodeDescription,
                    getString(R.string.f_p_program_info_referral_code_promo_description)
                )

                binding.referralCodeText.text = promocode

                shareText = getString(
                    R.string.f_p_program_info_share_text_promocode,
                    url,
                    promocode
                )
            }
        }
        // Null and empty names both hide the referrer row.
        if (referrerName.isNullOrEmpty()) {
            binding.referrerNameLabel.isVisible = false
            binding.referrerNameContainer.isVisible = false
        } else {
            binding.referrerNameLabel.isVisible = true
            binding.referrerNameContainer.isVisible = true
            binding.referrerNameText.text = referrerName
        }
        binding.shareButton.setOnClickListener {
            YandexMetrica.reportEvent(getString(R.string.metrica_event_partner_program_share))

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }
            // The send intent is wrapped in a chooser so the user picks the target app on each
            // share.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
        binding.referralURLCopyIcon.setOnClickListener {
            YandexMetrica.reportEvent(getString(R.string.metrica_event_partner_program_copy_share_url))
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the TextView shows, which is the url set above; a null url gives an
            // empty string clip.
            val clip = ClipData.newPlainText("Copied Text", binding.referralURLText.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                context,
                getString(R.string.f_p_program_info_copied_url),
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.referralCodeCopyIcon.setOnClickListener {
            YandexMetrica.reportEvent(getString(R.string.metrica_event_partner_program_copy_code))
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", binding.referralCodeText.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                context,
                getString(R.string.f_p_program_info_copied_code),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Unlike the other two copy actions, this one reports no Metrica event.
        binding.referralAppLinkCopyIcon.setOnClickListener {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip =
                ClipData.newPlainText("Copied Text", binding.referralAppLinkText.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                context,
                getString(R.string.f_p_program_info_copied_app_link),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Parses the HTML into spans, with null treated as empty text. makeLinkClickable adds a click
     * handler over each URLSpan's range. LinkMovementMethod lets those spans receive taps, and
     * stripUnderlines runs after the text is set so it acts on the final content.
     */
    private fun setTextViewHTML(text: TextView, html: String?) {
        val sequence = Html.fromHtml(html ?: "")
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
        stripUnderlines(text)
    }

    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // The new span reuses the URL span's start, end and flags so it covers exactly the same
        // characters.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val parentFragment = (parentFragment as PartnerProgramFragment)
                // Starts from the current page so that an external link passes the index back
                // unchanged.
                var newTab = parentFragment.binding.partnerProgramViewPager.currentItem
                when {
                    // These hrefs switch the parent's pager instead of opening a browser: for
                    // example, "show_stat_tab" sets newTab to 2 and animates to the third page,
                    // "show_info_tab" returns to page 0.
                    TextUtils.equals(span.url, "show_rules_tab") -> {
                        newTab = 1
                    }
                    TextUtils.equals(span.url, "show_stat_tab") -> {
                        newTab = 2
                    }
                    TextUtils.equals(span.url, "show_info_tab") -> {
                        newTab = 0
                    }
                    else -> {
                        // Any other href is handed to the system as an ACTION_VIEW intent for the
                        // parsed URI.
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(span.url))
                        startActivity(intent)
                    }
                }

                // Runs on every tap; for an external link newTab still equals currentItem.
                parentFragment.binding.partnerProgramViewPager.setCurrentItem(newTab, true)
            }
        }
        // The original URLSpan is not removed. Both spans cover the same range, and the higher
        // priority makes the ClickableSpan the one that receives the tap.
        strBuilder.setSpan(clickable, start, end, flags or Spanned.SPAN_PRIORITY)
    }

    companion object {
        /**
         * These keys are shared by newInstance and onCreate; renaming one side only makes onCreate
         * read null or false for that value.
         */
        private const val URL_KEY = "url"
        private const val DESCRIPTION_KEY = "description"
        private const val PROMOCODE_KEY = "promocode"
        private const val USE_PROMOCODE_STATUS_KEY = "use_promocode_status"
        private const val USE_PROMOCODE_TEXT_KEY = "use_promocode_text"
        private const val REFERRER_NAME = "referrer_name"

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment InfoLayoutFragment.
         */
        fun newInstance(
            url: String,
            description: String?,
            promocode: String?,
            usePromocodeStatus: Boolean = false,
            usePromocodeText: String?,
            referrerName: String?
        ) =
            InfoLayoutFragment().apply {
                // Keeping the values in the arguments rather than setting fields lets the system
                // recreate the fragment with the same data.
                arguments = Bundle().apply {
                    putString(URL_KEY, url)
                    putString(DESCRIPTION_KEY, description)
                    putString(PROMOCODE_KEY, promocode)
                    putBoolean(USE_PROMOCODE_STATUS_KEY, usePromocodeStatus)
                    putString(USE_PROMOCODE_TEXT_KEY, usePromocodeText)
                    putString(REFERRER_NAME, referrerName)
                }
            }
    }
}
