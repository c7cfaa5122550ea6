/*
 * Hosts the schedule maintenance navigation graph. It inflates the data-bound layout, sets it as
 * the action bar, and wires the toolbar to the NavHostFragment's controller. When up has nowhere
 * left to go in the graph, the activity is finished.
 */
package com.melneren.oneapp.ui.scheduleMaintenance

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityScheduleMaintenanceBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

/**
 * Start graph for schedule maintenance
 */
class NewScheduleMaintenanceActivity : UiBaseActivity() {

    private val viewModel by viewModels<ScheduleMaintenanceViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityScheduleMaintenanceBinding>(
            this, R.layout.activity_schedule_maintenance
        )
        setupToolbar(binding.toolbar)

        // The cast assumes the layout's nav host is a NavHostFragment. It must run after
        // setContentView has added that fragment.
        val navController = (supportFragmentManager.findFragmentById(binding.navHost.id) as NavHostFragment)
            .navController

        // The builder is given no top-level destinations, so every destination, the start one
        // included, shows an up arrow.
        val appBarConfiguration = AppBarConfiguration
            .Builder()
            .setFallbackOnNavigateUpListener(FinishOnNavigateUpListener(binding, this))
            .build()

        // When the controller cannot navigate up from the current destination, such as the start
        // one, the fallback listener runs instead.
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration)
    }

    private class FinishOnNavigateUpListener(
        binding: ActivityScheduleMaintenanceBinding,
        private val activity: NewScheduleMaintenanceActivity
    ) : AppBarConfiguration.OnNavigateUpListener {
        /**
         * Finishes the activity and returns true, so the up press counts as handled.
         */
        override fun onNavigateUp(): Boolean {
            activity.finish()
            return true
        }
    }
}
