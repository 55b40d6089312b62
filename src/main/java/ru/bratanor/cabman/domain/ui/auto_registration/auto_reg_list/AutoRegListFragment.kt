/*
 * Shows a park's auto-registration applications for one user and routes from them to the
 * registration form, a detail screen or a new chat. onCreate reads the navigation arguments and
 * builds AutoRegListViewModel from a UserRepository, and the view code depends on both being set
 * first. onCreateView wires the clicks, starts the list request and registers four LiveData
 * observers for the list, loading state, chat creation and chat titles. A 401 code in the list or
 * chat-creation result clears stored auth and restarts MainActivity; other failures show a dialog
 * and call the view model's reset method for that result.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_list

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
import ru.bratanor.cabman.databinding.FragmentAutoRegListBinding
import ru.bratanor.cabman.domain.adapters.AutoRegListAdapter
import ru.bratanor.cabman.domain.adapters.AutoRegListItemClickListener
import ru.bratanor.cabman.domain.models.AutoRegDetailArgs
import ru.bratanor.cabman.domain.models.AutoRegListArgs
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class AutoRegListFragment : Fragment() {
    /**
     * Created in onCreate with this fragment as the ViewModelProvider owner, so it outlives view
     * recreation and keeps the latest LiveData values.
     */
    lateinit var viewModel: AutoRegListViewModel
    private lateinit var binding: FragmentAutoRegListBinding
    /**
     * Read once in onCreate and reused for every outgoing navigation, giving parkId and userId to
     * the next screen.
     */
    lateinit var args: AutoRegListArgs
    private lateinit var autoRegListAdapter: AutoRegListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = AutoRegListFragmentArgs.fromBundle(requireArguments()).autoRegListArgs
        // The "preferences" file opened here is the same one both 401 handlers pass to killAuth.
        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            Context.MODE_PRIVATE
        )
        val apiService = ApiService.retrofitApi
        val apiServiceTest = ApiService.retrofitApiTest
        val db = getDatabase((activity as AppCompatActivity).application)

        val repository = UserRepository.getRepository(
            apiService,
            apiServiceTest,
            db,
            sharedPreferences
        )

        val viewModelFactory =
            AutoRegListViewModelFactory(repository, args)

        // The factory passes the repository and args to the view model; on a configuration change
        // the provider returns the existing instance instead of building a new one.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[AutoRegListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoRegListBinding.inflate(inflater, container, false)

        // Reported on every onCreateView, so returning to this screen from the back stack reports
        // the screen again.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_auto_reg_list))

        setupUI()
        observeAutoRegListChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun setupUI() {
        binding.autoRegListRecycler.setHasFixedSize(true)
        binding.autoRegListRecycler.layoutManager = LinearLayoutManager(context)

        autoRegListAdapter =
            AutoRegListAdapter(AutoRegListItemClickListener {
                // status_id is compared as a string: "0" reopens the application in the editable
                // registration form with its application_id, and any other value, for example "2",
                // opens the read-only detail screen with the status, aggregator and dates.
                when (it.status_id) {
                    "0" -> {
                        val arguments = AutoRegistrationArgs(
                            parkId = args.parkId,
                            userId = args.userId,
                            applicationId = it.application_id,
                        )
                        findNavController().navigate(
                            AutoRegListFragmentDirections.toAutoRegistrationFragment(
                                arguments
                            )
                        )
                    }
                    else -> {
                        val arguments = AutoRegDetailArgs(
                            parkId = args.parkId,
                            userId = args.userId,
                            applicationId = it.application_id,
                            statusId = it.status_id,
                            statusText = it.status_text,
                            aggregator = it.aggregator,
                            created = it.created_at,
                            successDateTime = it.success_dateTime,
                        )
                        findNavController().navigate(
                            AutoRegListFragmentDirections.toAutoRegDetailFragment(
                                arguments
                            )
                        )
                    }
                }
            })

        binding.autoRegListRecycler.adapter = autoRegListAdapter


        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        // create chat dialog
        binding.createChatMenu.setOnClickListener {
            // If the chat titles have not arrived or their data is null, the click does nothing;
            // the menu stays hidden anyway until a successful titles result.
            viewModel.parkChatTitles.value?.data?.let { parkChatTitles ->
                createChatDialog(
                    context = requireContext(),
                    layoutInflater = layoutInflater,
                    titles = parkChatTitles,
                    createChat = AutoRegListFragmentSetupUIClosure3x1(this)
                )
            }
        }

        // Runs on every view creation, so coming back to this screen reloads the list rather than
        // relying only on the cached LiveData value.
        viewModel.getAutoRegList()

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getAutoRegList()
        }

        binding.submitApplicationButton.setOnClickListener {
            // applicationId is null here, so the registration form starts a new application
            // instead of editing one.
            findNavController().navigate(
                AutoRegListFragmentDirections.toAutoRegistrationFragment(
                    AutoRegistrationArgs(args.parkId, args.userId, null)
                )
            )
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            if (it != null) {
                // INVISIBLE rather than GONE keeps the menu's space in the toolbar layout while
                // the titles request is unsuccessful.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }

    private fun observeAutoRegListChange() {
        viewModel.autoRegList.observe(viewLifecycleOwner) {
            if (it != null) {
                // Both observers share this 401 path: the toast and metrics event are shown first,
                // while requireContext is still valid, then auth is cleared, MainActivity is
                // started and this activity is finished.
                if (it.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                    sharedPreferences.killAuth()

                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Every non-401 result ends the refresh spinner, success or not.
                    viewModel.stopLoading()
                    if (it.success && it.data != null) {

                        // Only an explicit true shows the submit button; false or null hides the
                        // button and its shadow.
                        if (it.data.show_submit_button == true) {
                            binding.actionContainer.visibility = View.VISIBLE
                            binding.actionContainerShadow.visibility = View.VISIBLE
                        } else {
                            binding.actionContainer.visibility = View.GONE
                            binding.actionContainerShadow.visibility = View.GONE
                        }

                        // A null list and an empty list both show the empty-state text and hide
                        // the recycler; submitList is called only when there are items.
                        when (it.data.applications_list == null || it.data.applications_list.isEmpty()) {
                            true -> {
                                binding.noItemsText.visibility = View.VISIBLE
                                binding.autoRegListRecycler.visibility = View.GONE
                            }
                            false -> {
                                binding.noItemsText.visibility = View.GONE
                                binding.autoRegListRecycler.visibility = View.VISIBLE
                                autoRegListAdapter.submitList(it.data.applications_list)
                            }
                        }
                    } else {
                        // cancelable is false, so the dialog closes only through its OK handler;
                        // the submit button is hidden and resetAutoRegList is called right after
                        // the dialog is shown, not after OK is pressed.
                        showOkDialog(
                            context = requireContext(),
                            message = it.message,
                            okClickListener = AutoRegListFragmentObserveAutoRegListChangeClosure1x1x1(this),
                            onCancelDialog = AutoRegListFragmentObserveAutoRegListChangeClosure1x1x2,
                            cancelable = false
                        )
                        binding.actionContainer.visibility = View.GONE
                        binding.actionContainerShadow.visibility = View.GONE
                        viewModel.resetAutoRegList()
                    }
                }
            }
        }
    }

    private fun observeCreateChatChange() {
        // LiveData hands its current value to an observer each time the view is recreated, for
        // example on return from the chat screen, so a stored result would be handled again.
        viewModel.createChat.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                    sharedPreferences.killAuth()

                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (it.success && it.data != null) {
                        // resetCreateChat is called before navigating; chatId comes from the
                        // response and the title from newChatTitle, which the view model holds
                        // from the dialog step.
                        viewModel.resetCreateChat()
                        findNavController().navigate(
                            AutoRegListFragmentDirections.toChatFragment(
                                ChatArgs(
                                    parkId = args.parkId,
                                    userId = args.userId,
                                    chatId = it.data,
                                    title = viewModel.newChatTitle
                                )
                            )
                        )
                    } else {
                        // Unlike the list error dialog, this one keeps the default cancelable
                        // setting, and resetCreateChat is called after it is shown.
                        showOkDialog(
                            context = requireContext(),
                            message = it.message,
                            okClickListener = AutoRegListFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = AutoRegListFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                // The spinner mirrors isLoading; a null value leaves it unchanged.
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
