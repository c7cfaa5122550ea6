/*
 * Builds the public charging station list screen: a place search field, a filter menu, a header
 * with the station total, and a lazy list of station rows. One Places client is remembered for the
 * composition and shared by the search field and the query callback. Filter choices and row taps
 * go to PublicChargingViewModel. Tapping a row stores the station in the view model and the
 * selected location in the station back stack before navigating to the find-stations route.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.findstations.presentation.StationsHeader
import com.melneren.oneapp.features.publiccharging.domain.model.StationListInfo
import com.melneren.oneapp.features.publiccharging.presentation.FilterMenu
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel
import app.sdk.logging.AppLogger

@Composable
fun FilterMenuWidget(
    viewModel: PublicChargingViewModel,
    selectedLocation: LatLng?
) {
        // The lambda receives the chosen partner and plug types. The last position is set before
        // applyFilters is called; when selectedLocation is null, the view model's previous
        // position is left untouched.
        FilterMenu(viewModel = viewModel) { partnerTypes, plugTypes ->
            selectedLocation?.let { location ->
                viewModel.setLastPosition(location)
            }
            viewModel.applyFilters(partnerTypes, plugTypes)

        }


}


@Composable
fun PublicStationsListView(
        mainNavController: NavController,
        stationNavController: NavController,
        uiModel: StationListInfo,
        searchText: MutableState<TextFieldValue>,
        selectedLocation: LatLng?,
        currentLocation: LatLng?,
        viewModel: PublicChargingViewModel,
) {
        val context = LocalContext.current
       // Initialize client once
        val client = remember { Places.createClient(context) }

        // Cleanup when composable is disposed
        DisposableEffect(Unit) {
                onDispose {
                        AppLogger.info("PublicStationsListView", "Disposing Places client")
                        try {
                                // Force garbage collection to help with memory cleanup
                                System.gc()
                        } catch (e: Exception) {
                                AppLogger.error(
                                        "PublicStationsListView",
                                        "Error disposing Places client: ${e.message}"
                                )
                        }
                }
        }

        // This runs on every recomposition, so the count is logged each time the list is redrawn,
        // not only once.
        AppLogger.info("PublicStationsListView", "Showing ${ uiModel.chargeStationsInfoList.size} stations")
        // Back presses pop the main controller rather than stationNavController, leaving the whole
        // list screen.
        BackHandler {
                mainNavController.popBackStack()
        }

        // Each query from the search field is passed to fetchPlaceDetails together with the same
        // remembered client.
        val searchTextClick: (String) -> Unit= { query->
                viewModel.fetchPlaceDetails(query,client)

        }

        // Search/Filter Section
        PlacesSearchTextFieldWidget(
                Modifier,
                searchText ,
                client,
                viewModel,
                currentLocation,
                searchTextClick
        )
        FilterMenuWidget(viewModel,selectedLocation)
        // The result of isFuelTypeR is passed to StationsHeader along with totalStations.
        val hasFuelType = viewModel.isFuelTypeR()
        StationsHeader( hasFuelType,modifier = Modifier.padding(horizontal=8.dp),uiModel.totalStations)
        LazyColumn {
                // No key is supplied, so rows are tracked by their position in
                // chargeStationsInfoList.
                items(uiModel.chargeStationsInfoList) { selectedStation ->
                        PublicStationItem(
                                viewModel,
                                selectedStation,
                                selectedLocation
                        ) {
                                // The station and location are stored only when the current entry
                                // and its saved state exist; navigate below runs in either case.
                                stationNavController.currentBackStackEntry?.savedStateHandle?.let {
                                        viewModel.setSelectedStation(selectedStation)
                                        // The location goes on the entry being left, since
                                        // navigate has not yet pushed the new route.
                                        it.set<LatLng?>(
                                                "SELECTED_LOCATION",
                                                selectedLocation
                                        )
                                }
                                stationNavController.navigate(NavRoutes.FindStationsRoutes.route())
                        }

                }
        }
}
