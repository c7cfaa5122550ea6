/*
 * Shows the account notification screen inside a host bottom sheet and places a second sign-out
 * confirmation sheet over it. The view model's effect state drives side effects: a signed-out
 * effect clears the app's posted notifications and sends the dashboard activity to login, and a
 * loading effect shows an overlay. The two sheets are coordinated so the confirmation sheet closes
 * first on back, and also closes whenever the host sheet disappears. The confirmation's sign-out
 * button only calls the view model's logout, and the screen then reacts to the signed-out effect.
 */
package com.melneren.oneapp.features.accountnotification.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.melneren.oneapp.features.accountnotification.application.AccountNotificationEffect
import com.melneren.oneapp.features.accountnotification.presentation.widgets.AccountNotificationContent
import com.melneren.oneapp.features.accountnotification.presentation.widgets.AccountNotificationHeader
import com.melneren.oneapp.features.core.composable.LoadingOverlay
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OAClickableTextView
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATextViewAligned
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import resources.AppStrings
import resources.DrawableIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dimens.Dimens

/*
 *
 * Content:
 *
 *   AccountNotificationScreen: AccountNotification composable
 *   SignedOutBottomSheetDialog: Signed out confirmation bottom sheet layout
 *
 */

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccountNotificationScreen(
    bottomSheetState: ModalBottomSheetState,
    viewModel: AccountNotificationViewModel = hiltViewModel()
) {
    // The context is used both to reach the notification manager and as the activity that performs
    // navigation.
    val context = LocalContext.current
    // Showing and hiding a sheet are suspend calls, so every click and back handler launches them
    // in this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded makes the confirmation sheet go straight from hidden to fully expanded,
    // with no half-open stop.
    val signOutBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // The effect state is read on each recomposition. Only SignedOut and Loading produce output
    // here; any other value adds nothing.
    when (viewModel.vehicleAlertsState.collectAsState().value) {
        is AccountNotificationEffect.SignedOut -> {
            // Every notification this app has posted is cleared before leaving for login. The cast
            // below requires that OADashboardActivity hosts this screen; any other host would
            // throw ClassCastException.
            NotificationManagerCompat.from(context).cancelAll()
            (context as OADashboardActivity).navigateToLogin()
        }

        is AccountNotificationEffect.Loading -> LoadingOverlay(true)
    }

    // The key is the host sheet's visibility, so this reruns each time that changes. When the host
    // hides, an open confirmation sheet is hidden too, so it would not still be expanded the next
    // time the host opens.
    LaunchedEffect(bottomSheetState.isVisible) {
        if (!bottomSheetState.isVisible) {
            if (signOutBottomSheetState.isVisible) signOutBottomSheetState.hide()
        }
    }

    // Back closes the topmost sheet: the confirmation sheet if it is visible, otherwise the host
    // sheet. Reversing the check would close the host while the confirmation was still showing.
    BackHandler {
        coroutineScope.launch {
            when {
                signOutBottomSheetState.isVisible -> signOutBottomSheetState.hide()
                else -> bottomSheetState.hide()
            }
        }
    }

    // Only the top corners of the confirmation sheet are rounded.
    val shape = RoundedCornerShape(
        topStart = 30.dp,
        topEnd = 30.dp
    )

    // The confirmation dialog is the sheet content, and the notification list is the body drawn
    // beneath it.
    ModalBottomSheetLayout(
        sheetContent = {
            SignedOutBottomSheetDialog(
                signOutBottomSheetState, coroutineScope, { viewModel.logout() }
            )
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = signOutBottomSheetState,
        sheetShape = shape,
        sheetBackgroundColor = AppTheme.colors.surface,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.surface)
        ) {
            item {
                // The header receives the confirmation sheet's state and the shared scope, not the
                // host sheet.
                AccountNotificationHeader(signOutBottomSheetState, coroutineScope, viewModel)
            }

            item {
                // The content receives the host sheet's state, so it works with the outer sheet
                // rather than the confirmation.
                AccountNotificationContent(viewModel, coroutineScope, bottomSheetState)
            }
        }
    }
}

/**
 * Signed out confirmation bottom sheet layout
 *
 * @param modalBottomSheetState ModalBottomSheetState instance
 * @param coroutineScope CoroutineScope instance
 * @param onSignOut Sign out action
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SignedOutBottomSheetDialog(
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    onSignOut: () -> Unit
) {
    // The outer column paints the background behind the padded inner column, so the 32dp padding
    // area shows the same color.
    Column(
        modifier = Modifier.background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // verticalScroll lets the icon, texts and buttons scroll when they are taller than the
        // space the sheet has.
        Column(
            modifier = Modifier
                .padding(32.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(AppTheme.colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painterResource(DrawableIds.ic_status_indicator),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 16.dp),
            )

            OATextView(
                text = stringResource(AppStrings.AccountSettings_sign_out),
                color = AppTheme.colors.textPrimary,
                modifier = Modifier.padding(bottom = 8.dp),
            )

            OATextViewAligned(
                text = stringResource(AppStrings.AccountSettings_sign_out_note),
                color = AppTheme.colors.textSecondary,
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            OATextViewAligned(
                text = stringResource(AppStrings.AccountSettings_sign_out_confirmation),
                color = AppTheme.colors.textSecondary,
                modifier = Modifier
                    .padding(bottom = 50.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
            )

            OAClickableTextView(
                text = stringResource(AppStrings.cancel),
                color = AppTheme.colors.accent,
                modifier = Modifier.padding(bottom = 20.dp),
                onClick = {
                    coroutineScope.launch {
                        // hide suspends until the animation ends, so it runs in the supplied scope
                        // rather than directly in the click lambda.
                        modalBottomSheetState.hide()
                    }
                }
            )

            // This button only invokes the callback and leaves the sheet open; the screen closes
            // it only when the effect state changes.
            OAButton(
                text = stringResource(AppStrings.AccountSettings_sign_out),
                onClick = { onSignOut() },
                modifier = Modifier.size(width = Dimens.width(sc = 192), height = Dimens.height(sc = 52)),
                boxModifier = Modifier.padding(0.dp),
            )
        }
    }
}
