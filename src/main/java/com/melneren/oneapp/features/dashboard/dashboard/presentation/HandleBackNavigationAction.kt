/*
 * Decides what a system back press does on the dashboard by checking the remote bottom sheet
 * first, then the current route, then view-model state. It must run in a coroutine because
 * collapsing the sheet suspends until the sheet's animation finishes.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import android.content.Context
import androidx.compose.material.BottomSheetScaffoldState
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.domain.ConnectedVehicleTabs
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleViewModel
import kotlinx.coroutines.CoroutineScope

class HandleBackNavigationAction(
    private val advanceRemoteBottomSheetState: BottomSheetScaffoldState,
    private val navHostController: NavHostController,
    private val dashboardViewModel: DashboardViewModel,
    private val context: Context,
    private val connectedVehicleViewModel: ConnectedVehicleViewModel
) {
    // Collapses the remote sheet first; on the core route the activity is closed, elsewhere it navigates back to it.
    suspend operator fun invoke(scope: CoroutineScope) {
        // An expanded sheet takes priority over everything else, so one back press only closes it
        // and leaves navigation untouched.
        if (advanceRemoteBottomSheetState.bottomSheetState.isExpanded) {
            advanceRemoteBottomSheetState.bottomSheetState.collapse()
        } else if (navHostController.currentBackStackEntry?.destination?.route == NavRoutes.CoreRouteGroup.CoreRoute.route()) {
            // On the core route the activity finishes only if home is visible or the remote tab is
            // selected, and in any other state the press does nothing. The cast requires the
            // context to be an OADashboardActivity.
            if (dashboardViewModel.homeVisibleState.value) {
                (context as OADashboardActivity).finish()
            } else if (connectedVehicleViewModel.getSelectedTab() == ConnectedVehicleTabs.REMOTE.ordinal) {
                (context as OADashboardActivity).finish()
            }
        } else {
            navHostController.navigate(
                NavRoutes.CoreRouteGroup.CoreRoute.route()
            ) {
                // Popping up to the start destination keeps repeated back presses from stacking
                // extra core-route entries on the back stack.
                popUpTo(navHostController.graph.startDestinationId)
            }
        }
    }
}
