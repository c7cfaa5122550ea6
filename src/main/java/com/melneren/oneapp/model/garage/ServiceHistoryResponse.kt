/*
 * Top-level service-history response, whose payload may be missing entirely.
 */
package com.melneren.oneapp.model.garage

data class ServiceHistoryResponse (
    val payload: ServiceHistoryPayload?
)
