package com.melneren.oneapp.features.dealerservice.domain.model.servicehistory

import com.melneren.oneapp.model.service.ServiceItem

/** The owner's service record as its add or edit form holds it; an id when it edits a kept record. */
data class ServiceHistoryAddEditItem(
    val serviceHistoryId: String? = null,
    val dealerName: String? = null,
    val date: String? = null,
    val miles: String? = null,
    val services: List<ServiceItem>? = emptyList(),
    val details: String? = null,
)

/** How a change of the owner's records went. */
sealed class ServiceRecordResponse {
    object Success : ServiceRecordResponse()
    data class Error(val message: String) : ServiceRecordResponse()
}
