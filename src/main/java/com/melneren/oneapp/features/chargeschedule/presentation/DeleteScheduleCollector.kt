/*
 * Turns each result of the schedule deletion flow into feedback on EditScheduleViewModel. When
 * data is present, a delete message is shown and the event state becomes Success with that data.
 * Otherwise the result's error is sent as an effect.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleState
import com.melneren.oneapp.features.core.presentation.ShowError
import com.melneren.oneapp.features.core.presentation.ShowMessage
import resources.AppStrings
import kotlinx.coroutines.flow.FlowCollector
import scheduleresult.StatusResult

class DeleteScheduleCollector(private val viewModel: EditScheduleViewModel) : FlowCollector<StatusResult<String>> {
    override suspend fun emit(value: StatusResult<String>) {
        handleResult(value)
    }

    private fun handleResult(result: StatusResult<String>) {
        if (result.data != null) {
            viewModel.showEffect(ShowMessage(AppStrings.delete_schedule_success))
            viewModel.mutableEventState.value = ChargeScheduleState.Success(result.data)
        } else {
            viewModel.showEffect(ShowError(result.error))
        }
    }
}
