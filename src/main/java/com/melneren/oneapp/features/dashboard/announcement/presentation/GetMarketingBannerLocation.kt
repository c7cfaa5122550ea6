/*
 * Finds the device's administrative area, such as a state or province, for the marketing banner
 * and stores it in the announcement view model. The composable watches the selected vehicle and
 * compares its VIN with the last one handled. For a new vehicle with the marketing feature it asks
 * for location permission and calls adminArea; for any other new selection it clears the area to
 * an empty string. adminArea checks the fine-location permission, requests a location,
 * reverse-geocodes it and reports the first result's area to both the view model and a callback.
 */
package com.melneren.oneapp.features.dashboard.announcement.presentation

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.melneren.oneapp.features.dashboard.dashboard.presentation.DashboardViewModel
import com.melneren.oneapp.features.find.presentation.RequestLocationPermission
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import location.LocationHelper
import app.sdk.logging.AppLogger

@Composable
fun GetMarketingBannerLocation(
    context: Context,
    dashboardViewModel: DashboardViewModel,
    announcementViewModel: AnnouncementViewModel,
) {
    val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    val vehicleInfo: VehicleInfo? by dashboardViewModel.selectedVehicleState().collectAsState()
    // Holds the VIN last handled; it survives recomposition so the lookup does not repeat for the
    // same vehicle.
    val storedVehicleVinState: MutableState<String?> = remember { mutableStateOf(null) }
    val areaCode: MutableState<String?> = remember { mutableStateOf(null) }
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // The location is only looked up again once the selected vehicle changes.
    val isLoggedVinEqualsToSelectedVin: Boolean =
        !storedVehicleVinState.value.isNullOrEmpty() && storedVehicleVinState.value == vehicleInfo?.vin

    if (!isLoggedVinEqualsToSelectedVin) {
        if (vehicleInfo != null && vehicleInfo?.isFeatureEnabled(Feature.MARKETING) == true) {
            RequestLocationPermission {
                adminArea(
                    fusedLocationProviderClient,
                    context,
                    { adminArea ->
                        coroutineScope.launch {
                            // Keys the area by vehicle, e.g. VIN ABC and area Ontario give
                            // ABC_Ontario, and writes only when the value differs.
                            val adminAreaCode = "${vehicleInfo?.vin}_$adminArea"
                            val areaCodeMutableStateValue = areaCode.value
                            if (areaCodeMutableStateValue == null || areaCodeMutableStateValue != adminAreaCode) {
                                areaCode.value = adminAreaCode
                            }
                        }
                    },
                    announcementViewModel,
                )
                // Set right after adminArea is called, not when the location arrives, so a slow or
                // failed lookup is not retried for this vehicle.
                storedVehicleVinState.value = vehicleInfo?.vin
            }
        } else {
            announcementViewModel.setAdminArea("")
            // With no vehicle the stored VIN stays null, so this branch runs again on each
            // recomposition.
            storedVehicleVinState.value = vehicleInfo?.vin
        }
    }
}

fun adminArea(
    fusedLocationProviderClient: FusedLocationProviderClient,
    context: Context,
    callback: (String) -> Unit,
    announcementViewModel: AnnouncementViewModel,
) {
    // Without fine-location permission the area is cleared instead of looked up.
    if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        LocationHelper.requestLocation(fusedLocationProviderClient) { locationResult: LocationResult ->
            try {
                val location: Location? = locationResult.lastLocation
                // A result with no last location leaves the area unchanged.
                if (location != null) {
                    val emptyLocation = LocationHelper.toLatLng(location)
                    val geocoder = Geocoder(context, Locale.getDefault())
                    val addresses: List<Address>? =
                        geocoder.getFromLocation(emptyLocation.latitude, emptyLocation.longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        val adminArea = addresses[0].adminArea
                        announcementViewModel.setAdminArea(adminArea)
                        callback(adminArea)
                    } else {
                        announcementViewModel.setAdminArea("")
                    }
                }
            } catch (exception: Exception) {
                // Any failure here, such as a geocoder error, is only logged and leaves the area
                // unchanged.
                AppLogger.log("ConnectedVehicle", "ConnectedVehicle/adminArea: $exception")
            }
        }
    } else {
        announcementViewModel.setAdminArea("")
    }
}
