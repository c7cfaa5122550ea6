/*
 * Hosts the public charging flow inside a bottom sheet. A nested NavHost on its own controller
 * switches between five screens: stations map, station details, connector selection, charging
 * status and tariff details. The map, details, connector and status screens all receive the same
 * PublicChargingViewModel instance, so they share its state. Only the map and details screens also
 * get the outer controller. Entering the status route expands the sheet, and the tariff route
 * reads values left in the previous entry's savedStateHandle.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import android.location.Location
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.dataconsent.presentation.DataConsentStatusViewModel
import com.melneren.oneapp.features.entrollment.presentation.EnrollmentViewModel
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.presentation.components.ConnectorSelectionScreen
import com.melneren.oneapp.features.publiccharging.presentation.components.PublicChargingStatusScreen
import com.melneren.oneapp.features.publiccharging.presentation.components.StationDetailsScreen
import com.melneren.oneapp.features.publiccharging.presentation.components.StationsBottomSheetContent
import com.melneren.oneapp.features.publiccharging.presentation.components.TariffDetailsRouteComposable

/**
 * Each view model defaults to hiltViewModel(), so callers pass one only when they want to supply a
 * specific instance.
 */
@Composable
fun FindStationsNavGraph(
    currentLocation: Location?,
    scaffoldState: BottomSheetScaffoldState,
    navController: NavController,
    publicChargingViewModel: PublicChargingViewModel = hiltViewModel(),
    enrollmentViewModel: EnrollmentViewModel = hiltViewModel(),
    dcStatusViewModel: DataConsentStatusViewModel = hiltViewModel(),
    // A separate controller drives the screens inside the sheet (the map's markers open the details
    // on it too); the outer navController is handed down only for leaving this graph.
    stationNavController: NavHostController = rememberNavController(),
) {
    val config = LocalConfiguration.current
    val screenHeight = config.screenHeightDp
    // The peek height is 60% of the screen height in dp, kept as a Double. For example, an 800 dp
    // screen gives a peek height of 480.0 and a full height of 800.
    val peekHeight = config.screenHeightDp * 0.60
    // The back stack starts on the map, so popping from any of the later screens eventually
    // returns to it.
    NavHost(
        navController = stationNavController,
        startDestination = NavRoutes.StationsMap.route(),
    ) {
        // LatLng is built from the location only when one is known; otherwise the map screen
        // receives null.
        composable(NavRoutes.StationsMap.route()) {
            StationsBottomSheetContent(
                peekHeight,
                screenHeight,
                currentLocation?.let { LatLng(it.latitude, it.longitude) },
                mainNavController = navController,
                stationNavController = stationNavController,
                viewModel = publicChargingViewModel,
            )
        }
        // This route hosts the details screen, which receives both controllers plus the charging,
        // enrollment and data-consent view models.
        composable(
            NavRoutes.FindStationsRoutes.route(),
        ) {
            StationDetailsScreen(
                stationNavController,
                publicChargingViewModel,
                enrollmentViewModel,
                dcStatusViewModel,
                mainNavController = navController,
            )
        }
        composable(
            NavRoutes.ConnectorSelection.route(),
        ) {
            ConnectorSelectionScreen(
                stationNavController,
                publicChargingViewModel,
            )
        }
        composable(
            NavRoutes.ChargingStatus.route(),
        ) {
            // LaunchedEffect(Unit) runs once each time this destination enters composition, not on
            // recomposition. The suspend call expand() needs that coroutine scope.
            LaunchedEffect(Unit) {
                scaffoldState.bottomSheetState.expand()
            }
            PublicChargingStatusScreen(
                stationNavController,
                publicChargingViewModel,
            )
        }
        composable(
            NavRoutes.TariffDetails.route(),
        ) {
            // These values are passed through the details screen's savedStateHandle rather than
            // route arguments, so each may be null and the tariff screen must accept that.
            val stationId =
                stationNavController.previousBackStackEntry?.savedStateHandle?.get<String>("STATION_ID")
            val partnerId =
                stationNavController.previousBackStackEntry?.savedStateHandle?.get<String>("PARTNER_ID")
            // The value under "EV_SOURCE" is read as a String and passed on unchanged, not
            // converted to a Boolean.
            val evParkingEnabled =
                stationNavController.previousBackStackEntry?.savedStateHandle?.get<String>("EV_SOURCE")
            // Station details and the ids come from the previous back stack entry, the screen
            // that navigated here. Each is null when the key was never set or no previous entry
            // exists.
            val stationDetails =
                stationNavController.previousBackStackEntry?.savedStateHandle?.get<ChargeStationInfo>(
                    "CHARGE_STATION_INFO",
                )

            // The named argument stands in its own position, so the positional arguments after it
            // still map in order. Reordering them would change which parameter each value fills.
            TariffDetailsRouteComposable(
                stationNavController,
                chargeStationInfo = stationDetails,
                stationId,
                partnerId,
                evParkingEnabled,

            )
        }
    }
}
