/*
 * Shows the no-schedule widget with a callback that navigates to the charge schedule route.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.chargeschedule.presentation.navigation.ChargeScheduleScreens

internal class NoScheduleWidgetEntry(private val navController: NavHostController) {

    @Composable
    operator fun invoke(show: Boolean) {
        // The show flag goes straight to the widget, and the trailing lambda is its navigation
        // callback.
        NoScheduleWidget(show) {
            navController.navigate(route = ChargeScheduleScreens.ChargeScheduleRoute.route())
        }
    }
}
