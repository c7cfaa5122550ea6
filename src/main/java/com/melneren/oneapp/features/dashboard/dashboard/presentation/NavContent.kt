/*
 * Composes the dashboard's main content in one composition, in this order: the navigation graph,
 * deep-link handling and the announcement sheet. The dashboard view model supplies the graph's
 * start route and analytics logger and is also shared with both other composables. The coroutine
 * scope goes only to the announcement sheet.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melneren.oneapp.digitalkey.viewmodel.DigitalKeyManageViewModel
import com.melneren.oneapp.features.core.navigation.OANavigationGraph
import com.melneren.oneapp.features.dashboard.announcement.presentation.AnnouncementViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleViewModel
import kotlinx.coroutines.CoroutineScope

class NavContent(
    private val navHostController: NavHostController,
    private val dashboardViewModel: DashboardViewModel,
    private val digitalKeyManageViewModel: DigitalKeyManageViewModel,
    private val connectedVehicleViewModel: ConnectedVehicleViewModel,
    private val announcementViewModel: AnnouncementViewModel,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        OANavigationGraph(
            navController = navHostController,
            analyticsLogger = dashboardViewModel.getNavigationGraphState(),
            startDestination = dashboardViewModel.startRoute,
        )

        // The deep-link handler receives the same nav controller as the graph, so any navigation
        // it triggers acts on this graph.
        HandleDeepLink(
            dashboardViewModel,
            digitalKeyManageViewModel,
            connectedVehicleViewModel,
            navHostController
        )

        AnnouncementBottomSheet(
            announcementViewModel, coroutineScope, dashboardViewModel
        )
    }
}
