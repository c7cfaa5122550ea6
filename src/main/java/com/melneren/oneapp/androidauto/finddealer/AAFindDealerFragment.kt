/*
 * Shows dealers for Android Auto on a Google map and in two paged lists, with the data and the
 * selection logic held in AAFindDealerViewModel. onAttach builds a location provider tied to this
 * fragment's lifecycle and passes it to the view model with the preferred-dealer flag from the
 * arguments. onViewCreated starts the MapView and, once the map is ready, builds a
 * MapMarkerManager for the view model, then connects the view model's events to car UI actions.
 * Most lifecycle overrides forward to the MapView. When the view model asks for location
 * permission, the fragment switches to schedule mode, posts a notification that opens
 * AAPermissionActivity, and waits for a local "LocationPermissionGranted" broadcast before it
 * resumes tracking.
 */
package com.melneren.oneapp.androidauto.finddealer

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.androidauto.customviews.PagedListViewRightScroll
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceFragment
import com.melneren.oneapp.databinding.AaFragmentFindDealerBindingImpl
import com.melneren.oneapp.ui.dealerInteractions.DealerInformationViewModel
import com.melneren.oneapp.util.dataBinding.BindingAdapters
import elbenex.commonlib.location.RealUserLocationProvider
import elbenex.commonlib.map.MapMarkerManager

class AAFindDealerFragment : AABaseFragment() {
    /**
     * Set only inside the getMapAsync callback, so it stays null until the map is ready.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Stays null if the map is not ready or the context was gone when it became ready; the calls
     * on it use ?. and are then skipped.
     */
    private var mapManager: MapMarkerManager<DealerInformationViewModel.DealerMarker>? = null
    private val viewModel by viewModels<AAFindDealerViewModel> { viewModelFactory }
    private val screenName = "AA_FIND_DEALER_FRAGMENT"

    /**
     * Assigned in onAttach; the permission receiver reads it, and that receiver is only registered
     * later, from showLocationPermissionNotification.
     */
    private lateinit var mUserLocationProvider: RealUserLocationProvider

    override fun getBackStackName(): String? = screenName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered as a lifecycle observer so the provider follows this fragment's lifecycle.
        mUserLocationProvider = RealUserLocationProvider(context).also { lifecycle.addObserver(it) }
        
        // Determine if we're showing preferred dealer
        val showPreferredDealer = arguments?.getBoolean(PREFERRED_DEALER_KEY) ?: false

        // A missing arguments bundle or a missing key gives false, so a fragment not built through
        // newInstance uses the normal dealer search.
        viewModel.setupLocation(context, mUserLocationProvider, showPreferredDealer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view?.findViewById<MapView>(ViewIds.map_view)?.onCreate(savedInstanceState)
        carUiController.finishActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AaFragmentFindDealerBindingImpl>(
                inflater,
                R.layout.aa_fragment_find_dealer,
                container,
                false
        ).apply {
            // Needed so LiveData used in the layout's binding expressions updates the views.
            lifecycleOwner = this@AAFindDealerFragment
            viewmodel = viewModel
        }
        // Inflated with attachToParent false because the fragment manager adds the root to the
        // container itself.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.findViewById<MapView>(ViewIds.map_view)?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        view?.findViewById<MapView>(ViewIds.map_view)?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<MapView>(ViewIds.map_view)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<MapView>(ViewIds.map_view)?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's state goes into the same bundle that onViewCreated later passes to
        // MapView.onCreate.
        view?.findViewById<MapView>(ViewIds.map_view)?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        view?.findViewById<MapView>(ViewIds.map_view)?.onStart()
    }

    override fun onStop() {
        super.onStop()
        view?.findViewById<MapView>(ViewIds.map_view)?.onStop()
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MapView>(ViewIds.map_view).apply {
            // The Maps SDK needs MapView.onCreate before getMapAsync; the initializer call comes
            // before the map is used.
            onCreate(savedInstanceState)
            MapsInitializer.initialize(requireContext())
        }.getMapAsync {
            googleMap = it

            // Hides the zoom and my-location buttons and the indoor picker, and keeps the compass
            // and rotate gestures.
            it.uiSettings?.isZoomControlsEnabled = false
            it.uiSettings?.isCompassEnabled = true
            it.uiSettings?.isRotateGesturesEnabled = true
            it.uiSettings?.isMyLocationButtonEnabled = false
            it.uiSettings?.isIndoorLevelPickerEnabled = false

            context?.let { context ->
                mapManager = MapMarkerManager(context, it)
                // Runs after mapManager is assigned, because updateMapPadding does nothing while
                // it is null.
                updateMapPadding()
                mapManager?.let { manager ->
                    viewModel.setMapManager(manager)
                }
            }
        }

        observeViewModel()
    }

    /**
     * Acts only on the matching action when permission is really held; otherwise it stays
     * registered and waits for a later broadcast.
     */
    private val locationPermissionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("LocationPermissionGranted" == intent.action) {
                if (mUserLocationProvider.hasLocationPermission()) {
                    mUserLocationProvider.startLocationUpdates()
                    mapManager?.startTracking()
                    // Undoes the schedule mode that the permission request observer turned on.
                    viewModel.setScheduleMode(false)
                    viewModel.requestCurrentLocation()
                    // Unregisters after success so that one grant is handled only once.
                    unregisterLocationReceiver()
                }
            }
        }
    }

    private fun showLocationPermissionNotification() {
        val missingLocationPermissionIntent = Intent(requireContext(), AAPermissionActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The request code equals the notification id; FLAG_ONE_SHOT lets the intent fire once and
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
                requireContext(),
                LOCATION_PERMISSION_REQUEST_READY,
                missingLocationPermissionIntent,
                PendingIntent.FLAG_ONE_SHOT.or(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val notification = NotificationCompat.Builder(requireContext(), channelId)
                .setSmallIcon(2131231265)
                .setContentTitle(resources.getString(R.string.aa_location_permission_notification_title))
                .setContentText(resources.getString(R.string.aa_location_permission_notification_short))
                .setStyle(NotificationCompat.BigTextStyle().bigText(resources.getString(R.string.aa_location_permission_notification_long)))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()

        // Notification channels exist only from API 26; creating a channel that already exists
        // does not reset the importance the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
            )
            (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }

        // A fixed id means a repeated request replaces the earlier notification instead of adding
        // a second one.
        NotificationManagerCompat.from(requireContext()).notify(LOCATION_PERMISSION_REQUEST_READY, notification)
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(locationPermissionReceiver, IntentFilter("LocationPermissionGranted"))
    }

    private fun unregisterLocationReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(locationPermissionReceiver)
    }

    /**
     * Left and top use the Android Auto dimensions, and right and the default bottom use the
     * standard padding. In schedule mode the bottom grows to the missing-permission panel's
     * height. The last argument is true only when scheduleMode is exactly false, so a null value
     * gives the default bottom padding and false.
     */
    private fun updateMapPadding() {
        val leftPadding = resources.getDimensionPixelOffset(R.dimen.aa_map_left_padding)
        val topPadding = resources.getDimensionPixelOffset(R.dimen.aa_map_top_padding)
        val rightPadding = resources.getDimensionPixelOffset(R.dimen.standard_map_padding)
        val defaultPadding = resources.getDimensionPixelOffset(R.dimen.standard_map_padding)
        val bottomPadding = if (viewModel.scheduleMode.value == true) {
            resources.getDimensionPixelSize(R.dimen.aa_missing_permission_height)
        } else {
            defaultPadding
        }
        mapManager?.setOverlayPadding(leftPadding, rightPadding, topPadding, bottomPadding, viewModel.scheduleMode.value == false)
    }

    private fun observeViewModel() {
        // Shows or hides the dealer list through BindingAdapters.bindVisible whenever the result
        // state changes.
        viewModel.hasResults.observe(viewLifecycleOwner) { hasResults ->
            val listContainer = requireView().findViewById<PagedListViewRightScroll>(ViewIds.rv_dealers_list)
            with(BindingAdapters) { listContainer.bindVisible(hasResults) }
        }

        // A non-null selected dealer sends the car UI home, and null finishes the activity.
        viewModel.selectedDealer.observe(this) { dealer ->
            dealer?.let {
                carUiController.navigateHome()
            } ?: carUiController.finishActivity()
        }
        
        // Both lists use adapters that the view model supplies, so the view model controls their
        // contents.
        requireView().findViewById<PagedListViewRightScroll>(ViewIds.rv_dealers_list).adapter = viewModel.getDealerAdapter()
        requireView().findViewById<PagedListViewRightScroll>(ViewIds.dealerInfoItems).adapter = viewModel.selectedDealerAdapter

        // The requester gets false at once, meaning no permission yet; a later grant arrives only
        // through locationPermissionReceiver.
        viewModel.permissionRequest.observe(this) { requester ->
            viewModel.setScheduleMode(true)
            showLocationPermissionNotification()
            requester?.invoke(false)
        }
        // No op
        viewModel.locationSettingsEvent.observe(this) { }

        viewModel.navigateEvent.observe(this) { dealer ->
            val params = "google.navigation:q=${Uri.encode(dealer.fullAddress)}&mode=d"
            Intent(Intent.ACTION_VIEW, Uri.parse(params)).also {
                carUiController.startActivity(it)
            }
        }

        viewModel.callEvent.observe(this) { dealer ->
            val uri = Uri.parse("tel:${dealer.phone}")
            Intent(Intent.ACTION_DIAL, uri).also {
                carUiController.startActivity(it)
            }
        }

        // Opens the maintenance scheduling screen for the chosen dealer on the car UI.
        viewModel.scheduleEvent.observe(this) { dealer ->
            carUiController.showFragment(AAScheduleMaintenanceFragment.newInstance(dealer))
        }
    }

    companion object {
        private const val PREFERRED_DEALER_KEY = "PreferredDealer"
        /**
         * Serves as both the PendingIntent request code and the notification id.
         */
        private const val LOCATION_PERMISSION_REQUEST_READY = 11141121

        /**
         * Puts the flag into arguments, which onAttach reads back and which are kept when the
         * fragment is recreated.
         */
        fun newInstance(preferredDealer: Boolean): AAFindDealerFragment =
            AAFindDealerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(PREFERRED_DEALER_KEY, preferredDealer)
                }
            }
    }
}
