/*
 * Shows parking search results for a location as two lists, available and unavailable, and as
 * clustered markers on a Google map. onViewCreated wires up the recycler views and the map, then
 * asks SearchParkingListViewModel to run the search from the navigation argument unless filters
 * are in play. onBindingReady registers the observers that push each LiveData update into the
 * lists, the map, the binding flags and the dialogs. Filters come back from the filter screen
 * through this back stack entry's saved state under "filters". The adapters share the fragment's
 * own list instances, and the update methods refill those lists in place.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentSearchParkingListBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkingmap.ParkingClusterRenderer
import com.melneren.oneapp.ui.parkopedia.adapter.VehicleParkingAvailableLocationAdapter
import com.melneren.oneapp.ui.parkopedia.adapter.VehicleParkingUnAvailableLocationAdapter
import com.melneren.oneapp.ui.parkopedia.model.AvailableLocations
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterMetaData
import com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel
import app.dialog.DialogCallback
import app.dialog.DialogHelper

class SearchParkingListFragment : BaseDataBindingFragment<FragmentSearchParkingListBinding>(),
    OnMapReadyCallback {

    private var googleMap: GoogleMap? = null
    /**
     * Set when filters come back or when the filter screen is opened. The fragment instance
     * outlives its view on the back stack, so a true value stops onViewCreated from rerunning the
     * original search when the view is rebuilt.
     */
    private var filtersApplied = false
    /**
     * Passed by reference to the available adapter, so updateAvailableList must mutate this same
     * instance rather than replace it.
     */
    private val availableList = ArrayList<AvailableLocations>()
    private val unavailableList = ArrayList<AvailableLocations>()
    private lateinit var unavailableAdapter: VehicleParkingUnAvailableLocationAdapter
    private lateinit var googleApiClient: GoogleApiClient
    private lateinit var availableAdapter: VehicleParkingAvailableLocationAdapter
    private val args: SearchParkingListFragmentArgs by navArgs()
    private val viewModel: SearchParkingListViewModel by viewModels(factoryProducer = { viewModelFactory })
    /**
     * Holds "start - end" from the latest search result, so onStart can restore the header text
     * after the view is rebuilt.
     */
    var duration: String = ""
    /**
     * Null until onMapReady runs; showMarkers uses safe calls, so results that arrive before the
     * map is ready add no markers.
     */
    private var clusterManager: ClusterManager<AvailableLocations>? = null
    var locationName: String = ""
        private set
    /**
     * The latest value from availableEmptyStateLiveData. It is read only when the unavailable
     * state arrives, so the filter dialog needs both flags to be true at that moment.
     */
    private var filterSearchEmpty = false
    private var listEmpty = false
    override val layoutId: Int = R.layout.fragment_search_parking_list

    /**
     * Observers are registered here, after the binding exists, because observeViewModel writes
     * binding flags and observes with viewLifecycleOwner.
     */
    override fun onBindingReady(binding: FragmentSearchParkingListBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.let {
            observeViewModel(it)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Camera-idle and marker-click events on the map are routed to the cluster manager, so it
        // can recluster after zooming and dispatch item clicks.
        clusterManager = ClusterManager(requireContext(), this.googleMap)
        this.googleMap?.setOnCameraIdleListener(clusterManager)
        this.googleMap?.setOnMarkerClickListener(clusterManager)
    }

    override fun onStart() {
        super.onStart()
        // Rewrites the header from the stored fields on every start, so a returning screen shows
        // the last duration and location name without waiting for a new result.
        val durationTextView = requireView().findViewById<TextView>(R.id.locationDuration)
        durationTextView.text = duration
        val locationTextView = requireView().findViewById<TextView>(R.id.locationTitle)
        locationTextView.text = locationName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        // The map loads asynchronously, and onMapReady receives it later; if the child fragment is
        // missing, no map is set up.
        val onMap = childFragmentManager.findFragmentById(R.id.current_location_complete_map) as SupportMapFragment?
        onMap?.getMapAsync(this)
        // Back press pops this fragment's navigation entry; the callback is tied to the activity's
        // lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(requireActivity(), object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })

        // The filter screen writes ParkingFilterMetaData under "filters" into this entry's saved
        // state. Each delivered value reapplies the filters in the view model instead of fetching
        // again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ParkingFilterMetaData>("filters")?.observe(viewLifecycleOwner) {
            filtersApplied = true
            viewModel.applyFilters(it)
        }
        // Runs only while no filters are in play: the location name is taken from the argument,
        // and the search uses its coordinates, duration and start time.
        if (!filtersApplied) {
            locationName = args.parkingsearchargument.location
            viewModel.fetchSearchParkingList(
                args.parkingsearchargument.latitude,
                args.parkingsearchargument.longitude,
                args.parkingsearchargument.duration,
                args.parkingsearchargument.startTime,
                requireContext(),
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each call clears the map, registers a cluster-item click listener that opens the detail
     * screen for the tapped location, and adds every given location to the cluster manager.
     */
    private fun showMarkers(availableLocations: List<AvailableLocations>?) {
        var latLngString: LatLng
        googleMap?.clear()
        clusterManager?.setOnClusterItemClickListener {
            findNavController().navigate(
                ParkingSearchDirections.parkingLocationDetails(it)
            )
            // Returning true marks the click as handled by this listener.
            true
        }
        availableLocations?.forEach {
            latLngString = LatLng(it.locLat, it.locLong)
            clusterManager?.addItem(it)
            // cluster() runs once per added item, so 10 locations trigger 10 reclusterings.
            clusterManager?.cluster()
        }
        // Applies the custom renderer and centres the camera on the first location, at zoom 14
        // with tilt 0 and bearing 0. For example, a first result at (51.5, -0.1) moves the camera
        // straight there. An empty or null list leaves the camera unchanged.
        if (!availableLocations.isNullOrEmpty()) {
            val loc = availableLocations.get(0)
            val newCameraPosition = CameraPosition(
                loc.position,
                zoom,
                tilt.toFloat(),
                bearing.toFloat()
            )
            val customRenderer = ParkingClusterRenderer(requireContext(), googleMap, clusterManager)
            clusterManager?.setRenderer(customRenderer)
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
        }
    }

    private fun updateAvailableList(availableLocations: List<AvailableLocations>) {
        // Any new result replaces every previous row, and the whole list is redrawn.
        availableList.clear()
        availableList.addAll(availableLocations)
        availableAdapter.notifyDataSetChanged()
    }

    private fun updateUnavailableList(availableLocations: List<AvailableLocations>) {
        unavailableList.clear()
        unavailableList.addAll(availableLocations)
        unavailableAdapter.notifyDataSetChanged()
    }

    private fun setupRecyclerViews() {
        // Each recycler view is looked up as nullable. If the layout lacks it, the adapter is
        // still created but is attached to nothing.
        availableAdapter = VehicleParkingAvailableLocationAdapter(availableList, viewModel)
        val availableRecyclerview: RecyclerView? =
            requireView().findViewById(R.id.locationListRecyclerView)
        availableRecyclerview?.let {
            it.setLayoutManager(LinearLayoutManager(requireContext()))
            it.setHasFixedSize(true)
            it.adapter = availableAdapter
        }
        unavailableAdapter = VehicleParkingUnAvailableLocationAdapter(unavailableList, viewModel)
        val unavailableRecyclerview: RecyclerView? =
            requireView().findViewById(R.id.unavailableRecyclerview)
        unavailableRecyclerview?.let {
            it.setLayoutManager(LinearLayoutManager(requireContext()))
            it.setHasFixedSize(true)
            it.adapter = unavailableAdapter
        }
    }

    /**
     * Builds and connects a client with only the LocationServices API; this happens each time
     * observers are registered.
     */
    private fun setupGoogleApiClient() {
        googleApiClient = GoogleApiClient.Builder(requireContext())
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
    }

    private fun observeViewModel() {
        viewModel.let { parkingSearchViewModel ->
            setupGoogleApiClient()
            viewDataBinding.loading = true
            parkingSearchViewModel.availableLocationsLiveData.observe(
                viewLifecycleOwner
            ) {
                updateAvailableList(it)
                // The list is stored back on the view model before drawing, so showMarkers reads
                // the same list the adapter shows.
                parkingSearchViewModel.availableLocations = it
                showMarkers(parkingSearchViewModel.availableLocations)
            }
            parkingSearchViewModel.unavailableLocationsLiveData.observe(
                viewLifecycleOwner
            ) {
                updateUnavailableList(it)
                parkingSearchViewModel.unavailableLocations = it
                // Unavailable results are drawn through the same showMarkers path, which clears
                // the map before adding items.
                showMarkers(parkingSearchViewModel.unavailableLocations)
            }
            parkingSearchViewModel.availableEmptyLiveData.observe(
                viewLifecycleOwner
            ) {
                // The available-empty flag drives the binding's empty state, while the
                // unavailable-empty flag drives its refreshing state.
                viewDataBinding.empty = it
            }
            parkingSearchViewModel.unavailableEmptyLiveData.observe(
                viewLifecycleOwner
            ) {
                viewDataBinding.refreshing = it
            }
            parkingSearchViewModel.availableEmptyStateLiveData.observe(viewLifecycleOwner) {
                filterSearchEmpty = it
            }
            parkingSearchViewModel.unavailableEmptyStateLiveData.observe(viewLifecycleOwner) {
                listEmpty = it
                // With filterSearchEmpty already true, a true unavailable state shows the filter
                // dialog. If the unavailable state arrives while filterSearchEmpty is still false,
                // no dialog appears.
                if (filterSearchEmpty && listEmpty) {
                    val string = getString(R.string.no_parking_found_filter)
                    showDialog(string, true)
                }
            }
            parkingSearchViewModel.parkingSearchLiveData.observe(
                viewLifecycleOwner
            ) { result ->
                duration = result.startTime + " - " + result.endTime
                // Times "10:00" and "12:00" give a header of "10:00 - 12:00".
                val durationTextView = requireView().findViewById<TextView>(R.id.locationDuration)
                durationTextView.text = duration
                val locationTextView = requireView().findViewById<TextView>(R.id.locationTitle)
                locationTextView.text = locationName
            }

            parkingSearchViewModel.refreshEvent.observe(viewLifecycleOwner) {
                // A refresh event leaves this screen by popping the back stack.
                findNavController().popBackStack()
            }

            parkingSearchViewModel.selectedLocation.observe(viewLifecycleOwner) {
                findNavController().navigate(ParkingSearchDirections.parkingLocationDetails(it))
            }

            parkingSearchViewModel.clearEvent.observe(viewLifecycleOwner) {
                // Set before navigating, so that when the view is recreated on return the original
                // search is not rerun over the filtered results.
                filtersApplied = true
                // Navigates only while a context is attached. Inside run, this is that context,
                // which the default filter metadata is built from when no filters are stored.
                context?.run {
                    findNavController().navigate(
                        ParkingSearchDirections.parkingFilters(
                            parkingSearchViewModel.filterMetaData
                                ?: ParkingFilterMetaData.getDefaultFilterMetaData(
                                    this
                                )
                        )
                    )
                }
            }

            parkingSearchViewModel.noResultsLiveData.observe(viewLifecycleOwner) {
                // Only a true value shows the dialog; a false value does nothing.
                if (it) {
                    val string = getString(R.string.no_parking_found)
                    showDialog(string, false)
                }
            }
        }
    }

    /**
     * After OK, back set to false pops this screen, while true keeps the user here. No results
     * passes false, so OK leaves the screen; no results under filters passes true, so the user
     * stays to change the filters.
     */
    private fun showDialog(message: String, back: Boolean) {
        DialogHelper.showConfirmDialog(
            this.requireActivity(),
            "",
            message,
            getString(R.string.ok_label),
            "",
            object : DialogCallback {
                override fun onConfirmClick() {
                    if (!back) {
                        findNavController().popBackStack()
                    }
                }

                override fun onCancelClick() {}
            },
            false
        )
    }

    /**
     * Camera settings read by showMarkers, which converts tilt and bearing to Float for
     * CameraPosition.
     */
    private var tilt = 0
    private var bearing = 0
    private var zoom = 14.0f
}
