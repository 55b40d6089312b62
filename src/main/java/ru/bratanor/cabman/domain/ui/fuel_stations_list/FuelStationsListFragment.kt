/*
 * Shows fuel stations as clustered markers on a Google map. It also lets the user filter by fuel
 * type, open a bottom sheet for a station and move on to that station's detail screen.
 * onCreateView builds the repository and ViewModel and asks for the map asynchronously. The map
 * callback then styles the map, wires up clustering, checks location permission and requests
 * stations. The stationsListDomain observer closes the loading dialog, passes a successful list to
 * readItems and repositions the camera. Location comes from a one-shot lastLocation read plus
 * periodic updates, which run between onResume and onPause once a LocationCallback exists.
 */
package ru.bratanor.cabman.domain.ui.fuel_stations_list

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import com.yandex.metrica.YandexMetrica

import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.ApiServiceBenzuber
import ru.bratanor.cabman.data.remote.ApiServiceFuelUp
import ru.bratanor.cabman.data.repositories.FuelsRepository
import ru.bratanor.cabman.databinding.FragmentFuelStationsListBinding
import ru.bratanor.cabman.databinding.LayoutFuelStationsListFilterBinding
import ru.bratanor.cabman.domain.adapters.ColumnFuelClickListener
import ru.bratanor.cabman.domain.adapters.FuelsListAdapter
import ru.bratanor.cabman.domain.models.AzsMarkerItem
import ru.bratanor.cabman.domain.models.FuelStationDetailArgs
import ru.bratanor.cabman.domain.models.FuelStationsListArgs
import ru.bratanor.cabman.domain.models.StationInfoDomain
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.screenHeightInPx
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.distanceInKmBetweenEarthCoordinates

class FuelStationsListFragment : Fragment() {

    private lateinit var viewModel: FuelStationsListViewModel
    private lateinit var binding: FragmentFuelStationsListBinding
    private lateinit var args: FuelStationsListArgs

    /**
     * Null until the OnMapReadyCallback stores it, so the zoom buttons and every other map?. call
     * do nothing before then; setupMap relies on it being set.
     */
    private var map: GoogleMap? = null
    /**
     * Created in setupMap with the ViewModel's algorithm; it becomes the map's camera-idle and
     * marker-click listener.
     */
    private var clusterManager: ClusterManager<AzsMarkerItem>? = null

    /**
     * Loading dialog that blocks the screen; the stations observer dismisses it on any non-null
     * response, and its close icon dismisses it too.
     */
    private var dialog: MaterialDialog? = null

    /**
     * Assigned at the start of every setupLastKnownLocation call, before the permission check, and
     * onCreateView calls that method, so it is set before onPause can reach stopLocationUpdates.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Created only by a setupLastKnownLocation call that has location permission; while it stays
     * null, onResume skips startLocationUpdates and stopLocationUpdates does nothing.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Zero or one; read and written only inside the lastLocation success listener.
     */
    private var isCreated = 0

    /**
     * Written by the lastLocation result and by every location update batch; the station sheet's
     * fuel button reads it for the distance check and treats null as no location known.
     */
    private var lastKnownLocation: Location? = null

    /**
     * Saved when leaving for station detail; the stations observer restores this target and zoom
     * instead of the map's current camera whenever it is non-null.
     */
    private var lastCameraPosition: CameraPosition? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated on every onCreateView, so coming back from the back stack
        // rebuilds the views and registers all click listeners again.
        binding = FragmentFuelStationsListBinding.inflate(inflater, container, false)

        args = FuelStationsListFragmentArgs.fromBundle(requireArguments()).args

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_fuels_list))

        // The icon is built before the factory, which takes it as an argument; it is null if
        // bitmap conversion threw.
        val stationIcon = getStationIcon()

        val sharedPrefs = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            Context.MODE_PRIVATE
        )

        // One repository instance is built from the three API services (ApiService supplies two
        // Retrofit APIs), the app database and the "preferences" shared preferences.
        val fuelsRepository = FuelsRepository.getRepository(
            ApiServiceBenzuber.getRetrofitApi(),
            ApiServiceFuelUp.getRetrofitApi(),
            ApiService.getRetrofitApi(),
            ApiService.getRetrofitApiTest(),
            getDatabase((activity as AppCompatActivity).application),
            sharedPrefs
        )

        val factory =
            FuelStationsListViewModelFactory(
                fuelsRepository,
                args, stationIcon
            )

        // Both resets run on every view creation, before the ViewModel is looked up.
        fuelsRepository.resetAzsStructureBz()
        fuelsRepository.resetOrdersHistory()

        // The ViewModel is scoped to the fragment, so it outlives view recreation;
        // ViewModelProvider uses the factory only when no instance exists yet.
        viewModel = ViewModelProvider(
            this, factory
        )[FuelStationsListViewModel::class.java]

        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(
            callback
        )

        // The map is normally still null here, so a lastLocation result arriving now only records
        // the location and leaves isCreated at 0.
        setupLastKnownLocation()

        // The observer is bound to the view lifecycle, so each new view receives the current
        // LiveData value again, and the camera logic in the observer runs once more.
        observeStationsListChanged()

        // Any Play services status other than SUCCESS shows a dialog whose first action pops this
        // screen off the back stack.
        if (!isGoogleServicesEnabled())
            showOkDialog(
                requireContext(),
                getString(R.string.f_fuels_stations_list_google_not_enabled_title),
                getString(R.string.f_fuels_stations_list_google_not_enabled_message),
                { findNavController().popBackStack() },
                {},
                false
            )

        // The filter badge is visible exactly when at least one fuel is selected in the ViewModel.
        binding.filterApplied.isVisible = viewModel.fuelSelectedFuelsFilter.isNotEmpty()

        binding.ordersListButton.setOnClickListener { navigateToOrdersHistory() }

        // Zooms two levels in around the current target over 300 ms, for example from zoom 10 to
        // 12; the callbacks are empty.
        binding.zoomPlus.setOnClickListener {
            map?.cameraPosition?.let {
                map?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(it.target, it.zoom + 2),
                    300,
                    object : GoogleMap.CancelableCallback {
                        override fun onCancel() {}
                        override fun onFinish() {}
                    }
                )
            }
        }

        // Same as zoom-in but two levels out, for example from 10 to 8.
        binding.zoomMinus.setOnClickListener {
            map?.cameraPosition?.let {
                map?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(it.target, it.zoom - 2),
                    300,
                    object : GoogleMap.CancelableCallback {
                        override fun onCancel() {}
                        override fun onFinish() {}
                    }
                )
            }
        }

        // This takes effect only when permission is already granted; otherwise getLocation calls
        // it again after the grant.
        myLocationClick()

        // Refresh asks the ViewModel to reload with its third argument true, which the first load
        // does not pass. showLoadingDialog checks the LiveData value, so the dialog appears only
        // if that value holds no non-empty list at that moment.
        binding.refreshButton.setOnClickListener {
            fuelsRepository.resetStationsList()
            showLoadingDialog()
            viewModel.getAzsStations(args.apiKey, args.service, true)
        }

        binding.filterButton.setOnClickListener {
            showFilterDialog()
        }

        return binding.root
    }

    private fun navigateToOrdersHistory() {
    }

    private fun showFilterDialog() {
        // Nullable and var so the dismiss callback can drop the reference once the sheet closes.
        var filterBinding: LayoutFuelStationsListFilterBinding? =
            LayoutFuelStationsListFilterBinding.inflate(layoutInflater, null, false)

        // A working copy of the selection; toggles change only this list, so closing the sheet
        // without Apply leaves the ViewModel filter unchanged.
        val selectedFilters = arrayListOf<String>()
        selectedFilters.addAll(viewModel.fuelSelectedFuelsFilter)

        // Containers and text views are matched to fuels by their view tag, not by their position
        // in these lists.
        val containers = listOf(
            filterBinding?.a80Root,
            filterBinding?.a92Root,
            filterBinding?.a92PremiumRoot,
            filterBinding?.a95Root,
            filterBinding?.d250Root,
            filterBinding?.a95PremiumRoot,
            filterBinding?.a98Root,
            filterBinding?.a98PremiumRoot,
            filterBinding?.a100Root,
            filterBinding?.a100PremiumRoot,
            filterBinding?.dieselRoot,
            filterBinding?.a195Root,
            filterBinding?.dieselPremiumRoot,
            filterBinding?.dieselPremium2Root,
            filterBinding?.dieselPremium3Root,
            filterBinding?.propaneRoot,
            filterBinding?.metanRoot
        )

        val textViews = listOf(
            filterBinding?.a80Text,
            filterBinding?.a92Text,
            filterBinding?.a92PremiumText,
            filterBinding?.a95Text,
            filterBinding?.d250Text,
            filterBinding?.a95PremiumText,
            filterBinding?.a98Text,
            filterBinding?.a98PremiumText,
            filterBinding?.a100Text,
            filterBinding?.a100PremiumText,
            filterBinding?.dieselText,
            filterBinding?.a195Text,
            filterBinding?.dieselPremiumText,
            filterBinding?.dieselPremium2Text,
            filterBinding?.dieselPremium3Text,
            filterBinding?.propaneText,
            filterBinding?.metanText
        )

        // Marks fuels that are already selected. Each entry is matched to the first container and
        // the first text view whose tag equals it; null entries are skipped.
        viewModel.fuelSelectedFuelsFilter.forEach { fuel ->
            fuel?.let {
                val container = findContainerByTag(it, containers)
                container?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.f_fuels_list_filter_selected_bg
                )
                val textView = findTextViewByTag(it, textViews)
                textView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.f_fuels_list_filter_selected
                    )
                )
            }
        }

        // Each tap flips the tag's membership in selectedFilters and switches the background and
        // text colour between the normal and selected styles.
        containers.forEach { container ->
            container?.setOnClickListener {
                // The tag is cast to String, so every container in the layout must carry a string
                // tag.
                val containerTag = container.tag as String

                if (selectedFilters.contains(containerTag)) {
                    selectedFilters.remove(containerTag)
                    container.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.f_fuels_list_filter_bg
                    )
                    val textView = findTextViewByTag(containerTag, textViews)
                    textView?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.f_fuels_list_filter
                        )
                    )
                } else {
                    selectedFilters.add(containerTag)
                    container.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.f_fuels_list_filter_selected_bg
                    )
                    val textView = findTextViewByTag(containerTag, textViews)
                    textView?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.f_fuels_list_filter_selected
                        )
                    )
                }
            }
        }

        // A wrap-content bottom sheet with rounded corners that hosts the inflated filter layout.
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = filterBinding?.root)
            .cornerRadius(15f)
        dialog.show()

        dialog.onDismiss {
            filterBinding = null
        }

        filterBinding?.cancelButton?.setOnClickListener { dialog.dismiss() }
        // Apply pushes the working copy to the ViewModel and then moves the camera to its own
        // current target and zoom; the ClusterManager is the map's camera-idle listener.
        filterBinding?.applyButton?.setOnClickListener {
            viewModel.updateSelectedFuelsFilter(selectedFilters)
            val cameraPosition = map?.cameraPosition
            setPosition(cameraPosition?.target, cameraPosition?.zoom)
            dialog.dismiss()

            // The badge is re-evaluated from the ViewModel's updated filter, not from the local
            // copy.
            binding.filterApplied.isVisible = viewModel.fuelSelectedFuelsFilter.isNotEmpty()
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts as enabled; every other status code returns false.
     */
    private fun isGoogleServicesEnabled(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(requireContext())

        return result == ConnectionResult.SUCCESS
    }

    /**
     * Returns the first element whose tag equals the given string; null entries never match
     * because their tag is read as null.
     */
    private fun findTextViewByTag(tag: String, list: List<TextView?>): TextView? {
        return list.filter { it?.tag == tag }[0]
    }

    private fun findContainerByTag(tag: String, list: List<ConstraintLayout?>): ConstraintLayout? {
        return list.filter { it?.tag == tag }[0]
    }

    /**
     * A response with a null value is ignored entirely, and the dialog stays open.
     */
    private fun observeStationsListChanged() {
        viewModel.stationsListDomain.observe(viewLifecycleOwner) { response ->
            response?.let {
                dialog?.dismiss()

                // Success needs both a non-null payload and code 200; anything else goes to the
                // error dialog.
                if (it.response != null && it.code == SUCCESS_NETWORK_CALL) {
                    // The payload is cast unchecked to a list of StationInfoDomain before being
                    // handed to readItems.
                    viewModel.readItems(it.response as List<StationInfoDomain>)
                    val cameraPosition = map?.cameraPosition
                    // With no saved position, the camera keeps its target but is reset to the
                    // default zoom of 10; for example, a user at zoom 14 is pulled back to 10.
                    // After a return from detail, the saved target and zoom are used.
                    if (lastCameraPosition == null)
                        setPosition(cameraPosition?.target)
                    else setPosition(lastCameraPosition?.target, lastCameraPosition?.zoom)
                } else {
                    // Code 401 shows the API-key message; every other failure, including 200 with
                    // a null payload, shows the generic load error.
                    showOkDialog(
                        requireContext(),
                        null,
                        getString(
                            if (it.code == 401) R.string.f_fuels_stations_list_error_api_key
                            else R.string.f_fuel_stations_list_error_get_stations
                        ),
                        {},
                        {}
                    )
                }
            }
        }
    }

    private fun showLoadingDialog() {

        // Skips the dialog when the LiveData already holds a non-empty list, such as when the map
        // callback fires again after a return from station detail.
        if (viewModel.stationsListDomain.value?.response != null &&
            (viewModel.stationsListDomain.value?.response as? List<StationInfoDomain>)?.isNotEmpty() == true
        ) return

        val view = layoutInflater.inflate(R.layout.layout_fuels_list_loading, null)

        // The dialog cannot be dismissed by the user except through its close icon; otherwise only
        // the stations observer dismisses it.
        dialog = MaterialDialog(requireContext())
            .customView(view = view)
            .cornerRadius(15f)
            .cancelOnTouchOutside(false)
            .cancelable(false)
        dialog?.show()

        // The close icon both dismisses the dialog and leaves the screen.
        view.findViewById<ImageView>(R.id.close_dialog)!!.setOnClickListener {
            dialog?.dismiss()
            findNavController().popBackStack()
        }
    }

    private fun setupMap() {
        // The algorithm receives the screen size in pixels before it is attached to the
        // ClusterManager.
        viewModel.algorithm.updateViewSize(
            requireContext().screenWidthInPx,
            requireContext().screenHeightInPx
        )

        clusterManager = ClusterManager(requireContext(), map)

        clusterManager?.algorithm = viewModel.algorithm

        // The renderer is given map!!, which is why setupMap must run only after the map field is
        // assigned.
        clusterManager?.renderer =
            ClusterRenderer(requireContext(), map!!, clusterManager)

        // The map forwards camera-idle and marker-click events to the ClusterManager, which drives
        // the cluster and item click listeners set below.
        map?.setOnCameraIdleListener(clusterManager)
        map?.setOnMarkerClickListener(clusterManager)

        // Single-marker info windows use CustomInfoViewAdapter; the map delegates to the
        // markerManager so that this collection's adapter is reached.
        clusterManager?.markerCollection?.setInfoWindowAdapter(CustomInfoViewAdapter(layoutInflater))

        map?.setInfoWindowAdapter(clusterManager?.markerManager)

        // A fixed starting coordinate at zoom 10, shown until a location result or a station
        // response moves the camera.
        setPosition(LatLng(59.935076, 30.351184))

        checkPermissionForLocation()

        setListenersToMarkersAndClusters()
    }

    private fun checkPermissionForLocation() {
        // Below API 23, permissions are granted at install time, so location starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The answer arrives in onRequestPermissionsResult under ACCESS_LOCATION_CODE.
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    ACCESS_LOCATION_CODE
                )
            } else {
                getLocation()
                setupLastKnownLocation()
            }
        } else {
            getLocation()
            setupLastKnownLocation()
        }
    }

    private fun setListenersToMarkersAndClusters() {
        // Each tap on a single station inflates a fresh bottom sheet showing its name, address and
        // fuels.
        clusterManager?.setOnClusterItemClickListener { markerItem ->

            val view: View = layoutInflater.inflate(R.layout.layout_fuels_stations_list_info, null)

            val stationName = view.findViewById<TextView>(R.id.stationName)!!
            val address = view.findViewById<TextView>(R.id.address)!!

            val fuelButton = view.findViewById<ConstraintLayout>(R.id.fuelButton)!!
            val routeButton = view.findViewById<ConstraintLayout>(R.id.routeButton)!!

            // The column click callback ignores its arguments, so tapping a fuel cell here does
            // nothing.
            val adapter = FuelsListAdapter(ColumnFuelClickListener { _, _ -> })

            val fuelRecyclerView =
                view.findViewById<RecyclerView>(R.id.availableFuelsRecycler)!!

            val availableFuelsLabel = view.findViewById<TextView>(R.id.availableFuelsLabel)!!

            stationName.text = markerItem.title
            address.text = markerItem.address

            fuelRecyclerView.setHasFixedSize(true)
            // The fuels are laid out in a fixed four-column vertical grid.
            fuelRecyclerView.layoutManager =
                GridLayoutManager(view.context, 4, RecyclerView.VERTICAL, false)
            fuelRecyclerView.adapter = adapter

            // The fuel button is hidden for a station with no fuels, and the label switches to its
            // empty variant.
            fuelButton.isVisible = markerItem.fuels.isNotEmpty()

            availableFuelsLabel.text =
                if (markerItem.fuels.isEmpty())
                    getString(R.string.f_fuels_stations_list_available_fuels_empty_label)
                else getString(R.string.f_fuels_stations_list_available_fuels_label)

            adapter.submitList(markerItem.fuels)

            val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                .customView(view = view)
                .cornerRadius(15f)

            dialog.show()

            routeButton.setOnClickListener {
                // Opens any app that handles geo: URIs, passing the marker's coordinates both as
                // the centre and as the query.
                val gmmIntentUri =
                    Uri.parse("geo: ${markerItem.markerOptions.position.latitude}," +
                            "${markerItem.markerOptions.position.longitude} " +
                            "?q= ${markerItem.markerOptions.position.latitude}," +
                            "${markerItem.markerOptions.position.longitude}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            }

            fuelButton.setOnClickListener {
                // The distance in km is multiplied by 1000 and compared with 100 m. For example,
                // 0.25 km becomes 250 m, so a confirmation dialog appears; 0.05 km becomes 50 m,
                // so navigation happens directly. With no known location there is no check.
                if (lastKnownLocation != null)
                    if (distanceInKmBetweenEarthCoordinates(
                            lastKnownLocation!!.latitude, lastKnownLocation!!.longitude,
                            markerItem.position.latitude, markerItem.position.longitude
                        )
                        * 1000 > 100.0
                    )
                        showYesNoDialog(
                            requireContext(),
                            null,
                            getString(R.string.f_fuel_stations_list_too_far_from_station_title),
                            { dialog.dismiss(); navigateToStationDetail(markerItem) },
                            {}, {}
                        )
                    else {
                        dialog.dismiss()
                        navigateToStationDetail(markerItem)
                    }
                else {
                    dialog.dismiss()
                    navigateToStationDetail(markerItem)
                }
            }

            // Returning true marks the click as handled by this listener.
            return@setOnClusterItemClickListener true
        }

        // Tapping a cluster zooms two levels in, centred on the cluster, over 300 ms.
        clusterManager?.setOnClusterClickListener {
            val cameraPosition = map?.cameraPosition
            map?.animateCamera(
                if (map != null && cameraPosition?.zoom != null)
                    CameraUpdateFactory.newLatLngZoom(
                        it.position,
                        cameraPosition.zoom + 2
                    )
                else null,
                300,
                object : GoogleMap.CancelableCallback {
                    override fun onCancel() {}
                    override fun onFinish() {}
                }
            )
            return@setOnClusterClickListener true
        }
    }

    /**
     * Packs the caller's park, user, key and service arguments with the marker's fields into the
     * detail arguments; a null marker title becomes an empty string.
     */
    fun navigateToStationDetail(markerItem: AzsMarkerItem) {
        val financeArgs = FuelStationDetailArgs(
            args.parkId,
            args.userId,
            args.apiKey,
            args.service,
            markerItem.stationId,
            markerItem.markerOptions.title ?: "",
            markerItem.address,
            markerItem.position.latitude.toString(),
            markerItem.position.longitude.toString(),
            markerItem.name,
            markerItem.orderBefore,
            markerItem.takeBefore,
            markerItem.columnsToString(),
            markerItem.fuelsToString()
        )

        // Navigation runs 400 ms later on the main thread, so callers' dialog.dismiss() calls
        // happen before the screen changes.
        Handler(Looper.getMainLooper()).postDelayed({
            findNavController().navigate(
                FuelStationsListFragmentDirections.toFuelStationDetailFragment(
                    financeArgs
                )
            )
        }, 400)

        // The camera is saved immediately, before the delayed navigation runs, so the observer can
        // restore it after the return.
        lastCameraPosition = map?.cameraPosition
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; a denial, an empty result or any other request
        // code shows the toast.
        if (requestCode == ACCESS_LOCATION_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation()
            setupLastKnownLocation()
        } else {
            Toast.makeText(requireContext(), "PERMISSIONS DENIED", Toast.LENGTH_LONG).show()
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        map?.isMyLocationEnabled = true

        myLocationClick()
    }

    /**
     * Finds the map's built-in my-location button by its tag, hides it and forwards taps on the
     * app's own location button to it. If that view is not found, the custom button does nothing.
     */
    private fun myLocationClick() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val locationButton = (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .view?.findViewWithTag<View>("GoogleMapMyLocationButton")
        locationButton?.isVisible = false

        binding.locationButton.setOnClickListener {
            locationButton?.performClick()
        }
    }

    /**
     * Runs each time the map fragment delivers a map; the guard below keeps style, cluster setup
     * and the station request to the first call for each map, while the loading dialog is still
     * shown on every call.
     */
    private val callback = OnMapReadyCallback { googleMap ->
        showLoadingDialog()
        // The same map means setup has already run for it, so a second callback must not build a
        // second ClusterManager or re-request stations.
        if (map === googleMap) return@OnMapReadyCallback
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        map = googleMap
        setupMap()
        viewModel.getAzsStations(args.apiKey, args.service)
    }

    /**
     * Called from onCreateView, after permission checks and after a grant; each call makes a new
     * client and reads lastLocation again.
     */
    private fun setupLastKnownLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationClient.lastLocation
            .addOnSuccessListener {
                lastKnownLocation = it
                // Only the first successful lastLocation result moves the camera; later calls
                // still update lastKnownLocation but leave the view where the user put it. A null
                // location sets isCreated to 1 without moving. Results before the map is ready
                // leave isCreated at 0.
                if (isCreated == 0 && map != null) {
                    val lat = it?.latitude
                    val lon = it?.longitude
                    if (lat != null && lon != null)
                        setPosition(LatLng(lat, lon), DEFAULT_ZOOM_VALUE)
                    isCreated = 1
                }
            }

        // The callback is created only once, so repeated setup calls keep the object that onResume
        // and onPause register and remove.
        if (locationCallback == null) locationCallback = object : LocationCallback() {
            override fun onLocationResult(p0: LocationResult?) {
                // A null result is ignored; in a batch, the last location in the list is the one
                // that stays.
                p0 ?: return

                for (location in p0.locations) {
                    lastKnownLocation = location
                }
            }
        }
    }

    private fun startLocationUpdates() {
        // Requests high-accuracy fixes every 5000 ms, delivered on the main looper to the shared
        // callback.
        val locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = UPDATE_LOCATION_INTERVAL
        }

        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationClient.requestLocationUpdates(
            locationRequest, locationCallback, Looper.getMainLooper()
        )
    }

    /**
     * Runs on every onPause; without a callback it does nothing.
     */
    private fun stopLocationUpdates() {
        locationCallback?.let {
            fusedLocationClient.removeLocationUpdates(it)
        }
    }

    /**
     * A null position or a null map leaves the camera alone. A zoom of null, for example from a
     * null cameraPosition, falls back to 10, the same as the default argument.
     */
    private fun setPosition(position: LatLng?, zoom: Float? = DEFAULT_ZOOM_VALUE) {
        val lat = position?.latitude
        val lng = position?.longitude
        if (lat != null && lng != null) {
            if (zoom == null)
                map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(lat, lng),
                        DEFAULT_ZOOM_VALUE
                    )
                )
            else map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
        }
    }

    /**
     * Draws the vector drawable into an ARGB_8888 bitmap of 44 by 57 dp, for example 88 by 114 px
     * at density 2. Any exception from fromBitmap yields null.
     */
    private fun getStationIcon(): BitmapDescriptor? {
        val vectorDrawable =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_fuel_stations_list_item
            )
        vectorDrawable?.setBounds(
            0, 0,
            requireContext().dpToPx(44f).toInt(),
            requireContext().dpToPx(57f).toInt()
        )
        val bitmap = Bitmap.createBitmap(
            requireContext().dpToPx(44f).toInt(),
            requireContext().dpToPx(57f).toInt(),
            Bitmap.Config.ARGB_8888
        );
        val canvas = Canvas(bitmap);
        vectorDrawable?.draw(canvas)

        return try {
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Location updates resume only if a permitted setup has already created the callback.
     */
    override fun onResume() {
        super.onResume()
        if (locationCallback != null)
            startLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    companion object {
        /**
         * Zoom 10 is the default for setPosition and the first location jump. The interval is in
         * milliseconds, 200 is compared with the response code, and 1 identifies the location
         * permission request.
         */
        const val DEFAULT_ZOOM_VALUE = 10f
        const val ANIMATION_DURATION = 300
        const val UPDATE_LOCATION_INTERVAL: Long = 5000
        const val SUCCESS_NETWORK_CALL = 200
        const val ACCESS_LOCATION_CODE = 1
    }
}
