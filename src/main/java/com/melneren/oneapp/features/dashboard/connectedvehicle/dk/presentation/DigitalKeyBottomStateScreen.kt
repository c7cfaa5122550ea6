/*
 * Renders the bottom sheet content for the current DigitalKeySheet by choosing one screen
 * composable per sheet type. The shared coroutine scope and BottomSheetScaffoldState are passed to
 * every screen, and the download view model is passed to all except the loading screen. Only the
 * download screen gets the share view model. The connect, error and transfer screens also receive
 * the current DigitalKeyEntityState.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeySheet
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.DigitalKeyEntityState
import kotlinx.coroutines.CoroutineScope

@Composable
fun DigitalKeyBottomStateScreen(
    viewModel: DigitalKeyDownloadViewModel,
    digitalKeyShareViewModel: DigitalKeyShareViewModel,
    currentScreen: DigitalKeySheet,
    scope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    digitalKeyEntityState: DigitalKeyEntityState
) {
    // Exactly five sheet values map to a screen. The else branch draws nothing, so any other
    // DigitalKeySheet value leaves the sheet empty.
    when (currentScreen) {
        DigitalKeySheet.DownloadSheet -> {
            VehicleDigitalKeyBluetoothScreen(
                scope, bottomSheetScaffoldState,
                viewModel,
                digitalKeyShareViewModel)
        }

        DigitalKeySheet.ConnectSheet -> {
            // The title is given as a fixed key string, and the later arguments are positional.
            VehicleDigitalKeyPage(
                titleKey = "ConnectToVehicleContentView_cta_headerText",
                digitalKeyData = digitalKeyEntityState,
                viewModel = viewModel,
                scope,
                bottomSheetScaffoldState)
        }

        DigitalKeySheet.ErrorSheet -> {
            VehicleDigitalKeyErrorScreen(
                scope, bottomSheetScaffoldState, viewModel, digitalKeyEntityState)
        }

        DigitalKeySheet.TransferSheet -> {
            VehicleDigitalKeyTransferScreen(
                titleKey = "DownloadGuestKeyContentView_cta_headerText",
                scope,
                bottomSheetScaffoldState,
                viewModel,
                digitalKeyEntityState
            )
        }
        DigitalKeySheet.LoadingSheet -> {
            VehicleCurrentDigitalKeyLoading(scope, bottomSheetScaffoldState)
        }
        else -> {}
    }
}
