package com.melneren.oneapp.flex.repository.entity.flex.dealer

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.ReservationsLocation

/** The rental locations of a dealer search (GET /v1/flex/search), with their classes and hours. */
class DealerDetailResponse(
    @SerializedName("locations") val locations: ArrayList<ReservationsLocation>?
) : FXStatusResponse()
