/*
 * Shows the details of one trip: the figures, times, addresses, fare breakdown, transaction list
 * and a route map image, which are loaded through the view model and refreshed by swipe. onCreate
 * reads the navigation arguments and builds the view model, and onCreateView wires the refresh
 * control and starts observing. The trip result observer does the branching: a 401 sign-out, an
 * error state, or a full render through setUI. setUI fills every view and then hands off to
 * setTransactions for the list and to setMap for the image.
 */
package ru.bratanor.cabman.domain.ui.trip_detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.TransactionsListItem
import ru.bratanor.cabman.data.remote.models.TripDetailData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentTripDetailBinding
import ru.bratanor.cabman.domain.adapters.TransactionsListAdapter
import ru.bratanor.cabman.domain.models.TripDetailArgs
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.timeText
import ru.bratanor.cabman.utils.timeWithDayText

class TripDetailFragment : Fragment() {

    /**
     * Holds the park, user and trip ids that every reload passes to getTripDetail; it is read from
     * the navigation arguments in onCreate, before any view exists.
     */
    private lateinit var args: TripDetailArgs
    /**
     * Assigned in onCreateView, so setUI, setMap and the observers can only run after the view has
     * been inflated.
     */
    private lateinit var binding: FragmentTripDetailBinding
    private lateinit var viewModel: TripDetailViewModel
    private lateinit var transactionsListAdapter: TransactionsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The args must be set before the factory is built, because the view model receives them
        // at construction.
        args = TripDetailFragmentArgs.fromBundle(requireArguments()).tripDetailArgs
        val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val apiService = ApiService.retrofitApi
        val apiServiceTest = ApiService.retrofitApiTest
        val application = (activity as AppCompatActivity).application
        val db = getDatabase(application)
        val repository = UserRepository.getRepository(apiService, apiServiceTest, db, sharedPref)
        val factory = TripDetailViewModelFactory(repository, args)
        // Scoped to this fragment, so the view model and its loaded data outlive view recreation
        // within the same fragment.
        viewModel = ViewModelProvider(this, factory)[TripDetailViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentTripDetailBinding.inflate(inflater, container, false)
        // Reports a screen-view event to the analytics library each time the view is created.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_trip_detail))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh reloads the same trip, using the ids taken from the navigation
            // arguments.
            viewModel.getTripDetail(args.parkId, args.userId, args.tripId)
        }
        binding.navigateBackMenu.setOnClickListener { findNavController().popBackStack() }
        // The adapter and observers are set up only after inflation, because their callbacks write
        // to the binding.
        setupTransactionsListRecycler()
        observeLoadingChange()
        observeTripDetailChange()
        return binding.root
    }

    private fun setupTransactionsListRecycler() {
        // A fixed size means adapter updates do not resize the list on their own, which is why
        // setTransactions requests a layout after each commit.
        binding.transactionsListRecycler.setHasFixedSize(true)
        binding.transactionsListRecycler.layoutManager = LinearLayoutManager(context)
        transactionsListAdapter = TransactionsListAdapter()
        binding.transactionsListRecycler.adapter = transactionsListAdapter
    }

    private fun observeTripDetailChange() {

        // A null value is ignored. A 401 response signs the user out, and any other response stops
        // the spinner and then renders either the trip or an error.
        viewModel.tripDetail.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                // On 401 the stored auth is cleared with killAuth, MainActivity is started fresh,
                // and this activity is finished, so the user leaves the trip screen entirely.
                if (result.code == 401) {
                    val pref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(pref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // The spinner is stopped here rather than in the 401 branch, because in that
                    // branch the activity is finished anyway.
                    viewModel.stopLoading()
                    // Content is shown only when the result reports success and also carries data;
                    // a success without data takes the error path.
                    if (result.success && result.data != null) {
                        binding.content.visibility = View.VISIBLE
                        binding.errorContainer.visibility = View.GONE
                        setUI(result.data)
                    } else {
                        showOkDialog(
                            requireContext(),
                            null,
                            result.message,
                            TripDetailFragmentObserveTripDetailChangeClosure1x1x1,
                            TripDetailFragmentObserveTripDetailChangeClosure1x1x2
                        )
                        binding.content.visibility = View.GONE
                        binding.errorContainer.visibility = View.VISIBLE
                        binding.errorText.text = result.message
                        // After the message is shown, resetTripDetail is called on the view model.
                        viewModel.resetTripDetail()
                    }
                }
            }
        }
    }

    private fun setUI(data: TripDetailData) {

        // Any status other than 1 is drawn as cancelled: the pay method, time intervals and
        // transaction label are hidden, but the list itself stays visible.
        if (data.status != 1) {
            binding.cancelledLayout.visibility = View.VISIBLE
            binding.payMethodLayout.visibility = View.GONE
            binding.timeIntervalLayout.visibility = View.GONE
            binding.transactionsLabel.visibility = View.GONE
        } else {
            binding.cancelledLayout.visibility = View.GONE
            binding.payMethodLayout.visibility = View.VISIBLE
            binding.timeIntervalLayout.visibility = View.VISIBLE
            binding.transactionsLabel.visibility = View.VISIBLE
        }

        binding.toolbarTripDatetime.text = timeWithDayText(data.created).toString()

        binding.carName.text = getCarName(data.car)
        binding.carNumber.text = getCarNumber(data.car)
        // Picks a logo by aggregator key; an unknown key reuses one of the listed logos rather
        // than showing none.
        binding.aggregatorLogo.setImageResource(
            when (data.aggregator) {
                "taxovichkof" -> R.mipmap.logo_taxovichkof_rounded_square
                "citymobil" -> R.mipmap.logo_citymobil_rounded_square
                "yandex" -> R.mipmap.logo_yandex_rounded_square
                "yamiyami" -> R.mipmap.logo_yamiyami_rounded_square
                "bolt" -> R.mipmap.logo_bolt_rounded_square
                "didi" -> R.mipmap.logo_didi_rounded_square
                "gett" -> R.mipmap.logo_gett_rounded_square
                "dostavista" -> R.mipmap.logo_dostavista_rouded_square
                else -> R.mipmap.logo_yandex_rounded_square
            }
        )
        binding.categoryText.text = data.category ?: ""
        binding.categoryLayout.visibility = if (data.category != null) View.VISIBLE else View.GONE

        // Cash is parsed as a number, and any positive amount selects cash. For example, "150"
        // gives cash, while "0" or "0.00" gives card.
        binding.payMethodText.text = if (data.cash.toDouble() > 0) getString(R.string.f_trips_pay_method_cash) else getString(R.string.f_trips_pay_method_card)
        binding.payMethodIcon.setImageResource(if (data.cash.toDouble() > 0) R.drawable.ic_pay_method_cash else R.drawable.ic_pay_method_card)

        // Each optional field hides its row when null, and its text falls back to an empty string
        // so no stale value is left behind.
        binding.startPointLayout.visibility = if (data.address_from != null) View.VISIBLE else View.GONE
        binding.endPointLayout.visibility = if (data.address_to != null) View.VISIBLE else View.GONE
        binding.startPoint.text = data.address_from ?: ""
        binding.endPoint.text = data.address_to ?: ""

        binding.acceptedTime.text = timeText(data.accepted)
        binding.arrivedTime.text = timeText(data.arrived)
        binding.startedTime.text = timeText(data.started)
        binding.endedTime.text = timeText(data.ended)

        binding.distance.text = getString(R.string.distance, data.distance)
        binding.fraud.text = data.fraud_score ?: ""
        binding.fraudLayout.visibility = if (data.fraud_score != null) View.VISIBLE else View.GONE
        binding.incomePerHour.text = getString(R.string.income_per_hour, data.income_per_hour)
        binding.incomePerKm.text = getString(R.string.income_per_km, data.income_per_km)
        binding.averageSpeed.text = getString(R.string.speed, data.average_speed)

        binding.tariff.text = getString(R.string.ruble_sum_value, data.tariff)
        binding.actualPaid.text = getString(R.string.ruble_sum_value, data.paid)
        binding.totalPaid.text = getString(R.string.ruble_sum_value, data.income)
        binding.inBalance.text = getString(R.string.ruble_sum_value, data.balance)

        // A display label for each aggregator key. An unknown key gets an empty label, even though
        // the logo above falls back to a default.
        binding.commissionAggregatorLabel.text = when (data.aggregator) {
            "taxovichkof" -> "Таксовичкоф"
            "citymobil" -> "Ситимобил"
            "yandex" -> "Яндекс"
            "yamiyami" -> "YAMI YAMI"
            "bolt" -> "BOLT"
            "didi" -> "DiDi"
            "gett" -> "GETT"
            "dostavista" -> "Достависта"
            else -> ""
        }
        binding.commissionAggregator.text = getString(R.string.ruble_sum_value, data.aggregator_commission)
        binding.commissionPartner.text = getString(R.string.ruble_sum_value, data.partner_commission)
        binding.commissionsTotal.text = getString(R.string.ruble_sum_value, data.total_commission)

        // Adds tips, bonus and toll as doubles, then formats the result with Double.toString. For
        // example, 50 + 0 + 30.5 gives "80.5", and whole sums keep a decimal part, as in 50 + 0 +
        // 30 giving "80.0".
        val additionalPayment = (data.tips.toDouble() + data.bonus.toDouble() + data.toll.toDouble()).toString()
        binding.additionalPaymentTotal.text = getString(R.string.ruble_sum_value, additionalPayment)
        binding.tips.text = getString(R.string.ruble_sum_value, data.tips)
        binding.bonus.text = getString(R.string.ruble_sum_value, data.bonus)
        binding.compensation.text = getString(R.string.ruble_sum_value, data.toll)

        binding.timeStartedEnded.text = data.time_started_to_ended
        binding.timeAcceptedArrived.text = data.time_accepted_to_arrived
        binding.timeArrivedStarted.text = data.time_arrived_to_started

        // The list is left untouched when transactions is null, so a previous list stays on
        // screen.
        data.transactions?.let { transactions ->
            setTransactions(transactions)
        }

        setMap(data.map_url)
    }

    /**
     * Loads the map as a bitmap and sizes the view to the bitmap's aspect ratio. The no_user image
     * is shown both while loading and on failure, including a null url.
     */
    private fun setMap(url: String?) {
        Glide
            .with(requireContext())
            .asBitmap()
            .load(url)
            .placeholder(R.mipmap.no_user)
            .error(R.mipmap.no_user)
            .into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {

                    // The load may finish after the fragment has been detached; requireContext
                    // below would throw then, so the result is dropped.
                    if (context == null) {
                        return
                    }

                    // The ratio of height to width, so the map keeps its shape at the width it is
                    // drawn at.
                    val proportions = (resource.height.toDouble() / resource.width.toDouble())

                    val paramsMap = binding.map.layoutParams as ConstraintLayout.LayoutParams
                    paramsMap.apply {
                        // Height is the screen width minus 12dp, scaled by the ratio. For example,
                        // a 1080px screen at density 3 gives 1080 − 36 = 1044, and an 800×600
                        // bitmap gives a ratio of 0.75, so the height is 783px.
                        height = (((screenWidthInPx(requireContext()) - dpToPx(requireContext(), 12f)).toInt() * proportions)).toInt()
                    }
                    binding.map.layoutParams = paramsMap

                    // The new height is set before the bitmap, and requestLayout then applies the
                    // changed params.
                    binding.map.setImageBitmap(resource)
                    binding.map.requestLayout()
                    binding.map.invalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun setTransactions(transactions: List<TransactionsListItem>) {
        // Submitting null first drops the old items, so the new list is shown as a fresh set
        // rather than diffed against the previous trip's list.
        transactionsListAdapter.submitList(null)
        transactionsListAdapter.submitList(transactions) {
            // Runs only after the list is committed; it forces a relayout, which the fixed-size
            // setting would otherwise skip.
            binding.transactionsListRecycler.requestLayout()
            binding.transactionsListRecycler.invalidate()
        }
    }

    private fun observeLoadingChange() {
        // Mirrors the loading flag onto the refresh spinner, and a null flag leaves the spinner as
        // it is.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != null) {
                binding.swipeRefreshLayout.isRefreshing = isLoading
            }
        }
    }
}
