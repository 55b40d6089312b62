/*
 * Shows one photo-control record: the fragment reads its navigation arguments, builds a view model
 * backed by a user repository, and renders the record's details and photo list from the view
 * model's live data. onCreate must run before onCreateView, because the click handlers and
 * observers set up there read args and viewModel. Refresh and chat actions call into the view
 * model, and four observers react to its loading flag, detail result, chat-title result and
 * create-chat result. A 401 code in the detail or create-chat result clears authorization and
 * restarts MainActivity. Back navigation goes to the photo-control list when the screen was opened
 * from a notification and otherwise pops the back stack.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_detail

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
import ru.bratanor.cabman.data.remote.models.PhotocontrolDetailData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentPhotocontrolDetailBinding
import ru.bratanor.cabman.domain.adapters.PhotocontrolDetailPhotosListAdapter
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PhotocontrolDetailArgs
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.timeWithDayText

class PhotocontrolDetailFragment : Fragment() {

    private lateinit var binding: FragmentPhotocontrolDetailBinding
    private lateinit var adapter: PhotocontrolDetailPhotosListAdapter
    /**
     * Both are internal rather than private, so they are visible anywhere in the module; both are
     * lateinit and throw if read before onCreate assigns them.
     */
    internal lateinit var viewModel: PhotocontrolDetailViewModel
    internal lateinit var args: PhotocontrolDetailArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once here, before anything else in the fragment can use args.
        args = PhotocontrolDetailFragmentArgs.fromBundle(requireArguments()).photocontrolDetailArgs
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started; enabled with true, it takes every back press instead of the
        // default behaviour.
        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (args.isNotification) {
                    // The new local args is not yet in scope inside its own initializer, so
                    // args.parkId and args.userId here still read the fragment's field.
                    val args = PhotocontrolsListArgs(
                        args.parkId,
                        args.userId,
                        true
                    )
                    findNavController().navigate(
                        PhotocontrolDetailFragmentDirections.toPhotocontrolsListFragment(
                            args
                        )
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
        })
        // Unchecked cast: it throws if the host is not an AppCompatActivity or the fragment is
        // detached.
        val activity = activity as AppCompatActivity
        val sharedPref =
            activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val repository = UserRepository.getRepository(
            ApiService.retrofitApi,
            ApiService.retrofitApiTest,
            activity.application.getDatabase(),
            sharedPref
        )
        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes, so the factory, and the args passed to it, are used only on first creation.
        viewModel = ViewModelProvider(
            this,
            PhotocontrolDetailViewModelFactory(repository, args)
        )[PhotocontrolDetailViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers below use viewLifecycleOwner, so they are dropped when this view is destroyed
        // and added fresh on re-creation, with no duplicate callbacks.
        binding = FragmentPhotocontrolDetailBinding.inflate(inflater, container, false)
        // setupUI creates the adapter that the detail observer later fills with submitList.
        setupUI()
        observeLoadingChange()
        observePhotocontrolDetailChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        return binding.root
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            it?.let {
                // 401 ends the session: clears stored auth, restarts MainActivity and finishes the
                // current activity.
                if (it.code == 401) {
                    val sharedPref = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        Context.MODE_PRIVATE
                    )
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPref)
                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )
                    (activity as AppCompatActivity).finish()
                } else {
                    // The spinner is stopped on both success and failure, before the branch.
                    viewModel.stopLoading()
                    if (it.success && it.data != null) {
                        // The result is reset before navigating; otherwise, when this view is
                        // re-created on return, observing the same held value could trigger a
                        // second navigation.
                        viewModel.resetCreateChat()
                        findNavController().navigate(
                            PhotocontrolDetailFragmentDirections.toChatFragment(
                                ChatArgs(
                                    args.parkId,
                                    args.userId,
                                    it.data,
                                    viewModel.newChatTitle
                                )
                            )
                        )
                    } else {
                        // On failure the message is shown in a dialog and the result is reset, so
                        // it is not shown again on re-observation.
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = PhotocontrolDetailFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = PhotocontrolDetailFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun setupUI() {
        binding.navigateBackMenu.setOnClickListener {
            if (args.isNotification) {
                val args =
                    PhotocontrolsListArgs(
                        args.parkId,
                        args.userId,
                        true
                    )
                findNavController().navigate(
                    PhotocontrolDetailFragmentDirections.toPhotocontrolsListFragment(
                        args
                    )
                )
            } else {
                findNavController().popBackStack()
            }
        }
        binding.createChatMenu.setOnClickListener {
            // No dialog until chat titles have loaded with data; the !! below relies on this
            // check.
            if (viewModel.parkChatTitles.value?.data == null) {
                return@setOnClickListener
            }
            // The dialog receives the loaded titles and a handler built with this fragment.
            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                PhotocontrolDetailFragmentSetupUIClosure2x1(this)
            )
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh re-requests the detail with the same three ids from args; the
            // loading observer drives the spinner.
            viewModel.getPhotocontrolDetail(
                parkId = args.parkId,
                userId = args.userId,
                photocontrolId = args.photocontrolId
            )
        }
        binding.photosRecycler.apply {
            // Fixed size lets the list skip re-measuring the RecyclerView when its content
            // changes.
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(requireContext())
        }
        adapter = PhotocontrolDetailPhotosListAdapter()
        binding.photosRecycler.adapter = adapter
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            it?.let {
                // The value is read from the view model rather than from it; INVISIBLE keeps the
                // button's layout space, so the toolbar does not shift when it appears.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }

    private fun observePhotocontrolDetailChange() {
        viewModel.photocontrolDetail.observe(viewLifecycleOwner) {
            it?.let {
                if (it.code == 401) {
                    val sharedPref = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences", Context.MODE_PRIVATE
                    )
                    Toast.makeText(
                        requireContext(), getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPref)
                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    // Success requires both the flag and non-null data; the content shows and the
                    // error panel hides.
                    if (it.success && it.data != null) {
                        binding.content.visibility = View.VISIBLE
                        binding.errorContainer.visibility = View.GONE
                        updateUI(it.data)
                        adapter.submitList(it.data.photos)
                    } else {
                        // Failure shows a dialog and also leaves the message in the error panel,
                        // so it stays visible after the dialog closes.
                        showOkDialog(
                            requireContext(),
                            message = it.message,
                            okClickListener = PhotocontrolDetailFragmentObservePhotocontrolDetailChangeClosure1x1x1,
                            onCancelDialog = PhotocontrolDetailFragmentObservePhotocontrolDetailChangeClosure1x1x2
                        )
                        binding.content.visibility = View.GONE
                        binding.errorContainer.visibility = View.VISIBLE
                        binding.errorText.text = it.message
                        // Reset after the UI is updated, so a re-created view does not show the
                        // dialog again.
                        viewModel.resetPhotocontrolDetail()
                    }
                }
            }
        }
    }

    private fun updateUI(data: PhotocontrolDetailData) {
        binding.user.text = data.user
        // Name and number both come from the same car field through shared helpers.
        binding.carName.text = getCarName(data.car)
        binding.carNumber.text = getCarNumber(data.car)
        binding.datetime.text = timeWithDayText(data.date)
        // The creator is inserted into a formatted string resource.
        binding.source.text = getString(R.string.f_photocontrol_detail_source, data.creator)
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let {
                // The swipe-refresh spinner mirrors the loading flag; null values are skipped and
                // leave the spinner as it is.
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
