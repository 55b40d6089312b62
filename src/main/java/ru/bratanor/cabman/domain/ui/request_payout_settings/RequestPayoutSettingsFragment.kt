/*
 * Shows the payout settings screen: a horizontally paged set of requisite cards, with the payout
 * methods and payout periods that apply to the card on screen. The fragment builds its view model
 * from the navigation args and a repository, then observes the loading, chat creation, park chat
 * titles and payout settings streams from that view model. A successful payout settings response
 * makes the view model build its requisites list, which fills the card pager and drives which
 * method and period views are shown. The chosen method and period live in viewModel.selectedMethod
 * and selectedPeriod, which are written by the list click listeners, by the initial setup and by
 * page changes. A 401 in the settings or chat response clears the stored auth and restarts
 * MainActivity.
 */
package ru.bratanor.cabman.domain.ui.request_payout_settings

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.yandex.metrica.YandexMetrica
import kotlin.math.abs
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.PaymentMethod
import ru.bratanor.cabman.data.remote.models.PaymentPeriod
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentRequestPayoutSettingsBinding
import ru.bratanor.cabman.domain.adapters.RequestPayoutSettingsItemListener
import ru.bratanor.cabman.domain.adapters.RequestPayoutSettingsListAdapter
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PayoutSettingsItem
import ru.bratanor.cabman.domain.models.RequestPayoutSettingsArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.setHtmlText
import ru.bratanor.cabman.utils.showOkDialog

/**
 * The view model is created in onCreate, and onCreateView depends on it, because every observer
 * and click listener reads it.
 */
class RequestPayoutSettingsFragment : Fragment() {

    /**
     * Filled in onCreate from the navigation bundle; its parkId and userId are passed on when
     * navigating to the requisites or chat screens.
     */
    internal lateinit var args: RequestPayoutSettingsArgs
    internal lateinit var viewModel: RequestPayoutSettingsViewModel
    private lateinit var binding:FragmentRequestPayoutSettingsBinding
    private var isSetupViewPager = false
    /**
     * The methods list shows only the methods whose type matches the card on screen, while the
     * periods list shows every period.
     */
    private lateinit var methodsAdapter: RequestPayoutSettingsListAdapter
    private lateinit var periodsAdapter: RequestPayoutSettingsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was started without a bundle.
        args = RequestPayoutSettingsFragmentArgs.fromBundle(requireArguments()).requestPayoutSettingsArgs
        // The repository gets both retrofit APIs, the app database and the "preferences" shared
        // preferences; the cast throws if the host activity is not an AppCompatActivity.
        val requestPayoutSettingsViewModelFactory = RequestPayoutSettingsViewModelFactory(
            UserRepository.getRepository(
                retrofitApi = ApiService.retrofitApi, retrofitApiTest = ApiService.retrofitApiTest,
                database = getDatabase((activity as AppCompatActivity).application),
                sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
                    "preferences", MODE_PRIVATE
                )
            ),
            args
        )
        // Scoped to this fragment, so the same view model and its LiveData survive configuration
        // changes, and the factory is used only when the view model is first created.
        viewModel = ViewModelProvider(this,requestPayoutSettingsViewModelFactory).get(RequestPayoutSettingsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?):
            View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FragmentRequestPayoutSettingsBinding.inflate(inflater,container,false)
        // setupUI must run before the observers, since setupRequisitesViewPager submits to the
        // lateinit adapters, which would throw if they were not yet assigned.
        setupUI()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        observePayoutSettingsChange()
        return binding.root
    }

    private fun setupUI() {
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.createChatMenu.setOnClickListener {
            // Until a titles response with data has arrived, tapping the chat button does nothing.
            if (viewModel.parkChatTitles.value?.data == null) {
                return@setOnClickListener
            } else {
                // The dialog gets the loaded titles and a callback that keeps a reference to this
                // fragment.
                createChatDialog(requireContext(),layoutInflater,viewModel.parkChatTitles.value!!.data!!,
                    RequestPayoutSettingsFragmentSetupUIClosure2x1(this))
            }
        }
        // Swipe-to-refresh is disabled as a gesture; the spinner is driven only by the isLoading
        // observer.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false
        // On a method tap, the clicked item is stored as the selected PaymentMethod, and the list
        // is rebuilt for the current card's type with only that id marked. Example: the card page
        // is on screen and the methods are card 1, card 2 and bank 3; tapping 2 submits card 1
        // unselected and card 2 selected.
        methodsAdapter = RequestPayoutSettingsListAdapter("method",
            RequestPayoutSettingsItemListener {
                viewModel.selectedMethod = PaymentMethod(
                    id = it.id,
                    selected = false,
                    type = it.type,name = it.name,description = it.description
                )
                // The card type is mapped to the strings used in PaymentMethod.type, so these
                // literals must match the values the server sends.
                val methodsType = when(viewModel.payoutSettingsRequisites[
                        binding.cardRequisitesViewPager.currentItem]){
                    is RequestPayoutSettingsRequisitesType.Bank ->{
                        "bank"
                    }
                    is RequestPayoutSettingsRequisitesType.Card ->{
                        "card"
                    }
                    is RequestPayoutSettingsRequisitesType.Qiwi ->{
                        "qiwi"
                    }
                    is RequestPayoutSettingsRequisitesType.Add ->{
                        "add"
                    }
                }
                // The add card has no methods, so the list is left as it is.
                if (methodsType != "add") {
                    methodsAdapter.submitList(viewModel.payoutSettings.value?.data?.methods?.filter {
                        it.type == methodsType
                    }?.map {
                        PayoutSettingsItem(
                            id = it.id,
                            selected = it.id == viewModel.selectedMethod?.id,
                            type = it.type,
                            name = it.name,
                            description = it.description
                        )
                    })
                }
            })
        binding.paymentMethodRecycler.setHasFixedSize(true)
        binding.paymentMethodRecycler.layoutManager = LinearLayoutManager(
            requireContext()
        )
        binding.paymentMethodRecycler.adapter = methodsAdapter
        // Same pattern as methods, but the rebuilt list covers every period with no type filter,
        // and only the tapped id is marked selected.
        periodsAdapter = RequestPayoutSettingsListAdapter("period",
            RequestPayoutSettingsItemListener {
                viewModel.selectedPeriod = PaymentPeriod(
                    id = it.id, selected = false,
                    type = it.type, name = it.name, description = it.description
                )
                periodsAdapter.submitList(viewModel.payoutSettings.value?.data?.periods?.map {
                    PayoutSettingsItem(
                        id = it.id,
                        selected = it.id == viewModel.selectedPeriod?.id,
                        type = it.type,
                        name = it.name,
                        description = it.description
                    )
                })
            })
        binding.paymentPeriodRecycler.setHasFixedSize(true)
        binding.paymentPeriodRecycler.layoutManager = LinearLayoutManager(
            requireContext()
        )
        binding.paymentPeriodRecycler.adapter = periodsAdapter
    }


    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                // INVISIBLE rather than GONE keeps the button's space in the toolbar; the button
                // shows only when the titles response reports success.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value == null || !viewModel.parkChatTitles.value!!.success) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })
    }

    private fun observeLoadingChange() {
        // A null value is ignored, so the spinner keeps its last state.
        viewModel.isLoading.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        })
    }

    private fun observePayoutSettingsChange() {
        viewModel.payoutSettings.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                // On 401 the saved auth is cleared, a toast is shown, an analytics event with the
                // toast text is reported, and MainActivity is started while the current activity
                // finishes.
                if (it.code == 401){
                    val sharedPreferences = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", MODE_PRIVATE)
                    Toast.makeText(requireContext(),
                        getString(R.string.kill_auth_toast),Toast.LENGTH_SHORT)
                        .show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )
                    (activity as AppCompatActivity).finish()
                } else {
                    // Loading is stopped for every non-401 response, whether it succeeded or
                    // failed.
                    viewModel.stopLoading()
                    if (it.success == true && it.data != null) {
                        // createRequisites must come first, because setupRequisitesViewPager
                        // builds the pager from viewModel.payoutSettingsRequisites.
                        viewModel.createRequisites(it.data)
                        setupRequisitesViewPager()

                    } else {
                        // On failure the server message is shown in a dialog, and the stored
                        // response is then reset through the view model.
                        showOkDialog(
                            requireContext(),
                            null,
                            it.message,
                            RequestPayoutSettingsFragmentObservePayoutSettingsChangeClosure1x1x1,
                            RequestPayoutSettingsFragmentObservePayoutSettingsChangeClosure1x1x2
                        )
                        viewModel.resetPayoutSettings()
                    }
                }
            }
        })
    }

    /**
     * Public, unlike the other helpers, so it can be called from outside this fragment; it passes
     * parkId and userId on to the add requisites screen.
     */
    fun navigateToAddPayoutRequisites() {
        findNavController().navigate(
            RequestPayoutSettingsFragmentDirections
                .toAddNewPayoutRequisitesFragment(AddNewPayoutRequisitesArgs(
                    parkId = args.parkId,
                    userId = args.userId
                ))
        )
    }

    /**
     * Sets up the pager for freshly loaded settings and shows the method and period views for the
     * selected method, or hides them when no method is selected.
     */
    private fun setupRequisitesViewPager() {
        binding.cardRequisitesViewPager.adapter = CardRequisitesAdapter(
            requisites = viewModel.payoutSettingsRequisites,
            fragment = this
        )
        setupViewPagerMargins()
        // Every method and period view is hidden first, and the branches below show again only the
        // ones that apply.
        binding.paymentMethodDescription.visibility = View.GONE
        binding.paymentMethodDescriptionIcon.visibility = View.GONE
        binding.paymentMethodRecycler.visibility = View.GONE
        binding.paymentMethodTitle.visibility = View.GONE
        binding.paymentPeriodDescription.visibility = View.GONE
        binding.paymentPeriodDescriptionIcon.visibility = View.GONE
        binding.paymentPeriodRecycler.visibility = View.GONE
        binding.paymentPeriodTitle.visibility = View.GONE
        // The type of the first method flagged selected, or null when none is flagged or methods
        // is absent. filter never returns null, so the null check only catches missing data or
        // methods.
        val currentMethodType = if (viewModel.payoutSettings.value?.data?.methods?.
        filter { it.selected } != null &&
            viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }!!.isNotEmpty())
        {
            viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }!![0].type
        } else {
            null
        }

        // The requisites of that type whose isSelected is true. The result is null for any other
        // type or no type, and an empty list when none of them is flagged.
        val currentRequisite = when (currentMethodType) {
            "qiwi" -> {
                viewModel.payoutSettingsRequisites.filter {
                    it is RequestPayoutSettingsRequisitesType.Qiwi
                }.filter { (it as RequestPayoutSettingsRequisitesType.Qiwi).qiwi.isSelected == true }
            }
            "card" -> {
                viewModel.payoutSettingsRequisites.filter {
                    it is RequestPayoutSettingsRequisitesType.Card
                }.filter { (it as RequestPayoutSettingsRequisitesType.Card).card.isSelected == true }
            }
            "bank" -> {
                viewModel.payoutSettingsRequisites.filter {
                    it is RequestPayoutSettingsRequisitesType.Bank
                }.filter { (it as RequestPayoutSettingsRequisitesType.Bank).bankAccount.isSelected == true }
            }
            else -> {
                null
            }
        }

        if (viewModel.payoutSettings.value?.data?.methods?.
            filter { it.selected } != null &&
            viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }!!.isNotEmpty()
        ) {
            viewModel.selectedMethod =
                viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }!![0]
            // With several methods of the selected type, the list lets the user choose; with only
            // one, its description is shown instead. Example: card A (selected), card B and bank C
            // give two card methods, so A and B are listed with A marked.
            if (viewModel.payoutSettings.value?.data?.methods?.filter {
                    it.type == viewModel.payoutSettings.value?.data?.methods?.filter { item-> item.selected }!![0].type
                }?.size!! > 1)
            {
                binding.paymentMethodRecycler.visibility = View.VISIBLE
                binding.paymentMethodTitle.visibility = View.VISIBLE
                methodsAdapter.submitList(
                    viewModel.payoutSettings.value?.data?.methods?.filter {
                        it.type == viewModel.payoutSettings.value?.data?.methods?.filter { method ->
                            method.selected
                        }!![0].type
                    }?.map {
                        PayoutSettingsItem(
                            id = it.id,
                            selected = it.selected,
                            type = it.type,
                            name = it.name,
                            description = it.description
                        )
                    }
                )
            } else {
                viewModel.selectedMethod =
                    viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }!![0]
                binding.paymentMethodDescription.setHtmlText(
                    viewModel.payoutSettings.value?.data?.methods?.filter {
                        it.selected
                    }!![0].description
                )
                binding.paymentMethodDescription.visibility = View.VISIBLE
                binding.paymentMethodDescriptionIcon.visibility = View.VISIBLE
            }
        } else {
            // With no method flagged by the server, any earlier selection is cleared.
            viewModel.selectedMethod = null
        }


        // The pager jumps to the first selected requisite without animation. The page callback is
        // registered only further down, so this jump does not run it and the views set above stay.
        if (currentRequisite != null && currentRequisite.isNotEmpty()) {
            for (i in 0 until viewModel.payoutSettingsRequisites.size) {
                if (viewModel.payoutSettingsRequisites[i] == currentRequisite[0]) {
                    binding.cardRequisitesViewPager.setCurrentItem(i, false)
                }
            }
        }
        // The period views are set up on their own, whether or not a method was selected. They
        // need at least one period flagged selected.
        if (viewModel.payoutSettings.value?.data?.periods != null &&
            viewModel.payoutSettings.value?.data?.periods?.filter { it.selected }!= null &&
            viewModel.payoutSettings.value?.data?.periods?.filter { it.selected }!!.isNotEmpty())
        {
            viewModel.selectedPeriod =
                viewModel.payoutSettings.value?.data?.periods?.filter { it.selected }!![0]
            // The count covers all periods. With more than one the list is shown, otherwise the
            // description of the one selected period is shown.
            if (viewModel.payoutSettings.value?.data?.periods?.size!! > 1) {
                binding.paymentPeriodTitle.visibility = View.VISIBLE
                binding.paymentPeriodRecycler.visibility = View.VISIBLE
                periodsAdapter.submitList(
                    viewModel.payoutSettings.value?.data?.periods?.map {
                        PayoutSettingsItem(
                            id = it.id,
                            selected = it.selected,
                            type = it.type,
                            name = it.name,
                            description = it.description
                        )
                    }
                )
            } else {
                binding.paymentPeriodDescription.setHtmlText(
                    viewModel.payoutSettings.value?.data?.periods?.filter {
                        it.selected
                    }!![0].description
                )
                binding.paymentPeriodDescription.visibility = View.VISIBLE
                binding.paymentPeriodDescriptionIcon.visibility = View.VISIBLE
            }
        }

        // Each page change resets the views and recomputes them for that card's requisite type;
        // any method or period tapped before is replaced by the server-flagged selection.
        binding.cardRequisitesViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.paymentMethodDescription.visibility = View.GONE
                binding.paymentMethodDescriptionIcon.visibility = View.GONE
                binding.paymentMethodRecycler.visibility = View.GONE
                binding.paymentMethodTitle.visibility = View.GONE
                binding.paymentPeriodDescription.visibility = View.GONE
                binding.paymentPeriodDescriptionIcon.visibility = View.GONE
                binding.paymentPeriodRecycler.visibility = View.GONE
                binding.paymentPeriodTitle.visibility = View.GONE
                val methodsType = when(viewModel.payoutSettingsRequisites[position]){
                    is RequestPayoutSettingsRequisitesType.Bank ->{
                        "bank"
                    }
                    is RequestPayoutSettingsRequisitesType.Card ->{
                        "card"
                    }
                    is RequestPayoutSettingsRequisitesType.Qiwi ->{
                        "qiwi"
                    }
                    is RequestPayoutSettingsRequisitesType.Add ->{
                        "add"
                    }
                }
                // On the add card every method and period view stays hidden.
                if (methodsType == "add") return
                if (viewModel.payoutSettings.value?.data?.methods?.filter {it.type == methodsType}!= null &&
                    viewModel.payoutSettings.value?.data?.methods?.filter {it.type == methodsType}!!.isNotEmpty())
                {
                    val methods = viewModel.payoutSettings.value?.data?.methods?.filter {
                        it.type == methodsType
                    }
                    // With several methods of this type, the first one flagged selected becomes
                    // the choice. If none is flagged, selectedMethod keeps whatever it held
                    // before.
                    if (methods?.size!! > 1) {
                        val methodsSelected = methods.filter { it.selected }
                        if (methodsSelected.isNotEmpty()) {
                            viewModel.selectedMethod = methodsSelected[0]
                        }
                        binding.paymentMethodRecycler.visibility = View.VISIBLE
                        binding.paymentMethodTitle.visibility = View.VISIBLE
                        methodsAdapter.submitList(
                            methods.map {
                                PayoutSettingsItem(
                                    id = it.id,
                                    selected = it.selected,
                                    type = it.type,
                                    name = it.name,
                                    description = it.description
                                )
                            }
                        )
                    } else {
                        // A lone method of this type becomes the selection even if the server did
                        // not flag it.
                        viewModel.selectedMethod = methods[0]
                        binding.paymentMethodDescription.setHtmlText(methods[0].description)
                        binding.paymentMethodDescription.visibility = View.VISIBLE
                        binding.paymentMethodDescriptionIcon.visibility = View.VISIBLE
                    }
                    // Periods are shown only for cards that have at least one method, and only
                    // when a period is flagged selected.
                    if (viewModel.payoutSettings.value?.data?.periods != null &&
                        viewModel.payoutSettings.value?.data?.periods?.filter { it.selected }!= null &&
                        viewModel.payoutSettings.value?.data?.periods?.filter { it.selected }!!.isNotEmpty())
                    {
                        viewModel.selectedPeriod = viewModel.payoutSettings.value?.data?.periods?.filter  { it.selected }!![0]
                        if (viewModel.payoutSettings.value?.data?.periods?.size!! > 1) {
                            binding.paymentPeriodTitle.visibility = View.VISIBLE
                            binding.paymentPeriodRecycler.visibility = View.VISIBLE
                            periodsAdapter.submitList(
                                viewModel.payoutSettings.value?.data?.periods?.map{
                                    PayoutSettingsItem(
                                        id = it.id,
                                        selected = it.selected,
                                        type = it.type,
                                        name = it.name,
                                        description = it.description
                                    )
                                }
                            )
                        } else {
                            binding.paymentPeriodDescription.setHtmlText(viewModel.payoutSettings.value?.data?.periods?.filter  { it.selected }!![0].description)
                            binding.paymentPeriodDescription.visibility = View.VISIBLE
                            binding.paymentPeriodDescriptionIcon.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // A card whose type has no methods clears the selection and shows the
                    // method-disabled text in the description slot.
                    viewModel.selectedMethod = null
                    binding.paymentMethodDescription.visibility = View.VISIBLE
                    binding.paymentMethodDescriptionIcon.visibility = View.VISIBLE
                    binding.paymentMethodDescription.text =
                        getString(R.string.f_request_payout_settings_disable_method)
                }
            }
        })
    }

    /**
     * Creates one card fragment per requisite, passing its position and item. The list is captured
     * when the adapter is built, so later changes to it reach the pager only through a new
     * adapter.
     */
    class CardRequisitesAdapter(
        private val requisites: List<RequestPayoutSettingsRequisitesType>,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = requisites.size

        override fun createFragment(position: Int): Fragment {
            // The card fragment gets both the index and the requisite object.
            return ItemRequestPayoutSettingsRequisiteCardFragment.newInstance(position,requisites[position])
        }
    }

    private fun setupViewPagerMargins() {
        // Keeping one page laid out on each side lets the neighbouring cards be seen at the edges.
        binding.cardRequisitesViewPager.offscreenPageLimit = 1
        // 20dp + 35dp = 55dp in pixels; the next page (position 1) is pulled 55dp toward the
        // centre, and the previous one (-1) is pushed the same amount.
        val pageTransformationOffset =
            dpToPx(requireContext(), 20f) + dpToPx(requireContext(), 35f)
        // Shifts neighbouring pages into view and shrinks them vertically
        val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
            page.translationX = -pageTransformationOffset * position
            // Example: position 0 keeps scale 1, position 0.5 gives 0.9, and a neighbour at ±1
            // gives 0.8.
            page.scaleY = 1 - (0.2f * abs(position))
        }
        binding.cardRequisitesViewPager.setPageTransformer(pageTransformer)

        // Adds 35dp on both sides of every page, which works together with the translation above
        // to set how much of each neighbour can be seen.
        val itemDecoration =
            HorizontalMarginItemDecoration(dpToPx(requireContext(), 35f).toInt())
        binding.cardRequisitesViewPager.addItemDecoration(itemDecoration)
    }

    class HorizontalMarginItemDecoration(private val horizontalMarginInPx: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the horizontal offsets are set, so top and bottom keep their default values.
            outRect.right = horizontalMarginInPx
            outRect.left = horizontalMarginInPx
        }
    }

    /**
     * Handles the result of a chat creation request started from the chat dialog.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                // The 401 handling is the same as for payout settings: clear auth, toast,
                // analytics event, restart MainActivity.
                if (it.code == 401){
                    val sharedPreferences = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", MODE_PRIVATE)
                    Toast.makeText(requireContext(),
                        getString(R.string.kill_auth_toast),Toast.LENGTH_SHORT)
                        .show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )
                    (activity as AppCompatActivity).finish()
                } else {
                    if (it.success == true && it.data != null) {
                        // The chat result is reset before navigating. The new chat id comes from
                        // the response, and its title from viewModel.newChatTitle.
                        viewModel.resetCreateChat()
                        findNavController().navigate(
                            RequestPayoutSettingsFragmentDirections
                                .toChatFragment(
                                    ChatArgs(
                                        parkId = args.parkId,
                                        userId = args.userId,
                                        chatId = it.data,
                                        title = viewModel.newChatTitle
                                    )
                                )
                        )
                    } else {
                        // On failure the server message is shown and the chat result is reset, as
                        // on success.
                        showOkDialog(
                            requireContext(),
                            null,
                            it.message,
                            RequestPayoutSettingsFragmentObserveCreateChatChangeClosure1x1x1,
                            RequestPayoutSettingsFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        })
    }
}
