package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.composable.CommonDialog
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.ThemeColors
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel

import resources.AppStrings
import resources.DrawableIds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dialog for interrupted charging. Its single button sends the user back to the dashboard.
 */
@Composable
fun RejectedChargingMessageView(
    scope: CoroutineScope,
    bottomSheetState: SheetState,
    navController: NavController,
    viewModel: PublicChargingViewModel
) {
    // inclusive = false keeps the dashboard entry on the back stack as the new top destination.
    CommonDialog(
        dialogData = DialogData(
            alertIconDrawable = DrawableIds.ic_small_alert,
            alertIconTint = ThemeColors.getColors().alertTint(),
            titleText = stringResource(AppStrings.charging_interrupted_title),
            bodyText = stringResource(AppStrings.charging_interrupted_message),
            ctaText = stringResource(AppStrings.go_to_dashboard),
            ctaClick = {
                scope.launch {
                    // hide() suspends, so it runs in a launched coroutine. The pop and the
                    // search-text reset run right away, without waiting for the sheet to finish
                    // hiding.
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
