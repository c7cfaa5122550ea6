/*
 * Draws the public-charging stations bottom sheet from the view model's station UI state.
 * StationsBottomSheetContent collects stationsUiStateFlow, then draws a drag handle and a header
 * whose close action pops the main back stack. It then chooses the body by state: a loading
 * indicator, a no-results screen, a list of stations near a loaded place, or a favorites message.
 * In the FilteredNoResults state it also shows a Places search field and a filter menu, whose
 * callbacks go back to the view model's fetchPlaceDetails and applyFilters. One saveable
 * search-text state is created here and passed down, so the child views share the same query.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.melneren.oneapp.features.core.composable.LoadingIndicator
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import com.melneren.oneapp.features.publiccharging.presentation.FilterMenu
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel
import resources.AppStrings
import resources.DrawableIds

@Composable
fun StationsBottomSheetContent(
    peekHeight: Double,
    screenHeight: Int,
    currentLocation: LatLng?,
    mainNavController: NavController,
    stationNavController: NavController,
    viewModel: PublicChargingViewModel,
    modifier: Modifier = Modifier
) {
    // collectAsState recomposes the sheet on every emission, so each branch below always sees the
    // latest state.
    val uiState by viewModel.stationsUiStateFlow.collectAsState()
    Column(
         modifier = modifier
             .fillMaxWidth()
             .fillMaxHeight()
             .heightIn(min = peekHeight.dp, max = (screenHeight * 0.5).dp)
             .padding(8.dp),
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.CenterHorizontally
     ) {
         Image(
             painter = painterResource(id = DrawableIds.ic_drag_indicator),
             contentDescription = stringResource(AppStrings.content_drag),
             modifier = Modifier.width(28.dp).height(4.dp),
             colorFilter = ColorFilter.tint(AppTheme.colors.iconTint)
         )

         StationHeader(
             title = stringResource(AppStrings.nearby_stations),
             onClose = { mainNavController.popBackStack() }
         )

         // TextFieldValue.Saver keeps both the text and the selection across recreation. This one
         // state object is handed to the search field, EmptyStationsScreen and
         // PublicStationsListView, so a query typed in one of them is seen by the others.
         val searchText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
             mutableStateOf(TextFieldValue(""))
         }

         // The search and filter controls appear only in FilteredNoResults, and they sit above the
         // branch content chosen by the when below.
         if (uiState is PublicChargingState.FilteredNoResults) {
             val context = LocalContext.current
             // remember keeps a single PlacesClient while this branch stays in the composition,
             // rather than creating a new client on every recomposition. The same client is passed
             // to fetchPlaceDetails when a place is picked.
             val placesClient = remember { Places.createClient(context) }
             PlacesSearchTextFieldWidget(
                 searchText = searchText,
                 placesClient = placesClient,
                 viewModel = viewModel,
                 currentLocation = currentLocation,
                 onPlaceDetailSelected = { placeId ->
                     viewModel.fetchPlaceDetails(placeId, placesClient)

                 }
             )
             // Each filter change sends the chosen partner and plug types to applyFilters. The
             // view model can then emit a new state, which recomposes this sheet.
             FilterMenu(
                 viewModel = viewModel,
                 onFilterChanged = { partnerTypes, plugTypes ->
                     viewModel.applyFilters(partnerTypes, plugTypes)

                 }
             )


             Spacer(modifier = Modifier.height(8.dp))
         }

         when (uiState) {
             is PublicChargingState.InitialLoadingState -> {
                 Spacer(modifier = Modifier.height(24.dp))
                 LoadingIndicator(
                     isLoading = true
                 )
                 Spacer(Modifier.height(16.dp))
                 OATextView(
                     text = stringResource(AppStrings.finding_nearby_stations),
                     color = AppTheme.colors.primaryText,
                     modifier = Modifier.padding(horizontal = 16.dp),
                     textAlign = TextAlign.Center,
                 )
             }

             is PublicChargingState.FilteredNoResults -> {
                 // In this state the favorites message is drawn below the search and filter
                 // controls added above.
                 NoFavoriteContent(
                     navController = mainNavController,
                     modifier = Modifier.padding(horizontal = 8.dp),
                 )
             }

             is PublicChargingState.NoResults -> {
                 // lastPosition is read from the view model when this branch composes. The
                 // callback forwards the selected place and its client unchanged to
                 // fetchPlaceDetails.
                 EmptyStationsScreen(
                     navController = mainNavController,
                     searchText = searchText,
                     modifier = Modifier.padding(horizontal = 8.dp),
                     currentLocation = currentLocation,

                     onPlaceDetailSelected = { place, client ->
                         viewModel.fetchPlaceDetails(place, client)
                     },
                     lastPosition = viewModel.getCurrentPosition(),
                     viewModel = viewModel


                 )
             }

             is PublicChargingState.PlaceDetailsLoaded -> {
                 // Explicit casts are needed because uiState is a delegated property, which Kotlin
                 // cannot smart-cast. Both the station list and the selected coordinates come from
                 // the PlaceDetailsLoaded state.
                 PublicStationsListView(
                     mainNavController = mainNavController,
                     stationNavController = stationNavController,
                     uiModel = (uiState as PublicChargingState.PlaceDetailsLoaded).stationListInfo,
                     searchText = searchText,
                     selectedLocation = (uiState as PublicChargingState.PlaceDetailsLoaded).latLng,
                     currentLocation = currentLocation,
                     viewModel = viewModel
                 )
             }

             // Any other state leaves the sheet without further content
             else -> return
         }
     }
}

@Composable
fun NoFavoriteContent(
    navController: NavController,
    modifier: Modifier = Modifier
) {
    BackHandler(enabled = false) {
        navController.popBackStack()
    }
    // This Spacer is emitted outside the inner Column, so it adds 16 dp of space in the caller's
    // layout above the message.
    Spacer(modifier = Modifier.height(16.dp))
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth together with TextAlign.Center centers the message across the sheet, even
        // though the Column aligns its children to the start.
        OATextView(
            text = stringResource(AppStrings.no_favorite_station),
            color = AppTheme.colors.primaryText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
