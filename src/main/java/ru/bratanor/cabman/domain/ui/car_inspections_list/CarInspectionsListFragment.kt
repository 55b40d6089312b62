/*
 * Shows a list of car inspections for the park and user named in the navigation arguments, and
 * routes taps to inspection, detail and chat screens. onCreate builds the repository and view
 * model, and onCreateView wires the UI and then observes list, loading, chat-creation and
 * chat-title data from the view model. Each response observer checks for code 401 first, which
 * clears auth, restarts MainActivity and finishes the host activity. On other responses it stops
 * loading, then either updates the screen or shows an OK dialog and resets that response.
 */
package ru.bratanor.cabman.domain.ui.car_inspections_list

import android.content.Context
import android.content.Intent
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
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentCarInspectionsListBinding
import ru.bratanor.cabman.domain.adapters.CarInspectionsListAdapter
import ru.bratanor.cabman.domain.models.CarInspectionArgs
import ru.bratanor.cabman.domain.models.CarInspectionDetailArgs
import ru.bratanor.cabman.domain.models.CarInspectionsListArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class CarInspectionsListFragment : Fragment() {
    private lateinit var binding: FragmentCarInspectionsListBinding
    private lateinit var adapter: CarInspectionsListAdapter
    /**
     * Set in onCreate; reading it before then throws because it is lateinit.
     */
    lateinit var viewModel: CarInspectionsListViewModel
    /**
     * Taken from the navigation bundle in onCreate; its parkId and userId are copied into every
     * outgoing screen's arguments.
     */
    lateinit var args: CarInspectionsListArgs

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without a bundle.
        args = CarInspectionsListFragmentArgs.fromBundle(requireArguments()).carInspectionsListArgs
        val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val api = ApiService.getRetrofitApi()
        val apiTest = ApiService.getRetrofitApiTest()
        val application = (activity as AppCompatActivity).application
        val db = getDatabase(application)
        val repository = UserRepository.getRepository(api, apiTest, db, preferences)
        val viewModelFactory = CarInspectionsListViewModelFactory(repository, args)
        // Scoped to this fragment, so the same view model, and its data, is kept when the view is
        // recreated; the factory supplies the repository and args.
        viewModel = ViewModelProvider(this, viewModelFactory)[CarInspectionsListViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarInspectionsListBinding.inflate(inflater, container, false)
        // Reported on every view creation, including returns from screens this fragment navigated
        // to.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_car_inspections_list))
        // setupUI runs before the observers so the click listeners and the lateinit adapter exist
        // before any callback uses them.
        setupUI()
        observeCarInspectionsListChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()


        return binding.root
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            response?.let {
                // A 401 ends the session: toast, analytics event, killAuth on the shared
                // preferences, then MainActivity is started and the current activity finished.
                if (it.code == 401) {
                    val preferences =
                        (activity as AppCompatActivity).getSharedPreferences(
                            "preferences",
                            Context.MODE_PRIVATE
                        )
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    preferences.killAuth()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (it.success && it.data != null) {
                        // Cleared before navigating. LiveData hands its latest value to each new
                        // observer, so a response still held when this view is recreated would be
                        // handled again.
                        viewModel.resetCreateChat()
                        val chatArgs = args.run {
                            ChatArgs(
                                parkId = this.parkId,
                                userId = this.userId,
                                chatId = it.data!!,
                                title = viewModel.newChatTitle
                            )
                        }
                        findNavController().navigate(
                            CarInspectionsListFragmentDirections.toChatFragment(
                                chatArgs
                            )
                        )
                    } else {
                        requireContext().showOkDialog(
                            okClickListener = { },
                            onCancelDialog = { },
                            message = it.message
                        )
                        // Reset after the dialog so the same error is not shown again when the
                        // view is recreated.
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun setupUI() {
        // Reset before the fetch so the screen starts from a fresh request.
        viewModel.resetCarInspectionAll()
        viewModel.getCarInspectionsList()

        binding.run {
            // A pull only triggers a new fetch; the spinner is turned off through
            // observeLoadingChange when the view model's loading flag changes.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getCarInspectionsList()
            }

            navigateBackMenu.setOnClickListener {
                findNavController().popBackStack()
            }

            createChatMenu.setOnClickListener {
                // Returns early while titles are missing, which keeps the !! on the next argument
                // from throwing.
                if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
                requireContext().createChatDialog(
                    layoutInflater,
                    viewModel.parkChatTitles.value?.data!!,
                    CarInspectionsListFragmentSetupUIClosure3x1(this@CarInspectionsListFragment)
                )
            }

            newInspectionButton.setOnClickListener {
                // A new inspection has no inspection or car id yet, so both are null and isNew is
                // true.
                val action = CarInspectionsListFragmentDirections.toCarInspectionFragment(
                    CarInspectionArgs(
                        parkId = args.parkId,
                        userId = args.userId,
                        isNew = true,
                        inspectionId = null,
                        carId = null
                    )
                )
                findNavController().navigate(action)
            }

            carInspectionsListRecycler.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@CarInspectionsListFragment.context)
            }
        }

        adapter = CarInspectionsListAdapter {
            // Routing by status: "0" or "2" opens the inspection form for the existing checkup_id
            // and car_id, and "1" opens the detail screen with the whole item. Any other status
            // matches no branch, so the tap does nothing.
            when {
                it.status_id == "0" || it.status_id == "2" -> {
                    findNavController().navigate(
                        CarInspectionsListFragmentDirections.toCarInspectionFragment(
                            CarInspectionArgs(
                                parkId = args.parkId,
                                userId = args.userId,
                                isNew = false,
                                inspectionId = it.checkup_id,
                                carId = it.car_id
                            )
                        )
                    )
                }

                it.status_id == "1" -> {
                    val action = CarInspectionsListFragmentDirections.toCarInspectionDetailFragment(
                        CarInspectionDetailArgs(
                            parkId = args.parkId,
                            userId = args.userId,
                            item = it
                        )
                    )
                    findNavController().navigate(action)
                }
            }
        }

        binding.run {
            // Attached after the adapter is built; the list observer relies on this adapter when
            // submitting data.
            carInspectionsListRecycler.adapter = adapter
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            if (it != null) {
                // The menu is shown only for a successful titles response; a failed response hides
                // it but keeps its space in the layout. A null value is skipped, so the previous
                // visibility stays.
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value == null || viewModel.parkChatTitles.value?.success == false) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    private fun observeCarInspectionsListChange() {
        viewModel.carInspectionsList.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (it.code == 401) {
                    val preferences =
                        (activity as AppCompatActivity).getSharedPreferences(
                            "preferences",
                            Context.MODE_PRIVATE
                        )
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    preferences.killAuth()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                    // Returning here skips stopLoading and the UI updates below, since the
                    // activity is already being finished.
                    return@observe
                }
                viewModel.stopLoading()
                if (it.success && it.data != null) {
                    // can_create decides whether the create button is shown at all; GONE removes
                    // it from the layout.
                    binding.newInspectionButton.visibility =
                        if (it.data?.can_create == true) View.VISIBLE else View.GONE
                    // The empty-state text shows when checkups_list is null or empty, e.g. a
                    // successful response with no checkups.
                    binding.noItemsText.visibility =
                        if (!it.data?.checkups_list.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // The list is cleared before the new one is submitted, so the new entries are
                    // not matched against the previous ones.
                    adapter.submitList(null)
                    adapter.submitList(it.data?.checkups_list)
                } else {
                    requireContext().showOkDialog(
                        okClickListener = { },
                        onCancelDialog = { },
                        message = it.message
                    )
                    // A failed response is cleared after its dialog so it is not shown again on
                    // the next view creation.
                    viewModel.resetCarInspectionsList()
                }
            }
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The refresh indicator follows the loading flag; a null value leaves it unchanged.
            if (it != null) binding.swipeRefreshLayout.isRefreshing = it
        }
    }


}
