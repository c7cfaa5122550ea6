/*
 * Shows a full-screen column that hosts a nested navigation graph inside a modal bottom sheet,
 * with a drag indicator added only when goToVehicleInfo is true. The same flag picks the graph's
 * start route. A back press hides the sheet only while the inner graph sits on the bottom-sheet
 * route. When the sheet hides after having been fully expanded, the inner back stack is popped
 * back to that route, so the next opening starts there.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.navigation.OANavigationGraph
import com.melneren.oneapp.features.core.theme.AppTheme
import resources.DrawableIds
import resources.AppStrings
import kotlinx.coroutines.launch

@Composable
fun OADashboardBottomSheetScreen(
    bottomSheetState: ModalBottomSheetState,
    goToVehicleInfo : Boolean = false,
    ) {
    // The cast requires this composable to be hosted by OADashboardActivity; any other context
    // makes it throw a ClassCastException.
    val context = LocalContext.current as OADashboardActivity
    val dashboardViewModel = context.getDashboardViewModel()
    // Remembered so the same controller survives recomposition; the back handler, the sheet-state
    // effect and the graph all share it.
    val innerNavController: NavHostController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()
    // Records that the sheet reached Expanded, so the Hidden state seen at first composition does
    // not trigger a pop.
    var isSheetOpened by remember { mutableStateOf(false) }
    //Back Press Handling
    BackHandler(bottomSheetState.isVisible) {
        // The handler is enabled only while the sheet is visible, so it consumes the press even on
        // deeper routes, where nothing happens.
        val entry = innerNavController.currentBackStackEntry
        coroutineScope.launch {
            val route = entry?.destination?.route
            if (route == NavRoutes.BottomSheetRoutes.route) {
                // hide() suspends while the sheet animates, which is why it runs in the remembered
                // scope.
                bottomSheetState.hide()
            }
        }
    }

    // Observe sheet state changes
    LaunchedEffect(bottomSheetState.currentValue) {
        // The effect restarts each time currentValue changes, so every transition is handled once.
        when (bottomSheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                if (isSheetOpened) {
                    isSheetOpened = false
                    // With inclusive false, the bottom-sheet destination itself stays; if it is
                    // not on the stack, nothing is popped.
                    innerNavController.popBackStack(NavRoutes.BottomSheetRoutes.route,false)
                }
            }
            // HalfExpanded falls to the else branch, so only full expansion sets the flag.
            ModalBottomSheetValue.Expanded -> {
                isSheetOpened = true
            }
            else -> {}
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drag indicator for bottom sheet
        if(goToVehicleInfo){
            Spacer(modifier = Modifier.height(8.dp))
            Image(
                painter = painterResource(DrawableIds.ic_drag_indicator),
                contentDescription = stringResource(AppStrings.content_drag),
                modifier = Modifier
                    .width(28.dp)
                    .height(4.dp)
                    .align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(
                    AppTheme.colors.dragIndicatorColor
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        Scaffold {
            // With goToVehicleInfo true, the graph starts at the bottom-sheet route, the same
            // route the back handler checks before hiding.
            OANavigationGraph(
                bottomSheetState,
                innerNavController,
                dashboardViewModel.getNavigationGraphState(),
                if (goToVehicleInfo) NavRoutes.BottomSheetRoutes.route else NavRoutes.DashboardRoutes.route
            )
        }
    }
}
