/*
 * Renders the Find menu as a rounded card of tappable entries, hidden behind a shimmer while
 * content loads, and routes each tap to a dealer, station, destination, rental or trip flow.
 * FindListView reads FindState on every recomposition and builds the card only when content is
 * Loaded and canShowFindItems is true. Taps go to onFindItemClick, which reports a FindEvent
 * through onEvent and then navigates, starts an activity or opens a bottom sheet. Dealers take two
 * steps: the tap calls openDealers, and navigation happens only once a later recomposition sees
 * dealerState as DealerLoaded.
 */
package com.melneren.oneapp.features.find.presentation.widgets

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.google.gson.Gson
import com.melneren.oneapp.features.core.composable.ListShimmer
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.BottomSheetController
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet
import com.melneren.oneapp.features.dealerservice.domain.model.landingpage.PreferredDealerState
import com.melneren.oneapp.features.find.application.DealerLoadState
import com.melneren.oneapp.features.find.application.FindContentState
import com.melneren.oneapp.features.find.application.FindState
import com.melneren.oneapp.features.find.domain.model.FindMenuId
import com.melneren.oneapp.features.find.presentation.DrivePulseSunsetBannerFindScreen
import com.melneren.oneapp.features.find.presentation.FindEvent
import com.melneren.oneapp.features.find.presentation.FindViewModel
import com.melneren.oneapp.features.find.presentation.VehicleFindItem
import com.melneren.oneapp.ui.destinations.DestinationsActivity
import com.melneren.oneapp.ui.flutter.DashboardFlutterActivity
import com.melneren.oneapp.util.NavigationHelper

import resources.AppStrings
import resources.DrawableIds

import kotlinx.coroutines.CoroutineScope

/**
 * The modifier argument styles only the outer card; inner layout uses fresh Modifier instances.
 */
@Composable
fun FindListView(
    navHostController: NavHostController,
    viewModel: FindViewModel,
    findState: FindState,
    modifier: Modifier,
    onEvent: (FindEvent) -> Unit,
) {
    // These three values are captured here because onFindItemClick is a plain function and cannot
    // read composition locals or remember a scope by itself.
    val context = LocalContext.current
    val bottomSheetController = LocalBottomSheetController.current
    val coroutineScope = rememberCoroutineScope()

    // Once the preferred dealer has loaded, reset it and open the dealer screen.
    when (findState.dealerState) {
        is DealerLoadState.DealerLoaded -> {
            val dealerResult =
                (findState.dealerState as DealerLoadState.DealerLoaded).preferredDealerState
            // The cast yields null for any non-Success result, and navigation still runs with a
            // null selectedDealer.
            val selectedDealer =
                (dealerResult as? PreferredDealerState.Success)?.preferredDealer
            // This block runs in the composable body rather than an effect, so the dealer state
            // must be cleared first; if it stayed DealerLoaded, every later recomposition would
            // navigate again.
            viewModel.resetDealer()
            NavigationHelper.navigateToDealer(
                context,
                navHostController,
                selectedDealer = selectedDealer,
            )
        }

        else -> {}
    }
    // The shimmer is active only for Loading; any state other than Loaded leaves the content slot
    // empty.
    ListShimmer(findState.contentState == FindContentState.Loading) {
        if (findState.contentState is FindContentState.Loaded) {
            val find = (findState.contentState as FindContentState.Loaded).find
            // When canShowFindItems is false, nothing is drawn, not even an empty card.
            if (find.canShowFindItems) {
                Card(
                    modifier = modifier,
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                    backgroundColor = AppTheme.colors.surface
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The 28 by 4 dp tinted drag handle sits centered, while the menu rows
                        // below stay start-aligned.
                        Image(
                            painter = painterResource(id = DrawableIds.ic_drag_indicator),
                            contentDescription = stringResource(id = AppStrings.content_drag),
                            modifier = Modifier
                                .width(28.dp)
                                .height(4.dp)
                                .align(Alignment.CenterHorizontally),
                            colorFilter = ColorFilter.tint(AppTheme.colors.iconTint)
                        )
                        // The 28 dp gap separates the handle from the first row, and the 70 dp
                        // spacer at the bottom adds trailing room beneath the last row.
                        Spacer(modifier = Modifier.height(28.dp))
                        find.menuItems.forEach { item ->
                            VehicleFindItem(item) {

                                // The findState passed here is the one captured at this
                                // composition, so a click reads its destinations and trip status
                                // as they were when the row was drawn.
                                onFindItemClick(
                                    bottomSheetController = bottomSheetController,
                                    coroutineScope = coroutineScope,
                                    navController = navHostController,
                                    viewModel = viewModel,
                                    findMenuId = item.id,
                                    context = context,
                                    findState = findState,
                                    onEvent = onEvent
                                )
                            }
                        }
                        Spacer(Modifier.height(70.dp))
                    }
                }
            }

        }
    }
}

private fun onFindItemClick(
    bottomSheetController: BottomSheetController,
    coroutineScope: CoroutineScope,
    navController: NavController,
    viewModel: FindViewModel,
    findMenuId: FindMenuId,
    context: Context,
    findState: FindState,
    onEvent: (FindEvent) -> Unit
) {
    // Any menu id not listed below is ignored apart from doing nothing.
    when (findMenuId) {
        FindMenuId.Dealers -> {
            onEvent(FindEvent.DealersEvent)
            // openDealers does not navigate here; the dealer screen opens from FindListView when
            // dealerState becomes DealerLoaded.
            viewModel.openDealers()
        }

        FindMenuId.Stations -> {
            onEvent(FindEvent.StationsEvent)
            // The current location is read at tap time, not at composition time.
            NavigationHelper.navigateToStations(
                context = context,
                navController = navController,
                currentLocation = viewModel.currentLocation()
            )
        }

        FindMenuId.Destinations -> {
            onEvent(FindEvent.DestinationsEvent)
            val allDestinations = findState.myDestinations
            // The bundle carries the fixed preference value and the destination list as a JSON
            // string; Gson turns a null list into the text null rather than omitting the key.
            val bundle = Bundle()
            bundle.putString(
                "preference",
                "search-all"
            )
            bundle.putString(
                "DESTINATION_ITEMS",
                Gson().toJson(allDestinations)
            )
            val destinationsIntent = Intent(context, DestinationsActivity::class.java)
            destinationsIntent.putExtras(bundle)
            context.startActivity(destinationsIntent)
        }

        FindMenuId.Rentals -> {
            onEvent(FindEvent.RentalsEvent)
            // The Flutter entry point is chosen by the string passed as the third argument, with
            // null as the second.
            context.startActivity(
                DashboardFlutterActivity.createIntent(
                    context,
                    null,
                    "Flutter_Rentals"
                )
            )
        }

        FindMenuId.DrivePulseTrips -> {
            onEvent(FindEvent.ChargeScheduleEvent)

            // A HashMap is used because putSerializable needs a Serializable object; tripA and
            // tripB are stored as null when vehicleTripStatus is null.
            val hModel = HashMap<String, Any?>()
            hModel["tripA"] = findState.vehicleTripStatus?.tripA
            hModel["tripB"] = findState.vehicleTripStatus?.tripB
            val args = Bundle()
            args.putSerializable("flutterData", hModel)
            // The sheet opens via the captured scope, and the Flutter activity with these args
            // starts only when the sheet's action fires, not on the tap itself.
            showBottomSheet(coroutineScope, bottomSheetController, "ID_DRIVE_PULSE_SUNSET_BOTTOM_SHEET") {
                DrivePulseSunsetBannerFindScreen(
                    bottomSheetState = bottomSheetController.sheetState.value,
                    coroutineScope = coroutineScope,
                    action = {
                        context.startActivity(
                            Intent(context, DashboardFlutterActivity::class.java).putExtras(args)
                        )
                    }
                )
            }
        }

        else -> {}
    }
}
