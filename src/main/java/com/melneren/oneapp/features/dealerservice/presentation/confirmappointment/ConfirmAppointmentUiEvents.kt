package com.melneren.oneapp.features.dealerservice.presentation.confirmappointment

import com.melneren.oneapp.features.core.presentation.UiEvent2

/** The appointment confirmation's own events to its screen: open the sheet, close the comments, leave for a route. */
object EditScheduleEvent : UiEvent2
object ElectricStatusDisplay : UiEvent2
object CloseAdditionalComments : UiEvent2
object NoOpEvent : UiEvent2
data class NavigateEvent(val key: String) : UiEvent2
