package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.chargeschedule.domain.model.PHEVScheduleModel

/**
 * Wraps PHEVScheduleScreen so callers pass only a successful PHEV model, while the navigation
 * controller and view model are fixed at construction and reused on every composition.
 */
internal class PHEVScheduleEntry(
    private val navController: NavHostController,
    private val viewModel: ChargeScheduleViewModel,
) {
    @Composable
    operator fun invoke(
        uiModel: PHEVScheduleModel.PHEVScheduleSuccessModel,
    ) {
        PHEVScheduleScreen(
            navController = navController,
            scheduleUiModel = uiModel,
            viewModel = viewModel,
        )
    }
}
