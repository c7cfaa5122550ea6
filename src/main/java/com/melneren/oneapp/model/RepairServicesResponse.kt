/*
 * Wraps an optional RepairServicesPayload in a BaseResponse, so payload may be null.
 */
package com.melneren.oneapp.model

data class RepairServicesResponse(
    val payload: RepairServicesPayload?)
    : BaseResponse()
