/*
 * Hosts the collision assistance flow in a navigation host and keeps
 * CollisonStartDocumentViewModel supplied with the device location. A caller either passes a
 * CollisionData directly, and navigation is built at once, or passes an id and vin from a
 * notification; in that case the view model loads the collision list, and the entry matching the
 * id drives navigation. On every start the activity checks location permission, reads the last
 * known location or asks for a single fresh fix, and hands the result to the start view model.
 * Cancelling the permission dialog leaves for DashboardActivity.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.ActivityCollisonAssistanceBinding
import com.melneren.oneapp.model.collisionassistance.CollisionData
import com.melneren.oneapp.ui.baseClasses.DataBindingBaseActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.res.settings.AppSettingsOpener
import app.common.permission.LocationPermissionChecker

class CollisionAssistanceActivity : DataBindingBaseActivity<ActivityCollisonAssistanceBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_collison_assistance
    private var collisionData: CollisionData? = null
    private var vin: String? = null
    private var collisionId: String? = null
    private var fromNotification: Boolean = false
    /**
     * Set to true only when the user is sent to app settings; onRequestPermissionsResult fetches
     * the location only while it is true.
     */
    private var permissionPending = false
    private val viewModel: CollisionAssistanceViewModel by viewModels { viewModelFactory }
    lateinit var applicationData: ApplicationData
    private lateinit var navGraph: NavGraph
    private val startViewModel: CollisonStartDocumentViewModel by viewModels { viewModelFactory }
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Receives the one-shot update requested by startLocationUpdates and passes lastLocation on,
     * even when it is null.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val mLocation: Location? = locationResult.lastLocation
            startViewModel.setLastLocation(mLocation)
        }
    }

    companion object {
        /**
         * Passes a ready CollisionData under "display_details", so initBinding builds navigation
         * straight away without loading.
         */
        @JvmStatic
        fun launch(mContext: Context, collisionData: CollisionData) = mContext.run {
            startActivity(Intent(mContext, CollisionAssistanceActivity::class.java).also {
                it.putExtra("display_details", collisionData)
            })
        }
        /**
         * Passes only ids; the "isFromNotification" flag makes initBinding fetch collision data
         * for vin before any navigation is built.
         */
        @JvmStatic
        fun launchFromNotification(mContext: Context, collisionId: String, screenNumber: String, vin: String) = mContext.run {
            startActivity(Intent(mContext, CollisionAssistanceActivity::class.java).also {
                it.putExtra("collison_id", collisionId)
                it.putExtra("screenNumber", screenNumber)
                it.putExtra("vin", vin)
                it.putExtra("isFromNotification", true)
            })
        }
    }

    override fun initBinding(savedInstanceState: Bundle?) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        readIntentExtras()
        if(fromNotification) {
            // When the intent's vin equals the selected vehicle's vin, that vehicle's vin is
            // passed; otherwise the intent's vin is used as is.
            if(applicationData.selectedVehicle.vin==vin){
                viewModel.loadCollisionData(applicationData.selectedVehicle.vin)
            }
            else{
                viewModel.loadCollisionData(vin)
            }
        }
        else {
            initNavigation()
        }

        // Picks the collision matching the current id and rebuilds the navigation for it
        viewModel.collisionDataEvent.observe(this) {
            // If no entry has a matching collisionId, collisionData becomes null, and
            // initNavigation falls through to its last branch.
            collisionData = it.find {
                it.collisionId == collisionId
            }
            initNavigation()
        }
    }

    private fun readIntentExtras() {
        collisionData = intent.getParcelableExtra("display_details")
        collisionId = intent.getStringExtra("collison_id")
        vin= intent.getStringExtra("vin")
        intent.getStringExtra("screenNumber")
        fromNotification = intent.getBooleanExtra("isFromNotification",false)
    }


    /**
     * Inflates the graph again on each call, so every collision list event replaces the graph set
     * before it.
     */
    private fun initNavigation() {
        val cta = collisionData?.displayDetails?.cardDetails?.cta
        val screenNo = collisionData?.displayDetails?.screenDetails?.screenNo
        // On the notification path this overwrites the intent id with the matched entry's id, or
        // with null when nothing matched.
        collisionId = collisionData?.collisionId

        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        val navController = navHostFragment.navController
        navGraph = navController.navInflater.inflate(R.navigation.collision_assitance_nav_graph)
        // Arguments given to the start destination; "is_dashboard" is true on every path through
        // this method.
        val bundle = Bundle().apply {
            putString("screenNumber", screenNo)
            putString("collison_id", collisionId)
            putParcelable("screen_details",collisionData?.displayDetails?.screenDetails)
            putBoolean("is_dashboard",true)
        }
        // Chosen from the string codes cta and screenNo: for example cta "3" with screenNo "3"
        // opens the progress screen, while cta "2" with a non-empty collisionId matches no row and
        // takes the last branch.
        val startDestination = when {
            (collisionId.isNullOrEmpty() && cta == "2") -> R.id.collisonStartDocumentFragment4
            (cta == "3" && screenNo == "3") -> R.id.collisionDocumentProgressFragment2
            (cta =="4" && screenNo == "4") -> R.id.collisionDocumentReadyFragment
            else -> 0

        }
        navGraph.setStartDestination(startDestination)
        navController.setGraph(navGraph, bundle)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked.
        if (permissionPending && grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
            fetchLastLocation()
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, including on return from app or location
        // settings, so the permission and location checks repeat then.
        requestLocationPermission()
    }

    /**
     * The checker reports asynchronously; the returned true does not reflect whether permission
     * was granted.
     */
    private fun requestLocationPermission(): Boolean {
        LocationPermissionChecker.checkLocationPermission(this
        ) { permission ->
            if (!permission.granted) {
                showPermissionDialog2()
            } else {
                fetchLastLocation()
            }
        }
        return true
    }

    fun setPermissionPending(boolean: Boolean) {
        permissionPending = boolean
    }

    /**
     * The dialog cannot be dismissed (the final argument is false): OK marks the permission as
     * pending and opens app settings, and Cancel leaves for the dashboard.
     */
    private fun showPermissionDialog2() {
        DialogHelper.showConfirmDialog(
            this,
            null,
            getString(R.string.Common_permission_msg),
            getString(R.string.Common_ok),
            getString(R.string.Common_cancel),
            object : DialogCallback {
                override fun onConfirmClick() {
                    setPermissionPending(true)
                    AppSettingsOpener.open(this@CollisionAssistanceActivity)
                }
                override fun onCancelClick() {
                    onBackPressed()
                }
            },
            false
        )
    }

    /**
     * True when either the GPS or the network provider is on.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    private fun fetchLastLocation() {
        // Returns without any request unless at least one of fine or coarse location is granted.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PERMISSION_GRANTED
        ) {
            return
        }
        if (isLocationEnabled()) {
            // The cached location is null when the device has no recent fix; a fresh update is
            // then requested instead.
            fusedLocationClient.lastLocation.addOnSuccessListener { mLocation2: Location? ->
                if (mLocation2 == null) {
                    startLocationUpdates()
                } else {
                    startViewModel.setLastLocation(mLocation2)
                }
            }
        } else {
            // Cancel does nothing and leaves the location unset; OK opens the system location
            // settings, and onStart checks again on return.
            DialogHelper.showConfirmDialog(
                this,
                null,
                getString(R.string.collision_assistance_loc_disabled_message),
                getString(R.string.Common_ok),
                getString(R.string.Common_cancel),
                object : DialogCallback {
                    override fun onCancelClick() {
                    }

                    override fun onConfirmClick() {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    }

                },
                false
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Zero intervals with a single update deliver one fix as soon as an accurate one is
        // available; the request then ends.
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(0)
            .setFastestInterval(0)
            .setNumUpdates(1)
            .setWaitForAccurateLocation(true)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Results arrive on the calling thread's looper; this runs from a task success listener,
        // which runs on the main thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.myLooper()
        )

    }

    /**
     * After the default back handling, the dashboard is started explicitly and this activity is
     * finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }

}
