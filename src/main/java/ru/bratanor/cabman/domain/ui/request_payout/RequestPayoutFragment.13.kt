package ru.bratanor.cabman.domain.ui.request_payout

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentRequestPayoutBinding
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.domain.ui.banners.BannersPagerAdapter

class RequestPayoutFragment : Fragment() {

    private lateinit var binding: FragmentRequestPayoutBinding
    private lateinit var viewModel: RequestPayoutViewModel
    private lateinit var args: RequestPayoutArgs
    private var bannerChangerJob: Job? = null

    private fun getPayoutCommissionAmount() {
        try {
            // Commas become points first, so "1,5" is read as 1.5 and "1,5.2" counts two points
            // and is rejected.
            val amountSymbols = binding.amountText.text.toString().replace(',', '.')

            // Calculating the number of point-symbols
            val pointsCount = amountSymbols.filter { it == '.' || it == ',' }.length
            if (pointsCount > 1) throw NumberFormatException()

            // Checking the data correctness
            val amount = amountSymbols.toDouble()

            viewModel.getPayoutCommission(args.parkId, args.userId, "", amount.toString(), viewModel.selectedPayoutsMode)
        } catch (e: NumberFormatException) {
            showError(getString(R.string.f_request_payout_amount_format_error))
        }
    }

    fun createAppFeedbackChat(feedback: String) {
        val chatTitle = getString(R.string.feedback_title)
        viewModel.appFeedbackMessage = feedback
        viewModel.createChat(args.parkId, args.userId, chatTitle, "app_rating_id")
    }

    // Banners
    private fun setupBannersViewPager() {
        binding.bannersViewPager.adapter = BannersPagerAdapter(viewModel.banners.size,
            viewModel.banners, this)
        startChangingBanner()
    }

    private fun startChangingBanner() {
        // Cancels any running loop first, so calls from both onResume and setupBannersViewPager
        // never leave two loops rotating banners.
        bannerChangerJob?.cancel()
        bannerChangerJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                // ViewPager must be touched on the main thread. The first change happens right
                // away, then one every 7 seconds until cancelled in onPause.
                withContext(Dispatchers.Main) {
                    changeCurrentBanner()
                }
                delay(7000L)
            }
        }
    }

    private fun stopChangingBanner() {
        bannerChangerJob?.cancel()
    }

    override fun onResume() {
        super.onResume()

        if (viewModel.banners.size != 0) startChangingBanner()
    }

    override fun onPause() {
        super.onPause()

        stopChangingBanner()
    }

    private fun changeCurrentBanner() {
        val bannersCount = viewModel.banners.size
        val currentBannerIndex = binding.bannersViewPager.currentItem
        if (bannersCount == 1) return

        // Wraps around, e.g. with 3 banners: 0→1→2→0.
        val nextBannerIndex = if (currentBannerIndex == bannersCount - 1) {
            0
        } else currentBannerIndex + 1

        binding.bannersViewPager.setCurrentItem(nextBannerIndex, true)
    }

    companion object

    /**
     * Subclasses supply getPayoutCommission, which runs only after a single typed or deleted
     * character.
     */
    abstract class CommissionsTextWatcher : TextWatcher {
        private var startBeforeTextChanged = 0
        private var countBeforeTextChanged = 0
        private var afterBeforeTextChanged = 0

        private var startOnTextChanged = 0
        private var beforeOnTextChanged = 0
        private var countOnTextChanged = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            startBeforeTextChanged = start
            countBeforeTextChanged = count
            afterBeforeTextChanged = after
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            startOnTextChanged = start
            beforeOnTextChanged = before
            countOnTextChanged = count
        }

        override fun afterTextChanged(s: Editable?) {
            checkAfterChanged()
        }

        private fun checkAfterChanged() {
            // symbol insert
            if (startBeforeTextChanged == startOnTextChanged) {
                if (countBeforeTextChanged == beforeOnTextChanged && beforeOnTextChanged == 0) {
                    if (afterBeforeTextChanged == countOnTextChanged && countOnTextChanged == 1) {
                        getPayoutCommission()
                    }
                }
            }

            // symbol remove
            if (startBeforeTextChanged == startOnTextChanged) {
                // One character deleted: one character replaced by nothing at the same position.
                if (countBeforeTextChanged == beforeOnTextChanged && beforeOnTextChanged == 1) {
                    if (afterBeforeTextChanged == countOnTextChanged && countOnTextChanged == 0) {
                        getPayoutCommission()
                    }
                }
            }
        }

        abstract fun getPayoutCommission()
    }
}
