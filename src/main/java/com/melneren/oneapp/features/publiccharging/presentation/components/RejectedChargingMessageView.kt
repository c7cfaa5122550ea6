/*
 * Shows the shared alert dialog for interrupted charging, with one button that leaves the public
 * charging flow. The button hides the bottom sheet, returns navigation to the dashboard and clears
 * the view model's search text. The caller supplies the scope, sheet state, controller and view
 * model.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.composable.CommonDialog
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel

import resources.AppStrings
import resources.DrawableIds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RejectedChargingMessageView(
    scope: CoroutineScope,
    bottomSheetState: SheetState,
    navController: NavController,
    viewModel: PublicChargingViewModel
) {
    CommonDialog(
        dialogData = DialogData(
            dialogIconDrawableId = DrawableIds.ic_small_alert,
            dialogIconColor = AppTheme.colors.alertTint,
            dialogTitle = stringResource(AppStrings.charging_interrupted_title),
            dialogDescription = stringResource(AppStrings.charging_interrupted_message),
            dialogPositiveButtonText = stringResource(AppStrings.go_to_dashboard),
            dialogPositiveButtonAction = {
                scope.launch {
                    // hide() suspends while the sheet animates, so it runs in the launched
                    // coroutine; the pop and the clear below run at once without waiting for it.
                    bottomSheetState.hide()
                }
                navController.popBackStack(
                    NavRoutes.DashboardRoute.route(),
                    inclusive = false
                )

                viewModel.clearSearchText()
            }
        )
    )
}
