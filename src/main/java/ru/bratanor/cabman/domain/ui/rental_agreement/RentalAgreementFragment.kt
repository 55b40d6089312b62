/*
 * Shows the list of rental agreements for the park and user in `args`, with a banner carousel, an
 * optional one-time overlay banner and a menu for starting a chat. `onCreate` builds the
 * repository and ViewModel, and `onCreateView` starts the fetch and registers the observers; each
 * response then drives the screen from those observers. A 401 from either the agreement or the
 * chat request ends the session and restarts `MainActivity`. The banner carousel runs in a
 * coroutine job that starts after banners load or on resume, and is cancelled on pause.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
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
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentRentalAgreementBinding
import ru.bratanor.cabman.domain.adapters.RentalAgreementAdapter
import ru.bratanor.cabman.domain.adapters.RentalAgreementItemListener
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.RentalAgreementArgs
import ru.bratanor.cabman.domain.models.RentalAgreementDetailArgs
import ru.bratanor.cabman.domain.ui.banners.BannersPagerAdapter
import ru.bratanor.cabman.domain.ui.overlay_banner.OverlayBannerArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class RentalAgreementFragment : Fragment() {

    companion object {
        /**
         * Fixed unique ID sent with every chat created through `createAppFeedbackChat`.
         */
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"
        /**
         * Delay between automatic banner page changes, in milliseconds (7 seconds).
         */
        private const val BANNER_CHANGE_INTERVAL = 7000L
    }

    /**
     * Read from the navigation arguments in `onCreate`; its `parkId` and `userId` go into every
     * request and every set of outgoing navigation args.
     */
    internal lateinit var args : RentalAgreementArgs

    private lateinit var binding : FragmentRentalAgreementBinding

    internal lateinit var viewModel : RentalAgreementViewModel

    private lateinit var adapter : RentalAgreementAdapter

    /**
     * Handle to the running banner loop; kept so a new loop can cancel the old one, and so
     * `onPause` can stop it.
     */
    private var bannerChangerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments must be read before the ViewModel factory is built, because the factory
        // receives them.
        args = RentalAgreementFragmentArgs.fromBundle(requireArguments()).rentalAgreementArgs

        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val dataSource = UserRepository.getRepository(
            ApiService.retrofitApi,
            ApiService.retrofitApiTest,
            getDatabase((activity as AppCompatActivity).application),
            sharedPreferences)

        // The four reset calls run before the ViewModel is created, on the same repository
        // instance the factory receives.
        dataSource.resetRentalAgreementDetail()
        dataSource.resetRentalAgreementDetailDocuments()
        dataSource.resetRentalAgreementSignDocuments()
        dataSource.resetRentalAgreementCheckCode()

        val factory = RentalAgreementViewModelFactory(dataSource, args)
        viewModel = ViewModelProvider(this, factory).get(RentalAgreementViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentRentalAgreementBinding.inflate(inflater, container, false)

        // Runs on every view creation, so the list is fetched again when the user returns to this
        // screen from the back stack.
        viewModel.getRentalAgreement(args.parkId, args.userId)
        viewModel.resetRentalAgreementDetail()
        viewModel.resetRentalAgreementDetailDocuments()

        // Метрика
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_rental_agreement))

        // Observers use `viewLifecycleOwner`, so they are dropped when the view is destroyed and
        // registered again on the next `onCreateView`.
        setupUI()
        observeRentalAgreementChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun setupUI() {

        binding.navigateBackMenu.setOnClickListener {
            this.findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            // Does nothing until chat titles have loaded with data; the titles are passed to
            // `createChatDialog` together with `RentalAgreementFragmentSetupUIClosure2x1`.
            if (viewModel.parkChatTitles.value != null && viewModel.parkChatTitles.value!!.data != null) {
                val parkChatTitles = viewModel.parkChatTitles.value!!.data!!
                createChatDialog(requireContext(), layoutInflater, parkChatTitles, RentalAgreementFragmentSetupUIClosure2x1(this))
            }
        }

        binding.rentalAgreementsRecycler.setHasFixedSize(true)
        binding.rentalAgreementsRecycler.layoutManager = LinearLayoutManager(context)
        adapter =
            RentalAgreementAdapter(
                RentalAgreementItemListener { rentalAgreement ->
                    val detailArgs = RentalAgreementDetailArgs(args.parkId, args.userId, rentalAgreement.contract_id, rentalAgreement.status_id)
                    val action =
                        RentalAgreementFragmentDirections.toRentalAgreementDetailFragment(detailArgs)
                    this.findNavController().navigate(action)
                }
            )
        binding.rentalAgreementsRecycler.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh repeats the initial fetch; the spinner is turned off through
            // `isLoading` in `observeLoadingChange`.
            viewModel.getRentalAgreement(args.parkId, args.userId)
        }

    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // `INVISIBLE` rather than `GONE` keeps the menu's place in the layout while chat
                // titles are missing or failed.
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value == null || !viewModel.parkChatTitles.value!!.success) View.INVISIBLE
                    else View.VISIBLE
            }
        })
    }

    private fun observeRentalAgreementChange() {
        viewModel.rentalAgreement.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // On 401, shows a toast, logs the event, calls `killAuth` on the shared
                // preferences, starts `MainActivity` and finishes this activity.
                if (response.code == 401) {
                    // Если получили ошибку авторизации - убиваем ее и перенаправляем на авторизацию
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast),Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                    killAuth(sharedPreferences)
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(intent)
                    (activity as AppCompatActivity).finish()
                }
                else {
                    viewModel.stopLoading()

                    if (response.success && response.data != null) {

                        // show banners
                        val bannerList = response.data!!.banners?.filter {
                            // Keeps banners with no section, plus banners whose section is one of
                            // the three listed values; the first value is compared in lowercase
                            // and the others exactly.
                            it.section == null || it.section.lowercase() == "любой" ||
                                    it.section == "Аренда авто" ||
                                    it.section == "rental_agreements_list" } // get only current section banner + all section banner
                        if (!bannerList.isNullOrEmpty()) {
                            binding.bannersViewPager.visibility = View.VISIBLE
                            viewModel.updateBanners(bannerList)
                            // Each successful response with banners builds a new pager adapter and
                            // restarts the change loop.
                            setupBannersViewPager()
                        } else {
                            binding.bannersViewPager.visibility = View.GONE
                        }

                        // show overlay banner
                        val bannerXlList = response.data!!.banners_xl?.filter {
                            it.section == null || it.section.lowercase() == "любой"
                                    || it.section == "Аренда авто"
                                    || it.section == "rental_agreements_list" }
                        if (!bannerXlList.isNullOrEmpty()) {
                            // `bannerShown` lives in the ViewModel, which is scoped to this
                            // fragment. Because the list is fetched again each time the view is
                            // recreated, without this flag the overlay would open again on every
                            // return. The flag is set before navigating.
                            if (!viewModel.bannerShown) {
                                // Only the first matching large banner is used; null title, text
                                // or title/text colors become empty strings.
                                val overlayBannerArgs =
                                    OverlayBannerArgs(
                                        args.parkId,
                                        args.userId,
                                        bannerXlList[0].title ?: "",
                                        bannerXlList[0].text ?: "",
                                        bannerXlList[0].banner_colors.banner_title_color ?: "",
                                        bannerXlList[0].banner_colors.banner_text_color ?: "",
                                        bannerXlList[0].button,
                                        bannerXlList[0].destination_url,
                                        bannerXlList[0].banner_colors.button_color_text,
                                        bannerXlList[0].banner_colors.button_bg_text,
                                        bannerXlList[0].banner_url,
                                        bannerXlList[0].views_counter_url)
                                viewModel.bannerShown = true
                                findNavController().navigate(RentalAgreementFragmentDirections.toOverlayBannerFragment(overlayBannerArgs))
                            }
                        }

                        // An empty contract list counts as a successful response but shows the
                        // empty-list message instead of the recycler.
                        if (response.data!!.contracts.isEmpty()) {
                            binding.rentalAgreementsRecycler.visibility = View.GONE
                            binding.errorContainer.visibility = View.VISIBLE
                            binding.errorText.setText(getString(R.string.f_rental_agreement_empty_list))
                            viewModel.resetRentalAgreement()
                        } else {
                            binding.errorContainer.visibility = View.GONE
                            binding.rentalAgreementsRecycler.visibility = View.VISIBLE
                            adapter.submitList(response.data!!.contracts)
                        }
                    } else {
                        // On failure, the server message appears both in a dialog and in the error
                        // container.
                        showOkDialog(requireContext(), null, response.message,
                            RentalAgreementFragmentObserveRentalAgreementChangeClosure1x1x1,
                            RentalAgreementFragmentObserveRentalAgreementChangeClosure1x1x2, false)
                        binding.rentalAgreementsRecycler.visibility = View.GONE
                        binding.errorContainer.visibility = View.VISIBLE
                        binding.errorText.text = response.message
                        viewModel.resetRentalAgreement()
                    }

                }
            }
        })
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner, Observer { response ->

            response?.let {
                // Same 401 handling as in `observeRentalAgreementChange`.
                if (response.code == 401) {
                    // Если получили ошибку авторизации - убиваем ее и перенаправляем на авторизацию
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast),Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                    killAuth(sharedPreferences)
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(intent)
                    (activity as AppCompatActivity).finish()
                }
                else {
                    viewModel.stopLoading()
                    if (response.success && response.data != null) {
                        // LiveData hands its latest value to each new observer, so whatever
                        // `createChat` holds when the view is recreated reaches this block again;
                        // it is reset before navigating.
                        viewModel.resetCreateChat()
                        // переходим на созданный чат
                        val chatArgs =
                            if (viewModel.appFeedbackMessage.isNotEmpty()) {
                                // пользователь оставляет отзыв на приложение
                                // перейти сразу на чат с предустановленным отзывом
                                viewModel.sendMessageToChat(args.parkId, args.userId, response.data!!, viewModel.appFeedbackMessage)
                                // In feedback mode, the feedback text is sent into the new chat,
                                // and the chat opens under the feedback title instead of
                                // `newChatTitle`.
                                ChatArgs(args.parkId, args.userId, response.data!!, getString(R.string.feedback_title))
                            }
                            else ChatArgs(args.parkId, args.userId, response.data!!, viewModel.newChatTitle)
                        // Both pending fields are cleared after success and after failure, so the
                        // next chat starts in normal mode unless `createAppFeedbackChat` sets the
                        // message again.
                        viewModel.newChatTitle = ""
                        viewModel.appFeedbackMessage = ""
                        this@RentalAgreementFragment.findNavController().navigate(RentalAgreementFragmentDirections.toChatFragment(chatArgs))
                    }
                    else {
                        showOkDialog(requireContext(), null, response.message,
                            RentalAgreementFragmentObserveCreateChatChangeClosure1x1x1,
                            RentalAgreementFragmentObserveCreateChatChangeClosure1x1x2)
                        viewModel.resetCreateChat()
                        viewModel.newChatTitle = ""
                        viewModel.appFeedbackMessage = ""
                    }
                }
            }
        })
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Keeps the swipe spinner in step with the ViewModel's loading flag.
                binding.swipeRefreshLayout.isRefreshing = it
            }
        })
    }

    fun createAppFeedbackChat(feedback : String) {
        // открываем чат с одним сообщением с предложенным отзывом
        val feedbackTitle = getString(R.string.feedback_title)
        // Must be set before `createChat`, because `observeCreateChatChange` reads it when the
        // response arrives to choose feedback mode.
        viewModel.appFeedbackMessage = feedback
        viewModel.createChat(args.parkId, args.userId, feedbackTitle, APP_FEEDBACK_CHAT_UNIQUE_ID)
    }

    private fun setupBannersViewPager() {
        // The pager gets the ViewModel's current banner list and its size, as set by
        // `updateBanners` just before.
        binding.bannersViewPager.adapter = BannersPagerAdapter(viewModel.banners.size, viewModel.banners, this)
        startChangingBanner()
    }

    private fun startChangingBanner() {
        // Cancelling the previous job first leaves at most one loop tracked in `bannerChangerJob`.
        bannerChangerJob?.cancel()
        bannerChangerJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                // Runs `RentalAgreementFragmentStartChangingBannerClosure1x1` on the main thread
                // first, then waits, so the first call happens as soon as the loop starts and
                // repeats every 7000 ms.
                withContext(Dispatchers.Main, RentalAgreementFragmentStartChangingBannerClosure1x1(this@RentalAgreementFragment))
                delay(BANNER_CHANGE_INTERVAL)
            }
        }
    }

    private fun stopChangingBanner() {
        bannerChangerJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the loop only when banners have already loaded; before the first response,
        // `setupBannersViewPager` starts it instead.
        if (viewModel.banners.size != 0) startChangingBanner()
    }

    override fun onPause() {
        super.onPause()
        // Pausing cancels the loop, so no page changes are made while the screen is not in the
        // foreground.
        stopChangingBanner()
    }

    /**
     * Advances the pager one page with animation and wraps to the start. With 3 banners, page 0
     * goes to 1, page 1 goes to 2, and page 2 goes back to 0. With a single banner it returns
     * without changing anything.
     */
    internal fun changeCurrentBanner() {
        val count = viewModel.banners.size
        val cur = binding.bannersViewPager.currentItem
        if (count == 1) return
        binding.bannersViewPager.setCurrentItem( if (cur == (count - 1)) 0 else cur + 1, true)
    }
}
