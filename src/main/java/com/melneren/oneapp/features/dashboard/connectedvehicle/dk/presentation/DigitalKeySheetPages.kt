/*
 * Holds the digital-key sheet's composables. Each of the five sheet pages renders a single title
 * through SheetTitle, whatever its view models, scope, sheet state or key state hold. DKComposable
 * is a themed button tagged with resourceId for automation. DigitalKeyDownloadScreen is a dialog
 * where dismissing and Cancel both call onCancel, and the settings button calls onAuthenticate.
 * ShowRemoteItem reuses SharedDkLoadRemoteItem with a one-item list, calling what it returns with
 * this item scope and index 0. remoteCircleAction builds the tap handler that passes the tapped
 * item's command to sendRemoteCommand. isConnected is fixed when that handler is built, so a
 * handler kept across a connection change sends the old value.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OAText
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.composable.automationId
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteItem
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.DigitalKeyEntityState
import kotlinx.coroutines.CoroutineScope
import resources.AppStrings

// The key sheet's pages are not in the sources: each is its title.

@Composable
fun VehicleDigitalKeyBluetoothScreen(
    scope: CoroutineScope, state: BottomSheetScaffoldState, viewModel: DigitalKeyDownloadViewModel,
    digitalKeyShareViewModel: DigitalKeyShareViewModel,
) = SheetTitle(stringResource(R.string.dk_sheet_bluetooth))

/**
 * Its title comes from AppStrings, as the loading page's does; the Bluetooth, error and transfer
 * pages take theirs from R.string.
 */
@Composable
fun VehicleDigitalKeyPage(
    titleKey: String, digitalKeyData: DigitalKeyEntityState, viewModel: DigitalKeyDownloadViewModel,
    scope: CoroutineScope, state: BottomSheetScaffoldState,
) = SheetTitle(stringResource(AppStrings.dk_connect_vehicle))

@Composable
fun VehicleDigitalKeyErrorScreen(
    scope: CoroutineScope, state: BottomSheetScaffoldState, viewModel: DigitalKeyDownloadViewModel,
    digitalKeyEntityState: DigitalKeyEntityState,
) = SheetTitle(stringResource(R.string.dk_sheet_error))

@Composable
fun VehicleDigitalKeyTransferScreen(
    titleKey: String, scope: CoroutineScope, state: BottomSheetScaffoldState, viewModel: DigitalKeyDownloadViewModel,
    digitalKeyEntityState: DigitalKeyEntityState,
) = SheetTitle(stringResource(R.string.dk_sheet_transfer))

/**
 * The only page without a view model: it needs nothing but the loading title.
 */
@Composable
fun VehicleCurrentDigitalKeyLoading(scope: CoroutineScope, state: BottomSheetScaffoldState) =
    SheetTitle(stringResource(AppStrings.dk_loading))

/**
 * Every page's title uses this same 24 dp padding on all sides, so changing it here changes all
 * five pages.
 */
@Composable
private fun SheetTitle(title: String) = OATitleText(text = title, modifier = Modifier.padding(24.dp))

/** The key card's button. */
@Composable
fun DKComposable(resourceId: String, text: String, onClick: () -> Unit) =
    OAButton(text = text, modifier = Modifier.automationId(resourceId), onClick = onClick)

/** Asks for the phone's biometrics, which the key's download needs. */
@Composable
fun DigitalKeyDownloadScreen(onCancel: () -> Unit, onAuthenticate: () -> Unit) = AlertDialog(
    onDismissRequest = onCancel,
    text = { OAText(stringResource(R.string.dk_biometrics_required)) },
    confirmButton = { TextButton(onAuthenticate) { OAText(stringResource(R.string.dk_biometrics_settings)) } },
    dismissButton = { TextButton(onCancel) { OAText(stringResource(AppStrings.cancel)) } },
)

/** One of the shared key's remote buttons. */
@Composable
fun LazyItemScope.ShowRemoteItem(
    remoteItem: RemoteItem, timerText: String, isConnected: Boolean, context: Context,
    advanceRemoteViewModel: AdvanceRemoteViewModel,
) = SharedDkLoadRemoteItem(listOf(remoteItem), timerText, isConnected, context, advanceRemoteViewModel)(this, 0)

/** A tap of a remote button sends its command. */
fun remoteCircleAction(isConnected: Boolean, context: Context, advanceRemoteViewModel: AdvanceRemoteViewModel): (RemoteItem) -> Unit =
    { sendRemoteCommand(it.remoteCommandType, isConnected, context, advanceRemoteViewModel) }
