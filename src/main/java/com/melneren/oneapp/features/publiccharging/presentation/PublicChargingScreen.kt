/*
 * Shows a map of charging stations behind a bottom sheet that hosts its own station navigation
 * graph. The view model's position flow controls startup: while it is null, the screen sets an
 * initial loading state and listens for a device location. A real fix or the default position is
 * then pushed into the view model. Clicking a station selects it in the view model, may pass its
 * coordinates to the sheet's graph through saved state, and navigates that graph to the
 * find-stations route.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import android.location.Location
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.features.core.composable.LocationListener
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import geo.LocationDefaults

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PublicChargingScreen(
 navController: NavController,
 modifier: Modifier = Modifier,
 publicChargingViewModel: PublicChargingViewModel = hiltViewModel()

) {
 val scaffoldState = rememberBottomSheetScaffoldState(
  bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
 )

 // Only a real location fix sets this. The default fallback reaches the view model alone, so the
 // map falls back to the default location through the elvis below.
 var currentLocation by remember { mutableStateOf<Location?>(null) }
 val lastLocation by publicChargingViewModel.positionStateFlow.collectAsState()

 // Keyed on the flow value, so it reruns on each change, and only a null value triggers the
 // loading state.
 LaunchedEffect(lastLocation) {
  if (lastLocation == null) {
   publicChargingViewModel.setInitialLoadingState()
  }
 }
 // Drives the nested graph inside the sheet, separate from the screen-level navController.
 val stationNavController = rememberNavController()

 BoxWithConstraints {
  // Peek height is 60% of the screen height, so an 800 dp tall screen gives a 480 dp peek.
  val screenHeight = LocalConfiguration.current.screenHeightDp * 0.6
  val bottomSheetPeekHeight = (screenHeight).dp
  val bottomSheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)
  val sheetBackgroundColor = AppTheme.colors.surface
  BottomSheetScaffold(
   modifier = modifier.fillMaxSize(),
   scaffoldState = scaffoldState,
   sheetShape = bottomSheetShape,
   sheetContent = {
    FindStationsNavGraph(
     currentLocation = currentLocation,
     scaffoldState = scaffoldState,
     navController = navController,
     publicChargingViewModel = publicChargingViewModel,
     stationNavController = stationNavController,
    )
   },
   sheetPeekHeight = bottomSheetPeekHeight,
   sheetBackgroundColor = sheetBackgroundColor,
  ) {
   StationMapView(
    location = currentLocation ?: LocationDefaults.defaultLocation(),
    chargingViewModel = publicChargingViewModel,
    onStationClicked = { selectedStation ->
     stationNavController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
      // pass the selected location on through the saved state
      publicChargingViewModel.setSelectedStation(station = selectedStation)
      // Read right after selection; the coordinates are stored only if the state is already
      // PlaceDetailsLoaded at that moment.
      val state = publicChargingViewModel.stationsUiStateFlow.value
      if (state is PublicChargingState.PlaceDetailsLoaded) {
       savedStateHandle["SELECTED_LOCATION"] = state.latLng
      }
     }
     stationNavController.navigate(NavRoutes.FindStationsRoutes.route())
    })
  }
  // The listener stays composed only while no position has been emitted.
  if (lastLocation == null) {
   LocationListener(onLocationUpdated = { location ->
    val latLng = LatLng(location.latitude, location.longitude)
    currentLocation = location
    publicChargingViewModel.updatePosition(latLng)
    publicChargingViewModel.fetchVehicleLocation()
   }, onLocationUnAvailable = {
    val latLng = LocationDefaults.toLatLng(location = LocationDefaults.defaultLocation())
    publicChargingViewModel.updatePosition(latLng)
   }
   )
  }
 }
}
