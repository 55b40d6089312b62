/*
 * Shows a screen where the user picks an aggregator, types a car number and saves the change
 * through ChangeCarViewModel. onCreate builds the repository and view model from shared
 * preferences, the two API services and the database. onCreateView inflates the binding, wires the
 * listeners, starts the settings request and attaches the LiveData observers. Those observers turn
 * results into UI changes: settings fill the aggregator choice, save and chat results show dialogs
 * or navigate, and a 401 code on any of the three request results clears auth and restarts
 * MainActivity. Failure branches call the view model's matching reset method after showing their
 * dialog.
 */
package ru.bratanor.cabman.domain.ui.change_car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentChangeCarBinding
import ru.bratanor.cabman.databinding.LayoutOneLineListBinding
import ru.bratanor.cabman.domain.adapters.OneLineListAdapter
import ru.bratanor.cabman.domain.adapters.OneLineListAdapterClickListener
import ru.bratanor.cabman.domain.models.ChangeCarArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.ui.tops_list.TopsListFragmentDirections
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

/**
 * All screen state other than the view lives in the view model; the fragment only reads it,
 * forwards input into it and reacts to its LiveData.
 */
class ChangeCarFragment : Fragment() {

    /**
     * Read once in onCreate from the navigation bundle; its parkId and userId are passed on when a
     * new chat is opened.
     */
    internal lateinit var args: ChangeCarArgs
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it outlives view
     * recreation, while binding is replaced each time the view is rebuilt.
     */
    internal lateinit var viewModel: ChangeCarViewModel
    /**
     * Assigned in onCreateView; every listener and observer that touches it runs only after that
     * assignment.
     */
    internal lateinit var binding: FragmentChangeCarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without an arguments bundle, so this
        // screen must be reached through navigation that supplies ChangeCarArgs.
        args = ChangeCarFragmentArgs.fromBundle(requireArguments()).changeCarArgs

        // Assumes the host is an AppCompatActivity; the same cast is repeated in every 401 branch
        // below.
        val sharedPreferences = (activity as AppCompatActivity)
            .getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val apiService = ApiService.retrofitApi
        val apiServiceTest = ApiService.retrofitApiTest
        val database = getDatabase((activity as AppCompatActivity).application)
        val repository = UserRepository.getRepository(apiService, apiServiceTest, database, sharedPreferences)
        // The factory passes both the repository and the screen arguments into the view model's
        // constructor.
        val viewModelFactory = ChangeCarViewModelFactory(repository, args)
        viewModel = ViewModelProvider(this, viewModelFactory)[ChangeCarViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangeCarBinding.inflate(inflater, container, false)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_change_car))

        // setupUI starts the settings request before the observers are attached; LiveData hands
        // its latest value to an observer once it becomes active, so a result set in between is
        // still delivered.
        setupUI()

        observeLoadingChange()
        observeChangeCarSettingsChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        observeChangeCarChange()

        return binding.root
    }

    private fun setupUI() {

        // Pull-to-refresh reloads the settings; the isLoading observer is what turns the spinner
        // off again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getChangeCarSettings()
        }

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            // Tapping does nothing until parkChatTitles holds data; the titles are then offered in
            // a dialog whose callback receives this fragment.
            viewModel.parkChatTitles.value?.data?.let { parkChatTitles ->
                requireContext().createChatDialog(
                    layoutInflater, parkChatTitles, ChangeCarFragmentSetupUIClosure3x1(this)
                )
            }
        }

        // Runs on every view creation, including returning to this screen from the back stack, so
        // the settings are fetched again each time.
        viewModel.getChangeCarSettings()

        binding.aggregatorsContainer.setOnClickListener {
            // With zero or one aggregator no picker opens; the single-aggregator case is already
            // selected by updateUI.
            if (viewModel.aggregators.size > 1) {
                val titlesDialog = com.afollestad.materialdialogs.MaterialDialog(
                    requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)
                ).apply {
                    cornerRadius(15f)
                }
                LayoutOneLineListBinding.inflate(layoutInflater, null, false).also {
                    titlesDialog.customView(view = it.root)
                    it.titlesRecycler.setHasFixedSize(true)
                    it.titlesRecycler.layoutManager = LinearLayoutManager(it.root.context)
                    // The item click listener receives both this fragment and the dialog, so a
                    // choice can act on the screen and on the open bottom sheet.
                    val titlesAdapter = OneLineListAdapter(
                        OneLineListAdapterClickListener(
                            ChangeCarFragmentSetupUITitlesAdapterClosure4x1(this, titlesDialog)
                        )
                    )
                    // Each aggregator is a pair whose first value is the id and second the title;
                    // the list shows only titles, e.g. a pair ("7", "Taxi") appears as "Taxi".
                    val aggregatorsTitles = viewModel.aggregators.map { aggregator ->
                        aggregator.second
                    }
                    it.titlesRecycler.adapter = titlesAdapter
                    titlesAdapter.submitList(aggregatorsTitles)
                }
                titlesDialog.show()
            }
        }

        binding.carNumberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Keeps viewModel.carNumber equal to the field after every edit, including the
                // programmatic clear in updateUI.
                viewModel.carNumber = s.toString()
            }
        })

        binding.saveButton.setOnClickListener {
            val aggregatorId = viewModel.selectedAggregatorId
            val carNumber = viewModel.carNumber

            // An empty id means nothing was chosen; updateUI sets it to "" whenever there is not
            // exactly one aggregator.
            if (aggregatorId.isEmpty()) {
                requireContext().showOkDialog(
                    null,
                    getString(R.string.f_change_car_aggregator_error),
                    okClickListener = ChangeCarFragmentSetupUIClosure6x1,
                    onCancelDialog = ChangeCarFragmentSetupUIClosure6x2,
                    false
                )
            } else if (carNumber.length <= 3) {
                requireContext().showOkDialog(
                    null,
                    getString(R.string.f_change_car_car_number_error),
                    okClickListener = ChangeCarFragmentSetupUIClosure6x3,
                    onCancelDialog = ChangeCarFragmentSetupUIClosure6x4,
                    false
                )
            } else {
                // The outcome arrives later through the saveChangeCar LiveData handled in
                // observeChangeCarChange.
                viewModel.saveChangeCar()
            }
        }
    }

    private fun observeChangeCarChange() {
        viewModel.saveChangeCar.observe(viewLifecycleOwner) { safeResult ->
            safeResult?.let { result ->
                if (result.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Loading is stopped before any dialog so the refresh spinner does not stay on
                    // behind it.
                    viewModel.stopLoading()
                    if (!result.success) {
                        requireContext().showOkDialog(
                            null,
                            result.message,
                            okClickListener = ChangeCarFragmentObserveChangeCarChangeClosure1x1x1,
                            onCancelDialog = ChangeCarFragmentObserveChangeCarChangeClosure1x1x2,
                            false
                        )
                        // Clearing the result here keeps a later re-subscription from showing the
                        // same error dialog again.
                        viewModel.resetSaveChangeCar()
                    } else {
                        // Only the success dialog's OK listener is given this fragment, so
                        // confirming can act on the screen.
                        requireContext().showOkDialog(
                            null,
                            getString(R.string.f_change_car_save_success),
                            okClickListener = ChangeCarFragmentObserveChangeCarChangeClosure1x1x3(this),
                            onCancelDialog = ChangeCarFragmentObserveChangeCarChangeClosure1x1x4,
                            false
                        )
                        viewModel.resetSaveChangeCar()
                    }
                }
            }
        }
    }


    private fun observeChangeCarSettingsChange() {
        viewModel.changeCarSettings.observe(viewLifecycleOwner) { safeResult ->
            safeResult?.let { result ->
                if (result.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    // A successful response without data is handled as a failure and shows the
                    // server message.
                    if (!result.success || result.data == null) {
                        requireContext().showOkDialog(
                            null,
                            result.message,
                            okClickListener = ChangeCarFragmentObserveChangeCarSettingsChangeClosure1x1x1(this),
                            onCancelDialog = ChangeCarFragmentObserveChangeCarSettingsChangeClosure1x1x2,
                            false
                        )
                        // The OK listener of this dialog also receives the fragment, unlike the
                        // save error dialog.
                        viewModel.resetChangeCarSettings()
                    } else {
                        // If aggregators_list is null, neither the view model nor the UI is
                        // updated, leaving the previous selection in place.
                        result.data.aggregators_list?.let { aggregators ->
                            viewModel.updateAggregators(aggregators)
                            updateUI()
                        }
                    }
                }
            }
        }
    }

    private fun updateUI() {
        // Exactly one aggregator is preselected and its arrow image hidden; zero or several
        // aggregators fall into the else branch, which clears the selection and the car number so
        // the user must choose again.
        if (viewModel.aggregators.size == 1) {
            binding.aggregatorsImage.visibility = View.GONE
            binding.aggregatorsText.text = viewModel.aggregators.first().second
            viewModel.selectedAggregatorId = viewModel.aggregators.first().first
        } else {
            binding.aggregatorsImage.visibility = View.VISIBLE
            binding.aggregatorsText.text = getString(R.string.f_change_car_aggregator_unspecified)
            viewModel.selectedAggregatorId = ""
            viewModel.carNumber = ""
            // setText fires the TextWatcher, which writes "" to carNumber a second time; the
            // explicit assignment above already matches it.
            binding.carNumberText.setText("")
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { safeResult ->
            safeResult?.let { result ->
                if (result.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (result.success && result.data != null) {
                        // The result is reset before navigating, so coming back to this screen
                        // does not trigger the navigation again.
                        viewModel.resetCreateChat()
                        // ChatArgs combines the screen's park and user ids, the data returned by
                        // chat creation and the title held in newChatTitle.
                        findNavController().navigate(TopsListFragmentDirections.toChatFragment(
                            ChatArgs(args.parkId, args.userId, result.data, viewModel.newChatTitle)))
                    } else {
                        // Unlike the other error dialogs, this call passes no final false
                        // argument, so it uses showOkDialog's default for that parameter.
                        requireContext().showOkDialog(
                            null,
                            result.message,
                            okClickListener = ChangeCarFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = ChangeCarFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                // A null value leaves the spinner in its current state.
                binding.swipeRefreshLayout.isRefreshing = isLoading
            }
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { safeResult ->
            safeResult?.let {
                // Visibility is read from the LiveData's current value rather than the lambda
                // argument; any result not marked success hides the button, and INVISIBLE keeps
                // its space in the layout.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success != true)
                        View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
