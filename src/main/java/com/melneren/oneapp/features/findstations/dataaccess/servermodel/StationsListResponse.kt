package com.melneren.oneapp.features.findstations.dataaccess.servermodel

import com.melneren.oneapp.features.publiccharging.domain.model.Location

/**
 * The answer of a station search or a station's refresh: the stations found and their total.
 */
data class StationsListResponse(
    val payload: StationsListPayload?
)

data class StationsListPayload(
    val total: Int?,
    val stations: List<Location>?
)
