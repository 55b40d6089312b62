/*
 * Runs a fuel station's detail screen and carries one fuel order from choosing a fuel and column,
 * through fueling, to completion or cancellation. onCreate builds the view model from the
 * navigation args and a repository. onCreateView wires the refresh and buttons, asks for the
 * active order and balance, and subscribes to the view model's LiveData. Loaded station data sets
 * up a two-page ViewPager2, and the selection fields here feed makeOrder, which starts the order
 * and opens a process dialog. While an order id is set and the screen is resumed, a coroutine
 * polls its status every two seconds, and each result updates the shared dialog binding until the
 * order is Canceled or Completed.
 */
package ru.bratanor.cabman.domain.ui.fuel_station_detail

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.ApiServiceBenzuber
import ru.bratanor.cabman.data.remote.ApiServiceFuelUp
import ru.bratanor.cabman.data.remote.models.CheckBenzuberOrderStatusData
import ru.bratanor.cabman.data.remote.models_fuels.CreateOrderBodyBenzuber
import ru.bratanor.cabman.data.repositories.FuelsRepository
import ru.bratanor.cabman.databinding.FragmentFuelStationDetailBinding
import ru.bratanor.cabman.databinding.LayoutFuelProcessCompletedBinding
import ru.bratanor.cabman.databinding.LayoutFuelingProcessBinding
import ru.bratanor.cabman.domain.models.AzsMarkerItem
import ru.bratanor.cabman.domain.models.ColumnInfoDomain
import ru.bratanor.cabman.domain.models.FuelInfoDomain
import ru.bratanor.cabman.domain.models.FuelStationDetailArgs
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog

/**
 * Holds the order being built and the live order. createOrderBinding and createOrderDialog point
 * at the most recently shown process dialog, and status updates write into it.
 */
class FuelStationDetailFragment : Fragment() {
    lateinit var binding: FragmentFuelStationDetailBinding
    lateinit var viewModel: FuelStationDetailViewModel
    lateinit var args: FuelStationDetailArgs

    /**
     * Fuel and column must both be non-null for three things: the first stage to show success,
     * makeOrder to send a request, and the pager to allow swiping off page 0.
     */
    var selectedFuel: FuelInfoDomain? = null
    var selectedColumn: ColumnInfoDomain? = null
    /**
     * orderVolume is read in the unit named by orderType. Any orderType other than
     * ORDER_TYPE_LITRES, the empty default included, takes the money branch in makeOrder.
     */
    var orderVolume = 0.0
    var orderType: String = ""
    /**
     * Starts empty, which the poll loop treats like null, so no polling happens until an order id
     * arrives. It is set to null on Canceled or Completed, which ends the loop.
     */
    private var orderId: String? = ""
    /**
     * Filled only when args.service is "fuelup", by decoding values carried in the args.
     */
    var fuels: List<FuelInfoDomain>? = null
    var columns: MutableList<ColumnInfoDomain> = mutableListOf()
    /**
     * Kept from the init-order response so the cancel button can pass it to cancelOrder.
     */
    private var order: CreateOrderBodyBenzuber? = null
    private var createOrderBinding: LayoutFuelingProcessBinding? = null
    private var createOrderDialog: MaterialDialog? = null
    /**
     * Set when the user confirms cancelling. While the status is still Fueling it shows the close
     * button and the pending-cancel message instead of the cancel button. It resets on Canceled or
     * Completed.
     */
    private var isCancelled = false
    /**
     * Local clock time in milliseconds, used only to decide when to show the long-process message.
     */
    private var orderStartedTime = 0L

    companion object {
        /**
         * Delay between status polls.
         */
        const val UPDATING_PERIOD_TIME = 2_000L
        /**
         * How long a Fueling order may report zero litres before the long-process notice appears.
         */
        const val SHOW_LONG_TIME_ORDER_MESSAGE_PERIOD = 60_000L

        /**
         * These values go to the view model unchanged as orderType.
         */
        const val ORDER_TYPE_LITRES = "Liters"
        const val ORDER_TYPE_MONEY = "Money"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args must be read before the factory below, which takes them.
        args = FuelStationDetailFragmentArgs.fromBundle(requireArguments()).args

        // The four retrofit clients, the database and the private "preferences" store all go into
        // FuelsRepository.getRepository, in the order that call expects.
        val service = ApiServiceBenzuber.retrofitApi
        val benzuberService = ApiServiceFuelUp.retrofitApi
        val dpgService = ApiService.retrofitApi
        val dpgServiceTest = ApiService.retrofitApiTest
        val activity = this.activity as AppCompatActivity
        val sharedPreferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val db = getDatabase(activity.application)
        val repository = FuelsRepository.getRepository(service, benzuberService, dpgService, dpgServiceTest, db, sharedPreferences)
        val viewModelFactory = FuelStationDetailViewModelFactory(repository, args)
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[FuelStationDetailViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFuelStationDetailBinding.inflate(inflater, container, false)

        // Reports the screen view with a JSON string built by interpolating the station address
        // and name.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_fuel_station_detail), "{\"address\":\"${args.address}\", \"name\":\"${args.name}\"}")

        binding.toolbarTitle.text = args.title
        // Only the "fuelup" service carries fuels and columns in the args.
        if (args.service == "fuelup") {
            fuels = AzsMarkerItem.decodeFuels(args.columnFuels)
            columns.addAll(AzsMarkerItem.decodeColumns(args.columns, args.columnFuels))
        }

        // Reloads station data from the endpoint matching the service, along with the active order
        // and balance. The spinner is cleared through the isLoading observer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (args.service == "benzuber") viewModel.getAzsStructure(args.stationId, args.apiKey)
            if (args.service == "fuelup") viewModel.getAzsFuelPrice(args.stationId, args.apiKey)
            viewModel.getActiveOrder(args.parkId, args.userId)
            viewModel.getUserBalance(args.parkId, args.userId)
        }

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.activeOrderContainer.setOnClickListener {
            showProcessDialog()
        }

        // Without this, an order already in progress would not show its banner or resume polling.
        viewModel.getActiveOrder(args.parkId, args.userId)
        viewModel.getUserBalance(args.parkId, args.userId)

        // Every observer uses viewLifecycleOwner, so each one detaches when the view is destroyed.
        observePingStatusCodeChange()
        observeStationFuelPricesChange()
        observeLoadingChange()
        observeStationStructureChange()
        observeInitOrderAndIdChange()
        observeCheckOrderStatus()
        observeActiveOrderChanged()
        observeCancelStatus()

        return binding.root
    }

    /**
     * Paints the first progress segment green only when both a fuel and a column are selected.
     */
    fun progressFirstStageStatus() {
        if (selectedFuel != null && selectedColumn != null) {
            binding.progressFirstStage.setBackgroundResource(R.drawable.f_fuel_station_detail_success_progress_bg)
        } else {
            binding.progressFirstStage.setBackgroundResource(R.drawable.f_fuel_station_detail_empty_progress_bg)
        }
    }

    /**
     * Example in money mode: 1000 at price 50 gives litres 20.0 and sum 1000.0. In litres mode, 20
     * litres at price 52.5 gives sum 1050.0. With a null price the money branch yields 0.0 litres,
     * but the null check below then shows the error dialog and sends nothing.
     */
    fun makeOrder() {
        val fuelName = selectedFuel?.name
        val fuelPrice = selectedFuel?.price
        val fuelId = selectedFuel?.id
        val columnId = selectedColumn?.columnId
        val columnNumber = selectedColumn?.columnNumber

        // The entered volume is either litres or money; the other value is derived from the fuel price
        val litres: Double = if (orderType == ORDER_TYPE_LITRES) {
            orderVolume
        } else {
            fuelPrice?.toDouble()?.let { orderVolume / it } ?: 0.0
        }
        val sum: Double = if (orderType == ORDER_TYPE_LITRES) {
            litres * (fuelPrice?.toDouble() ?: 0.0)
        } else {
            orderVolume
        }

        // All five selection values must be present. Otherwise the user sees an error dialog and
        // no request is made.
        if (
            fuelPrice != null &&
            fuelId != null &&
            fuelName != null &&
            columnId != null &&
            columnNumber != null
        ) {
            // The computed litres value is passed as litre, while orderVolume carries the raw
            // entered number in whichever unit orderType names.
            viewModel.initOrderAndId(
                cabinetId = args.parkId,
                userId = args.userId,
                litre = litres.toString(),
                columnId = columnId,
                columnNumber = columnNumber,
                sum = sum.toString(),
                orderType = orderType,
                fuelPrice = fuelPrice,
                stationId = args.stationId,
                orderVolume = orderVolume.toString(),
                fuelId = fuelId,
                fuelName = fuelName,
                address = args.address,
                longitude = args.longitude,
                latitude = args.latitude,
                name = args.name,
                apiKey = args.apiKey
            )
            // Opens right away, before the response arrives. The init-order observer then either
            // fills this dialog or replaces it with an error dialog.
            showProcessDialog()
        } else {
            showOkDialog(
                requireContext(),
                title = getString(R.string.f_fuel_station_detail_make_order_error_title),
                message = getString(R.string.f_fuel_station_detail_make_order_error_message),
                okClickListener = {},
                onCancelDialog = {}
            )
        }
    }

    /**
     * Fills the receipt from the final status. A null price, volume or sum is shown as an empty
     * value inside its formatted string.
     */
    private fun showCompletedDialog(data: CheckBenzuberOrderStatusData) {
        val completedBinding = LayoutFuelProcessCompletedBinding.inflate(layoutInflater, null, false)
        completedBinding.apply {
            address.text = data.station_address
            // Prefixes the column number with the numero sign.
            column.text = "№${data.column_number}"
            fuel.text = data.fuel_name
            price.text = getString(R.string.ruble_sum_value, data.price_fuel ?: "")
            volume.text = getString(R.string.fuel_volume_value, data.litre_completed ?: "")
            sum.text = getString(R.string.ruble_sum_value, data.sum_completed ?: "")
        }
        val dialog = MaterialDialog(requireContext())
        dialog.customView(view = completedBinding.root)
        dialog.cornerRadius(15f)
        dialog.cancelable(true)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        // Closing resets the order status in the view model before leaving, so the stored
        // Completed result is not handled again.
        completedBinding.closeButton.setOnClickListener {
            dialog.dismiss()
            viewModel.resetOrderStatus()
            findNavController().popBackStack()
        }
    }

    /**
     * The poll loop exits once the lifecycle leaves RESUMED, so it is restarted here whenever the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        updatingCheckOrderStatus()
    }

    // Polls the order status while the screen is resumed and an order is active
    private fun updatingCheckOrderStatus() {
        // The loop sleeps on Dispatchers.Default and switches to Main for each request. Its
        // condition is checked again after every two-second delay, so clearing orderId or pausing
        // ends it within one period.
        CoroutineScope(Dispatchers.Default).launch() {
            while (lifecycle.currentState == Lifecycle.State.RESUMED && !orderId.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    // orderId is a mutable field that can change between the check and this call,
                    // hence the fallback.
                    viewModel.checkOrderStatus(args.parkId, args.userId, orderId ?: "")
                }
                delay(UPDATING_PERIOD_TIME)
            }
        }
    }

    private fun observeInitOrderAndIdChange() {
        // On success this shows the pistol step when args.orderBefore is set, stores the order and
        // its id, shows the active-order banner and starts timing and polling. On failure it swaps
        // the process dialog for a non-cancelable error dialog built from the same layout.
        viewModel.initOrderAndIdResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.success && response.data != null) {
                    if (args.orderBefore) createOrderBinding?.pistolActionContainer?.visibility = View.VISIBLE
                    val order = response.order
                    if (order != null) {
                        orderId = order.id
                        this.order = order
                        binding.activeOrderContainer.visibility = View.VISIBLE
                        orderStartedTime = System.currentTimeMillis()
                        updatingCheckOrderStatus()
                    }
                } else {
                    createOrderDialog?.dismiss()
                    val binding = LayoutFuelingProcessBinding.inflate(layoutInflater, null, false)
                    val dialog = MaterialDialog(requireContext()).apply {
                        customView(view = binding.root)
                        cornerRadius(15f)
                        cancelOnTouchOutside(false)
                        cancelable(false)
                        show()
                    }
                    binding.apply {
                        progressIndicatorUndefined.visibility = View.GONE
                        okButton.visibility = View.VISIBLE
                        errorContainer.visibility = View.VISIBLE
                        errorText.text = response.message
                        okButton.setOnClickListener {
                            dialog.dismiss()
                            // Tapping OK on the error dialog reloads the station structure.
                            viewModel.getAzsStructure(args.stationId, args.apiKey)
                        }
                    }
                }
                // Clears the consumed result so it is not handled again when the observer
                // subscribes anew.
                viewModel.resetInitOrderAndId()
            }
        }
    }

    private fun observeCheckOrderStatus() {
        // Handles every poll result. It is not reset, so the latest status stays stored in the
        // view model.
        viewModel.checkOrderStatus.observe(viewLifecycleOwner) { response ->
            response?.let {
                // The cancel button shows until cancelling is confirmed. After that, the close
                // button takes its place.
                createOrderBinding?.cancelButton?.visibility = if (!isCancelled) View.VISIBLE else View.GONE
                createOrderBinding?.closeButton?.visibility = if (isCancelled) View.VISIBLE else View.GONE

                val litreCompleted = response.data?.litre_completed
                // A definite progress bar appears only when both litres values are present and
                // some fuel has been dispensed. Until then the spinner stays.
                val isNeedDefinedProgress = litreCompleted != null && response.data?.litre != null && litreCompleted.toDouble() != 0.0
                if (isNeedDefinedProgress) {
                    createOrderBinding?.progressDefined?.visibility = View.VISIBLE
                    createOrderBinding?.progressDefinedLabel?.visibility = View.VISIBLE
                    createOrderBinding?.progressIndicatorDefined?.visibility = View.VISIBLE
                    createOrderBinding?.progressIndicatorUndefined?.visibility = View.GONE
                    createOrderBinding?.progressIndicatorDefined?.apply {
                        // Scaled by 100 so the integer ProgressBar keeps two decimals. For
                        // example, litre 40.0 gives max 4000 and 12.5 completed gives progress
                        // 1250.
                        max = (response.data?.litre?.toDouble()?.times(100))?.toInt() ?: 0
                        progress = (litreCompleted?.toDouble()?.times(100))?.toInt() ?: 0
                    }
                    // String.format uses the default locale, so a decimal comma is turned into a
                    // dot. For example, 40.0 prints as "40.00".
                    val litres = String.format("%.2f", response.data?.litre?.toDouble()).replace(',', '.')
                    val litresCompleted = String.format("%.2f", response.data?.litre_completed?.toDouble()).replace(',', '.')
                    createOrderBinding?.progressDefined?.text = getString(R.string.f_fuel_station_detail_process_defined, litresCompleted, litres)

                } else {
                    createOrderBinding?.progressDefined?.visibility = View.GONE
                    createOrderBinding?.progressDefinedLabel?.visibility = View.GONE
                    createOrderBinding?.progressIndicatorDefined?.visibility = View.GONE
                }

                // During fueling the pistol step is hidden. The error area is reused to show the
                // pending-cancel message.
                if (response.data?.status == "Fueling") {
                    if (args.orderBefore) createOrderBinding?.pistolActionContainer?.visibility = View.GONE
                    // Shown once litre_completed parses to exactly 0.0 and more than 60 000 ms
                    // have passed since orderStartedTime. For example, an order started at time T
                    // first shows it on a poll after T+60000.
                    createOrderBinding?.longProcessContainer?.visibility =
                        if (response.data?.litre_completed?.toDoubleOrNull() == 0.0 && orderStartedTime + SHOW_LONG_TIME_ORDER_MESSAGE_PERIOD < System.currentTimeMillis()) View.VISIBLE else View.GONE
                    createOrderBinding?.errorContainer?.visibility = if (isCancelled) View.VISIBLE else View.GONE
                    createOrderBinding?.errorText?.text = getString(R.string.f_fuel_station_detail_cancelled_order_message)
                }

                // Canceled is final. Clearing orderId stops polling, and the dialog stays open
                // with only the OK button and the server's message.
                if (response.data?.status == "Canceled") {
                    orderId = null
                    isCancelled = false
                    binding.activeOrderContainer.visibility = View.GONE
                    createOrderBinding?.errorContainer?.visibility = View.VISIBLE
                    createOrderBinding?.errorText?.text = getString(R.string.f_fuel_station_detail_cancelled_order, response.message)
                    createOrderBinding?.progressIndicatorUndefined?.visibility = View.GONE
                    createOrderBinding?.closeButton?.visibility = View.GONE
                    createOrderBinding?.cancelButton?.visibility = View.GONE
                    createOrderBinding?.okButton?.visibility = View.VISIBLE

                } else if (response.data?.status == "Completed") {
                    YandexMetrica.reportEvent(getString(R.string.metrica_event_completed_fueling), "{\"Сумма\":${response.data?.sum_completed}}")
                    orderId = null
                    isCancelled = false
                    binding.activeOrderContainer.visibility = View.GONE
                    createOrderDialog?.dismiss()
                    showCompletedDialog(response.data)
                }
            }
        }
    }

    /**
     * Each call builds a new binding and dialog and replaces the stored references. Later status
     * updates therefore change only the newest dialog.
     */
    private fun showProcessDialog() {
        createOrderBinding = LayoutFuelingProcessBinding.inflate(layoutInflater, null, false)
        createOrderDialog = MaterialDialog(requireContext()).apply {
            customView(view = createOrderBinding?.root)
            cornerRadius(15f)
            cancelOnTouchOutside(false)
            cancelable(false)
            show()
        }
        (createOrderBinding?.progressIndicatorUndefined?.drawable as? Animatable)?.start()

        createOrderBinding?.okButton?.setOnClickListener {
            createOrderDialog?.dismiss()
        }
        createOrderBinding?.closeButton?.setOnClickListener {
            createOrderDialog?.dismiss()
            // Pops the back stack up to and including bottomNavigationFragment.
            findNavController().popBackStack(R.id.bottomNavigationFragment, true)
        }
        // After the user confirms, the button is disabled so the cancel request is sent only once.
        // The request carries the order stored by the init-order observer.
        createOrderBinding?.cancelButton?.setOnClickListener { view ->
            showYesNoDialog(
                context = requireContext(),
                title = getString(R.string.f_fuel_station_detail_cancelling_order_title),
                message = getString(R.string.f_fuel_station_detail_cancelling_order_message),
                yesClickListener = {
                    view.isEnabled = false
                    isCancelled = true
                    viewModel.cancelOrder(order, args.apiKey)
                },
                noClickListener = {},
                onCancelDialog = {}
            )
        }
    }

    private fun observeStationFuelPricesChange() {
        // Used for the "fuelup" service. A 200 response with a body rebuilds the stage pager;
        // anything else shows an error dialog. Loading stops in both cases.
        viewModel.stationFuelPrices.observe(viewLifecycleOwner) { response ->
            viewModel.stopLoading()
            response?.let {
                if (response.response != null && response.code == 200) {
                    setupViewPager()
                } else {
                    showOkDialog(
                        context = requireContext(),
                        message = getString(R.string.f_fuel_station_detail_error_get_station),
                        okClickListener = {},
                        onCancelDialog = {}
                    )
                }
            }
        }
    }

    private fun observeStationStructureChange() {
        // Same handling as the price observer, but for the "benzuber" station structure.
        viewModel.stationStructure.observe(viewLifecycleOwner) { response ->
            viewModel.stopLoading()
            response?.let {
                if (response.response != null && response.code == 200) {
                    setupViewPager()
                } else {
                    showOkDialog(
                        context = requireContext(),
                        message = getString(R.string.f_fuel_station_detail_error_get_station),
                        okClickListener = {},
                        onCancelDialog = {}
                    )
                }
            }
        }
    }

    private fun observePingStatusCodeChange() {
        // A column ping answering 200 moves the pager to the second stage; any other code shows an
        // error dialog.
        viewModel.pingStatusCode.observe(viewLifecycleOwner) { response ->
            viewModel.stopLoading()
            response?.let {
                if (response.code == 200) {
                    binding.stagesViewPager.setCurrentItem(1, true)
                } else {
                    showOkDialog(
                        context = requireContext(),
                        message = getString(R.string.f_fuel_station_detail_error_ping_column),
                        okClickListener = {},
                        onCancelDialog = {}
                    )
                }
                // Reset so a later ping with the same code still triggers this observer.
                viewModel.resetPingStatusCode()
            }
        }
    }

    private fun observeActiveOrderChanged() {
        // Only an order in Fueling status is resumed. orderStartedTime is set to now, so the
        // long-process timer counts from when the order is found here.
        viewModel.activeOrder.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.success && response.data?.status == "Fueling") {
                    binding.activeOrderContainer.visibility = View.VISIBLE
                    orderId = response.data?.order_id
                    orderStartedTime = System.currentTimeMillis()
                    updatingCheckOrderStatus()
                }
                viewModel.resetActiveOrder()
            }
        }
    }

    /**
     * Only consumes the result. Any UI change for a cancellation comes from the status poll
     * reporting Canceled.
     */
    private fun observeCancelStatus() {
        viewModel.cancelStatus.observe(viewLifecycleOwner) { response ->
            response?.let {
                viewModel.resetCancelStatus()
            }
        }
    }

    private fun observeLoadingChange() {
        // Keeps the swipe-refresh spinner in step with the view model's loading flag.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                binding.swipeRefreshLayout.isRefreshing = isLoading
            }
        }
    }

    /**
     * A successful station load installs a fresh adapter, which recreates both stage pages and
     * adds one more page callback.
     */
    private fun setupViewPager() {
        val adapter = FuelingStagesPagerAdapter(this)
        binding.stagesViewPager.adapter = adapter
        binding.stagesViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onStageSelected(position)
            }
        })
    }

    private fun onStageSelected(position: Int) {
        // Swiping off page 0 stays locked until both a fuel and a column are chosen. For example,
        // with only a fuel selected on page 0, input is disabled.
        binding.stagesViewPager.isUserInputEnabled = if (position == 0 && (selectedColumn == null || selectedFuel == null)) false else true
        val appCompatActivity = activity as AppCompatActivity
        // The up arrow is hidden on the second stage.
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(position != 1)

        progressFirstStageStatus()

        // The last segment shows the loading background only while the second page is current.
        if (position == 1) {
            binding.progressLastStage.setBackgroundResource(R.drawable.f_fuel_station_detail_loading_progress_bg)
        } else {
            binding.progressLastStage.setBackgroundResource(R.color.f_fuel_station_detail_empty_progress_bg)
        }
    }

    /**
     * setCurrentItem works even when swiping is disabled, because isUserInputEnabled only blocks
     * user gestures.
     */
    fun previousStage() {
        binding.stagesViewPager.setCurrentItem(0, true)
    }

    fun nextStage() {
        binding.stagesViewPager.setCurrentItem(1, true)
    }

    /**
     * Has exactly two pages: position 0 is the first stage, position 1 the last, and any other
     * position throws.
     */
    class FuelingStagesPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        companion object {
            private const val STAGES_COUNT = 2
        }

        override fun getItemCount(): Int = STAGES_COUNT

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FirstStageFragment.newInstance()
                1 -> LastStageFragment.newInstance()
                else -> throw IllegalArgumentException("Unknown ViewPager adapter position")
            }
        }
    }
}
