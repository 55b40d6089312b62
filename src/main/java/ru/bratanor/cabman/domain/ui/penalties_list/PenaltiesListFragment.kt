/*
 * Shows a user's penalties for a park in a list, lets the user open a penalty's detail screen,
 * refresh by swiping, and start a chat from a set of titles. onCreate builds a UserRepository from
 * shared preferences, both Retrofit clients and the database, and hands it with the navigation
 * args to the view model. onCreateView then resets the list, wires the UI and registers observers.
 * Results come back through the view model's LiveData: penalties fill the adapter, loading drives
 * the refresh spinner, a created chat opens the chat screen, and chat titles toggle the
 * create-chat menu. A 401 code on penalties or chat creation calls killAuth, restarts MainActivity
 * and finishes this activity.
 */
package ru.bratanor.cabman.domain.ui.penalties_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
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
import ru.bratanor.cabman.databinding.FragmentPenaltiesListBinding
import ru.bratanor.cabman.domain.adapters.PenaltiesAdapter
import ru.bratanor.cabman.domain.adapters.PenaltiesListItemListener
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PenaltiesListArgs
import ru.bratanor.cabman.domain.models.PenaltyDetailArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class PenaltiesListFragment : Fragment() {

    /**
     * Reassigned on every onCreateView, so observers always touch the current view's binding.
     */
    private lateinit var binding: FragmentPenaltiesListBinding

    /**
     * Internal rather than private, so other code in the module can read these two.
     */
    internal lateinit var viewModel: PenaltiesListViewModel
    internal lateinit var args: PenaltiesListArgs
    /**
     * Created in setupUI, which runs before any observer registers, so it exists when the first
     * penalties result arrives.
     */
    private lateinit var penaltiesAdapter: PenaltiesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without an arguments bundle.
        args = PenaltiesListFragmentArgs.fromBundle(requireArguments()).penaltiesListArgs

        // The same "preferences" file is opened again on the 401 paths and passed to killAuth.
        val prefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val retrofitApi = ApiService.retrofitApi
        val retrofitApiTest = ApiService.retrofitApiTest
        val database = getDatabase((activity as AppCompatActivity).application)
        val repository = UserRepository.getRepository(retrofitApi, retrofitApiTest, database, prefs)

        val viewModelFactory = PenaltiesListViewModelFactory(repository, args)
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation; the
        // factory and its args apply only on first creation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PenaltiesListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPenaltiesListBinding.inflate(inflater, container, false)

        // Runs before observePenaltiesListChange registers, and LiveData hands its current value
        // to a new observer, so this order decides what the new view receives first.
        viewModel.resetPenaltiesList()

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_penalties_list))

        // setupUI must precede the observers because it initialises penaltiesAdapter; it also
        // starts the first load.
        setupUI()
        observePenaltiesListChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun setupUI() {
        binding.apply {
            penaltiesListRecycler.setHasFixedSize(true)
            penaltiesListRecycler.layoutManager = LinearLayoutManager(context)
            // A tapped item opens its detail with parkId and userId from args plus the item's
            // penalty_id.
            penaltiesAdapter = PenaltiesAdapter(PenaltiesListItemListener {
                findNavController().navigate(
                    PenaltiesListFragmentDirections.toPenaltyDetailFragment(
                        PenaltyDetailArgs(
                            parkId = args.parkId,
                            userId = args.userId,
                            penaltyId = it.penalty_id
                        )
                    )
                )
            })
            penaltiesListRecycler.adapter = penaltiesAdapter

            navigateBackMenu.setOnClickListener { findNavController().popBackStack() }

            createChatMenu.setOnClickListener {
                // Read once into a local; the null check on this same local is what the !! below
                // relies on, and taps before titles load do nothing.
                val parkChatTitles = viewModel.parkChatTitles.value
                if (parkChatTitles?.data == null) return@setOnClickListener
                createChatDialog(
                    requireContext(),
                    layoutInflater,
                    parkChatTitles.data!!,
                    PenaltiesListFragmentSetupUIClosure3x1(this@PenaltiesListFragment)
                )
            }

            // Reloads with the same ids; the spinner is switched off through isLoading in
            // observeLoadingChange.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getPenaltiesList(args.parkId, args.userId)
            }

            // Fetched on every view creation, not only the first.
            viewModel.getPenaltiesList(args.parkId, args.userId)
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            it?.let {
                // Uses the view model's current value rather than the emitted one; a null success
                // keeps the menu invisible, still taking layout space.
                binding.createChatMenu.isInvisible = !(viewModel.parkChatTitles.value?.success ?: false)
            }
        }
    }

    private fun observePenaltiesListChange() {
        viewModel.penaltiesList.observe(viewLifecycleOwner, {
            it?.let {
                // Session expired: the user is logged out and sent back to MainActivity; no list
                // update happens.
                if (it.code == 401) {
                    val prefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(prefs)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Loading stops for every non-401 result, success or failure.
                    viewModel.stopLoading()

                    if (it.success && it.data != null) {
                        // A null penalties list fails this check, so it takes the else branch,
                        // hides the empty text and goes straight to submitList.
                        if (it.data.penalties?.isEmpty() == true) {
                            binding.noItemsText.visibility = View.VISIBLE
                            penaltiesAdapter.submitList(emptyList())
                        } else {
                            binding.noItemsText.visibility = View.GONE
                            penaltiesAdapter.submitList(it.data.penalties)
                        }
                    } else {
                        // Non-cancelable, so the user must press OK to dismiss it.
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = PenaltiesListFragmentObservePenaltiesListChangeClosure1x1x1(this@PenaltiesListFragment),
                            onCancelDialog = PenaltiesListFragmentObservePenaltiesListChangeClosure1x1x2,
                            cancelable = false
                        )
                        // Only failures are reset here; a successful result stays in the LiveData.
                        viewModel.resetPenaltiesList()
                    }
                }
            }
        })
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner, {
            it?.let {
                if (it.code == 401) {
                    val prefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(prefs)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()

                    if (it.success && it.data != null) {
                        // chatId is the response data, while title comes from
                        // viewModel.newChatTitle rather than the response.
                        viewModel.resetCreateChat()
                        findNavController().navigate(
                            PenaltiesListFragmentDirections.toChatFragment(
                                ChatArgs(
                                    parkId = args.parkId,
                                    userId = args.userId,
                                    chatId = it.data,
                                    title = viewModel.newChatTitle
                                )
                            )
                        )
                    } else {
                        // Unlike the penalties error, no cancelable flag is passed and OK does
                        // nothing.
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = {},
                            onCancelDialog = PenaltiesListFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        })
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner, {
            it?.let {
                // Null values are skipped, so the spinner keeps its previous state.
                binding.swipeRefreshLayout.isRefreshing = it
            }
        })
    }
}
