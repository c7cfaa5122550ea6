/*
 * Turns each result of the schedule creation flow into feedback on EditScheduleViewModel. When
 * data is present, a success message is shown and the event state becomes Success carrying that
 * data. Otherwise the event state becomes Error and the result's error is shown.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleState
import com.melneren.oneapp.features.core.presentation.ShowError
import com.melneren.oneapp.features.core.presentation.ShowMessage
import resources.AppStrings
import kotlinx.coroutines.flow.FlowCollector
import scheduleresult.StatusResult

class CreateScheduleCollector(private val viewModel: EditScheduleViewModel):
    FlowCollector<StatusResult<String>> {
    override suspend fun emit(value: StatusResult<String>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: StatusResult<String>) {
        // Only data decides the branch, so an error that arrives together with data is not shown.
        if (result.data != null) {
            viewModel.showEffect(ShowMessage(AppStrings.create_schedule_success))
            viewModel.mutableEventState.value = ChargeScheduleState.Success(result.data)
        } else {
            viewModel.mutableEventState.value = ChargeScheduleState.Error
            viewModel.showEffect(ShowError(result.error))
        }
    }
}
