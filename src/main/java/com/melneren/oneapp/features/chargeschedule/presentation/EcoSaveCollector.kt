/*
 * Reacts to each save result. On success it creates or deletes the eco charging schedule,
 * depending on the eco notify flag set at construction. Otherwise it sets a failure message.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class EcoSaveCollector(
    private val ecoNotifyEnabled: Boolean,
    private val viewModel: ChargeScheduleViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val success = value
        if (success) {
            if (ecoNotifyEnabled) {
                viewModel.invokeCreateEcoChargingSchedule(ecoNotifyEnabled)
            } else {
                viewModel.invokeDeleteEcoChargingSchedule()
            }
        } else {
            viewModel.setErrorMessage("Failure")
        }
        // This runs after both branches, so the navigate flag is cleared whether the save
        // succeeded or failed.
        viewModel.mutableState.update { it.copy(shouldNavigate = false) }
    }
}
