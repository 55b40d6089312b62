/*
 * Shows one park's photo-control list for one user and lets them refresh it, filter it, start a
 * chat and open any item. onCreate reads the navigation args, registers the back handler and
 * builds the view model from a repository. onCreateView inflates the binding, wires the views in
 * setupUI and then subscribes to four LiveData values from the view model. The list and
 * create-chat observers share one pattern: a 401 clears stored auth and restarts MainActivity;
 * otherwise loading stops and the result either updates the screen or shows an error dialog, after
 * which the value is reset.
 */
package ru.bratanor.cabman.domain.ui.photocontrols_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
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
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListFilter
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentPhotocontrolsListBinding
import ru.bratanor.cabman.domain.adapters.PhotocontrolsListAdapter
import ru.bratanor.cabman.domain.adapters.PhotocontrolsListItemClickListener
import ru.bratanor.cabman.domain.models.BottomNavigationArgs
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PhotocontrolDetailArgs
import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.createFilterDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class PhotocontrolsListFragment : Fragment() {

    /**
     * Replaced on every onCreateView; observers and click listeners all read this instance.
     */
    private lateinit var binding: FragmentPhotocontrolsListBinding
    /**
     * Not private, and setupUI hands this fragment to helper objects; assigned in onCreate, so it
     * must not be read before then.
     */
    lateinit var viewModel: PhotocontrolsListViewModel
    /**
     * Assigned in onCreate from the fragment's navigation arguments.
     */
    lateinit var args: PhotocontrolsListArgs
    /**
     * Created in setupUI; the list observer calls submitList on it, so setupUI must run before
     * that observer can fire.
     */
    private lateinit var adapter: PhotocontrolsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was started without an argument bundle.
        args = PhotocontrolsListFragmentArgs.fromBundle(requireArguments()).photocontrolsListArgs

        // When isNotification is set, back goes to the bottom navigation screen with the same park
        // and user ids and fixed values for the other fields; otherwise it pops the back stack.
        // This must match the navigateBackMenu handler in setupUI.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (args.isNotification) {
                    val bottomNavArgs = BottomNavigationArgs(parkId = args.parkId, userId = args.userId, status = 1, domain = "", userPhoto = "", parkName = "", totalParks = 1, isNotification = true)
                    findNavController().navigate(PhotocontrolsListFragmentDirections.toBottomNavigationFragment(bottomNavArgs))
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // at least started and is dropped when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        // The casts to AppCompatActivity throw if the host activity is of another type.
        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val api = ApiService.retrofitApi
        val testApi = ApiService.retrofitApiTest
        val application = (activity as AppCompatActivity).application
        val database = getDatabase(application)
        // The repository gets both API instances, the database and the preferences.
        val repository = UserRepository.getRepository(api, testApi, database, sharedPreferences)

        // The factory takes args so the view model can use them when it is built.
        val viewModelFactory = PhotocontrolsListViewModelFactory(repository, args)
        // Scoped to this fragment, so a recreated fragment reuses the existing view model and the
        // factory is used only the first time.
        viewModel = ViewModelProvider(this, viewModelFactory)[PhotocontrolsListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPhotocontrolsListBinding.inflate(inflater, container, false)

        // Runs each time the view is created, including on return from the back stack.
        viewModel.resetPhotocontrolPassingFragment()

        // Reported on every view creation, not once per fragment.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_photocontrols_list))

        // Must come before the observers: LiveData delivers a value it already holds as soon as an
        // observer subscribes, and the list observer needs adapter.
        setupUI()

        observePhotocontrolsListChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun observePhotocontrolsListChange() {

        // Null values are skipped, so nothing changes on screen until a response arrives.
        viewModel.photocontrolsList.observe(viewLifecycleOwner) { response ->
            response?.let {

                // An unauthorized response clears auth, starts MainActivity and finishes the host;
                // stopLoading is not called on this path.
                if (response.code == 401) {

                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()

                } else {

                    viewModel.stopLoading()

                    if (response.success && response.data != null) {

                        // A successful response with no items hides the recycler, shows the empty
                        // text and resets the list value.
                        if (response.data.photo_controls.isEmpty()) {
                            // Status success, but List is empty
                            binding.photocontrolsListRecycler.visibility = View.GONE
                            binding.noItemsText.visibility = View.VISIBLE
                            viewModel.resetPhotocontrolsList()
                        } else {
                            binding.noItemsText.visibility = View.GONE
                            binding.photocontrolsListRecycler.visibility = View.VISIBLE
                            // The adapter works out changes against the list it already shows.
                            adapter.submitList(response.data.photo_controls)
                        }

                    } else {
                        // show error dialog
                        showOkDialog(requireContext(), message = response.message,
                            okClickListener = PhotocontrolsListFragmentObservePhotocontrolsListChangeClosure1x1x1,
                            onCancelDialog = PhotocontrolsListFragmentObservePhotocontrolsListChangeClosure1x1x2)
                        // Called right after the dialog is created, not when it is dismissed.
                        viewModel.resetPhotocontrolsList()
                    }
                }
            }
        }
    }

    private fun observeCreateChatChange() {

        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            response?.let {

                if (response.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()

                } else {

                    viewModel.stopLoading()

                    // On success the value is reset before navigating, and the chat is opened with
                    // the returned data and the title stored as newChatTitle.
                    if (response.success && response.data != null) {
                        // chat created
                        viewModel.resetCreateChat()
                        findNavController().navigate(PhotocontrolsListFragmentDirections.toChatFragment(
                            ChatArgs(args.parkId, args.userId, response.data, viewModel.newChatTitle)
                        ))

                    } else {
                        // show error dialog
                        showOkDialog(requireContext(), message = response.message,
                            okClickListener = PhotocontrolsListFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = PhotocontrolsListFragmentObserveCreateChatChangeClosure1x1x2)
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun observeLoadingChange() {

        // The swipe spinner simply mirrors the view model's loading flag.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let { binding.swipeRefreshLayout.isRefreshing = it }
        }
    }

    private fun observeParkChatTitlesChange() {

        // Re-reads the current value instead of using response; the menu is shown only when
        // success is true, and INVISIBLE keeps its layout space.
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            response?.let { binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success != true) View.INVISIBLE else View.VISIBLE }
        }
    }

    private fun setupUI() {

        // Pull-to-refresh reloads with the current filter; a missing start or end date is sent as
        // the string "FALSE".
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getPhotocontrolsList(args.parkId, args.userId, PhotocontrolsListFilter(
                date_start = viewModel.filterStartDate ?: "FALSE",
                date_end = viewModel.filterEndDate ?: "FALSE",
                creator = viewModel.filterSource,
                status = viewModel.filterStatus
            ))
        }

        binding.navigateBackMenu.setOnClickListener {
            // Same branching as the back-press callback in onCreate, so the two paths behave
            // alike.
            if (args.isNotification) {
                val bottomNavArgs = BottomNavigationArgs(parkId = args.parkId, userId = args.userId, status = 1, domain = "", userPhoto = "", parkName = "", totalParks = 1, isNotification = true)
                findNavController().navigate(PhotocontrolsListFragmentDirections.toBottomNavigationFragment(bottomNavArgs))
            } else {
                findNavController().popBackStack()
            }
        }

        binding.createChatMenu.setOnClickListener {
            // Does nothing until chat titles with data have loaded; the !! on the next line
            // depends on this check.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
            createChatDialog(requireContext(), layoutInflater, titles = viewModel.parkChatTitles.value?.data!!, createChat = PhotocontrolsListFragmentSetupUIClosure3x1(this@PhotocontrolsListFragment))
        }

        binding.filterMenu.setOnClickListener {
            // The dialog opens with the current chip, dates, source and status from the view
            // model; applying and resetting are handled by objects given this fragment.
            createFilterDialog(requireContext(), layoutInflater, viewModel.filterSelectedChip, viewModel.filterStartDate, viewModel.filterEndDate, photocontrolSource = viewModel.filterSource, photocontrolStatus = viewModel.filterStatus,
                applyFilter = PhotocontrolsListFragmentSetupUIClosure4x1(this@PhotocontrolsListFragment), resetFilter = PhotocontrolsListFragmentSetupUIClosure4x2(this@PhotocontrolsListFragment)
            )
        }

        // Item changes do not resize the recycler, so it can skip a full re-layout when items
        // change.
        binding.photocontrolsListRecycler.setHasFixedSize(true)
        binding.photocontrolsListRecycler.layoutManager = LinearLayoutManager(context)
        adapter = PhotocontrolsListAdapter(PhotocontrolsListItemClickListener {
            // Status "1" opens the detail screen and "0" opens the passing screen; any other
            // status does nothing on click.
            if (it.status == "1") findNavController().navigate(PhotocontrolsListFragmentDirections.toPhotocontrolDetailFragment(PhotocontrolDetailArgs(
                userId = args.userId, parkId = args.parkId, photocontrolId = it.photo_control_id, title = it.title
            )))
            else if (it.status == "0") findNavController().navigate(PhotocontrolsListFragmentDirections.toPhotocontrolPassingFragment(PhotocontrolPassingArgs(
                userId = args.userId, parkId = args.parkId, photocontrolId = it.photo_control_id
            )))
        })
        // Attached only after the layout manager is set.
        binding.photocontrolsListRecycler.adapter = adapter
    }

}
