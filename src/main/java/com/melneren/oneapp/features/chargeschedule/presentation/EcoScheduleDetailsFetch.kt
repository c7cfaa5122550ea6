/*
 * Suspending passthrough that returns the view model's eco schedule detail strings as they are.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

internal suspend fun fetchEcoScheduleDetails(viewModel: ChargeScheduleViewModel): List<String> =
    viewModel.fetchEcoScheduleDetails()
