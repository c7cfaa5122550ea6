/*
 * Wraps the service-history records of a response; the list may be absent.
 */
package com.melneren.oneapp.model.garage

data class ServiceHistoryPayload(
    val serviceHistories: List<ServiceHistoryItem>?
)
