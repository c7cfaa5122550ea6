/*
 * Builds the click handler for the charge management screen, turning each ClickType into either a
 * navigation call or a view model action. The view model and context are captured when the handler
 * is built, but the view model is only read when a click happens.
 */
package com.melneren.oneapp.features.chargemanagement.presentation

import android.content.Context
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.chargemanagement.presentation.navigation.navigateToScheduleScreen
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.util.NavigationHelper

private fun ChargeManagementScreenClickLambda(
    context: Context,
    navController: NavHostController,
    viewModel: ChargeManagementViewModel
): (ClickType) -> Unit {
    // The deep-linking flag is read on every click, so it reflects the view model's state at that
    // moment.
    return { buttonType ->
        when (buttonType) {
            ClickType.FIND_STATION -> {
                NavigationHelper.navigateToFindStation(
                    applicationContext = context,
                    navHostController = navController,
                    isDeeplinking = viewModel.isDeepLinking()
                )
            }

            // Starting a charge is the only case that stays on this screen and goes through the
            // view model.
            ClickType.START_CHARGING -> {
                viewModel.onAction(ChargeManagementAction.StartChargingAction)
            }
            // isEdit = false with no data opens the schedule screen without an existing schedule
            // to edit.
            ClickType.CREATE_SCHEDULE -> {
                navController.navigateToScheduleScreen(
                    isEdit = false,
                    data = null
                )
            }
            // Wallet setup navigates by route directly, while wallet detail needs the context and
            // goes through NavigationHelper.
            ClickType.WALLET_SETUP -> {
                navController.navigate(route = NavRoutes.WalletRoutes.WalletSetupRoute.route())
            }
            ClickType.WALLET_DETAIL -> {
                NavigationHelper.navigateToWalletDetail(
                    applicationContext = context,
                    navHostController = navController
                )
            }
            else -> {

            }
        }
    }
}
