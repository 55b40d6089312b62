/*
 * Displays a park's trip list, loaded through a view model and paged into a RecyclerView, with
 * pull-to-refresh, a date filter, chat creation and navigation to trip detail or chat. onCreate
 * resolves the screen arguments and builds the view model from a repository, and onCreateView
 * requests the list and registers observers on the view model's LiveData. Each result with code
 * 401 clears auth and restarts MainActivity. Failed results show a dialog and reset the matching
 * value. isChildFragment decides whether navigation goes through the parent
 * BottomNavigationFragment or through the nav controller.
 */
package ru.bratanor.cabman.domain.ui.trips_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.yandex.metrica.YandexMetrica
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.Announcement
import ru.bratanor.cabman.data.remote.models.TripsListFilter
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentTripsListBinding
import ru.bratanor.cabman.domain.adapters.TripsListAdapter
import ru.bratanor.cabman.domain.adapters.TripsListItemListener
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.TripDetailArgs
import ru.bratanor.cabman.domain.models.TripsListArgs
import ru.bratanor.cabman.domain.ui.bottom_navigation.BottomNavigationFragment
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.createFilterDialog
import ru.bratanor.cabman.utils.dayText
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class TripsListFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = TripsListFragment()
    }

    private lateinit var binding: FragmentTripsListBinding
    lateinit var viewModel: TripsListViewModel
    private lateinit var adapter: TripsListAdapter
    lateinit var args: TripsListArgs
    /**
     * Set to true only when the fragment has no arguments, which is taken to mean it is hosted
     * inside BottomNavigationFragment; it then hides the back button and routes navigation through
     * that parent.
     */
    private var isChildFragment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

            // Navigation arguments win when present; otherwise the parent's tripsListArgs are
            // used. Both fallbacks cast parentFragment to BottomNavigationFragment, so they throw
            // if the fragment is hosted anywhere else.
            args = if (arguments != null) {
                val navArgs = TripsListFragmentArgs.fromBundle(requireArguments())
                navArgs.tripsListArgs ?: (parentFragment as BottomNavigationFragment).tripsListArgs
            } else {
                isChildFragment = true
                (parentFragment as BottomNavigationFragment).tripsListArgs
            }

        // The same "preferences" file is reread in the 401 branches and passed to killAuth there.
        val sharedPreferences =
            (activity as AppCompatActivity)
                .getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val retrofitApi = ApiService.retrofitApi
        val retrofitApiTest = ApiService.retrofitApiTest

        val application = (activity as AppCompatActivity).application
        val database = getDatabase(application)
        val repository =
            UserRepository.getRepository(
                retrofitApi,
                retrofitApiTest,
                database,
                sharedPreferences
            )
        // The factory gives the view model its args, and scoping it to this fragment keeps one
        // instance across recreation, so the filter dates and chat title it holds survive.
        val factory = TripsListViewModelFactory(repository, args)
        viewModel = ViewModelProvider(this, factory).get(TripsListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripsListBinding.inflate(inflater, container, false)

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_trips_list))

        viewModel.resetTripDetail()
        // A null filter date is replaced by the literal "FALSE"; for example, a set start and an
        // unset end give TripsListFilter(start, "FALSE").
        viewModel.getTripsList(
            args.parkId, args.userId,
            TripsListFilter(
                viewModel.filterStartDate ?: "FALSE",
                viewModel.filterEndDate ?: "FALSE"
            )
        )

        // A refresh repeats the request with whatever filter dates the view model holds now; the
        // spinner itself is driven by the isLoading observer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getTripsList(
                args.parkId, args.userId,
                TripsListFilter(
                    viewModel.filterStartDate ?: "FALSE",
                    viewModel.filterEndDate ?: "FALSE"
                )
            )
        }

        binding.navigateBackMenu.visibility = if (isChildFragment) View.GONE else View.VISIBLE
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            // Guards the !! below: the dialog opens only once chat titles have data.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener

            createChatDialog(requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                TripsListFragmentOnCreateViewClosure3x1(this))
        }

        // The dialog starts from the view model's current chip and dates; its results come back
        // through the two closures.
        binding.filterMenu.setOnClickListener {
            createFilterDialog(requireContext(),
                layoutInflater,
                viewModel.filterSelectedChip,
                viewModel.filterStartDate,
                viewModel.filterEndDate,
                null, null, null,
                TripsListFragmentOnCreateViewClosure4x1(this),
                TripsListFragmentOnCreateViewClosure4x2(this))
        }

        // adapter is lateinit and the trips list observer submits to it, so the recycler must be
        // set up before the observers are registered.
        setupRecycler()
        observeTripsListChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner, Observer { result ->
            result ?: return@Observer

            // INVISIBLE keeps the button's layout space while titles are missing or failed.
            binding.createChatMenu.visibility =
                if (viewModel.parkChatTitles.value?.success != true) View.INVISIBLE else View.VISIBLE
        })
    }

    override fun onResume() {
        super.onResume()
        // A chat result delivered while only started (on return from the background) was skipped
        // by the observer; a fresh observer receives it again now.
        viewModel.createChat.removeObservers(viewLifecycleOwner)
        observeCreateChatChange()
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner, Observer { result ->
            result ?: return@Observer

            // Results arriving while the fragment is only started are dropped here; onResume
            // re-observes so the latest value is delivered again.
            if (!isResumed) return@Observer

            // An unauthorized response clears the saved auth, relaunches MainActivity and finishes
            // the current activity instead of showing an error.
            if (result.code == 401) {
                val sharedPreferences =
                    (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                Toast.makeText(requireContext(),
                    getString(R.string.kill_auth_toast),
                    Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sharedPreferences)
                val intent = Intent(requireContext(), MainActivity::class.java)
                startActivity(intent)
                (activity as AppCompatActivity).finish()
            } else {

                // Loading stops before branching, so the spinner ends on success and on failure
                // alike.
                viewModel.stopLoading()

                if (result.success && result.data != null) {
                    // Reset before navigating so the re-observe in onResume does not receive the
                    // same chat again and navigate a second time.
                    viewModel.resetCreateChat()

                    // This local args shadows the field only after its declaration; the
                    // args.parkId and args.userId in its initializer still read the fragment's
                    // TripsListArgs.
                    val args = ChatArgs(
                        args.parkId,
                        args.userId,
                        result.data,
                        viewModel.newChatTitle
                    )
                    // navigate to Chat btm menu if sender bottom menu
                    if (isChildFragment) {
                        (parentFragment as BottomNavigationFragment).navigateToChat(args)
                    } else {
                        findNavController().navigate(
                            TripsListFragmentDirections.toChatFragment(args))
                    }
                } else {
                    showOkDialog(requireContext(),
                        message = result.message,
                        okClickListener = TripsListFragmentObserveCreateChatChangeClosure1x1,
                        onCancelDialog = TripsListFragmentObserveCreateChatChangeClosure1x2)
                    // Resetting after the dialog is shown keeps a later re-observe from showing
                    // the same error again.
                    viewModel.resetCreateChat()
                }
            }
        })
    }

    private fun observeTripsListChange() {
        viewModel.tripsList.observe(viewLifecycleOwner, Observer { result ->
            result ?: return@Observer

            // Same 401 handling as for chat creation: toast, metrics event, auth cleared and the
            // app restarted at MainActivity.
            if (result.code == 401) {
                val sharedPreferences =
                    (activity as AppCompatActivity)
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                Toast.makeText(requireContext(),
                    getString(R.string.kill_auth_toast),
                    Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sharedPreferences)
                val intent = Intent(requireContext(), MainActivity::class.java)
                startActivity(intent)
                (activity as AppCompatActivity).finish()
            } else {

                viewModel.stopLoading()

                if (result.success && result.data != null) {
                    // An empty list shows the no-items text and resets tripsList; the announcement
                    // block is left as it was in this case.
                    if (result.data.trips.isEmpty()) {
                        binding.noItemsText.visibility = View.VISIBLE
                        binding.tripsListRecycler.visibility = View.GONE
                        viewModel.resetTripsList()
                    } else {
                        binding.noItemsText.visibility = View.GONE
                        binding.tripsListRecycler.visibility = View.VISIBLE

                        // The data source gets the whole list already fetched, with its size as
                        // the total count, along with the swipe layout.
                        val dataSource = TripsListDataSource(result.data.trips,
                            result.data.trips.size,
                            binding.swipeRefreshLayout)

                        // With placeholders enabled and the full size known up front, the list can
                        // be sized at once and filled in pages of 50.
                        val config = PagedList.Config.Builder()
                            .setEnablePlaceholders(true).setPageSize(50).build()

                        // Every result builds a new single-thread fetch executor, while page
                        // notifications are posted to the main looper so the adapter is touched
                        // only on the UI thread.
                        val pagedList =
                            PagedList.Builder(dataSource, config)
                                .setFetchExecutor(Executors.newSingleThreadExecutor())
                                .setNotifyExecutor(object : Executor {
                                    // delivers page updates on the main thread
                                    private val handler = Handler(Looper.getMainLooper())

                                    override fun execute(command: Runnable?) {
                                        // A null Runnable is ignored rather than posted.
                                        if (command != null) {
                                            handler.post(command)
                                        }
                                    }
                                }).build()

                        // Submitting null first drops the old paged list, so the new one replaces
                        // it outright instead of being diffed against it.
                        adapter.submitList(null)
                        adapter.submitList(pagedList)

                        updateAnnouncement(result.data.announcements)
                    }
                } else {
                    // A failure or missing data shows the server message in an OK dialog, then
                    // resets tripsList.
                    showOkDialog(requireContext(),
                        message = result.message,
                        okClickListener = TripsListFragmentObserveTripsListChangeClosure1x1x1,
                        onCancelDialog = TripsListFragmentObserveTripsListChangeClosure1x1x2)
                    viewModel.resetTripsList()
                }
            }
        })
    }

    private fun updateAnnouncement(announcements: List<Announcement>?) {
        // Only the first announcement is shown; a null or empty list hides the whole container.
        if (announcements.isNullOrEmpty()) {
            binding.announcementContainer.visibility = View.GONE
        } else {
            binding.announcementContainer.visibility = View.VISIBLE
            binding.announcementTitle.text = announcements[0].title
            // A missing creator name shows as empty text rather than "null".
            binding.announcementAuthor.text = announcements[0].creator_name ?: ""
            binding.announcementCreatedDate.text = dayText(announcements[0].date)
        }
    }

    private fun setupRecycler() {
        binding.tripsListRecycler.setHasFixedSize(true)
        binding.tripsListRecycler.layoutManager = LinearLayoutManager(context)

        // A tapped item opens its trip detail with the same park and user plus the item's trip_id,
        // through the parent when embedded or the nav graph otherwise.
        adapter = TripsListAdapter(TripsListItemListener {
            val args = TripDetailArgs(args.parkId, args.userId, it.trip_id)
            // navigate to Trip Detail btm menu if sender bottom menu
            if (isChildFragment) {
                (parentFragment as BottomNavigationFragment).navigateToTripDetail(args)
            } else {
                findNavController().navigate(
                    TripsListFragmentDirections.toTripDetailFragment(args))
            }
        })

        binding.tripsListRecycler.adapter = adapter
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner,
            Observer { isLoading ->
                isLoading ?: return@Observer

                // Null values are skipped, so the spinner keeps its last state until a real
                // boolean arrives.
                binding.swipeRefreshLayout.isRefreshing = isLoading
            })
    }
}
