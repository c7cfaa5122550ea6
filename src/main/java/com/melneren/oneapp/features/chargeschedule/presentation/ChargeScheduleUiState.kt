/*
 * Holds the charge schedule screen's state and the events it handles. The screen sends
 * ChargeScheduleEvent, and the schedule edit form sends EditScheduleEvent.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleStatus
import com.melneren.oneapp.features.chargeschedule.application.EcoCardState
import schedule.EditScheduleUiModel

/**
 * Every field has a default, so ChargeScheduleUiState() is the starting state: status Init, not
 * loading, no eco card and no error sheet. All fields are val, so a change means a new instance,
 * usually made with copy.
 */
data class ChargeScheduleUiState(
    val scheduleStatus: ChargeScheduleStatus = ChargeScheduleStatus.Init,
    val isLoading: Boolean = false,
    val ecoCardState: EcoCardState? = null,
    /** The common error sheet; nothing in this version's view model raises it. */
    val showErrorBottomSheet: Boolean = false
)

/**
 * Init is an object, so every Init event is the same instance and they all compare equal.
 */
sealed class ChargeScheduleEvent {
    object Init : ChargeScheduleEvent()
    /**
     * MultiDayRefresh and PhevRefresh carry the same flag, the only difference between them being
     * the event type.
     */
    data class MultiDayRefresh(val isChargeManagementFlow: Boolean) : ChargeScheduleEvent()
    data class PhevRefresh(val isChargeManagementFlow: Boolean) : ChargeScheduleEvent()
    data class AnalyticsTracked(val event: String, val params: String) : ChargeScheduleEvent()
}

/** What the schedule's edit form hands its view model: the switches, the times picked, create, update, delete. */
sealed class EditScheduleEvent {
    data class EnabledChanged(val enabled: Boolean) : EditScheduleEvent()
    /**
     * Nothing here checks that hour and minute are in range. The handler of these four time events
     * receives the raw values.
     */
    data class StartTimeChanged(val hour: Int, val minute: Int) : EditScheduleEvent()
    data class EndTimeChanged(val hour: Int, val minute: Int) : EditScheduleEvent()
    data class NextStartTimeChanged(val hour: Int, val minute: Int) : EditScheduleEvent()
    data class NextEndTimeChanged(val hour: Int, val minute: Int) : EditScheduleEvent()
    data class MultiDayToggled(val enabled: Boolean) : EditScheduleEvent()
    /**
     * CreateClicked and UpdateClicked may carry null instead of the form's model, so their handler
     * has to allow for that.
     */
    data class CreateClicked(val value: EditScheduleUiModel?) : EditScheduleEvent()
    data class UpdateClicked(val value: EditScheduleUiModel?) : EditScheduleEvent()
    /**
     * The id is nullable, so a handler may receive an event that names no setting.
     */
    data class SettingIdEvent(val id: String?) : EditScheduleEvent()
}
