package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.chargeschedule.domain.model.MultiDayScheduleModel

/**
 * Wraps MultiDayScheduleScreen so callers pass only the multi-day list model, while the navigation
 * controller and view model are fixed when the entry is built and reused on every composition.
 */
internal class MultiDayScheduleEntry(
    private val navController: NavHostController,
    private val viewModel: ChargeScheduleViewModel,
) {
    @Composable
    operator fun invoke(
        uiModel: MultiDayScheduleModel.ListMultiDayScheduleModel,
    ) {
        MultiDayScheduleScreen(
            navController = navController,
            scheduleUiModel = uiModel,
            viewModel = viewModel,
        )
    }
}
