/*
 * Shows the details of one auto-registration application. The fragment reads its navigation
 * arguments, builds a view model over the user repository, and fills a header from those arguments
 * straight away; the data sections are filled only when the view model's detail result arrives.
 * Control runs through LiveData: onCreateView inflates the binding, sets up listeners and starts a
 * fetch, then attaches observers for the detail result, the loading flag, the chat-creation result
 * and the park chat titles. A 401 code from the detail or chat call clears the stored
 * authorisation and restarts MainActivity, while other failures show a dialog and reset the
 * matching result. When park chat titles arrive successfully, a menu opens a dialog to create a
 * chat, and a successful creation navigates to the chat screen.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.AutoRegistrationData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentAutoRegDetailBinding
import ru.bratanor.cabman.domain.models.AutoRegDetailArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.dateTimeFull
import ru.bratanor.cabman.utils.dayWithYearText
import ru.bratanor.cabman.utils.beautifyPhone

class AutoRegDetailFragment : Fragment() {
    /**
     * Replaced on every onCreateView, so it always refers to the current view; touching it before
     * the first onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAutoRegDetailBinding
    /**
     * Created in onCreate, so it exists before onCreateView attaches observers; internal
     * visibility lets code in the same module reach it through a reference to this fragment.
     */
    internal lateinit var viewModel: AutoRegDetailViewModel
    /**
     * The navigation argument for this screen: it supplies the header values (status, dates,
     * aggregator) and the park and user ids passed on to the chat screen.
     */
    internal lateinit var args: AutoRegDetailArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, so this screen must be opened through the generated navigation directions.
        args =
            AutoRegDetailFragmentArgs.fromBundle(requireArguments()).autoRegDetailArgs

        // Opened by name in private mode; both 401 handlers below reopen the same "preferences"
        // file to pass it to killAuth.
        val sp = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            Context.MODE_PRIVATE
        )

        // The factory carries both the repository and the screen args; getApplicationDetail is
        // later called with no parameters, so the view model has to take what it needs from these
        // args.
        val viewModelFactory = AutoRegDetailViewModelFactory(
            UserRepository.getRepository(
                ApiService.retrofitApi,
                ApiService.retrofitApiTest,
                (activity as AppCompatActivity).application.getDatabase(),
                sp
            ),
            args
        )
        // Scoped to this fragment through ViewModelProvider, so the same instance and its LiveData
        // values outlive a configuration change even though onCreate runs again.
        viewModel = ViewModelProvider(this, viewModelFactory)[AutoRegDetailViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAutoRegDetailBinding.inflate(inflater, container, false)

        // Reported each time the view is created, so returning to this screen from the back stack
        // reports the event again.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_auto_reg_detail))

        // setupUI starts the first fetch before the observers attach. The observers are bound to
        // viewLifecycleOwner, so they are dropped when this view is destroyed and attached again
        // with the next view.
        setupUI()

        observeAutoRegDetailChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun setupUI() {
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            // The dialog needs the loaded titles, so taps before they arrive, or after a result
            // without data, do nothing.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener

            // The dialog receives the loaded titles and a listener object that holds a reference
            // to this fragment.
            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                AutoRegDetailFragmentSetupUIClosure2x1(this)
            )
        }

        // Runs on every view creation, not only the first, so coming back to this screen fetches
        // the details again.
        viewModel.getApplicationDetail()

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh repeats the same fetch. The spinner follows isLoading, and the
            // detail observer calls stopLoading once any non-401 result arrives.
            viewModel.getApplicationDetail()
        }

        // Header values come straight from the navigation args, so they show at once but a refresh
        // does not change them.
        binding.statusText.text = args.statusText
        binding.createdText.text = dateTimeFull(args.created)

        // The processed row, both label and value, is shown only when the args carry a
        // successDateTime.
        if (args.successDateTime == null) {
            binding.processedLabel.visibility = View.GONE
            binding.processedText.visibility = View.GONE
        } else {
            binding.processedLabel.visibility = View.VISIBLE
            binding.processedText.visibility = View.VISIBLE
            binding.processedText.text = dateTimeFull(args.successDateTime)
        }

        // aggregators
        when (args.aggregator) {
            "taxovichkof" -> {
                // An aggregator value that matches no branch leaves the logo with whatever image
                // it already has.
                binding.aggregatorLogo.setImageResource(R.mipmap.logo_taxovichkof_rounded_square)
            }
            "citymobil" -> {
                binding.aggregatorLogo.setImageResource(R.mipmap.logo_citymobil_rounded_square)
            }
            "yandex" -> {
                binding.aggregatorLogo.setImageResource(R.mipmap.logo_yandex_rounded_square)
            }
            "yamiyami" -> {
                binding.aggregatorLogo.setImageResource(R.mipmap.logo_yamiyami_rounded_square)
            }
            "bolt" -> {
                binding.aggregatorLogo.setImageResource(R.mipmap.logo_bolt_rounded_square)
            }
            "didi" -> {
                binding.aggregatorLogo.setImageResource(R.mipmap.logo_didi_rounded_square)
            }
            "gett" -> {
                binding.aggregatorLogo.setImageResource(R.mipmap.logo_gett_rounded_square)
            }
            "dostavista" -> {
                binding.aggregatorLogo.setImageResource(R.mipmap.logo_dostavista_rouded_square)
            }
        }

        // status
        when (args.statusId) {
            "0" -> {
                // Status id "0" gets the waiting styling and "9" the failed styling; any other id,
                // including an empty one, gets the success styling.
                binding.statusLayout.setBackgroundResource(R.drawable.f_auto_reg_list_item_waiting_bg)
                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.f_auto_reg_list_item_waiting
                    )
                )
                binding.statusIcon.setImageResource(R.drawable.ic_auto_reg_list_item_waiting)
            }
            "9" -> {
                binding.statusLayout.setBackgroundResource(R.drawable.f_auto_reg_list_item_failed_bg)
                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.f_auto_reg_list_item_failed
                    )
                )
                binding.statusIcon.setImageResource(R.drawable.ic_auto_reg_list_item_failed)
            }
            else -> {
                binding.statusLayout.setBackgroundResource(R.drawable.f_auto_reg_list_item_success_bg)
                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.f_auto_reg_list_item_success
                    )
                )
                binding.statusIcon.setImageResource(R.drawable.ic_auto_reg_list_item_success)
            }
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            // Null values are skipped, so a result that has been reset leaves the menu as it was.
            if (it == null) return@observe
            // Visible only when the latest result exists and reports success. INVISIBLE rather
            // than GONE keeps the menu's space in the layout.
            binding.createChatMenu.visibility =
                if (viewModel.parkChatTitles.value == null || !viewModel.parkChatTitles.value!!.success) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun observeAutoRegDetailChange() {
        viewModel.autoRegDetail.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // A 401 ends the session: a toast and a metrica event are shown, killAuth gets the
            // preferences, MainActivity is started and this activity is finished.
            if (it.code == 401) {
                val sp = (activity as AppCompatActivity).getSharedPreferences(
                    "preferences",
                    Context.MODE_PRIVATE
                )
                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT)
                    .show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sp)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                // Called for every non-401 result, success or failure. The 401 branch skips it
                // because the activity is closing.
                viewModel.stopLoading()

                // A result that reports success but carries null data goes to the error dialog,
                // just like a failure.
                if (it.success && it.data != null) {
                    updateUI(it.data)
                } else {
                    // cancelable is false, so the dialog can only be closed through OK, whose
                    // listener holds this fragment.
                    showOkDialog(
                        requireContext(),
                        message = it.message,
                        okClickListener = AutoRegDetailFragmentObserveAutoRegDetailChangeClosure1x1x1(this),
                        onCancelDialog = AutoRegDetailFragmentObserveAutoRegDetailChangeClosure1x1x2,
                        cancelable = false
                    )
                    // Reset right after the dialog is shown. The observer returns early on null,
                    // so a cleared value is not shown again when the view is recreated.
                    viewModel.resetApplicationDetail()
                }
            }
        }
    }

    /**
     * Each section's container and divider share one visibility check, and each field inside a
     * section falls back to the "unknown" string when its value is null.
     */
    private fun updateUI(data: AutoRegistrationData) {
        binding.driverInfoContainer.visibility =
            if (isVisibleUserInfo(data)) View.VISIBLE else View.GONE
        binding.driverInfoDivider.visibility =
            if (isVisibleUserInfo(data)) View.VISIBLE else View.GONE

        binding.surnameText.text =
            data.application_data?.last_name ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.nameText.text =
            data.application_data?.first_name ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.thirdNameText.text =
            data.application_data?.middle_name ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.birthdayText.text =
            data.application_data?.birthday?.dayWithYearText() ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.phoneText.text =
            data.application_data?.phone.beautifyPhone()
                .ifEmpty { getString(R.string.f_auto_reg_detail_unknown) }
        binding.regionText.text =
            if (data.application_data?.region != null) data.regions[data.application_data.region]
            else getString(R.string.f_auto_reg_detail_unknown)
        binding.accountTypeText.text =
            data.application_data?.account_type?.let {
                when(it) {
                    "taxi_driver" -> getString(R.string.f_auto_reg_stage1_chip_taxi_driver)
                    "cargo_driver" -> getString(R.string.f_auto_reg_stage1_chip_cargo_driver)
                    "courier_driver" -> getString(R.string.f_auto_reg_stage1_chip_car_moto_courier)
                    "courier_walk" -> getString(R.string.f_auto_reg_stage1_chip_wal_courier)
                    "agent" -> getString(R.string.f_auto_reg_stage1_chip_agent)
                    else -> getString(R.string.f_auto_reg_detail_unknown)
                }
            } ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.selfEmployedText.text =
            data.application_data?.is_self_employed?.let {
                when(it) {
                    "1" -> getString(R.string.no)
                    else -> getString(R.string.yes)
                }
            } ?: getString(R.string.f_auto_reg_detail_unknown)


        binding.driverDocsContainer.visibility =
            if (isVisibleUserDocs(data)) View.VISIBLE else View.GONE
        binding.driverDocsDivider.visibility =
            if (isVisibleUserDocs(data)) View.VISIBLE else View.GONE

        binding.driverLicenseNumberText.text =
            data.application_data?.driver_license ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.driverLicenseDateText.text =
            data.application_data?.driver_license_issue?.dayWithYearText() ?: getString(R.string.f_auto_reg_detail_unknown)
        // The issuing country works like the region: its key is looked up in the response's
        // countries map.
        binding.driverLicenseCountryText.text =
            if (data.application_data?.driver_license_issue_country != null)
                data.countries[data.application_data.driver_license_issue_country]
            else getString(R.string.f_auto_reg_detail_unknown)
        // Driving experience is shown as the date from which the licence has been held, not as a
        // count of years.
        binding.driverExperienceYearText.text =
            data.application_data?.driver_license_since_date?.dayWithYearText() ?: getString(R.string.f_auto_reg_detail_unknown)


        binding.carInfoContainer.visibility =
            if (isVisibleCarInfo(data)) View.VISIBLE else View.GONE
        binding.carInfoDivider.visibility =
            if (isVisibleCarInfo(data)) View.VISIBLE else View.GONE

        binding.numberText.text =
            data.application_data?.number ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.brandText.text =
            data.application_data?.brand ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.modelText.text =
            data.application_data?.model ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.yearText.text =
            data.application_data?.year ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.colorText.text =
            data.application_data?.color ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.transmissionText.text =
            data.application_data?.transmission ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.boosterText.text =
            data.application_data?.booster_count ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.amentitiesText.text =
            amentitiesToString(data.application_data?.amenities)
                .ifEmpty { getString(R.string.f_auto_reg_detail_unknown) }
        binding.stsText.text =
            data.application_data?.sts ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.vinText.text =
            data.application_data?.vin ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.transportLicenseText.text =
            data.application_data?.transportation_license ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.categoriesText.text =
            categoriesToString(data.application_data?.categories)
                .ifEmpty { getString(R.string.f_auto_reg_detail_unknown) }

        binding.cargoInfoContainer.visibility =
            if (isVisibleCargoInfo(data)) View.VISIBLE else View.GONE
        binding.cargoDivider.visibility =
            if (isVisibleCargoInfo(data)) View.VISIBLE else View.GONE

        // The raw value is inserted into a centimetre format string; width and height below use
        // the same format, and weight uses the kilogram one.
        binding.lengthText.text =
            data.application_data?.length?.let { getString(R.string.f_auto_reg_detail_cargo_cm, it) }
                ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.widthText.text =
            data.application_data?.width?.let { getString(R.string.f_auto_reg_detail_cargo_cm, it) }
                ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.heightText.text =
            data.application_data?.height?.let { getString(R.string.f_auto_reg_detail_cargo_cm, it) }
                ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.capacityText.text =
            data.application_data?.weight?.let { getString(R.string.f_auto_reg_detail_cargo_kg, it) }
                ?: getString(R.string.f_auto_reg_detail_unknown)
        binding.cargoCountText.text =
            data.application_data?.cargo_loaders ?: getString(R.string.f_auto_reg_detail_unknown)
    }

    /**
     * The personal section is shown if any one of its eight fields is non-null; for example, a
     * phone alone makes it visible, with every other row reading unknown.
     */
    private fun isVisibleUserInfo(data: AutoRegistrationData): Boolean {
        return data.application_data?.first_name != null
                || data.application_data?.last_name != null
                || data.application_data?.middle_name != null
                || data.application_data?.birthday != null
                || data.application_data?.phone != null
                || data.application_data?.region != null
                || data.application_data?.account_type != null
                || data.application_data?.is_self_employed != null
    }

    /**
     * The documents section is shown when at least one of the four licence fields is present.
     */
    private fun isVisibleUserDocs(data: AutoRegistrationData): Boolean {
        return data.application_data?.driver_license != null
                || data.application_data?.driver_license_issue != null
                || data.application_data?.driver_license_issue_country != null
                || data.application_data?.driver_license_since_date != null
    }

    /**
     * && binds tighter than ||, so booster_count counts only when present and not "0". With every
     * other car field null and booster_count "0", the section is hidden even though boosterText is
     * still set to "0".
     */
    private fun isVisibleCarInfo(data: AutoRegistrationData): Boolean {
        return data.application_data?.number != null
                || data.application_data?.brand != null
                || data.application_data?.model != null
                || data.application_data?.year != null
                || data.application_data?.color != null
                || data.application_data?.transmission != null
                || data.application_data?.booster_count != null && data.application_data.booster_count != "0"
                || data.application_data?.amenities != null
                || data.application_data?.sts != null
                || data.application_data?.vin != null
                || data.application_data?.transportation_license != null
    }

    /**
     * The cargo section is shown when any dimension, the weight or the loader count is present.
     */
    private fun isVisibleCargoInfo(data: AutoRegistrationData): Boolean {
        return data.application_data?.length != null
                || data.application_data?.width != null
                || data.application_data?.height != null
                || data.application_data?.weight != null
                || data.application_data?.cargo_loaders != null
    }

    /**
     * Each recognised entry adds a leading space, its label and a trailing ", ". For ["sticker",
     * "rug"] the result is " <sticker label>,  <rug label>, ", and for ["rug", "x", "charge"] only
     * " <charge label>, " remains.
     */
    private fun amentitiesToString(amentities: List<String>?): String {
        var text = ""
        amentities?.forEach {
            when (it) {
                "sticker" -> text += " ${getString(R.string.f_auto_reg_detail_amentity_sticker)}, "
                "lightbox" -> text += " ${getString(R.string.f_auto_reg_detail_amentity_lightbox)}, "
                "rug" -> text += " ${getString(R.string.f_auto_reg_detail_amentity_rug)}, "
                "charge" -> text += " ${getString(R.string.f_auto_reg_detail_amentity_charge)}, "
                // an unrecognised entry discards the text collected so far
                else -> text = ""
            }
        }
        return text
    }

    /**
     * Uses the same building scheme with the stage 5 order-type labels. A null or empty list
     * returns "", which the caller shows as unknown.
     */
    private fun categoriesToString(categories: List<String>?): String {
        var text = ""
        categories?.forEach {
            when (it) {
                "business" -> text += " ${getString(R.string.f_auto_reg_stage5_order_type_business)}, "
                "econom" -> text += " ${getString(R.string.f_auto_reg_stage5_order_type_eco)}, "
                "minivan" -> text += " ${getString(R.string.f_auto_reg_stage5_order_type_mini)}, "
                "comfort_plus" -> text += " ${getString(R.string.f_auto_reg_stage5_order_type_comfort_plus)}, "
                "child_tariff" -> text += " ${getString(R.string.f_auto_reg_stage5_order_type_children)}, "
                "comfort" -> text += " ${getString(R.string.f_auto_reg_stage5_order_type_comfort)}, "
                // an unrecognised entry discards the text collected so far
                else -> text = ""
            }
        }
        return text
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // The session ends as in the detail observer: toast, metrica event, killAuth, restart
            // of MainActivity and finish.
            if (it.code == 401) {
                val sp = (activity as AppCompatActivity).getSharedPreferences(
                    "preferences", Context.MODE_PRIVATE
                )
                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT)
                    .show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sp)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                viewModel.stopLoading()

                if (it.success && it.data != null) {
                    // Reset before navigating. The observer skips null, so a cleared value does
                    // not trigger the navigation a second time when the view is recreated on
                    // return.
                    viewModel.resetCreateChat()
                    // The chat screen gets this screen's park and user ids, the data returned by
                    // the create call, and the title held in viewModel.newChatTitle.
                    findNavController().navigate(
                        AutoRegDetailFragmentDirections.toChatFragment(
                            ChatArgs(
                                args.parkId,
                                args.userId,
                                it.data,
                                viewModel.newChatTitle
                            )
                        )
                    )
                } else {
                    // Unlike the detail failure dialog, cancelable is not passed here.
                    showOkDialog(
                        requireContext(),
                        message = it.message,
                        okClickListener = AutoRegDetailFragmentObserveCreateChatChangeClosure1x1x1,
                        onCancelDialog = AutoRegDetailFragmentObserveCreateChatChangeClosure1x1x2
                    )
                    viewModel.resetCreateChat()
                }
            }
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // A single flag drives the spinner for both the first fetch and pull-to-refresh.
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }
}
