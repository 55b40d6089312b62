/*
 * Shows one over-speed event's details on a map screen and lets the user open a comment chat about
 * it. onCreate builds the repository and view model from navigation args, and onCreateView binds
 * the layout, requests the map and registers four LiveData observers. Detail responses fill the
 * text fields and draw the track, while the comment button drives a chain: createChat, then on
 * success createChatMessage, then on success navigation to the chat. Each observer treats code 401
 * as a lost session: it clears auth, restarts MainActivity and finishes the activity. The view
 * model carries state between steps (createdChatId, newChatTitle, loadings.comment), and results
 * are reset after handling so a re-observed value is not acted on twice.
 */
package ru.bratanor.cabman.domain.ui.over_speed_detail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentOverSpeedDetailBinding
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.OverSpeedDetailArgs
import ru.bratanor.cabman.utils.dateTimeFull
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

/**
 * The view model outlives the view, so after returning from the chat the observers re-attach to
 * values already held and must not re-run finished steps.
 */
class OverSpeedDetailFragment: Fragment() {
    private lateinit var binding: FragmentOverSpeedDetailBinding
    private lateinit var viewModel: OverSpeedDetailViewModel
    private lateinit var args: OverSpeedDetailArgs

    /**
     * Tied to the current view only; onDestroyView drops it so drawTrack never touches a map from
     * a destroyed view.
     */
    private var map: GoogleMap? = null
    /**
     * Each view's map is kept when it is ready. Until then map stays null, and the map?. calls
     * below do nothing.
     */
    private val callback = OnMapReadyCallback { googleMap ->
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style)
        )
        // Stored before the redraw below, because drawTrack does nothing while map is null.
        map = googleMap
        // A detail delivered before this view's map was ready (on return from the chat) is drawn now.
        viewModel.overSpeedDetail.value?.data?.track?.let { drawTrack(it) }
    }

    private val track = listOf(
        LatLng(55.941456, 37.448437),
        LatLng(55.940788, 37.448837),
        LatLng(55.939282, 37.449451),
        LatLng(55.938484, 37.449619),
        LatLng(55.937916, 37.449589),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before the factory is built because the view model receives the args;
        // requireArguments throws if the fragment was created without a bundle.
        args = OverSpeedDetailFragmentArgs.fromBundle(requireArguments()).overSpeedDetailArgs

        val prefs = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            AppCompatActivity.MODE_PRIVATE
        )

        val service = ApiService.retrofitApi
        val serviceTest = ApiService.retrofitApiTest
        val app = (activity as AppCompatActivity).application
        val database = getDatabase(app)
        val repository = UserRepository.getRepository(service, serviceTest, database, prefs)

        val viewModelFactory = OverSpeedDetailViewModelFactory(repository, args)
        // Scoped to this fragment, so the factory runs only the first time and the same instance
        // is returned when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[OverSpeedDetailViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        binding = FragmentOverSpeedDetailBinding.inflate(inflater, container, false)

        // The nullable cast means a layout without this child simply never requests a map, and no
        // track is drawn.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)

        binding.swipeRefreshLayout.isRefreshing = false
        // With the layout disabled the user cannot pull to refresh, so the listener below only
        // matters if it is enabled elsewhere; the spinner itself follows isLoading.
        binding.swipeRefreshLayout.isEnabled = false

        binding.toolbarTitle.text = getString(R.string.f_over_speed_detail_title)

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchOverSpeedDetail()
        }

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.commentButton.setOnClickListener {
            // Ignores taps while a comment is in progress. The flag is cleared when the
            // send-message result arrives, or when the chat could not be created.
            if (viewModel.loadings.comment) return@setOnClickListener

            // Prefers the id from the loaded detail and falls back to the navigation args while no
            // detail has arrived.
            val overSpeedId = viewModel.overSpeedDetail.value?.data?.id ?: args.overSpeedId
            viewModel.newChatTitle = getString(R.string.f_over_speed_detail_comment_create_chat_title, overSpeedId)
            // Starts the first step of the chain; its result is handled in
            // observeCreateChatChange, which starts the second step.
            viewModel.createChat(args.parkId, args.userId, viewModel.newChatTitle, args.overSpeedId)
        }

        observeLoadingChange()
        observeOverSpeedDetailChange()
        observeCreateChatChange()
        observeSendChatMessage()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        map = null
    }

    private fun observeLoadingChange() {
        // Null values are skipped, leaving the spinner in its current state.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let { it ->
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }

    private fun observeOverSpeedDetailChange() {
        viewModel.overSpeedDetail.observe(viewLifecycleOwner) { response ->
            response?.let { response ->
                if (response.code == 401) {
                    val prefs = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        AppCompatActivity.MODE_PRIVATE
                    )

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(prefs)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                    return@observe
                }

                viewModel.stopLoading()

                if (response.success && response.data != null) {
                    binding.errorContainer.visibility = View.GONE
                    // Shown only when park chat titles were loaded with success and the penalty
                    // text lacks the literal word; e.g. parkChatTitles still null gives GONE
                    // whatever the penalty says.
                    val penalty = viewModel.parkChatTitles.value != null && viewModel.parkChatTitles.value!!.success && !response.data.penalty.contains("Нет")
                    binding.commentButton.visibility = if (penalty) View.VISIBLE else View.GONE

                    binding.typeText.text = response.data.type
                    binding.carText.text = response.data.car
                    binding.datetimeText.text = dateTimeFull(response.data.date_start)
                    binding.durationText.text = response.data.duration
                    binding.speedLimitText.text = getString(R.string.km_per_hour,
                        response.data.limit.min_limit
                    )

                    binding.carSpeedText.text =
                        if (response.data.speed.min_speed != response.data.speed.max_speed) {
                            getString(R.string.f_over_speed_list_from_to,
                                response.data.speed.min_speed, response.data.speed.max_speed)
                        }
                        else {
                            getString(R.string.km_per_hour,
                                response.data.speed.min_speed)
                        }

                    binding.maxOverSpeedText.text = getString(R.string.km_per_hour,
                        response.data.overspeed.max_overspeed)

                    binding.distanceText.text = getString(R.string.f_over_speed_list_meters,
                        response.data.distance)

                    binding.penaltyText.text = response.data.penalty


                    // Track
                    response.data.track?.let { drawTrack(it) }
                }
                else {
                    // Hides the content and shows the server message, then clears the value so the
                    // observer and the map callback do not see the failed response again.
                    binding.content.visibility = View.GONE
                    binding.errorContainer.visibility = View.VISIBLE
                    binding.errorText.text = response.message
                    viewModel.resetOverSpeedDetail()
                }
            }
        }
    }

    /**
     * Each inner list is read as latitude at index 0 and longitude at index 1, both as decimal
     * strings; a non-numeric string throws NumberFormatException and a list shorter than two
     * throws IndexOutOfBoundsException.
     */
    private fun drawTrack(track: List<List<String>>) {
        val points = ArrayList<LatLng>()
        track.forEach { ls ->
            points.add(LatLng(ls[0].toDouble(), ls[1].toDouble()))
        }

        // An empty track adds no polyline and leaves the camera where it was.
        if (points.isNotEmpty()) {
            map?.addPolyline(PolylineOptions()
                .addAll(points)
                .width(7F)
                .color(Color.RED))

            // Centers on the middle point by integer division: 5 points use index 2, 4 points also
            // use index 2, 1 point uses index 0.
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(points[points.size/2], 15F))
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { result ->
            result?.let {
                // Same session-loss handling as for the detail response.
                if (it.code == 401) {
                    val prefs = (activity as AppCompatActivity).getSharedPreferences("preferences", AppCompatActivity.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(prefs)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                    return@observe
                }

                viewModel.stopLoading()

                if (it.success && it.data != null) {
                    // Uses the same id choice as the comment button so the message matches the
                    // chat title.
                    val overSpeedId = viewModel.overSpeedDetail.value?.data?.id ?: args.overSpeedId
                    val message = getString(R.string.f_over_speed_detail_comment_message, overSpeedId)
                    // Kept in the view model because the navigation in observeSendChatMessage
                    // needs it after this result is reset.
                    viewModel.createdChatId = it.data
                    // Cleared before sending the message so a re-observed success cannot create a
                    // second message.
                    viewModel.resetCreateChat()
                    viewModel.createChatMessage(it.data, message)
                }
                else {
                    // The chain ends here, so the flag is cleared to let the button accept taps
                    // again.
                    viewModel.loadings.comment = false
                    showOkDialog(requireContext(), message = it.message, okClickListener = {}, onCancelDialog = {})
                    viewModel.resetCreateChat()
                }
            }
        }
    }

    private fun observeSendChatMessage() {
        viewModel.sendChatMessage.observe(viewLifecycleOwner) { result ->
            result?.let {
                // Cleared for every result, including 401 and failure, because this is the last
                // step of the chain.
                viewModel.loadings.comment = false

                if (it.code == 401) {
                    val prefs = (activity as AppCompatActivity).getSharedPreferences("preferences", AppCompatActivity.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(prefs)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                    return@observe
                }

                viewModel.stopLoading()

                if (it.success && it.data != null) {
                    // Reset before navigating so that coming back from the chat does not navigate
                    // again.
                    viewModel.resetSendChatMessage()
                    val parkId = args.parkId
                    val userId = args.userId
                    val chatId = viewModel.createdChatId
                    val chatTitle = viewModel.newChatTitle
                    // Combines the navigation args with the chat id and title stored by the
                    // earlier steps.
                    val chatArgs = ChatArgs(parkId, userId, chatId, chatTitle)
                    findNavController().navigate(OverSpeedDetailFragmentDirections.toChatFragment(chatArgs))
                }
                else {
                    // On failure the chat already exists but the user stays here and only sees the
                    // message.
                    showOkDialog(requireContext(), message = it.message, okClickListener = {}, onCancelDialog = {})
                    viewModel.resetSendChatMessage()
                }
            }
        }
    }
}
