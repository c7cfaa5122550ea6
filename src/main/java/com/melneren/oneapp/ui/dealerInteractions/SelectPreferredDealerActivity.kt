/*
 * Hosts the preferred-dealer picking screen: it binds the layout to
 * SelectPreferredDealerViewModel, hands it a location provider and the optional region and brand
 * code from the launching intent, and loads the map asynchronously. Once the map is ready, a
 * MapMarkerManager is built and passed to the view model. The view model never touches Android UI
 * directly; it raises events that this activity observes and turns into dialogs, browser or dialer
 * launches, permission requests and the system location settings screen. Back presses also go to
 * the view model, which decides whether to close the dealer detail or finish.
 */
package com.melneren.oneapp.ui.dealerInteractions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.SelectPreferredDealerLayoutBinding
import com.melneren.oneapp.ui.BaseActivity
import com.melneren.oneapp.util.ToyUtil
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.common.permission.LocationPermissionChecker
import dagger.android.AndroidInjection
import io.reactivex.functions.Consumer
import elbenex.commonlib.location.RealUserLocationProvider
import elbenex.commonlib.map.MapMarkerManager

class SelectPreferredDealerActivity : BaseActivity(), OnMapReadyCallback {
    /**
     * Closes an open dealer detail first; only when none is shown does the view model finish the
     * activity.
     */
    override fun onBackPressed() = viewModel.handleBack()

    /**
     * Created in onCreate before viewModel.initialize, which receives it, so it must not be read
     * earlier.
     */
    private lateinit var mUserLocationProvider: RealUserLocationProvider

    /**
     * Lazily created on first access; AndroidInjection.inject runs before that in onCreate, so the
     * factory is already set.
     */
    private val viewModel by viewModels<SelectPreferredDealerViewModel> { viewModelFactory }

    companion object IntentFactory {
        const val REGION = "REGION"
        const val BRAND_CODE = "BRAND_CODE"
        /**
         * Each extra is added only when non-null; onCreate reads a missing extra back as null, so
         * both defaults reach the view model as null.
         */
        fun createIntent(
            context: Context,
            region: String? = null,
            brandCode: String? = null
        ): Intent {
            val intent = Intent(context, SelectPreferredDealerActivity::class.java)
            if (region != null) {
                intent.putExtra(REGION, region)
            }
            if (brandCode != null) {
                intent.putExtra(BRAND_CODE, brandCode)
            }
            return intent
        }
    }

    /**
     * Stays null until onMapReady, so the view model initially works without a map manager.
     */
    private var mapController: MapMarkerManager<DealerInformationViewModel.DealerMarker>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // make sure location provider is ready
        mUserLocationProvider = RealUserLocationProvider(this)

        // set data binding
        val activityMainBinding: SelectPreferredDealerLayoutBinding = DataBindingUtil.setContentView(
            this,
            R.layout.select_preferred_dealer_layout
        )
        activityMainBinding.lifecycleOwner = this
        activityMainBinding.viewModel = viewModel
        // Registered as a lifecycle observer so the provider receives this activity's lifecycle
        // callbacks.
        lifecycle.addObserver(mUserLocationProvider)

        val region = intent?.extras?.getString(REGION)
        val brandCode = intent?.extras?.getString(BRAND_CODE)
        // Runs before the map exists; the map manager is supplied later through onMapReady.
        viewModel.initialize(this, mUserLocationProvider, region, brandCode)

        // load map async
        val mapFragment = supportFragmentManager.findFragmentById(R.id.current_location_complete_map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        observeViewModel(viewModel)
        bindObservers()
    }

    private fun bindObservers() {
        // The URL comes from openWebsite, which sends the selected dealer's first web URL.
        viewModel.websiteEvent.observe(
            this,
            Observer { url ->
                ToyUtil.openUrl(this, url)
            }
        )

        // Dialing starts only after the user confirms; cancel leaves the screen unchanged.
        viewModel.phoneCallEvent.observe(
            this,
            Observer { phone ->
                DialogHelper.showConfirmDialog(
                    this,
                    "", "Call Dealer?",
                    getString(R.string.Common_call), getString(R.string.Common_cancel),
                    object : DialogCallback {

                        override fun onConfirmClick() {
                            ToyUtil.dialPhone(this@SelectPreferredDealerActivity, phone)
                        }

                        override fun onCancelClick() {
                            /* no-op */
                        }
                    },
                    false
                )
            }
        )

        // The callback gets the granted flag when permission was granted or a rationale can still
        // be shown; when it is denied with no rationale, showPermissionDialog is shown instead and
        // the callback is not invoked.
        viewModel.permissionRequest.observe(this, Observer { callback ->
            LocationPermissionChecker.requestLocationPermission(this,
                io.reactivex.functions.Consumer { permission ->
                    if (permission.granted || permission.shouldShowRequestPermissionRationale) {
                        callback?.invoke(permission.granted)
                    } else {
                        showPermissionDialog()
                    }
                }
            )
        })

        viewModel.locationSettingsEvent.observe(this, Observer {
            DialogHelper.showConfirmDialog(
                this,
                null,
                getString(R.string.Appointment_system_loc_disabled_message),
                getString(R.string.Common_ok),
                getString(R.string.Common_cancel),
                object : DialogCallback {
                    // Opens the system location settings; there is no result handling on return.
                    override fun onConfirmClick() {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    }

                    override fun onCancelClick() {
                    }

                },
                false
            )
        })
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // Hides the zoom and my-location buttons while keeping compass and rotation gestures.
        googleMap.uiSettings?.isZoomControlsEnabled = false
        googleMap.uiSettings?.isCompassEnabled = true
        googleMap.uiSettings?.isRotateGesturesEnabled = true
        googleMap.uiSettings?.isMyLocationButtonEnabled = false
        googleMap.uiSettings?.isIndoorLevelPickerEnabled = false

        // useCustomLocationMarker is false, so the manager does not use its custom location
        // marker.
        mapController = MapMarkerManager(this, googleMap, useCustomLocationMarker = false)
        val padding = resources.getDimensionPixelSize(R.dimen.standard_map_padding)
        mapController?.setOverlayPadding(padding, padding, padding, padding, true)

        // The view model later uses this manager to place and center the vehicle marker.
        mapController?.let {
            viewModel.setMapManager(it)
        }
    }
}
