/*
 * Shows the remote-command popup held by RemoteStatesViewModel as a fixed-height bottom sheet with
 * an icon, an optional title and subheading, an optional cancel text and an optional primary
 * button. The popup state is collected from the view model, so each new state recomposes the
 * sheet. Both tappable controls first launch a hide of the sheet and then route the action by
 * popupStatus. The host context must be an OADashboardActivity, because it is cast for the view
 * model and for the stolen-vehicle action.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OAText
import com.melneren.oneapp.features.core.composable.OATextAligned
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.BottomSheetController
import com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.domain.model.PopupStates
import com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.domain.model.RemotePopupStates
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import resources.AppStrings
import kotlinx.coroutines.launch
import popupactions.onPopupAction
import popuplayout.getLayoutId

@Composable
fun RemoteStatesBottomSheet(
    bottomSheetState: ModalBottomSheetState,
    bottomSheet: BottomSheetController,
) {
    // This context is cast to OADashboardActivity here and in the button handler, so hosting the
    // sheet in any other context throws a ClassCastException.
    val context = LocalContext.current
    // The view model is scoped to the hosting dashboard activity
    val viewModel: RemoteStatesViewModel = hiltViewModel(context as OADashboardActivity)
    // The scope is tied to this composition, so hide and handlePopupStatus coroutines launched
    // from clicks are cancelled if the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Every read of popupState, including those inside the click lambdas, goes through the
    // collected State.
    val popupState by viewModel.popupState.collectAsState()
    Column(
        modifier = Modifier
            .height(337.dp)
            .background(color = AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // popupIcon is always loaded as a drawable. When title is null the content description is
        // null too, so the icon is treated as decorative.
        Image(
            painter = painterResource(id = popupState.popupIcon),
            contentDescription = popupState.title?.let { stringResource(id = it) },
            modifier = Modifier.size(46.dp)
        )
        // A null title id skips the text entirely, and its top and bottom padding go with it.
        popupState.title?.let { stringResource(id = it) }?.let {
            OAText(
                text = it,
                color = AppTheme.colors.titleColor,
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)
            )
        }
        popupState.subHeading?.let { stringResource(id = it) }?.let {
            OATextAligned(
                text = it,
                color = AppTheme.colors.textColor,
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 40.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
        // A value of 0 means there is no secondary action. The label shown is always
        // AppStrings.cancel, never ctaSecondaryText itself.
        if (popupState.ctaSecondaryText != 0)
            OATextAligned(
                text = stringResource(id = AppStrings.cancel),
                color = AppTheme.colors.textColor,
                modifier = Modifier
                    .layoutId(getLayoutId(popupState, context))
                    .clickable {
                        // The hide is launched and not awaited, so the status check below runs
                        // right away while the sheet is still animating.
                        coroutineScope.launch { bottomSheetState.hide() }
                        // Only stolen-vehicle popups report a dismissal to onPopupAction. Any
                        // other popup simply closes.
                        if (popupState.popupStatus == PopupStates.VEHICLE_STOLEN)
                            onPopupAction(
                                viewModel = viewModel,
                                popupState = popupState.popupStatus,
                                isDismiss = true
                            )
                    }
            )
        // The label is resolved with context.getString instead of stringResource. A null ctaText
        // removes the button.
        popupState.ctaText?.let { context.getString(it) }
            ?.let {
                OAButton(
                    text = it,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(top = 20.dp)
                        .layoutId(getLayoutId(popupState, context)),
                    onClick = {
                        coroutineScope.launch { bottomSheetState.hide() }
                        when (popupState.popupStatus) {
                            // The stolen-vehicle path runs synchronously in the click and is
                            // handed the activity, the scope and the controller.
                            PopupStates.VEHICLE_STOLEN -> {
                                viewModel.onVehicleStolen(
                                    context as OADashboardActivity,
                                    coroutineScope,
                                    bottomSheet
                                )
                            }

                            else -> coroutineScope.launch {
                                // Every other status passes the whole popup state, and the call
                                // runs inside a coroutine launched on the composition scope.
                                viewModel.handlePopupStatus(
                                    popupState = popupState
                                )
                            }
                        }

                    }
                )
            }

    }
}
