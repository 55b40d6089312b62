/*
 * Shows the regular payments of one park and user, and lets the user open a chat with the park
 * from the same screen. onCreate builds the view model from the navigation arguments and a shared
 * repository, and onCreateView then requests the list, wires the UI and registers the LiveData
 * observers. Each loaded result takes one of three paths: a 401 code calls killAuth and restarts
 * MainActivity, a success with data fills the list or shows an empty message, and anything else
 * shows a dialog and the error text. A successful chat creation navigates to the chat screen with
 * a ChatArgs built from the same park and user ids.
 */
package ru.bratanor.cabman.domain.ui.regular_payments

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
import ru.bratanor.cabman.databinding.FragmentRegularPaymentsBinding
import ru.bratanor.cabman.domain.adapters.RegularPaymentsAdapter
import ru.bratanor.cabman.domain.adapters.RegularPaymentsAdapterListener
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.RegularPaymentsArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class RegularPaymentsFragment : Fragment() {
    private lateinit var binding: FragmentRegularPaymentsBinding
    private lateinit var adapter: RegularPaymentsAdapter
    /**
     * Set in onCreate, so it can be used only after onCreate has run.
     */
    lateinit var viewModel: RegularPaymentsViewModel
    lateinit var args: RegularPaymentsArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must be read here, before the factory, because the view model is created
        // with them and onCreateView reuses their ids.
        args = RegularPaymentsFragmentArgs.fromBundle(requireArguments()).regularPaymentsArgs
        val sharedPreferences =
            (activity as AppCompatActivity).getSharedPreferences(
                "preferences",
                Context.MODE_PRIVATE
            )
        val retrofitApi = ApiService.retrofitApi
        val retrofitApiTest = ApiService.retrofitApiTest
        val application = (activity as AppCompatActivity).application
        val database =
            getDatabase(
                application
            )
        val repository =
            UserRepository.getRepository(
                retrofitApi,
                retrofitApiTest,
                database,
                sharedPreferences
            )
        val factory = RegularPaymentsViewModelFactory(repository, args)
        // ViewModelProvider keys the instance to this fragment, so a view recreated later gets the
        // same view model and its LiveData.
        viewModel = ViewModelProvider(this, factory).get(
            RegularPaymentsViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegularPaymentsBinding.inflate(inflater, container, false)
        // Runs on every view creation, so coming back to this screen from the chat screen requests
        // the list again.
        viewModel.getRegularPayments(
            args.parkId,
            args.userId
        )
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_regular_payments))
        // setupUI must run before the observers, because it assigns the adapter that
        // observeRegularPaymentsChange submits lists to.
        setupUI()
        observeRegularPaymentsChange()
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
            // If the chat titles have not loaded, or came back without data, the tap does nothing.
            viewModel.parkChatTitles.value?.data?.let {
                createChatDialog(
                    requireContext(),
                    layoutInflater,
                    it,
                    RegularPaymentsFragmentSetupUIClosure2x1(this)
                )
            }
        }

        with(binding.regularPaymentsRecycler) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@RegularPaymentsFragment.context)
        }
        // RegularPaymentsFragmentSetupUIClosure3 is passed through RegularPaymentsAdapterListener
        // as the adapter's item listener.
        adapter = RegularPaymentsAdapter(
            RegularPaymentsAdapterListener(RegularPaymentsFragmentSetupUIClosure3)
        )
        binding.regularPaymentsRecycler.adapter = adapter

        // A pull repeats the first request with the same ids, and the spinner is then driven by
        // isLoading.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getRegularPayments(
                args.parkId,
                args.userId
            )
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            it?.let {
                // This reads the view model's current value rather than the emitted one, and
                // INVISIBLE keeps the menu's space in the layout.
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun observeRegularPaymentsChange() {
        viewModel.regularPayments.observe(viewLifecycleOwner) {
            it?.let {
                // On a 401 the loading flag is not stopped, because the activity is finished right
                // after MainActivity is started.
                if (it.code == 401) {
                    val sharedPreferences =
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
                    killAuth(sharedPreferences)
                    val intent = Intent(
                        requireContext(),
                        MainActivity::class.java
                    )
                    startActivity(intent)
                    (activity as AppCompatActivity).finish()
                } else {
                    // Stops the spinner for every non-401 result, including failures, before the
                    // result is rendered.
                    viewModel.stopLoading()
                    val data = it.data
                    if (it.success && data != null) {
                        // A successful response with an empty list is shown as a message in the
                        // error container instead of an empty recycler.
                        if (data.list.isEmpty()) {
                            binding.regularPaymentsRecycler.visibility = View.GONE
                            binding.errorContainer.visibility = View.VISIBLE
                            binding.errorText.text =
                                getString(ru.bratanor.cabman.R.string.f_regular_payments_empty_list)
                            viewModel.resetRegularPayments()
                        } else {
                            binding.errorContainer.visibility = View.GONE
                            binding.regularPaymentsRecycler.visibility = View.VISIBLE
                            // Only this branch leaves the result unreset; every other non-401
                            // branch calls resetRegularPayments.
                            adapter.submitList(data.list)
                        }
                    } else {
                        // The dialog cannot be cancelled, and the same message is also written
                        // into the error container behind it.
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = RegularPaymentsFragmentObserveRegularPaymentsChangeClosure1x1x1,
                            onCancelDialog = RegularPaymentsFragmentObserveRegularPaymentsChangeClosure1x1x2,
                            cancelable = false
                        )
                        binding.regularPaymentsRecycler.visibility = View.GONE
                        binding.errorContainer.visibility = View.VISIBLE
                        binding.errorText.text = it.message
                        viewModel.resetRegularPayments()
                    }
                }
            }
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            // Null values are skipped, so nothing is rendered for a value that holds no result.
            it?.let {
                if (it.code == 401) {
                    val sharedPreferences =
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
                    killAuth(sharedPreferences)
                    val intent = Intent(
                        requireContext(),
                        MainActivity::class.java
                    )
                    startActivity(intent)
                    (activity as AppCompatActivity).finish()
                } else {
                    // This clears the same isLoading flag that the payments request uses, so the
                    // swipe spinner reflects both requests.
                    viewModel.stopLoading()
                    val data = it.data
                    if (it.success && data != null) {
                        // The result is reset before navigating, as it is in the failure branch.
                        viewModel.resetCreateChat()
                        // The response's data is used directly as the chat id, and the title comes
                        // from the view model's newChatTitle.
                        val chatArgs = ChatArgs(
                            parkId = args.parkId,
                            userId = args.userId,
                            chatId = data,
                            title = viewModel.newChatTitle,
                        )
                        findNavController().navigate(
                            RegularPaymentsFragmentDirections.toChatFragment(
                                chatArgs
                            )
                        )
                    } else {
                        // Unlike the payments error dialog, this call passes no cancelable value,
                        // so showOkDialog's default applies.
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = RegularPaymentsFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = RegularPaymentsFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let {
                // isRefreshing follows isLoading, so the spinner also shows for a load started by
                // onCreateView rather than by a pull.
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
