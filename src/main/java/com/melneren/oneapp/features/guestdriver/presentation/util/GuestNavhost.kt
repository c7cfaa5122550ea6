package com.melneren.oneapp.features.guestdriver.presentation.util

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.ui.newdashboard.GuestSettingsActivity

/** The guest driver's destinations: the native screen that the guest-driver card opens, the app's guest-driver settings. */
fun GuestNavhost(navGraph: NavGraphBuilder, navController: NavHostController) {
    navGraph.activity(NavRoutes.NativeScreen.route) { activityClass = GuestSettingsActivity::class }
}
