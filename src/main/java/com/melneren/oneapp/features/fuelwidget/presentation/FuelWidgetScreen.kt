/*
 * Shows the fuel widget from viewModel.uiState and passes every ON_RESUME of the hosting lifecycle
 * to viewModel.onResume. Loading shows a 48dp shimmer and NoDataEvent shows a no-data line.
 * LoadedEvent shows a column chosen by the kind of VehicleFuel. Ev and Phev share the Battery
 * block, and a Phev adds the tank level beneath it.
 */
package com.melneren.oneapp.features.fuelwidget.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.features.core.composable.ShimmerBox
import com.melneren.oneapp.features.core.composable.accessibilityId
import com.melneren.oneapp.features.fuelwidget.application.ElectricStatus
import com.melneren.oneapp.features.fuelwidget.application.NonRealTimeElectricStatusEvent
import com.melneren.oneapp.features.fuelwidget.application.VehicleFuel

/**
 * The dashboard's fuel and charge widget above the vehicle tabs: the tank's level and range from
 * the telemetry, the battery's from the electric status, both for a plug-in hybrid.
 */
@Composable
fun FuelWidgetScreen(
    navHostController: NavHostController,
    viewModel: FuelWidgetViewModel = hiltViewModel()
) {
    // The effect is keyed on the owner, so a new owner gets its own observer.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) viewModel.onResume()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops the old lifecycle from calling onResume after the
        // widget leaves composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // One modifier serves all three states, so the padding, width and accessibility id stay the
    // same when the state changes.
    val modifier = Modifier.fillMaxWidth().padding(16.dp).accessibilityId("fuel_widget")
    // collectAsState recomposes this when block each time the view model publishes a new event.
    when (val state = viewModel.uiState.collectAsState().value) {
        NonRealTimeElectricStatusEvent.Loading -> ShimmerBox(modifier.height(48.dp))
        NonRealTimeElectricStatusEvent.NoDataEvent -> OATextView(stringResource(R.string.fuel_widget_no_data), modifier = modifier)
        is NonRealTimeElectricStatusEvent.LoadedEvent -> Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // vehicleFuel is null for any state other than Success, which leaves an empty padded
            // column.
            when (val fuel = state.vehicleFuel) {
                is VehicleFuel.Gas -> {
                    OATitleTextView(stringResource(R.string.fuel_widget_fuel_level, fuel.fuelLevel))
                    // The line is dropped when hideDistance is set or the telemetry has no
                    // distance. toInt truncates the value, so 123.9 prints as "123".
                    fuel.distanceToEmpty?.takeUnless { state.hideDistance }?.let {
                        OATextView(stringResource(R.string.fuel_widget_range, it.getValue().toInt().toString(), it.unit))
                    }
                }
                is VehicleFuel.Ev -> Battery(fuel.status, state.hideDistance)
                is VehicleFuel.Phev -> {
                    Battery(fuel.status, state.hideDistance)
                    // The tank line appears only when telemetry supplied a level.
                    fuel.fuelLevel?.let { OATextView(stringResource(R.string.fuel_widget_fuel_level, it)) }
                }
                null -> Unit
            }
        }
    }
}

/**
 * Each of the three lines stands alone: a missing charge level, not charging, or a hidden or
 * missing range each drops only its own line.
 */
@Composable
private fun Battery(status: ElectricStatus, hideDistance: Boolean) {
    status.chargeLevel?.let { OATitleTextView(stringResource(R.string.fuel_widget_charge_level, it)) }
    if (status.isCharging) OATextView(stringResource(R.string.fuel_widget_charging))
    // The range prints through Double.toString, so 250.0 shows as "250.0", and a null unit becomes
    // an empty string.
    status.range?.takeUnless { hideDistance }?.let {
        OATextView(stringResource(R.string.fuel_widget_range, it.toString(), status.rangeUnit.orEmpty()))
    }
}
