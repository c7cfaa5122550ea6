/*
 * Holds the charge schedule edit screen's model and sends create, update and delete requests for
 * it. UI events enter through onEvent, which either edits the EditScheduleUiModel in mutableState
 * or starts a request on viewModelScope. Each request sets the event state to Loading and runs a
 * use case flow for the selected vehicle. Every result it emits goes to one of the schedule
 * collectors, which write mutableEventState and send effects back through showEffect.
 * initializeState fills the model and marks the screen Ready.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleState
import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleUseCase
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.TimerChargeInfo
import com.melneren.oneapp.features.core.presentation.BaseViewModel
import com.melneren.oneapp.features.core.presentation.UiEffect
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.res.dispatchers.DispatcherProvider
import schedule.EditScheduleMapper
import schedule.EditScheduleUiModel
import schedule.ScheduleTimeUpdater

class EditScheduleViewModel(
    private val chargeScheduleUseCase: ChargeScheduleUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val applicationData: ApplicationData,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel<EditScheduleUiModel, EditScheduleEvent>() {

    /**
     * Tracks the setup and request progress as Idle, Ready, Loading, Success or Error. It is
     * internal so the collectors in this module can write it, while outside readers get the
     * read-only eventStateFlow.
     */
    internal val mutableEventState = MutableStateFlow<ChargeScheduleState>(ChargeScheduleState.Idle)
    val eventStateFlow: StateFlow<ChargeScheduleState> = mutableEventState.asStateFlow()

    fun initializeState(isOffPeakHour: Boolean, timerChargeInfo: TimerChargeInfo?) {
        // Uses the mapped timer info when it is present, otherwise the mapper's default model.
        val model = timerChargeInfo?.let { EditScheduleMapper.toEditScheduleUiModel(it) } ?: EditScheduleMapper.default()
        mutableState.value = model
        // isEnabled is then overwritten with isOffPeakHour, whatever the mapper chose.
        mutableState.update {
            val uiModel = it
            uiModel.copy(isEnabled = isOffPeakHour)
        }
        mutableEventState.value = ChargeScheduleState.Ready
    }

    override fun onEvent(event: EditScheduleEvent) {
        when (event) {
            is EditScheduleEvent.EnabledChanged -> updateEnabled(event.enabled)
            is EditScheduleEvent.StartTimeChanged -> {
                // The schedule time is changed in place; the state is then set again to the same model.
                mutableState.value.startTime?.let { ScheduleTimeUpdater.setStart(it, event.hour, event.minute) }
                mutableState.update { it }
            }
            is EditScheduleEvent.EndTimeChanged -> {
                mutableState.value.startTime?.let {ScheduleTimeUpdater.setEnd(it, event.minute, event.hour)}
                mutableState.update { it }
            }
            is EditScheduleEvent.NextStartTimeChanged -> {
                mutableState.value.endTime?.let { ScheduleTimeUpdater.setStart(it, event.hour, event.minute) }
                mutableState.update { it }
            }
            is EditScheduleEvent.NextEndTimeChanged -> {
                mutableState.value.endTime?.let { ScheduleTimeUpdater.setEnd(it, event.minute, event.hour) }
                mutableState.update { it }
            }
            is EditScheduleEvent.MultiDayToggled -> {
                // Turning multi-day off only clears the flag, and the second time set stays in the
                // model.
                if(event.enabled){
                    // Without a second time set yet, it starts at 2:00.
                    if(mutableState.value.endTime?.timeText.isNullOrEmpty()){
                        onEvent(EditScheduleEvent.NextStartTimeChanged(2,0))
                    }
                }
                mutableState.update { it.copy(isMultiDay = event.enabled) }
            }
            is EditScheduleEvent.CreateClicked -> createMultiDaySchedule(event.value)
            is EditScheduleEvent.SettingIdEvent -> deleteMultiDaySchedule(event.id)
            is EditScheduleEvent.UpdateClicked -> updateMultiDaySchedule(event.value)
        }
    }

    private fun updateEnabled(enabled: Boolean) {
        // isEnabled is set first, so withEnabledDefaults receives a model whose flag is already
        // true.
        mutableState.update { it.copy(isEnabled = enabled) }
        // Disabling changes only the flag and leaves the event state as it is.
        if (enabled) {
            mutableState.value = EditScheduleMapper.withEnabledDefaults(mutableState.value)
            mutableEventState.value = ChargeScheduleState.Ready
        }
    }

    private fun deleteMultiDaySchedule(scheduleId: String?) {
        // Collection runs on the io dispatcher, while flowOn below moves the use case's upstream
        // work to the default dispatcher.
        viewModelScope.launch(dispatcherProvider.io) {
            mutableEventState.value = ChargeScheduleState.Loading
            val selectedVehicle : VehicleInfo? = applicationData.selectedVehicleState.value
            // With no selected vehicle, no request is made, and a null id is sent as an empty
            // string.
            selectedVehicle?.let { vehicle ->
                chargeScheduleUseCase.deleteMultiDaySchedule(scheduleId.orEmpty(), vehicle)
                    .flowOn(dispatcherProvider.default())
                    .collect(
                        DeleteScheduleCollector(this@EditScheduleViewModel)
                    )
            }
        }
    }


    private fun updateMultiDaySchedule(editScheduleUIModel: EditScheduleUiModel?) {
        // A null model does nothing, so there is no Loading state and no request.
        editScheduleUIModel?.let { uiModel ->
            viewModelScope.launch(dispatcherProvider.io) {
                mutableEventState.value = ChargeScheduleState.Loading
                val selectedVehicle : VehicleInfo? = applicationData.selectedVehicleState.value
                selectedVehicle?.let {
                    // A null isScheduleEnabled is sent as false, and the request body comes from
                    // EditScheduleMapper.toScheduleRequest.
                    chargeScheduleUseCase.updateMultiDaySchedule(
                        uiModel.isScheduleEnabled ?: false,
                        EditScheduleMapper.toScheduleRequest(uiModel),
                        it
                    )
                        .flowOn(dispatcherProvider.default())
                        .collect(
                            UpdateScheduleCollector(this@EditScheduleViewModel)
                        )
                }
            }
        }
    }

    private fun createMultiDaySchedule(createScheduleUIModel: EditScheduleUiModel?) {
        // The analytics event is logged as soon as a non-null model arrives, before the vehicle is
        // checked.
        createScheduleUIModel?.let { uiModel ->
            analyticsLogger.logEvent(
                AnalyticsEvent.VEHICLE_EV_PUB_CHG_GROUP.eventName,
                "vehicle_ev_create_a_schedule_button_cta"
            )
            viewModelScope.launch(dispatcherProvider.io) {
                mutableEventState.value = ChargeScheduleState.Loading
                val selectedVehicle : VehicleInfo? = applicationData.selectedVehicleState.value
                selectedVehicle?.let { vehicle ->
                    val startTimeString = uiModel.startTime?.timeText
                    // The second time is sent only for a multi-day schedule, so the list always
                    // has two entries and the second may be null. For example, with isMultiDay
                    // false and a start text of 06:00, the list is [06:00, null].
                    val endTimeString: String? = uiModel.takeIf { model -> model.isMultiDay == true }?.endTime?.timeText
                    // The first argument is always true here, and null schedule days become an
                    // empty list.
                    chargeScheduleUseCase.createMultiDaySchedule(
                        true,
                        vehicle,
                        listOf(startTimeString, endTimeString),
                        uiModel.scheduleDays ?: emptyList()
                    )
                        .flowOn(dispatcherProvider.default())
                        .collect(
                            CreateScheduleCollector(this@EditScheduleViewModel)
                        )
                }
            }
        }
    }

    /**
     * Returns the event state to Idle, the value it starts with.
     */
    fun resetEventState() {
        mutableEventState.value = ChargeScheduleState.Idle
    }

    /**
     * An EditScheduleUiModel with all its default values, which initializeState later replaces in
     * mutableState.
     */
    override fun createInitialState(): EditScheduleUiModel = EditScheduleUiModel()

    /**
     * Internal so the collectors can pass messages and errors on to the base view model's
     * sendEvent.
     */
    internal fun showEffect(effect: UiEffect) {
        sendEvent(effect)
    }
}
