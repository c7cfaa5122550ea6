/*
 * Hosts the service history screens in a navigation graph. It inflates the data-bound layout, sets
 * up the toolbar and ties that toolbar to the NavHostFragment's controller, so the title and Up
 * arrow follow the current destination. When the controller has nowhere left to go up to, the
 * fallback listener closes the activity.
 */
package com.melneren.oneapp.ui.service

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityServiceHistoryBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

class ServiceHistoryActivity : UiBaseActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val binding = DataBindingUtil.setContentView<ActivityServiceHistoryBinding>(
			this,
			R.layout.activity_service_history,
		)
		setupToolbar(binding.toolbar)

		val fragmentManager = supportFragmentManager
		// The lookup works because setContentView has already inflated the host. The cast throws
		// if that view is not a NavHostFragment.
		val navHost = fragmentManager.findFragmentById(binding.navHost.id) as NavHostFragment

		// No top-level destination ids are given, so Up is offered even on the start screen;
		// pressing it there reaches the fallback listener.
		val appBarConfig = AppBarConfiguration.Builder()
			.setFallbackOnNavigateUpListener(
				FinishOnNavigateUpListener(binding, this),
			)
			.build()

		NavigationUI.setupWithNavController(
			binding.toolbar,
			navHost.navController,
			appBarConfig,
		)

		setupExitDemoButton()
	}

	private class FinishOnNavigateUpListener(
		private val binding: ActivityServiceHistoryBinding,
		private val activity: ServiceHistoryActivity,
	) : AppBarConfiguration.OnNavigateUpListener {
		/**
		 * Returning true marks the Up press as handled after the activity is closed.
		 */
		override fun onNavigateUp(): Boolean {
			activity.finish()
			return true
		}
	}
}
