/*
 * Draws the vehicle switcher sheet: a title, one tappable line per vehicle and an optional
 * subscriptions line. A line's text is the vehicle's nickname, or its model name when the nickname
 * is null, followed by any marks, all joined with " · ". A tap writes the selection through the
 * view model, then launches the sheet's hide action in the given scope.
 */
package com.melneren.oneapp.features.vehicleswitcher.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OABodyText
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.composable.testTagId
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyDownloadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The vehicle switcher sheet: the session's vehicles, the selected one marked, and the digital key
 * of those whose key was downloaded; a tap selects a vehicle and closes the sheet. With
 * [hasSubscriptions] the selected vehicle's subscriptions are named.
 */
@Composable
fun VehicleSwitcherBottomSheetScreen(
    bottomSheet: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    hasSubscriptions: Boolean,
    viewModel: VehicleSwitcherViewModel,
    digitalKeyDownloadViewModel: DigitalKeyDownloadViewModel
) {
    Column(Modifier.padding(16.dp)) {
        OATitleText(stringResource(R.string.vehicle_switcher_title))
        // The selected mark compares list positions. currentVehicleIndex is -1 when the selected
        // vehicle is not in the list, and then no line is marked.
        viewModel.vehicles().forEachIndexed { index, vehicle ->
            val marks = listOfNotNull(
                stringResource(R.string.vehicle_switcher_selected).takeIf { index == viewModel.currentVehicleIndex() },
                stringResource(R.string.vehicle_switcher_digital_key).takeIf { digitalKeyDownloadViewModel.isVinEnabled(vehicle.vin) }
            )
            // Example: a vehicle with no nickname that is selected and has its key enabled shows
            // its model name, then the selected text, then the digital key text, separated by " ·
            // ".
            OABodyText(
                (listOf(vehicle.nickName ?: vehicle.modelName) + marks).joinToString(" · "),
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp).testTagId("vehicle_${vehicle.vin}").clickable {
                    // The selection is written synchronously before hiding starts, so the new
                    // vehicle is set even if the hide does not finish.
                    viewModel.selectVehicle(vehicle)
                    // The hide action is launched in the caller's scope, so the tap handler
                    // returns at once; the same scope is also passed to the action.
                    coroutineScope.launch { VehicleSwitcherScreenHideAction(bottomSheet).invoke(coroutineScope) }
                }
            )
        }
        // Only the flag is read here, and it adds one fixed line with no per-subscription detail.
        if (hasSubscriptions) OABodyText(stringResource(R.string.vehicle_switcher_subscriptions))
    }
}
