/*
 * Draws the account-notification destination as a navigation content lambda. It passes the sheet
 * state given at construction, plus the hosting activity's flowAcctNot() result, to
 * AccountNotificationScreen, and ignores both invoke arguments.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import com.melneren.oneapp.features.accountnotification.presentation.AccountNotificationScreen
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity

class AccountNotificationRoute(private val modalBottomSheetState: ModalBottomSheetState?) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // With a null sheet state the destination draws nothing.
        modalBottomSheetState?.let {
            // The composition's context must be an OADashboardActivity, or this cast throws.
            val activity = LocalContext.current as OADashboardActivity
            AccountNotificationScreen(
                it,
                activity.flowAcctNot()
            )
        }
    }
}
