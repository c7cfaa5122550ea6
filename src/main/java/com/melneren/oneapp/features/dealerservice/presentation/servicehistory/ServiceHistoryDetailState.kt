/*
 * Holds the state shared by the service history screens. It has three parts: how the record list
 * has loaded, the record opened on the detail screen, and the form's working copy of a record. A
 * new state starts with the list and detail loading and an empty form.
 */
package com.melneren.oneapp.features.dealerservice.presentation.servicehistory

import com.melneren.oneapp.features.dealerservice.domain.model.servicehistory.ServiceHistoryAddEditItem
import com.melneren.oneapp.features.dealerservice.presentation.servicehistory.detail.DetailState
import com.melneren.oneapp.model.garage.ServiceHistoryItem

/** The service history's screens: the vehicle's records, the record opened and the owner's form. */
data class ServiceHistoryDetailState(
    val status: ServiceHistoryStatus = ServiceHistoryStatus.Loading,
    val detail: DetailState = DetailState.Loading,
    val addEditItem: ServiceHistoryAddEditItem = ServiceHistoryAddEditItem(),
)

/**
 * Tracks how the vehicle's record list has loaded. Only Error carries text to show, and Success
 * may hold an empty list.
 */
sealed class ServiceHistoryStatus {
    object Loading : ServiceHistoryStatus()
    data class Success(val records: List<ServiceHistoryItem>) : ServiceHistoryStatus()
    data class Error(val message: String) : ServiceHistoryStatus()
}

/**
 * DeleteServiceEvent names the record to delete by its id. The other events carry nothing.
 */
sealed class ServiceHistoryEvent {
    object AddClicked : ServiceHistoryEvent()
    object BackClicked : ServiceHistoryEvent()
    object CloseClicked : ServiceHistoryEvent()
    data class DeleteServiceEvent(val id: String) : ServiceHistoryEvent()
}
