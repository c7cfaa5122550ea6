/*
 * Draws the dashboard's top row: the selected vehicle's name, which opens the subscription sheet
 * when tapped, and an account icon that opens the account sheet. Both read the same dashboard view
 * model as the sheets, taken from the hosting activity. Both open their sheet through the
 * bottom-sheet controller in the composition, handing it a coroutine scope that belongs to this
 * composable.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.composable.applyTestTag
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet
import com.melneren.oneapp.features.core.util.showSheetContent
import com.melneren.oneapp.features.vehicleswitcher.domain.model.SubscriptionsStatus
import com.melneren.oneapp.features.vehicleswitcher.presentation.SubscriptionBottomSheetContent

/** The dashboard's top bar: the selected vehicle (the vehicle switcher's sheet) and the account sheet. */
@Composable
fun DashboardTopBar(navController: NavHostController) {
    // This cast fails unless the top bar is composed inside the dashboard activity.
    val dashboardViewModel = (LocalContext.current as OADashboardActivity).dashboardViewModel
    val vehicle = dashboardViewModel.selectedVehicleFlow.collectAsState().value
    // rememberCoroutineScope keeps one scope across recompositions and cancels it when the top bar
    // leaves the composition.
    val scope = rememberCoroutineScope()
    val bottomSheetController = LocalBottomSheetController.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the name all the width the icon button leaves, which pushes the icon to
        // the row's end.
        OATitleText(
            vehicle?.nickName ?: vehicle?.modelName ?: "",
            modifier = Modifier.weight(1f).applyTestTag("dashboard_vehicle_name")
                .clickable {
                    // The status is built at tap time from the vehicle captured in this
                    // composition. A null vehicle gives false for paid services, and no
                    // subscriptions gives false for the trial. The trial match ignores case, so
                    // "trial" and "TRIAL" both count.
                    val status = SubscriptionsStatus(vehicle?.isPaidServicesAvailable == true,
                        vehicle?.subscriptions.orEmpty().any { it.type.equals("Trial", ignoreCase = true) })
                    // The two hiltViewModel() calls run inside the sheet's composable, so they
                    // resolve against whatever view-model owner is current there.
                    showBottomSheet(scope, bottomSheetController) { SubscriptionBottomSheetContent(status, scope, hiltViewModel(), hiltViewModel())(it) }
                }
        )
        // This button opens its sheet with showSheetContent and a fixed body, whereas the name
        // opens its sheet with showBottomSheet and a lambda that receives a parameter.
        IconButton(
            onClick = { showSheetContent(scope, bottomSheetController, content = { AccountSettingsSheetContent() }) },
            modifier = Modifier.applyTestTag("dashboard_account_button")
        ) {
            Icon(Icons.Filled.AccountCircle, contentDescription = null, tint = AppTheme.colors.iconTint)
        }
    }
}
