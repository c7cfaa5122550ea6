/*
 * Shows the live status of a public charging session and decides where the user goes when it ends
 * or when they leave. The screen starts the view model's session and electric-status polling on
 * entering composition and stops both on disposal, on system back and on the in-screen back
 * button. Each recomposition checks the collected session state, and a STOPPED or TIMEOUT status
 * stores that status and shows a bottom-sheet dialog. The dialog's exits either pop one entry,
 * when the previous entry set fromDashboard, or rebuild the stack at Home. System back goes
 * through a state flag and a LaunchedEffect that pops, retries a plain pop on navigation errors,
 * and finishes the activity as a last step.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import chargingstate.ChargingSessionState
import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.composable.CommonDialog
import com.melneren.oneapp.features.bottomnavigation.domain.model.OABottomNavItem
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.navigation.OANavController
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel
import com.melneren.oneapp.features.publiccharging.domain.model.ChargingSessionStatus
import kotlinx.coroutines.launch
import app.sdk.logging.AppLogger
import resources.AppStrings
import resources.DrawableIds

private const val SCREEN_TAG = "PublicChargingStatusScreen"


@Composable
fun PublicChargingStatusScreen(
    navController: NavController, viewModel: PublicChargingViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Set by the system back handler and reset by HandleBackNavigation after the pop, so each
    // later press triggers the effect anew.
    var shouldNavigateBack by remember { mutableStateOf(false) }
    var showStoppedDialog by remember { mutableStateOf(false) }
    // Read from the entry below this screen; a missing entry or missing key gives false, which
    // sends the dialog's exits to Home rather than a single pop.
    val fromDashboard = navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("fromDashboard") ?: false
    val chargeSessionState by viewModel.chargeSessionState.collectAsState()
    val statusUiState by viewModel.electricStatusState.collectAsState()
    // Only ProcessSessionState changes this, and always just before it shows the dialog, so
    // INITIATED is never the value the dialog receives.
    var alertStatus by remember { mutableStateOf(ChargingSessionStatus.INITIATED) }

    HandleBackNavigation(navController, shouldNavigateBack, { shouldNavigateBack = false }, context)
    SetupBackHandler(viewModel) { shouldNavigateBack = true }

    // Keyed on Unit, so the cleanup runs only when the screen leaves composition, stopping the
    // polling that InitializePolling started.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.stopChargeSessionPolling()
            viewModel.stopElectricStatusPolling()
            AppLogger.info(SCREEN_TAG, "Disposing PublicChargingStatusScreen, stopping polling.")
        }
    }

    InitializePolling(viewModel)
    // Runs on every recomposition; while the session stays STOPPED, writing the same values again
    // leaves both states unchanged.
    ProcessSessionState(chargeSessionState, { showStoppedDialog = true }, { alertStatus = it })
    if (showStoppedDialog) {
        // its buttons leave the station screens: the host's controller, whose graph holds the dashboard
        AlertInfoDialog(OANavController.current, viewModel, alertStatus.name, fromDashboard)
    }

    PublicChargingStatusView(
        sessionState = chargeSessionState,
        statusUiState = statusUiState,
        onStopCharging = { chargingId -> viewModel.stopCharging(chargingId) },
        onChargingActive = { viewModel.startChargeSessionPolling() },
        onBackClick = {
            viewModel.stopChargeSessionPolling()
            viewModel.stopElectricStatusPolling()
            viewModel.clearSearchText()
            popToHomeRoute(navController)
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlertInfoDialog(
    navController: NavController,
    viewModel: PublicChargingViewModel,
    status: String,
    fromDashboard: Boolean
) {
    // Skipping the partial state makes the sheet open fully and hide straight to closed.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()

    // Swiping the sheet away or tapping outside navigates without the hide animation and, unlike
    // the STOPPED button, without clearing the search text.
    val onDismiss = {
        navigateBackBasedOnSource(navController, fromDashboard)
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = bottomSheetState
    ) {
        // Matched on the enum name as a string; from this screen the value is STOPPED or TIMEOUT,
        // so TIMEOUT shows the rejected-charging view while STOPPED shows the success dialog with
        // a dashboard button.
        when (status) {
            "STOPPING", "STOPPED" -> CommonDialog(dialogData = DialogData(
                dialogIconDrawableId = DrawableIds.ic_toast_check,
                dialogIconColor = AppTheme.colors.success,
                dialogTitle = stringResource(AppStrings.go_now),
                dialogDescription = stringResource(AppStrings.go_now_desc),
                dialogPositiveButtonText = stringResource(AppStrings.go_to_dashboard),
                dialogPositiveButtonAction = {
                    coroutineScope.launch {
                        // hide() suspends until the sheet animation ends, so navigation starts
                        // only after the sheet has closed.
                        bottomSheetState.hide()
                        viewModel.clearSearchText()
                        navigateBackBasedOnSource(navController, fromDashboard)
                    }
                }
            ))

            "TIMEOUT", "REJECTED" -> RejectedChargingMessageView(
                coroutineScope, bottomSheetState, navController, viewModel
            )

            "UNKNOWN" -> CommonDialog(dialogData = DialogData(
                dialogIconDrawableId = DrawableIds.ic_small_alert,
                dialogIconColor = AppTheme.colors.error,
                dialogTitle = stringResource(AppStrings.Common_error),
                dialogDescription = stringResource(AppStrings.failed_stop_charging),
                dialogPositiveButtonText = stringResource(AppStrings.Common_back),
                dialogPositiveButtonAction = {
                    coroutineScope.launch {
                        bottomSheetState.hide()
                        navigateBackBasedOnSource(navController, fromDashboard)
                    }
                }
            ))

            else -> CommonDialog(dialogData = DialogData(
                dialogIconDrawableId = DrawableIds.ic_small_alert,
                dialogIconColor = AppTheme.colors.error,
                dialogTitle = stringResource(AppStrings.charging_wait_title),
                dialogDescription = stringResource(AppStrings.charging_wait_description),
                dialogPositiveButtonText = stringResource(AppStrings.continue_button),
                dialogPositiveButtonAction = {
                    coroutineScope.launch {
                        bottomSheetState.hide()
                        navigateBackBasedOnSource(navController, fromDashboard)
                    }
                }
            ))
        }
    }
}

/**
 * With fromDashboard true, one entry is popped, returning to the screen that set the flag;
 * otherwise Home is navigated to with popUpTo Home inclusive, so an existing Home entry and
 * everything above it are replaced by a single new Home.
 */
fun navigateBackBasedOnSource(navController: NavController, fromDashboard: Boolean) {
    if (fromDashboard) {
        navController.popBackStack()
    } else {
        navController.navigate(OABottomNavItem.Home.route) {
            popUpTo(OABottomNavItem.Home.route) {
                inclusive = true
            }
        }
    }
}

@Composable
private fun HandleBackNavigation(
    navController: NavController,
    shouldNavigateBack: Boolean,
    onNavigationComplete: () -> Unit,
    context: Context
) {
    // The effect restarts whenever the flag changes; the true run pops and then resets the flag,
    // and the run that follows with false does nothing.
    LaunchedEffect(shouldNavigateBack) {
        if (shouldNavigateBack) {
            navigateBackWithFallback(navController, context)
            onNavigationComplete()
        }
    }
}

@Composable
private fun SetupBackHandler(model: PublicChargingViewModel, onBackPressed: () -> Unit) {
    // Always enabled, so system back never leaves the screen directly: it stops polling, clears
    // the search and hands the pop to HandleBackNavigation through the flag.
    BackHandler(enabled = true) {
        AppLogger.info(SCREEN_TAG, "Back button pressed, stopping polling and resetting state.")
        model.stopChargeSessionPolling()
        model.stopElectricStatusPolling()
        model.clearSearchText()
        onBackPressed()
    }
}

@Composable
private fun InitializePolling(model: PublicChargingViewModel) {
    // Keyed on Unit, so both polls start once per entry into composition and are not restarted by
    // recomposition.
    LaunchedEffect(Unit) {
        model.startChargeSessionPolling()
        model.startElectricStatusPolling()
    }
}

// Opens the stopped dialog once the active session reports STOPPED or TIMEOUT
@Composable
private fun ProcessSessionState(
    sessionState: ChargingSessionState,
    onSessionStopped: () -> Unit,
    alertStatus: (ChargingSessionStatus) -> Unit
) {
    if (sessionState is ChargingSessionState.SessionActive) {
        val status = ChargingSessionStatus.fromValue(sessionState.session.status)
        if (status == ChargingSessionStatus.STOPPED || status == ChargingSessionStatus.TIMEOUT) {
            alertStatus(status)
            onSessionStopped()
        }
    }
}

/**
 * Does nothing when the context is not an Activity.
 */
private fun finishActivity(context: Context) {
    (context as? Activity)?.finish()
}

private fun popToHomeRoute(navController: NavController) {
    // When Home is directly below, pop back to it and keep it; otherwise pop one entry.
    if (navController.previousBackStackEntry?.destination?.route == NavRoutes.Home.route) {
        navController.popBackStack(NavRoutes.Home.route, false)
    } else {
        navController.popBackStack()
    }
}

private fun navigateBackWithFallback(navController: NavController, context: Context) {
    // Both catch branches retry with a plain pop, so an error from the route-based pop falls
    // through to popBackStackWithFallback.
    try {
        popBackStackOrHome(navController)
    } catch (e: IllegalArgumentException) {
        AppLogger.error(SCREEN_TAG, "Navigation error - invalid route: ${e.message}")
        popBackStackWithFallback(navController, context)
    } catch (e: IllegalStateException) {
        AppLogger.error(SCREEN_TAG, "Navigation error - invalid navigation state: ${e.message}")
        popBackStackWithFallback(navController, context)
    }
}

private fun popBackStackOrHome(navController: NavController) {
    val previousRoute = navController.previousBackStackEntry?.destination?.route
    when (previousRoute) {
        // Passing false keeps Home on the stack as the new top entry.
        NavRoutes.Home.route -> navController.popBackStack(NavRoutes.Home.route, false)
        else -> navController.popBackStack()
    }
}

// Last resort when popping fails: close the hosting activity
private fun popBackStackWithFallback(navController: NavController, context: Context) {
    try {
        navController.popBackStack()
    } catch (fallbackException: IllegalStateException) {
        AppLogger.error(SCREEN_TAG, "Fallback navigation failed: ${fallbackException.message}")
        finishActivity(context)
    }
}
