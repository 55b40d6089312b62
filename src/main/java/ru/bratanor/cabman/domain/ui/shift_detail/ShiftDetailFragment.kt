/*
 * Shows the detail screen for one driver shift: car and times, the tariff and its commission
 * scale, how income splits between driver and park, compensations, trip counts, distances, and
 * income per hour and per km. onCreate builds ShiftDetailViewModel from the navigation args and a
 * repository. onCreateView inflates the binding, sets up two recyclers and the toolbar menu, then
 * observes four LiveData streams of the ViewModel. A shift-detail result with code 401 signs the
 * user out and restarts MainActivity. A successful result drives updateShiftDetail, which fills
 * and shows or hides each section from the nullable parts of ShiftDetailData; a failure shows a
 * dialog and the error view. Chat creation starts from a dialog built from park chat titles and,
 * when it succeeds, navigates to the chat screen.
 */
package ru.bratanor.cabman.domain.ui.shift_detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.ShiftDetailData
import ru.bratanor.cabman.data.remote.models.ShiftDetailStats
import ru.bratanor.cabman.data.remote.models.ShiftDetailTariffCommissionType
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentShiftDetailBinding
import ru.bratanor.cabman.domain.adapters.NegativeTransactionsAdapter
import ru.bratanor.cabman.domain.adapters.ShiftTariffCompensationsAdapter
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.ShiftDetailArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.showOkDialog
import kotlin.math.abs

/**
 * viewModel and args are set in onCreate, while binding and both adapters are set only in
 * onCreateView. Every observer and click handler runs after both, so each one may use all five
 * fields.
 */
class ShiftDetailFragment : Fragment() {
    /**
     * Reassigned on every onCreateView. All observers are tied to viewLifecycleOwner, so they stop
     * together with the view this binding belongs to.
     */
    private lateinit var binding: FragmentShiftDetailBinding
    private lateinit var tariffCompensationsAdapter: ShiftTariffCompensationsAdapter
    private lateinit var negativeTransactionsAdapter: NegativeTransactionsAdapter
    /**
     * internal rather than private, so other code in the same module can reach this fragment's
     * ViewModel and its navigation args.
     */
    internal lateinit var viewModel: ShiftDetailViewModel
    internal lateinit var args: ShiftDetailArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when the fragment has no arguments bundle, so every navigation
        // to this screen must supply shiftDetailArgs.
        args = ShiftDetailFragmentArgs.fromBundle(requireArguments()).shiftDetailArgs

        val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE) //получаем доступ к SharedPreferences
        val api = ApiService.retrofitApi
        val apiTest = ApiService.retrofitApiTest
        val application = (activity as AppCompatActivity).application
        val db = getDatabase(application)
        // The repository gets both the regular and the test Retrofit API, the Room database and
        // the private preferences. The factory then passes it, together with args, to
        // ShiftDetailViewModel.
        val repository = UserRepository.getRepository(api, apiTest, db, preferences)
        val viewModelFactory = ShiftDetailViewModelFactory(repository, args)

        // The ViewModel is scoped to the fragment, not to its view. It and its LiveData values
        // outlive view recreation, and LiveData hands the current value to each newly attached
        // observer.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ShiftDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentShiftDetailBinding.inflate(inflater, container, false)

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_shift_detail))

        // Keep this order. updateShiftDetail submits lists to both lateinit adapters, and it is
        // reached only through the observers below, so the recyclers must be set up first.
        setupUI()
        initTariffCompensationsRecycler()
        initNegativeTransactionsRecycler()
        observeShiftDetailChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    /**
     * Creates the list of non-positive, non-cash transactions shown in the driver income section.
     * getNegativeTransactions builds its contents.
     */
    private fun initNegativeTransactionsRecycler() {
        negativeTransactionsAdapter = NegativeTransactionsAdapter()

        binding.negativeTransactionsRecycler.apply {
            // With a fixed size the RecyclerView does not request a layout by itself when its item
            // count changes. For that reason each submitList call below requests one in its commit
            // callback.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = negativeTransactionsAdapter
        }
    }

    /**
     * Creates the list of tariff compensation types. Each item is a Triple of commission type
     * description, compensation name and value, built in updateShiftDetail.
     */
    private fun initTariffCompensationsRecycler() {
        tariffCompensationsAdapter = ShiftTariffCompensationsAdapter()

        binding.tariffCompensationsRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = tariffCompensationsAdapter
        }
    }

    private fun observeShiftDetailChange() {
        // Handles each shift-detail result from the ViewModel. Null emissions are ignored, so
        // nothing happens until a result arrives.
        viewModel.shiftDetail.observe(viewLifecycleOwner) {
            if (it != null) {
                // A 401 result skips stopLoading and all UI updates. The current activity is
                // finished instead.
                if (it.code == 401) {
                    val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences",
                        Context.MODE_PRIVATE
                    ) //получаем доступ к SharedPreferences
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    // killAuth gets the same "preferences" file the repository was built with.
                    killAuth(preferences)
                    // MainActivity is started and this activity is finished, so Back cannot return
                    // to the signed-out screen.
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Loading is stopped for both success and failure, but only after the 401
                    // check.
                    viewModel.stopLoading()

                    val data = it.data

                    // success alone is not enough; data must also be non-null, otherwise the error
                    // path is taken.
                    if (it.success && data != null) {
                        binding.content.visibility = View.VISIBLE
                        binding.errorContainer.visibility = View.GONE
                        updateShiftDetail(data)
                    } else {
                        // The message is shown twice: once in a one-button dialog and once in the
                        // error container that replaces the content.
                        showOkDialog(
                            requireContext(),
                            null,
                            it.message,
                            ShiftDetailFragmentObserveShiftDetailChangeClosure1x1x1,
                            ShiftDetailFragmentObserveShiftDetailChangeClosure1x1x2
                        )
                        binding.content.visibility = View.GONE
                        binding.errorContainer.visibility = View.VISIBLE
                        binding.errorText.text = it.message
                        // The stored result is reset once handled, so an observer re-attached
                        // after view recreation does not get the same failure dialog again.
                        viewModel.resetShiftDetail()
                    }
                }
            }
        }
    }

    /**
     * Fills every section of the screen from one ShiftDetailData. Each section is shown or hidden
     * by whether its nullable source (tariff, info.params, info.trips, info.stats,
     * info.compensation_transactions) is present. The sections are independent, so a missing part
     * hides only its own views.
     */
    private fun updateShiftDetail(data: ShiftDetailData) {
        // calculate_shift equal to 1 shows the normal warning. Any other value, including 0, shows
        // the red one.
        if (data.shift.calculate_shift == 1) {
            binding.warningContainer.visibility = View.VISIBLE
            binding.warningRedContainer.visibility = View.GONE
        } else {
            binding.warningContainer.visibility = View.GONE
            binding.warningRedContainer.visibility = View.VISIBLE
        }

        binding.shiftGeneralInfoContainer.visibility = View.VISIBLE

        loadImageNetwork(binding.carPhoto, data.car.photo)
        binding.carPhoto.visibility = View.VISIBLE
        binding.carText.text = data.car.name
        binding.startDatetimeText.text = data.shift.start
        binding.endDatetimeText.text = data.shift.end
        binding.durationText.text = data.shift.duration

        // Each of these error hints is the inverse of its section: missing trip info shows the
        // trips hint, and a missing tariff shows the tariff hint plus hides the tariff container.
        binding.shiftEmptyTripsErrorText.visibility = if (data.info?.trips == null) View.VISIBLE else View.GONE
        binding.shiftEmptyTariffErrorText.visibility = if (data.tariff == null) View.VISIBLE else View.GONE

        binding.shiftTariffInfoContainer.visibility = if (data.tariff != null) View.VISIBLE else View.GONE

        // Tariff section. Everything inside runs only when the shift has a tariff.
        data.tariff?.let { tariff ->
            binding.tariffNameText.text = tariff.tariff_name

            // Collects one line per tariff type. These lines are later put into the dirty income
            // description.
            var tariffNameText = ""

            tariff.types.let { tariffNames ->
                if (!tariffNames.isNullOrEmpty())
                    tariffNames.forEach {
                        // Each type becomes one formatted part holding a bold negative percent and
                        // the type name. For example, the entry "Economy" to "5" gives
                        // "<b>-5%</b>" and "Economy".
                        tariffNameText += getString(
                            R.string.f_shifts_tariff_name_part,
                            "<b>-${it.value}%</b>",
                            it.key
                        ) + "\n"
                    }
            }

            // The other-park commission line is shown only when amount, transaction type and
            // commission type are all present. If any is null, the line is hidden.
            if (tariff.different_park_commission_amount != null && tariff.different_park_commission_transaction_type != null && tariff.different_park_commission_type != null) {
                binding.differentParkCommissionText.visibility = View.VISIBLE

                // Commission type "0" means a fixed ruble amount. Every other value uses the
                // percent wording from resources.
                val sign =
                    if (tariff.different_park_commission_type == "0") "₽" else getString(R.string.f_shifts_different_park_commission_text_percent)

                var differentParkComText = getString(
                    R.string.f_shifts_different_park_commission_text,
                    tariff.different_park_commission_amount,
                    sign,
                    tariff.different_park_commission_transaction_type
                )

                // The description, when present, is appended through its own template after the
                // main text.
                if (tariff.different_park_commission_description != null) {
                    differentParkComText += getString(
                        R.string.f_shifts_different_park_commission_text_with_comment,
                        tariff.different_park_commission_description
                    )
                }

                binding.differentParkCommissionText.text = differentParkComText
            } else binding.differentParkCommissionText.visibility = View.GONE

            // The first argument is an HTML footnote marker, a small italic superscript "1". The
            // second is the tariff type lines built above. The result goes through Html.fromHtml,
            // so its tags are rendered.
            val differentParkComText = getString(R.string.f_shifts_dirty_income_desc, "<sup><small><i>1</i></small></sup>", tariffNameText)

            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N).
            // Older devices use the one-argument overload.
            binding.dirtyIncomeDescriptionText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(differentParkComText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(differentParkComText)
            }

            // A tariff with exactly one commission entry is shown as a single title line holding
            // its value. The range columns are hidden.
            if (tariff.percents.size == 1) {
                val commissionType = tariff.commission_type_description?.type
                // Takes the value of the only key. The key, which is the range start, is not shown
                // in this case.
                val percent = tariff.percents[tariff.percents.keys.first()]
                // park_fix and user_fix give the same strings whatever the base is. Only the
                // default case depends on it: "trips" picks the from-trips wording and anything
                // else picks from-income. Example: a single entry "0" to "12" with type "percent"
                // and value "income" gives the from_income string with "12" and "%".
                val commissionTitle =
                    if (tariff.commission_type_description?.value == "trips") when (commissionType) {
                        "park_fix" -> getString(
                            R.string.f_shifts_commission_type_park_fix,
                            percent
                        )
                        "user_fix" -> getString(
                            R.string.f_shifts_commission_type_user_fix,
                            percent
                        )
                        else -> getString(
                            R.string.f_shifts_commission_from_trips,
                            percent,
                            "%"
                        )
                    } else when (commissionType) {
                        "park_fix" -> getString(
                            R.string.f_shifts_commission_type_park_fix,
                            percent
                        )
                        "user_fix" -> getString(
                            R.string.f_shifts_commission_type_user_fix,
                            percent
                        )
                        else -> getString(
                            R.string.f_shifts_commission_from_income,
                            percent,
                            "%"
                        )
                    }

                // When without_park_commission_from_trips is true, the extra label text is
                // appended to the title. False and null both append nothing.
                binding.tariffParkCommissionTitleLabel.text =
                    commissionTitle + if (tariff.without_park_commission_from_trips == true) getString(
                        R.string.f_shifts_commission_label_additional
                    ) else ""

                // These four views may have been shown by an earlier multi-range result, so they
                // are hidden explicitly here.
                binding.tariffParkIncomeLabel.visibility = View.GONE
                binding.tariffParkIncomeText.visibility = View.GONE
                binding.tariffParkCommissionLabel.visibility = View.GONE
                binding.tariffParkCommissionText.visibility = View.GONE
            } else {
                // More than one entry, or none, means a scale of ranges: the title names only the
                // commission kind, and the ranges are listed in two columns.
                val commissionType = tariff.commission_type_description?.type
                val commissionTitle =
                    if (tariff.commission_type_description?.value == "trips") when (commissionType) {
                        "park_fix" -> getString(R.string.f_shifts_commission_type_park_fix_from_trips)
                        "user_fix" -> getString(R.string.f_shifts_commission_type_user_fix_from_trips)
                        else -> getString(R.string.f_shifts_commission_type_from_trips)
                    } else when (commissionType) {
                        "park_fix" -> getString(R.string.f_shifts_commission_type_park_fix_from_income)
                        "user_fix" -> getString(R.string.f_shifts_commission_type_user_fix_from_income)
                        else -> getString(R.string.f_shifts_commission_type_from_income)
                    }

                binding.tariffParkCommissionTitleLabel.text = commissionTitle

                binding.tariffParkIncomeLabel.visibility = View.VISIBLE
                binding.tariffParkIncomeText.visibility = View.VISIBLE
                binding.tariffParkCommissionLabel.visibility = View.VISIBLE
                binding.tariffParkCommissionText.visibility = View.VISIBLE

                // The map is copied into a list so the next entry's key can be read by index when
                // building "from–to" ranges. Its order is the map's own iteration order.
                val percents: MutableList<Pair<String, String>> = mutableListOf()

                tariff.percents.forEach {
                    percents.add(Pair(it.key, it.value))
                }

                //Доход таксопарка от водителя, поездки которого вцелом
                binding.tariffParkIncomeLabel.text = if (tariff.commission_type_description?.value == "trips")
                    getString(R.string.f_shifts_driver_trips_trips_label)
                else getString(R.string.f_shifts_driver_income_trips_label)

                //Тип комиссии таксопарка
                binding.tariffParkCommissionLabel.text = when (commissionType) {
                    "park_fix" -> getString(R.string.f_shifts_tariff_park_commission_park_fix_label)
                    "user_fix" -> getString(R.string.f_shifts_tariff_park_commission_user_fix_label)
                    else -> getString(R.string.f_shifts_tariff_park_commission_label)
                }

                // Знак процента комиссии таксопарка
                val sign = if (tariff.commission_type_description?.type != "percent") " ₽" else "%"

                // A percent sign is used only when the commission type is "percent". Any other or
                // missing type uses rubles. Range bounds get a ruble suffix unless the scale
                // counts trips, because trip counts have no currency.
                val tripsParkCommissionSign =
                    if (tariff.commission_type_description?.value != "trips") " ₽" else ""

                var driverIncome = ""
                var parkComission = ""

                // Each entry adds one line to both columns. Example with entries "0" to "10",
                // "5000" to "8", "10000" to "6", type "percent" and an income base: the left
                // column gets from-to lines for 0–5000 and 5000–10000 and then an open "from
                // 10000" line, each with " ₽"; the right column gets "10%", "8%", "6%".
                percents.forEachIndexed { index, item ->
                    if (percents.size == 0) {
                        driverIncome += getString(
                            R.string.f_shifts_tariff_park_commission_range_from,
                            item.first,
                            tripsParkCommissionSign
                        ) + "\n"
                        parkComission += item.second + sign + "\n"
                    } else if (index != percents.size - 1) {
                        // Every entry except the last ends at the next entry's key. That key is
                        // converted with toInt, so it must be a whole-number string.
                        driverIncome += getString(
                            R.string.f_shifts_tariff_park_commission_range_from_to,
                            item.first,
                            percents[index + 1].first.toInt()
                                .toString(),
                            tripsParkCommissionSign
                        ) + "\n"
                        parkComission += item.second + sign + "\n"
                    } else {
                        // The last entry has no upper bound, so it uses the "from" template only.
                        driverIncome += getString(
                            R.string.f_shifts_tariff_park_commission_range_from,
                            item.first,
                            tripsParkCommissionSign
                        ) + "\n"
                        parkComission += item.second + sign + "\n"
                    }
                }

                binding.tariffParkIncomeText.text = driverIncome
                binding.tariffParkCommissionText.text = parkComission
                // This notice is shown only for multi-range tariffs. The single-entry case instead
                // appends text to the title.
                binding.withoutCommissionFromTrips.visibility =
                    if (tariff.without_park_commission_from_trips == true) View.VISIBLE else View.GONE
            }

            // Compensation types are listed only when the map is present and non-empty. Otherwise
            // their heading is hidden.
            if (tariff.compensation_types != null && tariff.compensation_types.isNotEmpty()) {
                binding.driverCompensationTariffText.visibility = View.VISIBLE

                // Each compensation is paired with the tariff's commission description so the
                // adapter can format it. When the description is null, a default with type
                // "percent" and value "income" is used.
                val transactions = tariff.compensation_types.map {
                    Triple(
                        tariff.commission_type_description ?: ShiftDetailTariffCommissionType(
                            "percent",
                            "income"
                        ), it.key, it.value
                    )
                }

                // The callback runs after the list diff is committed. The explicit layout request
                // is needed because the recycler has a fixed size.
                tariffCompensationsAdapter.submitList(transactions) {
                    binding.tariffCompensationsRecycler.requestLayout()
                    binding.tariffCompensationsRecycler.invalidate()
                }
            } else binding.driverCompensationTariffText.visibility = View.GONE

            // Only a non-null count_bonus changes this view: "1" shows it and any other value
            // hides it. A null leaves its visibility as it was.
            tariff.count_bonus?.let {
                binding.tariffCountBonusDescription.visibility = if (it == "1") View.VISIBLE else View.GONE
            }

            // The description of additional transactions depends only on the JSON field being
            // present, not on its contents.
            binding.tariffAdditionalTransactionsDescription.visibility = if (tariff.additional_transactions_json != null) View.VISIBLE else View.GONE
        }

        // Both income containers depend on info.params. Without params, everything down to the
        // compensation block is skipped.
        binding.shiftDriverIncomeContainer.visibility = if (data.info?.params != null) View.VISIBLE else View.GONE
        binding.parkCommissionIncomeContainer.visibility =
            if (data.info?.params != null) View.VISIBLE else View.GONE

        // Every money amount goes through the ruble_sum_value template, passed as the raw string
        // from params.
        data.info?.params?.let { params ->
            binding.generalIncomeText.text = resources.getString(R.string.ruble_sum_value, params.tariff)

            var factIncomeText = resources.getString(R.string.ruble_sum_value, params.payed)

            // A share of the tariff, when present, is appended in brackets. For example, a payed
            // of "1200" with payed_percent_from_tariff "80" gives the formatted sum followed by "
            // (80%)".
            if (params.payed_percent_from_tariff != null) {
                factIncomeText += " (${params.payed_percent_from_tariff}%)"
            }

            binding.factIncomeText.text = factIncomeText

            var noncashIncomeText = resources.getString(R.string.ruble_sum_value, params.non_cash)

            if (params.non_cash_percent_from_tariff != null) {
                noncashIncomeText += " (${params.non_cash_percent_from_tariff}%)"
            }

            binding.noncashIncomeText.text = noncashIncomeText

            var cashIncomeText = resources.getString(R.string.ruble_sum_value, params.cash)

            if (params.cash_percent_from_tariff != null) {
                cashIncomeText += " (${params.cash_percent_from_tariff}%)"
            }

            binding.cashIncomeText.text = cashIncomeText
            binding.bonusIncomeText.text = resources.getString(R.string.ruble_sum_value, params.bonus)
            binding.subsidiesIncomeText.text = resources.getString(R.string.ruble_sum_value, params.subsidy)
            binding.tipsIncomeText.text = resources.getString(R.string.ruble_sum_value, params.tips)
            binding.allDirtyIncomeText.text = resources.getString(R.string.ruble_sum_value, params.user_dirty_amount)

            //negative transactions
            data.info?.let {
                // getNegativeTransactions reads info.transactions and
                // info.compensation_transactions. The list is refreshed with each result that has
                // params.
                negativeTransactionsAdapter.submitList(getNegativeTransactions(it)) { // наполняем и обновляем список адаптера
                    binding.negativeTransactionsRecycler.requestLayout()
                    binding.negativeTransactionsRecycler.invalidate()
                }
            }

            binding.netDriverIncomeText.text = resources.getString(R.string.ruble_sum_value, params.user_income)

            var transactionName = ""
            var transactionValue = ""

            data.info?.transactions?.forEach {
                transactionName += "${it.key}\n"
                transactionValue += resources.getString(R.string.ruble_sum_value, it.value.toDouble().toString()) + "\n"
            }

            binding.transactionsLabel.text = transactionName
            binding.transactionsText.text = transactionValue

            // Расшифровка дохода водителя, от сколько составляет при отбрасывании комиссии таксопарка
            var driverIncomeText = getString(
                R.string.f_shifts_driver_income_description,
                "<b>${resources.getString(R.string.ruble_sum_value, params.user_dirty_amount)}</b>"
            )

            // Each deduction type appends one more part to the description: the amount in bold and
            // the type name, wrapped in the small tags passed in. The whole text is then rendered
            // as HTML below.
            params.minus_types_amounts?.forEach { minusType ->
                driverIncomeText += getString(
                    R.string.f_shifts_driver_income_description_part,
                    "<small>",
                    "</small>",
                    "<b>${resources.getString(R.string.ruble_sum_value, minusType.value)}</b>",
                    minusType.key
                )
            }

            binding.driverIncomeDescriptionOnParkCommissionText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(driverIncomeText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(driverIncomeText)
            }

            // Знак процента комиссии таксопарка
            val sign = if (data.tariff?.commission_type_description?.type != "percent") "₽" else "%"

            binding.dirtyText.text = resources.getString(R.string.ruble_sum_value, params.user_dirty_commission_amount)

            // The ruble figure in brackets is added only for percent commissions that have
            // shift_park_commission_from_tariff. For example, "12", "%" and "350" give "12 % (350
            // ₽)". Otherwise only the percent or amount and its sign are shown.
            binding.parkCommissionTariffText.text =
                if (data.info?.shift_park_commission_from_tariff != null && sign == "%") "${params.park_commission_percent} $sign (${data.info?.shift_park_commission_from_tariff} ₽)"
                else "${params.park_commission_percent} $sign"

            // This row is hidden when the total is missing or an empty string.
            if (data.info?.trips_park_commission_total == null || data.info?.trips_park_commission_total!!.isEmpty()) {
                binding.parkCommissionTripsText.visibility = View.GONE
                binding.parkCommissionTripsLabel.visibility = View.GONE
            } else {
                binding.parkCommissionTripsText.visibility = View.VISIBLE
                binding.parkCommissionTripsLabel.visibility = View.VISIBLE

                // A total that cannot be parsed is shown as 0.0. The sign is dropped, so "-420" is
                // shown as "420.0".
                val tripsParkCommissionTotal = data.info?.trips_park_commission_total!!.toDoubleOrNull() ?: 0.0
                val value = abs(tripsParkCommissionTotal).toString()
                binding.parkCommissionTripsText.text = resources.getString(R.string.ruble_sum_value, value)
            }

            val parkCommission = abs(params.park_commission.toDouble())

            binding.dirtyParkIncomeText.text =
                resources.getString(R.string.ruble_sum_value, parkCommission.toString())

            // The net park income is shown only when see_park_income is true. False or null shows
            // a dash.
            binding.netParkIncomeText.text = if (params.see_park_income == true) resources.getString(
                R.string.ruble_sum_value,
                params.park_income
            )
            else "-"

            // A missing or unparsable additional_sum hides all four additional-transaction views.
            val additionalSum = params.additional_sum?.toDoubleOrNull()

            if (additionalSum != null) {
                binding.additionalTransactionsParkText.visibility = View.VISIBLE
                binding.additionalTransactionsParkLabel.visibility = View.VISIBLE
                binding.additionalTransactionsDriverText.visibility = View.VISIBLE
                binding.additionalTransactionsDriverLabel.visibility = View.VISIBLE
                binding.additionalTransactionsDriverText.text = additionalSum.toString()
                // The park side shows the same sum with the opposite sign. For example, "150.5"
                // shows "150.5" for the driver and "-150.5" for the park.
                binding.additionalTransactionsParkText.text = (-additionalSum).toString()
            } else {
                binding.additionalTransactionsParkText.visibility = View.GONE
                binding.additionalTransactionsParkLabel.visibility = View.GONE
                binding.additionalTransactionsDriverText.visibility = View.GONE
                binding.additionalTransactionsDriverLabel.visibility = View.GONE
            }

        }

        // The compensation block is shown when the map is present, even if it is empty. Only null
        // hides it.
        data.info?.compensation_transactions?.let {
            binding.compensationToDriverTitleLabel.visibility = View.VISIBLE
            binding.compensationToDriverLabel.visibility = View.VISIBLE
            binding.compensationToDriverText.visibility = View.VISIBLE

            var transactionName = ""
            var transactionValue = ""
            // The index tracks the position so the last entry gets no trailing newline. With three
            // entries, only the first two are followed by "\n".
            var index = 0

            it.forEach { transactionEach ->
                transactionName += transactionEach.key
                transactionValue += resources.getString(
                    R.string.ruble_sum_value,
                    transactionEach.value.toDouble().toString()
                )

                if (index != it.size - 1) {
                    transactionName += "\n"
                    transactionValue += "\n"
                }
                index++
            }

            binding.compensationToDriverLabel.text = transactionName
            binding.compensationToDriverText.text = transactionValue
        } ?: run {
            binding.compensationToDriverTitleLabel.visibility = View.GONE
            binding.compensationToDriverLabel.visibility = View.GONE
            binding.compensationToDriverText.visibility = View.GONE
        }

        // The stats container follows info.trips, not info.stats. The durations below are filled
        // only when stats are present.
        binding.shiftStatsContainer.visibility = if (data.info?.trips != null) View.VISIBLE else View.GONE

        data.info?.stats?.let { stats ->
            binding.shiftDurationText.text = stats.total_time_text

            var tripsTotalTime = stats.trips_total_time_text

            // The trip and non-trip durations each get their percent in brackets when the server
            // sends one.
            if (stats.trips_total_time_percent != null) {
                tripsTotalTime += " (${stats.trips_total_time_percent}%)"
            }

            binding.shiftDurationInTripText.text = tripsTotalTime

            var outOfTripsTotalTime = stats.out_of_trips_total_time_text

            if (stats.out_of_trips_total_time_percent != null) {
                outOfTripsTotalTime += " (${stats.out_of_trips_total_time_percent}%)"
            }

            binding.shiftDurationOutTripText.text = outOfTripsTotalTime
        }

        // The trip counts are shown only when info.trips is present. Otherwise all six views are
        // hidden.
        data.info?.trips?.let {
            binding.allTripsCountLabel.visibility = View.VISIBLE
            binding.allTripsCountText.visibility = View.VISIBLE
            binding.tripsSuccessfulLabel.visibility = View.VISIBLE
            binding.tripsSuccessfulText.visibility = View.VISIBLE
            binding.tripsFailedLabel.visibility = View.VISIBLE
            binding.tripsFailedText.visibility = View.VISIBLE
            binding.allTripsCountText.text = it.trips_total
            binding.tripsSuccessfulText.text = it.trips_success
            binding.tripsFailedText.text = it.trips_errors
        } ?: kotlin.run {
            binding.allTripsCountLabel.visibility = View.GONE
            binding.allTripsCountText.visibility = View.GONE
            binding.tripsSuccessfulLabel.visibility = View.GONE
            binding.tripsSuccessfulText.visibility = View.GONE
            binding.tripsFailedLabel.visibility = View.GONE
            binding.tripsFailedText.visibility = View.GONE
        }

        // These are two sources of distance. The shift's odometer distance is preferred, and the
        // trips distance is used only when the odometer figure is missing or zero.
        val distance = data.shift.distance
        val tripsDistance = data.info?.trips?.trips_distance

        if (distance != null && distance.toDouble() != 0.0) {
            binding.odometerLabel.visibility = View.VISIBLE
            binding.odometerText.visibility = View.VISIBLE
            binding.odometerInTripsLabel.visibility = View.VISIBLE
            binding.odometerInTripsText.visibility = View.VISIBLE
            binding.odometerWithoutTripsLabel.visibility = View.VISIBLE
            binding.odometerWithoutTripsText.visibility = View.VISIBLE
            // The odometer total is passed to the km template unscaled. The in-trip and
            // out-of-trip figures below are divided by 1000.
            binding.odometerText.text = getString(
                R.string.f_shifts_distance_km,
                distance
            )

            // The split rows get text only when both trips_distance and
            // stats.total_odometer_distance are present.
            if (tripsDistance != null) {
                data.info?.stats?.total_odometer_distance?.let {
                    val odometerDistance = it.toDouble()
                    val odometerDistanceNumber = tripsDistance.toDouble()
                    // The distance outside trips is the odometer total minus the trip distance.
                    // For example, 42000 and 30000 give 30.0 km in trips and 12.0 km without
                    // trips.
                    val odometerDifference = odometerDistance - odometerDistanceNumber

                    binding.odometerInTripsText.text =
                        getString(
                            R.string.f_shifts_distance_km,
                            (odometerDistanceNumber / 1000).toString()
                        )
                    binding.odometerWithoutTripsText.text =
                        getString(
                            R.string.f_shifts_distance_km,
                            (odometerDifference / 1000).toString()
                        )
                }
            }
        } else if (tripsDistance != null && tripsDistance.toDouble() != 0.0) {
            // Fallback: the odometer rows are hidden and only the trips distance is shown.
            binding.tripsDistanceLabel.visibility = View.VISIBLE
            binding.tripsDistanceText.visibility = View.VISIBLE

            binding.odometerLabel.visibility = View.GONE
            binding.odometerText.visibility = View.GONE
            binding.odometerInTripsLabel.visibility = View.GONE
            binding.odometerInTripsText.visibility = View.GONE
            binding.odometerWithoutTripsLabel.visibility = View.GONE
            binding.odometerWithoutTripsText.visibility = View.GONE

            // This value is already divided by 1000, so "18500" gives "18.5" for the km template.
            val meters: String = (tripsDistance.toDouble() / 1000).toString()
            binding.tripsDistanceText.text = getString(
                R.string.f_shifts_distance_km,
                meters
            )
        } else {
            // Neither distance is usable, so every distance view is hidden.
            binding.tripsDistanceLabel.visibility = View.GONE
            binding.tripsDistanceText.visibility = View.GONE
            binding.odometerLabel.visibility = View.GONE
            binding.odometerText.visibility = View.GONE
            binding.odometerInTripsLabel.visibility = View.GONE
            binding.odometerInTripsText.visibility = View.GONE
            binding.odometerWithoutTripsLabel.visibility = View.GONE
            binding.odometerWithoutTripsText.visibility = View.GONE
        }

        // The per-hour rows always appear together with stats. The per-km rows also need all three
        // per-km values.
        data.info?.stats?.let { stats ->
            binding.incomeHourStatsLabel.visibility = View.VISIBLE

            binding.tariffIncomePerHourLabel.visibility = View.VISIBLE
            binding.tariffIncomePerHourText.visibility = View.VISIBLE

            binding.incomeUserPerHourLabel.visibility = View.VISIBLE
            binding.incomeUserPerHourText.visibility = View.VISIBLE

            binding.incomeParkPerHourLabel.visibility = View.VISIBLE
            binding.incomeParkPerHourText.visibility = View.VISIBLE
            binding.tariffIncomePerHourText.text = resources.getString(
                R.string.income_per_hour,
                stats.tariff_per_hour
            )
            binding.incomeUserPerHourText.text = resources.getString(
                R.string.income_per_hour,
                stats.user_income_per_hour
            )
            binding.incomeParkPerHourText.text = resources.getString(
                R.string.income_per_hour,
                stats.park_income_per_hour
            )

            // The per-km block is shown only if none of the three per-km values is null. A single
            // missing value hides the whole block.
            if (!(stats.tariff_per_km == null || stats.user_income_per_km == null || stats.park_income_per_km == null)) {
                binding.incomeKmStatsLabel.visibility = View.VISIBLE

                binding.tariffIncomePerKmLabel.visibility = View.VISIBLE
                binding.tariffIncomePerKmText.visibility = View.VISIBLE

                binding.incomeUserPerKmLabel.visibility = View.VISIBLE
                binding.incomeUserPerKmText.visibility = View.VISIBLE

                binding.incomeParkPerKmLabel.visibility = View.VISIBLE
                binding.incomeParkPerKmText.visibility = View.VISIBLE
                binding.tariffIncomePerKmText.text = resources.getString(
                    R.string.income_per_km,
                    stats.tariff_per_km
                )
                binding.incomeUserPerKmText.text = resources.getString(
                    R.string.income_per_km,
                    stats.user_income_per_km
                )
                binding.incomeParkPerKmText.text = resources.getString(
                    R.string.income_per_km,
                    stats.park_income_per_km
                )
            } else {
                binding.incomeKmStatsLabel.visibility = View.GONE

                binding.tariffIncomePerKmLabel.visibility = View.GONE
                binding.tariffIncomePerKmText.visibility = View.GONE

                binding.incomeUserPerKmLabel.visibility = View.GONE
                binding.incomeUserPerKmText.visibility = View.GONE

                binding.incomeParkPerKmLabel.visibility = View.GONE
                binding.incomeParkPerKmText.visibility = View.GONE
            }
        } ?: kotlin.run {
            // Without stats, both the per-hour and the per-km blocks are hidden, including their
            // headings.
            binding.incomeHourStatsLabel.visibility = View.GONE

            binding.tariffIncomePerHourLabel.visibility = View.GONE
            binding.tariffIncomePerHourText.visibility = View.GONE

            binding.incomeUserPerHourLabel.visibility = View.GONE
            binding.incomeUserPerHourText.visibility = View.GONE

            binding.incomeParkPerHourLabel.visibility = View.GONE
            binding.incomeParkPerHourText.visibility = View.GONE

            binding.incomeKmStatsLabel.visibility = View.GONE

            binding.tariffIncomePerKmLabel.visibility = View.GONE
            binding.tariffIncomePerKmText.visibility = View.GONE

            binding.incomeUserPerKmLabel.visibility = View.GONE
            binding.incomeUserPerKmText.visibility = View.GONE

            binding.incomeParkPerKmLabel.visibility = View.GONE
            binding.incomeParkPerKmText.visibility = View.GONE
        }
    }

    /**
     * Builds the rows for the negative transactions list. It keeps every transaction whose value
     * is zero or less, except cash. Each row also carries the compensation with the same name, if
     * there is one.
     */
    private fun getNegativeTransactions(stats: ShiftDetailStats): MutableList<Triple<String, String, String?>> {
        val negativeTransactions: MutableList<Triple<String, String, String?>> = mutableListOf()

        stats.transactions?.forEach {
            if (!(it.key == "Наличные" || it.key == "Cash") &&
                it.value.toDouble() <= 0.0
            ) {
                // The third element is the compensation stored under the same key, or null when
                // there is none or the map is missing.
                negativeTransactions.add(
                    Triple(
                        it.key,
                        it.value,
                        stats.compensation_transactions?.get(it.key)
                    )
                )
            }
        }

        return negativeTransactions
    }

    /**
     * Handles the result of creating a chat. The 401 path is the same as for shift details, and
     * null emissions are ignored.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 401) {
                    val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences",
                        Context.MODE_PRIVATE
                    ) //получаем доступ к SharedPreferences
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT)
                        .show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(preferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    val data = it.data
                    if (it.success && data != null) {
                        // The result is reset before navigating, so coming back to this screen
                        // does not navigate to the chat again.
                        viewModel.resetCreateChat()
                        // The new local args shadows the field only after its declaration. Inside
                        // its own initializer, args still means the fragment's ShiftDetailArgs,
                        // which supplies parkId and userId.
                        val args = ChatArgs(args.parkId, args.userId, data, viewModel.newChatTitle)
                        findNavController().navigate(ShiftDetailFragmentDirections.toChatFragment(args))
                    } else {
                        showOkDialog(
                            requireContext(),
                            null,
                            it.message,
                            ShiftDetailFragmentObserveCreateChatChangeClosure1x1x1,
                            ShiftDetailFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        // The failure is cleared after its dialog, so it is shown only once.
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    /**
     * Wires the toolbar actions: back, create chat and the info dialog. It also turns the swipe
     * layout into a display-only loading indicator.
     */
    private fun setupUI() {
        // Pull-to-refresh is disabled, so the spinner shows only what observeLoadingChange sets.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false

        binding.navigateBackMenu.setOnClickListener { findNavController().popBackStack() } // возврат на предыдущий фрагмент
        binding.createChatMenu.setOnClickListener {
            // Taps do nothing until the chat titles have loaded with data. Only then is the dialog
            // built from that list.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
            else createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                ShiftDetailFragmentSetupUIClosure2x1(this)
            )
        }
        // The info text gets small superscript tags as arguments. The applySettings object passed
        // with it is applied to the message.
        binding.infoMenu.setOnClickListener{
            MaterialDialog(requireContext()).show {
                cornerRadius(15f)
                message(
                    text = getString(R.string.f_shifts_info_dirty_income, "<sup><small>", "</small></sup>"),
                    applySettings = ShiftDetailFragmentSetupUIClosure3x1x1
                )
                positiveButton(R.string.ok_button)
            }
        }
    }

    /**
     * Shows the create-chat menu item once the chat titles have loaded successfully.
     */
    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            if (it != null) {
                // INVISIBLE, not GONE, so the toolbar layout keeps its spacing while the action is
                // unavailable. success false hides it.
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value == null || viewModel.parkChatTitles.value?.success == false) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Mirrors the ViewModel's loading flag on the swipe layout spinner. A null value leaves the
     * spinner as it is.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != null) binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }
}
