/*
 * Two bottom-sheet bodies for the dashboard. The account body hands the account screen the sheet
 * state held by the bottom-sheet controller in the composition. The vehicle body reads the
 * selected vehicle from the hosting activity's dashboard view model.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.accountnotification.presentation.AccountNotificationScreen
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.LocalBottomSheetController

/** The account and notifications sheet. */
@Composable
fun AccountSettingsSheetContent() {
    AccountNotificationScreen(LocalBottomSheetController.current.sheetState.value)
}

/** The selected vehicle's information: its name, model year and VIN. */
@Composable
fun VehicleInfoSheetContent() {
    // The cast requires the composition's context to be the dashboard activity. collectAsState
    // recomposes the sheet whenever the selected vehicle changes, and the value is null until the
    // view model first publishes one.
    val vehicle = (LocalContext.current as OADashboardActivity).dashboardViewModel.selectedVehicleFlow.collectAsState().value
    Column(Modifier.fillMaxWidth().background(AppTheme.colors.background).padding(16.dp)) {
        // The title falls back from nickname to model name to an empty string, so a vehicle with
        // no nickname shows its model name.
        OATitleText(vehicle?.nickName ?: vehicle?.modelName ?: "")
        // listOfNotNull drops the missing parts. A year with no model name shows the year alone,
        // and with neither the line is empty rather than showing "null".
        OATextView(listOfNotNull(vehicle?.modelYear, vehicle?.modelName).joinToString(" "))
        OATextView(vehicle?.vin ?: "")
    }
}
