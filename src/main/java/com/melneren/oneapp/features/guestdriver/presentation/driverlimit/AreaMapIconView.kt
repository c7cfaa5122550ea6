/*
 * Draws a map overlay of two round 48dp buttons, vehicle location above current location, at the
 * top right, or an empty block of the same height when showIcon is false. Each button click first
 * runs its callback, then launches a coroutine that animates the map camera to a target at zoom 14
 * over 500 ms. The current-location button and the 0,0 vehicle fallback both read the top-level
 * savedLatLng, so while it is null those camera moves do nothing.
 */
package com.melneren.oneapp.features.guestdriver.presentation.driverlimit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.melneren.oneapp.features.core.composable.testTagId
import com.melneren.oneapp.features.core.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Camera target for the current-location button, also used when the vehicle position is 0,0.
var savedLatLng: LatLng? = null

@Composable
fun AreaMapIconsView(
    showIcon: Boolean,
    latLng: LatLng,
    cameraPositionState: CameraPositionState,
    vehicleLocationClicked: () -> Unit,
    currentLocationClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showIcon) {
            MapIcons(
                latLng = latLng,
                cameraPositionState = cameraPositionState,
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .align(Alignment.End)
                    .padding(end = 16.dp, top = 142.dp),
                vehicleLocationClicked = vehicleLocationClicked,
                currentLocationClicked = currentLocationClicked
            )
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            // 270dp matches the visible branch's height so content below does not jump when icons
            // toggle: 142 top padding + 48 button + 16 gap + 48 button + 16 trailing spacer = 270.
            Spacer(modifier = Modifier.height(270.dp))
        }
    }
}

@Composable
private fun MapIcons(
    latLng: LatLng?,
    cameraPositionState: CameraPositionState,
    modifier: Modifier,
    vehicleLocationClicked: () -> Unit,
    currentLocationClicked: () -> Unit
) {
    // The scope is bound to this composition, so a camera animation started from a click is
    // cancelled if MapIcons leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VehicleIconView(latLng,vehicleLocationClicked,coroutineScope,cameraPositionState)
        Spacer(modifier = Modifier.height(16.dp))
        Surface(
            modifier = Modifier
                .size(48.dp)
                .clickable {
                    // When savedLatLng is null the whole click is ignored, and
                    // currentLocationClicked is not called either; the lambda parameter shadows
                    // the global, so the value read at click time is used even if the global
                    // changes before the coroutine runs.
                    savedLatLng?.let { savedLatLng ->
                        currentLocationClicked()
                        coroutineScope.launch {
                            animateCamera(cameraPositionState, savedLatLng)
                        }
                    }
                }
                .testTagId("find_current_location_button"),
            shape = CircleShape,
            color = AppTheme.ThemeColors.current().surface
        ) {

        }
    }
}

@Composable
private fun VehicleIconView(
    latLng: LatLng?,
    vehicleLocationClicked: () -> Unit,
    coroutineScope: CoroutineScope,
    cameraPositionState: CameraPositionState
) {
    Surface(
        modifier = Modifier
            .size(48.dp)
            .clickable {
                // A null latLng makes the click a no-op, so vehicleLocationClicked is not called.
                latLng?.let {
                    vehicleLocationClicked()
                    coroutineScope.launch {
                        // Either coordinate being exactly 0.0 triggers the fallback, e.g. (0.0,
                        // 12.5) counts too; if savedLatLng is then null, the callback has already
                        // fired but the camera stays put.
                        if (it.latitude == 0.0 || it.longitude == 0.0) {
                            savedLatLng?.let { animateCamera(cameraPositionState, it) }
                        } else {
                            animateCamera(cameraPositionState, it)
                        }
                    }
                }
            }
            .testTagId("find_vehicle_location_button"),
        shape = CircleShape,
        color = AppTheme.ThemeColors.current().surface
    ) {

    }
}

/**
 * Fixed zoom 14 and 500 ms; suspends while the camera animates.
 */
private suspend fun animateCamera(cameraPositionState: CameraPositionState, latLng: LatLng) {
    val cameraUpdate = CameraUpdateFactory.newCameraPosition(
        CameraPosition.fromLatLngZoom(latLng, 14f)
    )
    cameraPositionState.animate(cameraUpdate, durationMs = 500)
}
