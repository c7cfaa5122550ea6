/*
 * Registers the charge-info destinations on a navigation graph builder. The charge-info screen is
 * registered under three route names, next to the data-consent and charge-schedule screens.
 * Several schedule and charge-assist routes show only a padded title. Screens that navigate
 * receive the shared NavHostController, and route arguments are read as strings from the
 * back-stack entry.
 */
package com.melneren.oneapp.features.chargeinfo.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.melneren.oneapp.features.chargeassist.ChargeAssistRoute
import com.melneren.oneapp.features.chargeinfo.presentation.ChargeInfoScreen
import com.melneren.oneapp.features.chargeschedule.presentation.ChargeScheduleScreen
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.dataconsent.presentation.details.DataConsentScreen
import resources.AppStrings

/**
 * Charge info in the host's graph, under the routes that the host's links, charge assist's
 * unenrollment and its routing name, with what it opens: a network's consent, the charge schedule,
 * and charge assist's and the schedules' screens, which the sources do not hold (their title only).
 */
fun NavGraphBuilder.chargeInfoGraph(navController: NavHostController) {
    // The same screen is registered under three route strings so that any of them opens it. Each
    // composable call adds its own destination.
    listOf(NavRoutes.ChargeInfoRoute.route, NavRoutes.CHARGE_INFO_HOME.route, ChargeInfoNavigation.ChargeInfoScreen.route)
        .forEach { composable(it) { ChargeInfoScreen(navController) } }
    // The strategy path segment is handed on as a string, and is null when the entry has no such
    // argument.
    composable(NavRoutes.ChargeStationSettings.route + "/{strategy}") { DataConsentScreen(it.arguments?.getString("strategy")) }
    composable(ChargeInfoNavigation.ChargeInfoRouteGroup.route) { ChargeScheduleScreen(navController) }
    // valid is parsed strictly and case-sensitively: only "true" or "false" give a Boolean, while
    // "True" or "yes" give null. The isPluggedIn segment is declared but not read here.
    composable(ChargeInfoNavigation.ChargeInfoRouteGroup.route + "/{isPluggedIn}?isZipFromEligibilityScreenValid={valid}") {
        ChargeScheduleScreen(navController, isZipFromEligibilityScreenValid = it.arguments?.getString("valid")?.toBooleanStrictOrNull())
    }
    // Each of these three routes shows only the schedule title, and the path arguments of the
    // manage-schedule route are not read.
    listOf("multiday_charge_schedule", "phev_charge_schedule", ChargeAssistRoute.ManageSchedule.route + "/{clickable}/{enabled}/{active}")
        .forEach { composable(it) { OATitleText(stringResource(AppStrings.ev_schedule), modifier = Modifier.padding(16.dp)) } }
    // Each of these charge-assist routes shows only the charge-assist title, whatever zip,
    // eligibility or status arguments the path carries.
    listOf(ChargeAssistRoute.LearnMoreRouteHolder.route + "/{zip}", ChargeAssistRoute.LearnMoreRouteHolder.route + "/{zip}/{eligible}",
        ChargeAssistRoute.Enrollment.route + "/{zip}", ChargeAssistRoute.EnterAddress.route, ChargeAssistRoute.AccountDetailsScreen.route + "/{zip}/{eligible}/{status}")
        .forEach { composable(it) { OATitleText(stringResource(AppStrings.charge_assist), modifier = Modifier.padding(16.dp)) } }
}
