package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleStatus
import com.melneren.oneapp.features.chargeschedule.application.EcoCardState

data class ChargeScheduleUiState(
    val scheduleStatus: ChargeScheduleStatus = ChargeScheduleStatus.Init,
    val isLoading: Boolean = false,
    val ecoCardState: EcoCardState? = null,
    /** The common error sheet; nothing in this version's view model raises it. */
    val showErrorBottomSheet: Boolean = false
)

sealed class ChargeScheduleEvent {
    object Init : ChargeScheduleEvent()
    data class MultiDayRefresh(val isChargeManagementFlow: Boolean) : ChargeScheduleEvent()
    data class PhevRefresh(val isChargeManagementFlow: Boolean) : ChargeScheduleEvent()
    data class AnalyticsTracked(val event: String, val params: String) : ChargeScheduleEvent()
}
