/*
 * Shows a park's partner program screen and handles what it triggers: loading the program, adding
 * a user, applying a promo code and opening chats. onCreate builds a UserRepository from shared
 * preferences, the two API services and the database, then gets a PartnerProgramViewModel through
 * a factory; onCreateView wires the UI and subscribes observers to the view model's LiveData. Each
 * network observer does the same thing on code 401: it clears auth, restarts MainActivity and
 * finishes the host activity. Otherwise it shows the result and calls the matching reset method.
 * Program data fills a three-page ViewPager2 kept in step with custom tab views, a banner pager
 * that auto-advances while the fragment is resumed, and an overlay banner shown at most once.
 */
package ru.bratanor.cabman.domain.ui.partner_program

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.PartnerProgramData
import ru.bratanor.cabman.data.remote.models.PartnerProgramRule
import ru.bratanor.cabman.data.remote.models.PartnerProgramStat
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentPartnerProgramBinding
import ru.bratanor.cabman.databinding.LayoutAttachPromocodePartnerProgramBinding
import ru.bratanor.cabman.databinding.LayoutPartnerProgramAddUserBinding
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PartnerProgramArgs
import ru.bratanor.cabman.domain.ui.banners.BannersPagerAdapter
import ru.bratanor.cabman.domain.ui.input_phone_number.InputPhoneNumberFragment
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

/**
 * Needs a PartnerProgramArgs navigation argument and a host activity that is an AppCompatActivity,
 * because both are read or cast without checks.
 */
class PartnerProgramFragment : Fragment() {
    /**
     * Reassigned on each onCreateView, so it always points at the current view hierarchy; reading
     * it before onCreateView throws.
     */
    lateinit var binding : FragmentPartnerProgramBinding

    /**
     * Created in onCreate; every observer and click handler below goes through it.
     */
    internal lateinit var viewModel: PartnerProgramViewModel

    /**
     * Supplies parkId, userId and domain to every request and to the pager adapter.
     */
    lateinit var args: PartnerProgramArgs

    /**
     * Holds the running banner auto-advance loop so it can be cancelled before a new loop starts
     * and in onPause.
     */
    private var bannerChangerJob: Job? = null
    /**
     * Kept so the attach-promocode observer can close the sheet once the server answers.
     */
    private var usePromocodeDialog : MaterialDialog? = null
    /**
     * Kept so the add-user observer can close the sheet after a successful response.
     */
    private var addUserBindingDialog : MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle on requireArguments throws if the fragment was opened without arguments.
        args = PartnerProgramFragmentArgs.fromBundle(requireArguments()).partnerProgramArgs
        val activity = activity as AppCompatActivity
        // Mode 0 is private mode; the same "preferences" file is cleared by killAuth when a 401
        // arrives.
        val sharedPreferences = activity.getSharedPreferences("preferences", 0)
        val apiService = ApiService.retrofitApi
        val apiServiceTest = ApiService.retrofitApiTest
        // run makes the application the receiver, so getDatabase gets the application context.
        val database = activity.application.run { getDatabase(this) }
        val repo = UserRepository.getRepository(apiService, apiServiceTest, database, sharedPreferences)
        val appLaunchViewModelFactory = PartnerProgramViewModelFactory(repo, args)
        // ViewModelProvider returns the existing instance when the fragment is recreated, so the
        // factory and its args only matter the first time.
        viewModel = ViewModelProvider(this, appLaunchViewModelFactory)[PartnerProgramViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPartnerProgramBinding.inflate(inflater, container, false)
        // Reports the screen-view event each time the view is created, including on return from
        // back stack.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_partner_program))

        // UI listeners are set before the observers subscribe, because an active LiveData observer
        // receives the current value at once.
        setupUI()
        observeLoadingChange()
        observeAddUserChange()
        observePartnerProgramChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        observeAttachPromocodeChange()
        return binding.root
    }

    /**
     * Reacts to the promo code response from the dialog opened by showUsePromocodeDialog.
     */
    private fun observeAttachPromocodeChange() {
        viewModel.attachPromocode.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Cleared first, on every outcome including 401, so the apply button accepts taps
                // again.
                viewModel.loadings.attachPromocode = false

                // Session expired: toast and event, wipe stored auth, restart MainActivity and
                // finish this activity; no reset is called on this path.
                if (response.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", 0)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // On success the program is reloaded so the screen shows data with the promo
                    // code applied, then the sheet is closed.
                    if (response.success) {
                        showOkDialog(
                            context = requireContext(),
                            message = getString(R.string.f_p_program_attach_promocode_success),
                            okClickListener = PartnerProgramFragmentObserveAttachPromocodeChangeClosure1x1x1,
                            onCancelDialog = PartnerProgramFragmentObserveAttachPromocodeChangeClosure1x1x2
                        )
                        viewModel.getPartnerProgram(args.parkId, args.userId)

                        usePromocodeDialog?.dismiss()
                    } else {
                        // On failure the server's message is shown and the sheet is closed as
                        // well, so the user must reopen it to retry.
                        showOkDialog(
                            context = requireContext(),
                            message = response.message,
                            okClickListener = PartnerProgramFragmentObserveAttachPromocodeChangeClosure1x1x3,
                            onCancelDialog = PartnerProgramFragmentObserveAttachPromocodeChangeClosure1x1x4
                        )

                        usePromocodeDialog?.dismiss()
                    }
                    // Runs for both success and failure.
                    viewModel.resetAttachPromocode()
                }
            }
        }
    }

    /**
     * Handles the result of createChat, started either from the create-chat dialog or from
     * createAppFeedbackChat.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            if (response != null) {

                if (response.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", 0)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // The loading indicator stops on every non-401 response, before branching on
                    // success.
                    viewModel.stopLoading()
                    // response.data is used as the new chat id.
                    if (response.success && response.data != null) {
                        viewModel.resetCreateChat()
                        // A non-empty appFeedbackMessage means the chat came from
                        // createAppFeedbackChat, so the feedback is sent as the first message and
                        // the chat gets the feedback title. Otherwise it is titled with
                        // newChatTitle.
                        val chatArgs =  if (viewModel.appFeedbackMessage.isNotEmpty()) {
                            viewModel.sendMessageToChat(
                                parkId = args.parkId,
                                userId = args.userId,
                                chatId = response.data,
                                message = viewModel.appFeedbackMessage
                            )

                            ChatArgs(
                                parkId = args.parkId,
                                userId = args.userId,
                                chatId = response.data,
                                title = getString(R.string.feedback_title)
                            )
                        } else {
                            ChatArgs(
                                parkId = args.parkId,
                                userId = args.userId,
                                chatId = response.data,
                                title = viewModel.newChatTitle
                            )
                        }

                        // Both are cleared so the next chat creation is not mistaken for a
                        // feedback chat or given a stale title.
                        viewModel.newChatTitle = ""
                        viewModel.appFeedbackMessage = ""
                        // Navigates only after the view model state is cleared.
                        findNavController().navigate(PartnerProgramFragmentDirections.toChatFragment(chatArgs))
                    } else {
                        showOkDialog(
                            context = requireContext(),
                            message = response.message,
                            okClickListener = PartnerProgramFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = PartnerProgramFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        // Failure also resets the response and clears both pending values.
                        viewModel.resetCreateChat()
                        viewModel.newChatTitle = ""
                        viewModel.appFeedbackMessage = ""
                    }
                }
            }
        }
    }

    /**
     * A new adapter is set on each successful load, so all three page fragments are rebuilt from
     * the fresh data.
     */
    private fun setupVewPager(partnerProgramData: PartnerProgramData) {
        val pagerAdapter = PPFragmentAdapter(partnerProgramData, args.domain, this)
        binding.partnerProgramViewPager.adapter = pagerAdapter
    }

    /**
     * Main data observer: drives content and error visibility, banners, the overlay banner and the
     * tab pager.
     */
    private fun observePartnerProgramChange() {
        viewModel.partnerProgram.observe(viewLifecycleOwner) { response ->
            if (response != null) {

                if (response.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", 0)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    // Content is shown only when the call succeeded and carries data; the error
                    // view is hidden.
                    if (response.success && response.data != null) {
                        binding.content.visibility = View.VISIBLE
                        binding.errorContainer.visibility = View.GONE

                        // Banners without a section are shown everywhere
                        val banners = response.data.banners?.filter {
                            // Keeps a banner when it has no section, when its lowercased section
                            // equals the first literal, or when it equals one of the other two
                            // exactly. For example "partner_program" is kept but "Partner_program"
                            // is dropped, because only the first comparison lowercases.
                            it.section == null ||
                                    it.section?.lowercase() == "любой" ||
                                    it.section == "Партнерская программа" ||
                                    it.section == "partner_program"
                        }

                        // A null or empty filtered list hides the banner pager; otherwise the list
                        // goes to the view model before the pager reads it.
                        if (banners != null && banners.isNotEmpty()) {
                            binding.bannersViewPager.visibility = View.VISIBLE
                            viewModel.updateBanners(banners)

                            setupBannersViewPager()
                        } else {
                            binding.bannersViewPager.visibility = View.GONE
                        }
                        // XL banners go through the same section filter as the regular banners.
                        val bannersXL = response.data.banners_xl?.filter {
                            it.section == null ||
                                    it.section?.lowercase() == "любой" ||
                                    it.section == "Партнерская программа" ||
                                    it.section == "partner_program"
                        }
                        if (bannersXL != null && bannersXL.isNotEmpty()) {
                            // bannerShown lives in the view model, so the overlay appears at most
                            // once per view model, even when the program is refreshed or the view
                            // is recreated. Only the first XL banner is used.
                            if (!viewModel.bannerShown) {
                                // Null title, text and title and text colours become empty
                                // strings; the other banner fields are passed as they are.
                                val bannerArgs = OverlayBannerArgs(
                                    parkId = args.parkId,
                                    userId = args.userId,
                                    title = bannersXL[0].title ?: "",
                                    subtitle = bannersXL[0].text ?: "",
                                    titleColor = bannersXL[0].banner_colors.banner_title_color ?: "",
                                    textColor = bannersXL[0].banner_colors.banner_text_color ?: "",
                                    buttonText = bannersXL[0].button,
                                    buttonUrl = bannersXL[0].destination_url,
                                    buttonTextColor = bannersXL[0].banner_colors.button_color_text,
                                    buttonBackgroundColor = bannersXL[0].banner_colors.button_bg_text,
                                    backgroundImageUrl = bannersXL[0].banner_url,
                                    counterUrl = bannersXL[0].views_counter_url
                                )
                // Set before navigating, so coming back to this screen does not open the overlay
                // again.
                viewModel.bannerShown = true
                                findNavController().navigate(PartnerProgramFragmentDirections.toOverlayBannerFragment(bannerArgs))

                            }
            }

                        // Runs even when navigating to the overlay, so the pager is ready on
                        // return.
                        setupVewPager(response.data)
                    } else {
                        // On failure the message appears twice: in a dialog and in the inline
                        // error view that replaces the content.
                        showOkDialog(
                            context = requireContext(),
                            message =  response.message,
                            okClickListener = PartnerProgramFragmentObservePartnerProgramChangeClosure1x1x1,
                            onCancelDialog = PartnerProgramFragmentObservePartnerProgramChangeClosure1x1x2
                        )
                        binding.content.visibility = View.GONE
                        binding.errorContainer.visibility = View.VISIBLE
                        binding.errorText.setText(response.message)
                        // Reset after the UI is updated, so the error text stays on screen.
                        viewModel.resetPartnerProgram()
                    }
                }
            }
        }
    }

    private fun setupUI() {
        // Pull-to-refresh reloads the program; the spinner itself is driven by
        // observeLoadingChange.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getPartnerProgram(args.parkId, args.userId)
        }

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            // The dialog needs the loaded chat titles; until they arrive, taps do nothing. This
            // guard is what lets the !! below pass.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                PartnerProgramFragmentSetupUIClosure3x1(this)
            )
        }

        // Keeps the tab styling in step when the user swipes between pages.
        binding.partnerProgramViewPager.registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                unselectAllTabs()

                selectTab(position)

            }
        })

        // Each tab restyles and scrolls smoothly to its page; onPageSelected then restyles again
        // with the same position, which gives the same result.
        binding.infoTab.setOnClickListener {
            unselectAllTabs()
            selectTab(0)
            binding.partnerProgramViewPager.setCurrentItem(0, true)
        }

        binding.conditionsTab.setOnClickListener {
            unselectAllTabs()
            selectTab(1)
            binding.partnerProgramViewPager.setCurrentItem(1, true)
        }

        binding.statsTab.setOnClickListener {
            unselectAllTabs()
            selectTab(2)
            binding.partnerProgramViewPager.setCurrentItem(2, true)
        }

        binding.addUserButton.setOnClickListener {
            // A fresh binding and dialog are built on each tap, so no input survives from an
            // earlier attempt.
            val bindingAddUser = LayoutPartnerProgramAddUserBinding.inflate(layoutInflater, null, false)

            // Applies a +7 phone mask pattern to the number field as the user types.
            bindingAddUser.phoneNumberText.addTextChangedListener(
                InputPhoneNumberFragment.MyPhoneMaskChangeListener(
                    "+7 ([000]) [000]-[00]-[00]",
                    bindingAddUser.phoneNumberText)
            )

            // Full-height bottom sheet that can be dismissed by back or by tapping outside; stored
            // so the observer can close it.
            addUserBindingDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.MATCH_PARENT)).show {
                cornerRadius(15f)
                customView(view = bindingAddUser.root)
                cancelable(true)
                cancelOnTouchOutside(true)
            }

            // The submit listener is attached after the sheet is shown and gets this add-user
            // binding to read the entered number.
            bindingAddUser.addUserButton.setOnClickListener(PartnerProgramFragmentSetupUIClosure8x2(this, bindingAddUser))

        }
    }

    /**
     * Handles the add-user response from the add-user sheet.
     */
    private fun observeAddUserChange() {
        viewModel.addUser.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // The flag is cleared before anything else, on every outcome.
                viewModel.loadings.addUser = false

                if (response.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", 0)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (response.success) {
                        // On success the sheet closes, a confirmation is shown and the program is
                        // reloaded so the new user appears.
                        addUserBindingDialog?.dismiss()

                        showOkDialog(
                            context = requireContext(),
                            message =  getString(R.string.f_p_program_add_user_success),
                            okClickListener = PartnerProgramFragmentObserveAddUserChangeClosure1x1x3,
                            onCancelDialog = PartnerProgramFragmentObserveAddUserChangeClosure1x1x4
                        )

                        viewModel.getPartnerProgram(args.parkId, args.userId)
                        viewModel.resetAddUser()

                    } else {
                        // On failure the sheet stays open so the user can correct the number.
                        showOkDialog(
                            context = requireContext(),
                            message =  response.message,
                            okClickListener = PartnerProgramFragmentObserveAddUserChangeClosure1x1x1,
                            onCancelDialog = PartnerProgramFragmentObserveAddUserChangeClosure1x1x2
                        )

                        viewModel.resetAddUser()
                    }
                }
            }
        }
    }

    /**
     * The create-chat menu is visible only when the last titles response succeeded; INVISIBLE
     * keeps its layout space.
     */
    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Clears background and resets text and icon tint on all three tabs, so selectTab can
     * highlight one; the two are always called in this order.
     */
    private fun unselectAllTabs() {
        binding.infoTab.background = null
        binding.infoTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))
        // Wrapping the drawable lets the tint be applied on all API levels; the result is tinted
        // in place on the view's icon.
        DrawableCompat.setTint(DrawableCompat.wrap(binding.infoTabIcon.drawable), ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))

        binding.conditionsTab.background = null
        binding.conditionsTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))
        DrawableCompat.setTint(DrawableCompat.wrap(binding.conditionsTabIcon.drawable), ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))

        binding.statsTab.background = null
        binding.statsTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))
        DrawableCompat.setTint(DrawableCompat.wrap(binding.statsTabIcon.drawable), ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))
    }

    /**
     * Highlights one tab; every case also hides filterMenu, and a position outside 0 to 2 changes
     * nothing.
     */
    private fun selectTab(position: Int) {
        when(position) {
            0 -> {
                binding.filterMenu.visibility = View.GONE
                binding.infoTab.setBackgroundResource(R.drawable.f_p_program_selected_tab)
                binding.infoTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
                DrawableCompat.setTint(DrawableCompat.wrap(binding.infoTabIcon.drawable), ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
            }
            1 -> {
                binding.filterMenu.visibility = View.GONE
                binding.conditionsTab.setBackgroundResource(R.drawable.f_p_program_selected_tab)
                binding.conditionsTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
                DrawableCompat.setTint(DrawableCompat.wrap(binding.conditionsTabIcon.drawable), ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
            }
            2 -> {
                binding.filterMenu.visibility = View.GONE
                binding.statsTab.setBackgroundResource(R.drawable.f_p_program_selected_tab)
                binding.statsTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
                DrawableCompat.setTint(DrawableCompat.wrap(binding.statsTabIcon.drawable), ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
            }
        }
    }

    /**
     * This local binding hides the fragment's binding inside this function; all views here belong
     * to the sheet.
     */
    fun showUsePromocodeDialog() {
        val binding = LayoutAttachPromocodePartnerProgramBinding.inflate(layoutInflater, null, false)
        // Sheet is stored so the observer can dismiss it after the response.
        usePromocodeDialog = MaterialDialog(requireContext(), BottomSheet(
            LayoutMode.WRAP_CONTENT)).show {
            cornerRadius(15f)

            customView(view = binding.root)
        }

        binding.cancelButton.setOnClickListener {
            usePromocodeDialog?.dismiss()
        }

        binding.applyButton.setOnClickListener {
            // Taps are ignored while loadings.attachPromocode is true;
            // observeAttachPromocodeChange sets it back to false.
            if (viewModel.loadings.attachPromocode) return@setOnClickListener

            // The text is sent as typed, without trimming or an empty check.
            val promocode = binding.promocodeText.text.toString()
            viewModel.attachPromocode(promocode)
        }
    }

    /**
     * Creates a chat whose first message is the given feedback, using the fixed feedback unique
     * id.
     */
    fun createAppFeedbackChat(feedback: String) {
        val title = getString(R.string.feedback_title)
        // Stored before the request so observeCreateChatChange can send it once the chat id
        // arrives.
        viewModel.appFeedbackMessage = feedback
        viewModel.createChat(
            parkId = args.parkId,
            userId = args.userId,
            title = title,
            uniqueId = APP_FEEDBACK_CHAT_UNIQUE_ID
        )
    }

    /**
     * The adapter gets the banner count and list from the view model, so updateBanners must have
     * run first.
     */
    private fun setupBannersViewPager() {
        binding.bannersViewPager.adapter = BannersPagerAdapter(viewModel.banners.size, viewModel.banners, this)

        // Restarts auto-advance for the new set of banners.
        startChangingBanner()
    }

    private fun startChangingBanner() {
        // Cancels any earlier loop so only one timer moves the pager.
        bannerChangerJob?.cancel()

        // The loop runs on Default; each tick switches to Main to run the closure, then waits
        // BANNER_CHANGE_INTERVAL. Cancelling the job stops it at the next suspension point.
        bannerChangerJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                withContext(Dispatchers.Main, PartnerProgramFragmentStartChangingBannerClosure1x1(this@PartnerProgramFragment))

                delay(BANNER_CHANGE_INTERVAL)
            }
        }
    }

    private fun stopChangingBanner() {
        bannerChangerJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Resumes auto-advance only once banners have been loaded.
        if (viewModel.banners.size != 0) {
            startChangingBanner()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops auto-advance while the fragment is not in the foreground.
        stopChangingBanner()
    }

    /**
     * Moves the banner pager one page forward and wraps to the first page after the last. With 3
     * banners, page 1 goes to 2 and page 2 goes to 0.
     */
    internal fun changeCurrentBanner() {
        val size = viewModel.banners.size
        val currentItem = binding.bannersViewPager.currentItem

        // A single banner never moves.
        if (size == 1) return

        when(currentItem == size-1) {
            true -> binding.bannersViewPager.setCurrentItem(0, true)
            false -> binding.bannersViewPager.setCurrentItem(currentItem+1, true)
        }
    }

    /**
     * Supplies the three tab pages; each page fragment is built from the loaded program data and
     * the park domain.
     */
    class PPFragmentAdapter(
        private val data: PartnerProgramData,
        private val domain: String,
        fragment: Fragment,
    ) : FragmentStateAdapter(fragment) {

        companion object {
            const val ITEMS_COUNT = 3
        }

        /**
         * Fixed at three, matching the info, conditions and stats tabs handled by selectTab.
         */
        override fun getItemCount(): Int = ITEMS_COUNT

        /**
         * Each call copies the stats and rules map values into lists in the maps' iteration order
         * and looks up descriptions by key; a missing key gives null.
         */
        override fun createFragment(position: Int): Fragment {
            val referralPromocode = data.referrer_promocode
            val url = data.referral_url
            val refersList = data.referers_list
            val statsData = arrayListOf<PartnerProgramStat>()
            statsData.addAll(data.stats.values.toList())
            val rulesData = arrayListOf<PartnerProgramRule>()
            rulesData.addAll(data.rules.values.toList())
            val rulesDescription = data.descriptions["rules"]
            val infoDescription = data.descriptions["info"]
            val statsDescription = data.descriptions["stats"]

            return when (position) {
                0 -> {
                    // Page 0 is info, page 1 is conditions and page 2 is stats, the same order the
                    // tab click handlers use. The promo button is enabled only when button_promo
                    // equals true.
                    InfoLayoutFragment.newInstance(url, infoDescription, referralPromocode, data.button_promo == true, data.button_promo_message, data.referer_name)
                }
                1 -> {
                    ConditionsLayoutFragment.newInstance(rulesData, rulesDescription)
                }
                2 -> {
                    StatsLayoutFragment.newInstance(statsData, domain, statsDescription, refersList)
                }
                else -> throw IllegalArgumentException("Unknown tab position")
            }
        }
    }

    companion object {
        private const val BANNER_CHANGE_INTERVAL = 7000L // 7 sec in ms.
        /**
         * Sent as uniqueId when creating the feedback chat in createAppFeedbackChat.
         */
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"
    }

    /**
     * Mirrors the view model's loading state on the pull-to-refresh spinner; null values are
     * ignored.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != null) {
                binding.swipeRefreshLayout.isRefreshing = isLoading
            }
        }
    }
}
