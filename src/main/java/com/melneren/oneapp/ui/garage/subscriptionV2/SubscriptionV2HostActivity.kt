/*
 * Shows the host layout through data binding and wires its toolbar to the navigation controller of
 * the nav host fragment, so the toolbar title and up button follow the current destination.
 * Pressing up where navigation cannot go back closes the activity.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivitySubscriptionV2HostBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

/**
 * An activity that hosts the subscription fragments.
 * This activity expects an extra with key "EXTRA_VEHICLE" with a [VehicleInfo] value.
 */
class SubscriptionV2HostActivity : UiBaseActivity() {

    private lateinit var binding: ActivitySubscriptionV2HostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupToolbar, which reads binding and looks up the nav host in this
        // layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_v2_host)

        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.let { optToolbar ->
            optToolbar.let { toolbar ->
                setupToolbar(toolbar)

                val navController = findNavController(R.id.nav_host_fragment)
                // Built with no top-level destinations, so the fallback listener below runs only
                // when the controller has nothing to pop.
                val appBarConfiguration = AppBarConfiguration.Builder()
                        .setFallbackOnNavigateUpListener(object : AppBarConfiguration.OnNavigateUpListener {
                            override fun onNavigateUp(): Boolean {
                                finish()
                                return true
                            }
                        })
                        .build()

                binding.toolbar.setupWithNavController(navController, appBarConfiguration)
            }
        }
    }
}
