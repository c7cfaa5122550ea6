/*
 * Hosts the software-update navigation graph and chooses its first screen. start builds an intent
 * carrying the install-initiated flag plus the caller's extras. onCreate injects dependencies,
 * inflates the layout and the graph, and picks the start destination from that flag. It then sets
 * the graph with a bundle built from selected intent extras, which becomes the start fragment's
 * arguments.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityVehicleSoftwareParentBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import dagger.android.AndroidInjection

class VehicleSoftwareParentActivity : UiBaseActivity() {
    private lateinit var navGraph: NavGraph

    companion object {
        /**
         * Written by start and read back in onCreate to choose the start destination.
         */
        private const val KEY_IS_SOFTWARE_INSTALL_INITIATED = "isSoftwareInstallInitiated"

        /**
         * Launches the VehicleSoftwareParentActivity, a common parent for both VehicleSoftwareFragment
         * and VehicleUpdateAvailableFragment.
         *
         * @param context The context from which the activity is launched.
         * @param isSoftwareInstallInitiated A boolean indicating whether software installation was initiated.
         * @param bundle Extras passed on to the activity.
         */
        @JvmStatic
        fun start(
            context: Context?,
            isSoftwareInstallInitiated: Boolean,
            bundle: Bundle,
        ) {
            // A null context makes start do nothing.
            context?.let {
                val intent = Intent(it, VehicleSoftwareParentActivity::class.java)
                intent.run {
                    putExtra(KEY_IS_SOFTWARE_INSTALL_INITIATED, isSoftwareInstallInitiated)
                    // Runs after putExtra, so a bundle entry under the same key replaces the flag.
                    putExtras(bundle)
                    it.startActivity(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so injected fields are set before any fragments
        // restored there can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityVehicleSoftwareParentBinding>(this, R.layout.activity_vehicle_software_parent)

        // Get the NavHostFragment
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHost.id) as NavHostFragment

        // Set up the navigation graph
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        // The graph is inflated here rather than taken from the layout, so its start destination
        // can be changed before the graph is set.
        navGraph = inflater.inflate(R.navigation.software_update_20tm)

        val getLatestVersion = intent.getStringExtra("getLatestVersion")

        // Missing extras fall back to 0, false and null, and these defaults are passed on
        // unchanged to the start fragment.
        val notificationStatus = intent.getIntExtra("notification_status", 0)
        val isDashboardOrMyGarage = intent.getBooleanExtra("isDashboardOrMyGarage", false)

        val bundle: Bundle = Bundle().apply {
            putString("getLatestVersion", getLatestVersion)
            putInt("notification_status", notificationStatus)
            putBoolean("isDashboardOrMyGarage", isDashboardOrMyGarage)

        }
        // If installation was initiated, the graph starts at vehicleUpdateAvailableFragment;
        // otherwise, including when the extra is missing, it starts at vehicleSoftwareFragment.
        // This must happen before setGraph.
        navGraph.setStartDestination(
            if (intent.getBooleanExtra(KEY_IS_SOFTWARE_INSTALL_INITIATED, false)) {
                R.id.vehicleUpdateAvailableFragment
            } else {
                R.id.vehicleSoftwareFragment
            })
        // The bundle becomes the start destination's arguments, which is where both fragments read
        // notification_status.
        navController.setGraph(navGraph, bundle)
    }
}
