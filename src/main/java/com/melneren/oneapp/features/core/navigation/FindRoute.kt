/*
 * Shows the Find bottom-navigation tab. Each composition logs a tab event and gets a Hilt view
 * model scoped to the current entry. It collects that model's state and draws FindScreen inside
 * BaseViewWrapper, routing UI events back to the model.
 */
package com.melneren.oneapp.features.core.navigation

import com.melneren.oneapp.analytics.AnalyticsLogger
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.core.presentation.BaseViewWrapper
import com.melneren.oneapp.features.find.presentation.FindScreen
import com.melneren.oneapp.features.find.presentation.FindViewModel

class FindRoute(
    private val analyticsLogger: AnalyticsLogger,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Not wrapped in an effect, so this runs on every composition of the lambda,
        // recompositions included.
        analyticsLogger.logEvent(AnalyticsEvent.BOTTOM_NAV_FIND_TAB)
        val viewModel: FindViewModel = hiltViewModel()
        // Turns the view model's state flow into Compose state, so each new emission recomposes
        // FindScreen with the latest value.
        val state = viewModel.state.collectAsState()

        BaseViewWrapper(navController, viewModel) {
            FindScreen(
                navController = navController,
                viewModel = viewModel,
                state = state.value,
                onEvent = { event -> viewModel.onEvent(event) })
        }

    }
}
