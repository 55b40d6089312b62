/*
 * Shows one car inspection as a screen with two tabs, info and photos, each hosted as a child
 * fragment in a single container, plus a toolbar action that starts a park chat. The view model is
 * built in onCreate from the navigation arguments and a user repository, and the view is inflated
 * in onCreateView, where the LiveData observers are attached. The child fragments are only created
 * in onViewCreated, so tab switching must not happen before that point. Server results arrive
 * through the observers: a 401 code on any request ends the session, failures show a dialog, and
 * success either reselects the info tab or navigates to the chat.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentCarInspectionDetailBinding
import ru.bratanor.cabman.domain.models.CarInspectionDetailArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

/**
 * Holds its arguments, view model and binding in lateinit fields; args and viewModel are set in
 * onCreate, binding in onCreateView, and the two tab fragments in onViewCreated.
 */
class CarInspectionDetailFragment : Fragment() {
    lateinit var args : CarInspectionDetailArgs
    lateinit var viewModel : CarInspectionDetailViewModel
    lateinit var binding : FragmentCarInspectionDetailBinding
    private lateinit var infoFragment : CarInspectionDetailInfoFragment
    private lateinit var photosFragment : CarInspectionDetailPhotosFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses are sent straight to the navigation controller, so leaving the screen does
        // not step back through the tab switches recorded in the child back stack.
        val backPressed = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Registering with this fragment as lifecycle owner ties the callback to the fragment, so
        // it stops handling back presses once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressed)

        args = CarInspectionDetailFragmentArgs.fromBundle(requireArguments()).carInspectionDetailArgs
        val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // The repository gets both the regular and the test API instances, the app database and
        // the private preferences opened just above.
        val userRepository = UserRepository.getRepository(
            ApiService.getRetrofitApi(),
            ApiService.getRetrofitApiTest(),
            (activity as AppCompatActivity).application.getDatabase(),
            preferences)
        val viewModelFactory = CarInspectionDetailViewModelFactory(
            userRepository,
            args)
        // Passing this as the owner scopes the view model to the fragment, so it outlives
        // configuration changes and keeps the loaded detail, the chat titles and the selected tab.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CarInspectionDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarInspectionDetailBinding.inflate(
            inflater,
            container,
            false
        )

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_car_inspection_detail))

        // The UI has to be set up before the observers are attached, because they write to the
        // same views.
        setupUI()

        observeCarInspectionDetailChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab fragments are created here rather than in onCreate, so each view creation gets
        // fresh instances.
        infoFragment = CarInspectionDetailInfoFragment.newInstance()
        photosFragment = CarInspectionDetailPhotosFragment.newInstance()
        // Selecting info and then photos adds both fragments to the child back stack; the photos
        // tab ends up highlighted until a successful load reselects info.
        selectInfoTab()
        selectPhotosTab()
    }

    private fun setupUI() {
        binding.toolbarTitle.text = getString(R.string.car_inspections_list_item_id, args.item.id)
        binding.swipeRefreshLayout.isRefreshing = false
        // Pull to refresh is disabled; the layout is used only as a loading spinner driven by
        // isLoading.
        binding.swipeRefreshLayout.isEnabled = false
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.createChatMenu.setOnClickListener {
            // Chat titles must have loaded before the dialog can open, which is why the forced
            // unwraps on the next line cannot hit null.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
            createChatDialog(requireContext(), layoutInflater, viewModel.parkChatTitles.value!!.data!!, CarInspectionDetailFragmentSetupUIClosure2x1(this))
        }
        binding.infoTab.setOnClickListener {
            selectInfoTab()
        }
        binding.photosTab.setOnClickListener {
            selectPhotosTab()
        }
    }

    private fun selectInfoTab() {
        // Only the most recently added child fragment counts as the visible tab, so choosing the
        // tab that is already shown skips the transaction and just repaints the tab styles.
        val isSelectedCurrent = childFragmentManager.fragments.lastOrNull() is CarInspectionDetailInfoFragment
        if (!isSelectedCurrent) {
            val transaction = childFragmentManager.beginTransaction()
            // The first fragment is added without animation; later switches replace the current
            // one and slide the new tab in from the right.
            if (childFragmentManager.fragments.isEmpty()) {
                transaction.add(
                    binding.container.id,
                    infoFragment,
                    infoFragment.tag
                )
            } else {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out_right
                )
                transaction.replace(
                    binding.container.id,
                    infoFragment,
                    infoFragment.tag
                )
            }
            // Each switch is recorded under the fragment tag, so the child back stack grows by one
            // entry per real tab change.
            transaction.addToBackStack(infoFragment.tag)
            transaction.commit()
        }
        // All tabs are reset to the unselected look first, so exactly one tab ends up highlighted.
        unselectAllTabs()
        viewModel.selectedTab = CarInspectionDetailTabs.INFO
        binding.infoTab.setBackgroundResource(
            R.drawable.f_car_inspection_detail_selected_tab)
        binding.infoTabText.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_car_inspection_detail_selected_tab))
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.infoTabIcon.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_car_inspection_detail_selected_tab)
        )
    }

    private fun selectPhotosTab() {
        // Same check as in selectInfoTab, here for the photos fragment.
        val isSelectedCurrent = childFragmentManager.fragments.lastOrNull() is CarInspectionDetailPhotosFragment
        if (!isSelectedCurrent) {
            val transaction = childFragmentManager.beginTransaction()
            if (childFragmentManager.fragments.isEmpty()) {
                transaction.add(
                    binding.container.id,
                    photosFragment,
                    photosFragment.tag
                )
            } else {
                // Uses the same animation set as the info tab, so every switch looks alike
                // whichever tab is chosen.
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out_right
                )
                transaction.replace(
                    binding.container.id,
                    photosFragment,
                    photosFragment.tag
                )
            }
            transaction.addToBackStack(photosFragment.tag)
            transaction.commit()
        }
        unselectAllTabs()
        // The selected tab is also stored in the view model, so it survives beyond the fragment
        // view.
        viewModel.selectedTab = CarInspectionDetailTabs.PHOTOS
        binding.photosTab.setBackgroundResource(
            R.drawable.f_car_inspection_detail_selected_tab)
        binding.photosTabText.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_car_inspection_detail_selected_tab))
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.photosTabIcon.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_car_inspection_detail_selected_tab)
        )
    }

    private fun unselectAllTabs() {
        // A null background clears the selected-tab shape, and the text and icon are tinted with
        // the unselected color.
        binding.infoTab.background = null
        binding.infoTabText.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_car_inspection_detail_unselected_tab))
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.infoTabIcon.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_car_inspection_detail_unselected_tab)
        )
        binding.photosTab.background = null
        binding.photosTabText.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_car_inspection_detail_unselected_tab))
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.photosTabIcon.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_car_inspection_detail_unselected_tab)
        )
    }

    /**
     * The observer is tied to the view lifecycle, so it stops with the view and is added again
     * whenever the view is recreated.
     */
    private fun observeCarInspectionDetailChange() {
        viewModel.carInspectionDetail.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // A 401 means the session is no longer valid: killAuth is called with the shared
            // preferences, MainActivity is started again and the current activity is finished.
            if (it.code == 401) {
                val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(preferences)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                // Any non-401 answer ends the loading spinner, whether it succeeded or not.
                viewModel.stopLoading()
                if (it.success && it.data != null) {
                    selectInfoTab()
                    // The second call is launched on the main dispatcher, so it runs only after
                    // this observer returns, by which time the child transactions committed so far
                    // may have run and the last-fragment check can see them.
                    CoroutineScope(Dispatchers.Main).launch {
                        selectInfoTab()
                    }
                } else {
                    // On failure the server message is shown, and the callback passed here pops
                    // this screen off the navigation stack.
                    showOkDialog(requireContext(),
                        null,
                        it.message,
                        { findNavController().popBackStack() },
                        {},
                        false)
                    // The inspection settings in the view model are reset after a failed load.
                    viewModel.resetCarInspectionSettings()
                }
            }
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Same 401 handling as for the inspection detail.
            if (it.code == 401) {
                val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(preferences)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                viewModel.stopLoading()
                if (it.success && it.data != null) {
                    // The result is reset before navigating, so the stored value is not handled
                    // again when the observer is attached once more after returning from the chat.
                    viewModel.resetCreateChat()
                    // The new chat is opened with the park and user ids from this screen's
                    // arguments, the id returned by the server, and the title the view model kept
                    // from the dialog.
                    val chatArgs = ChatArgs(
                        args.parkId,
                        args.userId,
                        it.data,
                        viewModel.newChatTitle
                    )
                    findNavController().navigate(CarInspectionDetailFragmentDirections.toChatFragment(chatArgs))
                } else {
                    // A failed chat creation shows the server message with no-op callbacks, so the
                    // user stays on this screen.
                    showOkDialog(
                        requireContext(),
                        null,
                        it.message,
                        {},
                        {}
                    )
                    viewModel.resetCreateChat()
                }
            }
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Reads the current LiveData value instead of the lambda argument; INVISIBLE keeps the
            // layout space of the chat button when titles fail to load.
            binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE
                else View.INVISIBLE
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The spinner simply mirrors the view model's loading flag; it is also switched off
            // when a detail or chat answer arrives.
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }
}
